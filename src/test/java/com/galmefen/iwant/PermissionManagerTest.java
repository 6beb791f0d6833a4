/*
 * Checks that PermissionManager asks for one permission at a time and skips those already granted.
 * It moves on only when a result comes back through onRequestPermissionsResult, and it stops after
 * the last permission. The second test shows Level1 handing its result to that method, so the next
 * permission is requested.
 */
package com.galmefen.iwant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    private static final String CAMERA = "android.permission.CAMERA", CONTACTS = "android.permission.READ_CONTACTS",
            SMS = "android.permission.READ_SMS";

    @Test
    public void asksOneAfterAnotherSkippingGrantedOnesAndStopsAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Contacts is granted up front, so the manager must skip it.
        shadowOf(activity.getApplication()).grantPermissions(CONTACTS);

        PermissionManager.check(activity, new String[]{CAMERA, CONTACTS, SMS});
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Only the first missing permission is requested, not the whole array.
        assertArrayEquals(new String[]{CAMERA}, request.requestedPermissions);

        PermissionManager.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{SMS}, request.requestedPermissions);

        PermissionManager.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // After the last permission no new request is made, so the latest request is still the
        // same object.
        assertSame(request, shadow.getLastRequestedPermission());
    }

    @Test
    public void aLevelHandsTheAnswerOnSoTheNextPermissionIsAsked() {
        Level1 level = App.start(Level1.class);
        ShadowActivity.PermissionsRequest request = shadowOf(level).getLastRequestedPermission();
        // Starting Level1 requests network state first, and internet follows once that result is
        // handed on.
        assertArrayEquals(new String[]{"android.permission.ACCESS_NETWORK_STATE"}, request.requestedPermissions);

        level.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertArrayEquals(new String[]{"android.permission.INTERNET"},
                shadowOf(level).getLastRequestedPermission().requestedPermissions);
    }
}
