/*
 * Requests Android runtime permissions one at a time from a list, keeping the list, the current
 * position and the activity in static fields shared by all calls. check(Activity, String[]) resets
 * the position to -1 and calls checkNextPermission, which advances and calls check(Activity,
 * String) for the next entry. A permission already granted moves straight on, while a missing one
 * raises a system request. The chain continues only when the activity forwards its result to
 * onRequestPermissionsResult, which advances again. At API 22 and below no requests are made and
 * the chain runs through the whole list at once.
 */
package com.galmefen.iwant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionManager {

    /**
     * -1 means before the first entry; checkNextPermission pre-increments, so the first check uses
     * index 0.
     */
    private static int thisSetPermission = -1;
    private static String[] setPermissions;
    private static Activity activity;

    @SuppressLint("NewApi")
    public static void check(Activity activity, String permission) {
        PermissionManager.activity = activity;

        // Runtime permission calls exist only above API 22; below that permissions are granted at
        // install, so the chain just advances.
        if( android.os.Build.VERSION.SDK_INT > 22) {
            try {
                if (PackageManager.PERMISSION_GRANTED != activity.checkSelfPermission(permission)) {
                    activity.shouldShowRequestPermissionRationale(permission);
                    int resultCode = 2346346;

                    // Returns at once; the answer comes later through the activity's result
                    // callback, which must call onRequestPermissionsResult here.
                    activity.requestPermissions(new String[]{permission}, resultCode);
                } else {
                    checkNextPermission();
                }
            } catch (Exception e){}
        } else {
            checkNextPermission();
        }
    }

    @SuppressLint("NewApi")
    public static final boolean isPermission(Activity activity, String permission) {
        // At API 22 or lower, every permission counts as granted.
        if( android.os.Build.VERSION.SDK_INT <= 22) {
            return true;
        }
        return PackageManager.PERMISSION_GRANTED == activity.checkSelfPermission(permission);
    }
    @SuppressLint("NewApi")
    public static final boolean isPermission(Activity activity, String[] permissions) {
        // A null or empty array returns true; otherwise the result is false at the first
        // permission not granted.
        if(permissions != null) {for(int i = 0; i < permissions.length; i++) {
            if( android.os.Build.VERSION.SDK_INT <= 22) {
                return true;
            }
            if( PackageManager.PERMISSION_GRANTED != activity.checkSelfPermission(permissions[i])) {
                return false;
            }
        } } return true;
    }

    @SuppressLint("NewApi")
    public static void check(Activity activity, String[] setPermissions) {
        PermissionManager.setPermissions = setPermissions;
        PermissionManager.thisSetPermission = -1;
        PermissionManager.activity = activity;

        checkNextPermission();
    }

    private static void checkNextPermission() {

        if(null != setPermissions) {
            PermissionManager.thisSetPermission++;
            // Past the end of the list the chain stops; setPermissions keeps its value until the
            // next list call.
            if(PermissionManager.thisSetPermission < setPermissions.length) {
                check(activity, setPermissions[PermissionManager.thisSetPermission]);
            }
        }
    }

    public static  void onRequestPermissionsResult(
            Activity activity,
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        // Advances whether the user granted or denied, and for any requestCode; only null or
        // unequal-length arrays stop the chain.
        if(permissions != null) {
            if(grantResults != null) {
                if( permissions.length == grantResults.length ) {
                    checkNextPermission();
                }
            }
        }
    }
}
