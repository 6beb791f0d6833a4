package com.galmefen.iwant;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: starting screens as the app starts them, clicking, reading views. */
final class App {

    static final String MAN = "Иван", WOMAN = "Мария";

    static Intent withNames(Class<?> screen) {
        // Level screens show these two names, so tests assert on MAN and WOMAN.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("man", MAN).putExtra("woman", WOMAN);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so views are laid out and ready to click.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, withNames(screen));
    }

    static void idle() {
        // Runs posted main-thread work, such as toasts and handlers, before a test checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so any work it posted is done before asserting.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Adds an own card through the add screen, as a user does: text, role, truth/dare, level. */
    static void addCard(String text, int role, int tod, int lvl) {
        C_ADD_text add = start(C_ADD_text.class, new Intent());
        ((EditText) add.findViewById(R.id.editText)).setText(text);
        add.findViewById(role).performClick();
        add.findViewById(tod).performClick();
        add.findViewById(lvl).performClick();
        click(add, R.id.butAdd);
    }

    /** Chooses the deck mode as the start screen stores it. */
    static void deckMode(int radioButton) {
        // The mode stored is the radio button's view id itself, and the file name and the key are
        // the same.
        RuntimeEnvironment.getApplication().getSharedPreferences("Pref_set", 0).edit().putInt("Pref_set", radioButton).commit();
    }

    /** Starts the screen that the activity opened last, with the intent it passed. */
    static Activity follow(Activity activity) throws Exception {
        Intent intent = next(activity);
        assertNotNull(intent);
        // Starts the target class with the app's own intent, so the next screen gets the same
        // extras.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }
}
