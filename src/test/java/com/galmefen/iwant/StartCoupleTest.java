/*
 * Drives the couple start screen under Robolectric. Each test starts the activity, answers the age
 * dialog shown on a first start, types the two names and presses buttons, then checks whether the
 * screen finished, what it stored and which activity it started. The helpers answer and adult are
 * shared by all tests. Stored answers survive inside one test, so a second start sees what the
 * first one saved and can be checked for dialogs that no longer appear.
 */
package com.galmefen.iwant;

import static com.galmefen.iwant.App.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartCoupleTest {

    /**
     * Clicks a button on the newest dialog and idles so the click's work runs. It then resets the
     * dialog record, so a later assertNull(getLatestDialog()) means that no dialog opened after
     * this point.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
        ShadowDialog.reset();
    }

    /**
     * The negative button is the age answer that lets the screen go on, while the positive one
     * closes it. The names are typed only after that answer.
     */
    private static Start_couple adult(String man, String woman) {
        Start_couple start = App.start(Start_couple.class, new Intent());
        answer(DialogInterface.BUTTON_NEGATIVE);
        ((EditText) start.findViewById(R.id.name_m)).setText(man);
        ((EditText) start.findViewById(R.id.name_w)).setText(woman);
        return start;
    }

    @Test
    public void ageNoClosesTheScreen() {
        Start_couple start = App.start(Start_couple.class, new Intent());
        // The positive button is the "no" answer, so the screen must finish.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(start.isFinishing());
    }

    @Test
    public void namesAndDeckModeAreKeptForTheNextStart() {
        Start_couple start = adult(MAN, WOMAN);
        click(start, R.id.radioButton3add);
        click(start, R.id.but);
        ShadowDialog.reset();
        // The checked radio button's resource id is stored under key "Pref_set" in the preferences
        // file of the same name.
        assertEquals(R.id.radioButton3add, start.getSharedPreferences("Pref_set", 0).getInt("Pref_set", 0));

        Start_couple again = App.start(Start_couple.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MAN, text(again, R.id.name_m));
        assertEquals(WOMAN, text(again, R.id.name_w));
        assertTrue(((RadioButton) again.findViewById(R.id.radioButton3add)).isChecked());
    }

    @Test
    public void playAsksConsentOnceThenOpensLevel1WithTheNames() {
        Start_couple start = adult(MAN, WOMAN);
        click(start, R.id.but);
        // Positive on the consent dialog accepts it, after which Level1 is started with both names
        // as extras.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent level = next(start);
        assertEquals(Level1.class.getName(), level.getComponent().getClassName());
        assertEquals(MAN, level.getStringExtra("man"));
        assertEquals(WOMAN, level.getStringExtra("woman"));

        // A fresh start after consent goes straight to Level1 with no dialog, so the consent
        // answer has been kept.
        Start_couple back = App.start(Start_couple.class, new Intent());
        click(back, R.id.but);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Level1.class.getName(), next(back).getComponent().getClassName());
    }

    @Test
    public void readPolicyOpensThePolicyScreen() throws Exception {
        Start_couple start = adult(MAN, WOMAN);
        click(start, R.id.but);
        // Negative on the consent dialog opens the policy screen instead of a level.
        answer(DialogInterface.BUTTON_NEGATIVE);
        Policy policy = (Policy) follow(start);
        // The policy text is the first child of the first view under the content root.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.policy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void anEmptyNameOpensNothing() {
        Start_couple start = adult(MAN, "");
        click(start, R.id.but);
        // Consent is accepted, but with an empty woman's name the erorname toast shows and no
        // activity starts.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(start.getString(R.string.erorname), ShadowToast.getTextOfLatestToast());
        assertNull(next(start));
    }

    @Test
    public void editorButtonOpensRedactor() {
        Start_couple start = adult(MAN, WOMAN);
        // The editor button opens Redactor with no consent dialog.
        click(start, R.id.redactor_butt);
        assertEquals(Redactor.class.getName(), next(start).getComponent().getClassName());
    }
}
