/*
 * Starts the app the way a launcher would, by resolving the MAIN/LAUNCHER activity from the
 * manifest. The test checks that this activity is the couple start screen and that it asks the age
 * question. It then answers, and confirms that a second launch shows no dialog.
 */
package com.galmefen.iwant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app as a user starts it: the launcher activity from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Resolves the launcher intent within this package and builds that class with setup(). A null
     * resolve result would throw NullPointerException, and an unknown class name would throw
     * ClassNotFoundException.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        main.setClassName(context, info.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
    }

    @Test
    public void launcherAsksAgeOnceAndRemembersYes() throws Exception {
        Activity start = launch();
        assertTrue(start instanceof Start_couple);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(start.getString(R.string.old18), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button is the answer that gets remembered. Idling the main looper lets the
        // dismissal finish before isShowing is checked.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Clears the first dialog, so the null check covers only the second launch.
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
