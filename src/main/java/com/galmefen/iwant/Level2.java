/*
 * Runs a two-player round of questions and tasks. It builds four shuffled decks, a question deck
 * and a task deck for each player, from string resources and from level-2 rows of the local textpl
 * table, as a saved setting selects. Players take turns by the parity of the turn counter x. Each
 * turn NextBut resets the screen, then QuestionBut or TaskBut draws a card, drops its paired
 * counterpart from the other deck and may arm a countdown. Rating buttons send the shown text to
 * Server, and the bad rating also stores it so that later launches leave it out.
 */
package com.galmefen.iwant;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galmefen.iwant.adapter.DBHelper;
import com.galmefen.iwant.adapter.TextArr;
import com.galmefen.iwant.net.Server;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Implements Server.IServerListener, so rating uploads report back through onServerLoad and
 * onServerError. All game state lives in this instance's fields and is rebuilt on every onCreate;
 * nothing about the decks or turn position survives a restart except the stored bad marks and the
 * preference counters.
 */
public class Level2 extends Activity implements Server.IServerListener {
    /**
     * Static, so the last assigned preferences object is shared by every Level2 instance. onCreate
     * reassigns both static fields before any read.
     */
    static SharedPreferences sPref_rev_count;
    static SharedPreferences sPref_set;
    public Button ChangeLVL1;
    public Button ChangeLVL2;
    public Button ChangeLVL3;
    public Button ChangeLVL4;
    public Animation animIn05;
    public Animation animIn1;
    public Animation animIn15;
    public Animation animout;
    public Button butL;
    public Button butR;
    public Button but_bad;
    public Button but_translit;
    public Button button3;
    /**
     * Created in DBstart and reused by AddDBText_B, so bad marks go into the same textpl table the
     * decks were read from.
     */
    public DBHelper dbHelper;
    public Button infobut;
    /**
     * Player name read from the "man" extra. It prefixes cards on even turns and is passed on to
     * every screen this one opens.
     */
    public String m;
    public Button next;
    /**
     * Deck cursor for mQuest; qw, tm and tw do the same for wQuest, mTask and wTask. Each is
     * pre-incremented before a draw, so the first card dealt is index 1 and index 0 only comes up
     * after a wrap.
     */
    public int qm;
    public Button questions;
    public int qw;
    /**
     * Launch count read from Pref_rev before revLoad stores it plus one. Its parity decides
     * whether the saved flag is read in this session.
     */
    public int rev_set;
    public Button review2;
    private SharedPreferences.Editor sE_rev_count;
    SharedPreferences sPref;
    private Server server;
    /**
     * Saved id of the chosen radio button under Pref_set, or 0 when nothing was ever saved.
     * UserSPref compares it with three radio ids to pick the deck sources.
     */
    private int settings;
    public Button tasks;
    public TextView text;
    /**
     * Raw list holding one TextArr per textpl row, filled by DBstart. arrUser and arrUser_basket
     * cast each element back to TextArr.
     */
    public ArrayList textArrs;
    /**
     * Card text without the name prefix, taken straight from the deck. The rating buttons send it
     * and AddDBText_B stores it, so it must be set by a draw before any rating button opens.
     */
    public String textForRate;
    public TextView textNextLvl;
    public TextView timer;
    public Button timer_start;
    public int tm;
    public int tw;
    public String value;
    public String w;
    public TextView whonext;
    /**
     * Turn counter incremented by NextBut. Even values are turns for m and odd values for w;
     * values above 10 allow the searchReview prompt, and exactly 20 raises the level-up notice.
     */
    public int x;
    /**
     * Written with each stored bad mark; this class never changes it from 1.
     */
    public int role = 1;
    /**
     * Level number written with stored texts. arrUser and arrUser_basket only act on rows whose
     * lvl is 2, so marks made here affect only this screen's decks.
     */
    public int lvl_n = 2;
    /**
     * Kind of the last draw: QuestionBut sets 11 and TaskBut sets 22. AddDBText_B stores it as
     * tod, arrUser_basket treats those two values as removal marks, and arrUser builds cards only
     * from tod 1 and 2, so a mark never becomes a card.
     */
    public int ToD = 11;
    public ArrayList<String> mQuest = new ArrayList<>();
    public ArrayList<String> wQuest = new ArrayList<>();
    public ArrayList<String> mTask = new ArrayList<>();
    public ArrayList<String> wTask = new ArrayList<>();
    /**
     * Used as the preference key, not as a value: rewSave writes "yes" under the key this field
     * holds, and revLoad reads from the same key.
     */
    public String REV = "no";
    /**
     * Stays "no" unless revLoad reads the flag. searchReview only prompts while it is empty, which
     * is the default revLoad gets when the key was never written.
     */
    public String revYes = "no";
    /**
     * Label sent with every rating. QuestionBut and TaskBut replace the initial value with one of
     * two resource strings, so it always matches the kind of card last drawn.
     */
    public String lvl = "1";
    /**
     * Set to 1 by the first prompt from searchReview or WsearchReview, so each activity instance
     * prompts at most once.
     */
    public int xRev = 0;
    /**
     * Press count of ChangeLVL1. An odd count shows the three level buttons and an even count
     * hides them again.
     */
    public int xLvl = 0;
    /**
     * Toggle state for timer_start: true after a start, false after a cancel, and reset by NextBut
     * and Info. onFinish leaves it true, so the first press after a countdown ends only cancels.
     */
    public boolean isTimerStarted = false;
    /**
     * Holds one of the timer30, timer60 or timer120 strings written into the timer view by
     * searchTimerTM or searchTimerTW. timerStart maps it to one of the three countdowns by string
     * equality.
     */
    public String timerLabel = "";
    /**
     * Shared task and question texts, role 3, collected by arrUser. xTruth and xDare copy halves
     * of them into the players' decks; they stay empty unless a user-text setting was chosen.
     */
    public ArrayList<String> xTask = new ArrayList<>();
    public ArrayList<String> xQuest = new ArrayList<>();
    /**
     * Checked by sendOnServer before each upload; onServerError sets it to true.
     */
    private boolean isSend = true;
    /**
     * One-second ticks over 60 s. Each tick shows the whole seconds left, truncated by integer
     * division, so 45,900 ms shows 45 followed by the second suffix.
     */
    final CountDownTimer TimerOne = new CountDownTimer(60000L, 1000L) {
        public void onFinish() {
            timer.setText("0:00");
            // Only this countdown also plays the short fade when it ends; the 30 and 120 second
            // ones just show the end text.
            timer.startAnimation(animIn05);
        }

        public void onTick(long milliseconds) {
            // The shown text ends with the second suffix while counting, which is what timerStart
            // uses to tell a running or stopped countdown from a fresh label.
            timer.setText((milliseconds / 1000) + getString(R.string.second));
        }
    };
    /**
     * Same display rule as TimerOne over 120 s, picked when the label equals timer120.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120000L, 1000L) {
        public void onFinish() {
            timer.setText("0:00");
        }

        public void onTick(long milliseconds) {
            timer.setText((milliseconds / 1000) + getString(R.string.second));
        }
    };
    /**
     * Same display rule over 30 s, picked when the label equals timer30.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30000L, 1000L) {
        public void onFinish() {
            timer.setText("0:00");
        }

        public void onTick(long milliseconds) {
            timer.setText((milliseconds / 1000) + getString(R.string.second));
        }
    };

    /**
     * Setup order matters. Views are bound first, the table must be read before UserSPref builds
     * decks from it, startText checks deck sizes only after the decks exist, and the basket pass
     * runs last on the finished decks. Any exception stops the remaining steps and shows its text
     * as a toast, leaving the screen partly set up.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            PermissionManager.check(this,
                    new String[]{Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET});
            setContentView(R.layout.level2);
            // Binds every view field and listener; later steps call methods on these fields, so
            // this call must come before all of them.
            addListenerOnButton();
            // The listener passed is this activity, so upload results come back to onServerLoad
            // and onServerError below.
            server = new Server(this, this);
            sPref_set = getSharedPreferences("Pref_set", MODE_PRIVATE);
            sPref_rev_count = getSharedPreferences("Pref_rev", MODE_PRIVATE);
            sE_rev_count = sPref_rev_count.edit();
            settings = sPref_set.getInt("Pref_set", 0);
            rev_set = sPref_rev_count.getInt("Pref_rev", 0);
            // Hides the three level-switch buttons, so they appear only through NextLevelBut.
            nameLvlstart();
            DBstart();
            UserSPref();
            // Next stays off until a card is drawn; QuestionBut, TaskBut or startText enable it.
            next.setEnabled(false);
            review2.setEnabled(false);
            next.setText("");
            next.setBackgroundResource(R.drawable.fields3);
            review2.setBackgroundResource(R.drawable.fields3);
            // timer_start is enabled only by searchTimerTM or searchTimerTW when a timed task is
            // drawn.
            timer_start.setEnabled(false);
            AssetsGo();
            AnimOnOut();
            // If any deck came out empty, this replaces the screen with the empty-deck message and
            // leaves only Next usable, and NextBut then opens Redactor.
            startText();
            // Counts this launch and may load the saved flag that gates the searchReview prompt.
            revLoad();
            // Runs after the decks are built, so stored bad marks take out cards already dealt
            // into them.
            arrUser_basket();
        } catch (Exception e) {
            showToast(e.toString());
        }
    }

    /**
     * Picks one bold typeface for the whole screen by comparing the Lang resource with the literal
     * here. Both branches set the same nine views, so a view added to one list belongs in the
     * other too. Only the first Typeface created in each branch is applied.
     */
    public void AssetsGo() {
        if (getResources().getString(R.string.Lang).equals("укр")) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/ucraine.ttf");
            whonext.setTypeface(typeface);
            tasks.setTypeface(typeface);
            questions.setTypeface(typeface);
            next.setTypeface(typeface);
            timer.setTypeface(typeface);
            ChangeLVL1.setTypeface(typeface);
            ChangeLVL2.setTypeface(typeface);
            ChangeLVL3.setTypeface(typeface);
            ChangeLVL4.setTypeface(typeface);
        } else {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/light.TTF");
            whonext.setTypeface(typeface);
            tasks.setTypeface(typeface);
            questions.setTypeface(typeface);
            next.setTypeface(typeface);
            timer.setTypeface(typeface);
            ChangeLVL1.setTypeface(typeface);
            ChangeLVL2.setTypeface(typeface);
            ChangeLVL3.setTypeface(typeface);
            ChangeLVL4.setTypeface(typeface);
        }
    }

    /**
     * Loads every row of textpl, from all levels and with any tod, into textArrs as TextArr
     * objects; filtering by level and kind happens later in arrUser and arrUser_basket. An empty
     * table leaves textArrs empty and only logs it.
     */
    public void DBstart() {
        dbHelper = new DBHelper(this);
        textArrs = new ArrayList();
        textArrs.clear();
        // No selection, order or limit, so rows arrive in whatever order SQLite returns; the later
        // shuffles hide that order for most settings.
        Cursor cursor = dbHelper.getWritableDatabase().query("textpl", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            // Column indexes are looked up once, after moveToFirst has confirmed at least one row.
            int idColIndex = cursor.getColumnIndex("_id");
            int textColIndex = cursor.getColumnIndex("text");
            int roleColIndex = cursor.getColumnIndex("role");
            int todColIndex = cursor.getColumnIndex("tod");
            int lvlColIndex = cursor.getColumnIndex("lvl");
            while (true) {
                Log.d("mLog", "ID = " + cursor.getInt(idColIndex) + ", text = " + cursor.getString(textColIndex) + ", роль = " + cursor.getInt(roleColIndex) + ", ToD = " + cursor.getInt(todColIndex) + ", lvl = " + cursor.getInt(lvlColIndex));
                // Each row becomes one TextArr built from id, text, role, tod and lvl, in that
                // argument order.
                textArrs.add(new TextArr(cursor.getInt(idColIndex), cursor.getString(textColIndex), cursor.getInt(roleColIndex), cursor.getInt(todColIndex), cursor.getInt(lvlColIndex)));
                // moveToNext returns false past the last row, which ends this do-while shaped
                // loop.
                if (!cursor.moveToNext()) break;
            }
        } else {
            Log.d("mLog", "0 rows");
        }
        // The cursor is closed on both paths; the database obtained from dbHelper is not closed
        // here and is used again by AddDBText_B.
        cursor.close();
    }

    /**
     * Chooses deck sources from the saved setting. Zero or radioButton1add gives the built-in
     * texts only, radioButton2add adds the user's level-2 rows before the built-ins, and
     * radioButton3add uses the user's rows alone. Any other value adds nothing, so startText
     * reports empty decks.
     */
    public void UserSPref() {
        if (settings == R.id.radioButton1add || settings == 0) {
            // arrUser is not called in this branch, so xQuest and xTask are still empty and xTruth
            // and xDare add nothing.
            xTruth();
            xDare();
            mQuestions();
            wQuestions();
            mTasks();
            wTasks();
        } else if (settings == R.id.radioButton2add) {
            // User rows go in first; the built-in builders below then sort and shuffle each whole
            // list, mixing both sources.
            arrUser();
            xTruth();
            xDare();
            mQuestions();
            wQuestions();
            mTasks();
            wTasks();
        } else if (settings == R.id.radioButton3add) {
            // No built-in builder runs here, so the four decks are not shuffled afterwards: user
            // rows keep the table order and the shared halves follow them.
            arrUser();
            xTruth();
            xDare();
        }
    }

    /**
     * Blocks play when any of the four decks is empty: both draw buttons are blanked and disabled,
     * and Next is relabelled. NextBut repeats the same size test, so pressing Next then opens
     * Redactor. With all four decks non-empty it does nothing.
     */
    public void startText() {
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            questions.setEnabled(false);
            tasks.setEnabled(false);
            // nextTrue enables Next with its usual label; the label is then overwritten below with
            // the text that leads to the editor.
            nextTrue();
            questions.setBackgroundResource(R.drawable.fields3);
            questions.setText("");
            tasks.setBackgroundResource(R.drawable.fields3);
            tasks.setText("");
            whonext.setText("");
            text.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));
            // Rating buttons are closed because there is no card to rate.
            closeButtonAll();
        }
    }

    /**
     * Start and stop toggle behind timer_start. Enabling Next and the arrow buttons here is what
     * lets a timed turn end, since searchTimerTM and searchTimerTW disabled them when the card was
     * drawn.
     */
    public void timerStart() {
        nextTrue();
        openButtonLR();
        if (!isTimerStarted) {
            // A stopped timer shows its seconds left, so the length read at the first start is kept.
            if (!timer.getText().toString().endsWith(getString(R.string.second)))
                timerLabel = timer.getText().toString();
            // The label picks the countdown: timer60 gives 60 s, timer120 gives 120 s, timer30
            // gives 30 s, and any other text falls back to 60 s.
            if (timerLabel.equals(getString(R.string.timer60)))
                TimerOne.start();
            else if (timerLabel.equals(getString(R.string.timer120)))
                Timer120.start();
            else if (timerLabel.equals(getString(R.string.timer30)))
                Timer30.start();
            else
                TimerOne.start();
            // CountDownTimer.start begins from the full length, so a stop followed by another
            // press starts over rather than from the frozen number.
            isTimerStarted = true;
        } else {
            // All three are cancelled because only the label tells which one runs. cancel does not
            // call onFinish, so the view keeps the last number shown.
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted = false;
        }
    }

    /**
     * Arms the countdown when the shown man's task contains one of the listed resource strings. It
     * writes the length label into the timer view, enables timer_start and disables Next and every
     * rating button until timerStart runs. Branches are tested in order and the first match wins;
     * text matching none leaves the screen as TaskBut set it.
     */
    public void searchTimerTM() {
        // contains, not equals, because the view holds the player's name, a comma and then the
        // card.
        if (text.getText().toString().contains(getString(R.string.tm2u41))) {
            timer_start.setEnabled(true);
            // This label is later compared by equality in timerStart, so it must be the same
            // resource string as one of the three tested there.
            timer.setText(getString(R.string.timer30));
            nextFalse();
            // Closing the rating row here undoes the openButtonLR call TaskBut made at its start.
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2o7))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2o49))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2o51))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2u53))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2u22))) {
            timer_start.setEnabled(true);
            // Labels from this branch on select the 120-second countdown.
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2o59))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tm2u62))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }
    }

    /**
     * Same rule for w's task deck, with its own list of timed task strings and lengths; TaskBut
     * calls it only on odd turns.
     */
    public void searchTimerTW() {
        // The checks run against the text after any searchReview replacement, since TaskBut calls
        // the prompt check first.
        if (text.getText().toString().contains(getString(R.string.tw2u36))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw2u53))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw2u61))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw2o7))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw2o49))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw2o51))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw2o59))) {
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }
    }

    /**
     * Marks the prompt as answered in this activity's own preference file. commit writes
     * synchronously, so the flag is saved before the view intent starts. revLoad reads the same
     * key, so later even-count launches stop prompting.
     */
    void rewSave() {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = sPref.edit();
        editor.putString(REV, "yes");
        editor.commit();
    }

    /**
     * Counts launches of this screen and reads the saved flag only when the stored count was even.
     * Example: stored 0 stores 1 and reads the flag; the next launch sees 1, stores 2 and leaves
     * revYes at "no", which blocks the prompt for that session.
     */
    void revLoad() {
        // clear wipes every entry of the Pref_rev file, so the count is the only value kept there.
        sE_rev_count.clear();
        sE_rev_count.putInt("Pref_rev", rev_set + 1);
        // apply writes in the background; rev_set keeps the value read in onCreate, so the parity
        // test below uses the old count.
        sE_rev_count.apply();
        if (rev_set % 2 == 0) {
            sPref = getPreferences(MODE_PRIVATE);
            // The default is empty, so a launch that reads a never-written key leaves searchReview
            // free to prompt.
            revYes = sPref.getString(REV, "");
        }
    }

    /**
     * Replaces the drawn task with the revievtext prompt for m once x is above 10, if no flag was
     * saved and no prompt has been shown in this instance. It turns on review2, whose listener
     * saves the flag and opens the link from url_reviev.
     */
    public void searchReview() {
        if (x > 10 && revYes.equals("") && xRev == 0) {
            xRev = 1;
            // Overwrites the card text; textForRate is still read from the deck afterwards, so a
            // rating would name the card, not this prompt.
            text.setText(m + ", " + getResources().getString(R.string.revievtext));
            review2.setEnabled(true);
            review2.setBackgroundResource(R.drawable.fieldsma5);
            review2.setText(getString(R.string.revBut));
        }
    }

    /**
     * Same as searchReview but addressed to w. Both share xRev, so there is one prompt per
     * instance whichever player gets it.
     */
    public void WsearchReview() {
        if (x > 10 && revYes.equals("") && xRev == 0) {
            xRev = 1;
            text.setText(w + ", " + getResources().getString(R.string.revievtext));
            review2.setEnabled(true);
            review2.setBackgroundResource(R.drawable.fieldsma5);
            review2.setText(getString(R.string.revBut));
        }
    }

    // Once a task has been shown, drop its paired counterpart from the partner's deck.
    public void AnnihilationManTask() {
        // Each branch tests whether the shown text contains a man's task string and removes the
        // woman's task with the same number. The first match ends the chain. remove drops one
        // equal element and does nothing when it is absent, for example after an earlier removal.
        if (text.getText().toString().contains(getString(R.string.tm2o1)))
            wTask.remove(getString(R.string.tw2o1));
        else if (text.getText().toString().contains(getString(R.string.tm2o2)))
            wTask.remove(getString(R.string.tw2o2));
        else if (text.getText().toString().contains(getString(R.string.tm2o3)))
            wTask.remove(getString(R.string.tw2o3));
        else if (text.getText().toString().contains(getString(R.string.tm2o4)))
            wTask.remove(getString(R.string.tw2o4));
        else if (text.getText().toString().contains(getString(R.string.tm2o5)))
            wTask.remove(getString(R.string.tw2o5));
        else if (text.getText().toString().contains(getString(R.string.tm2o6)))
            wTask.remove(getString(R.string.tw2o6));
        else if (text.getText().toString().contains(getString(R.string.tm2o7)))
            wTask.remove(getString(R.string.tw2o7));
        else if (text.getText().toString().contains(getString(R.string.tm2o8)))
            wTask.remove(getString(R.string.tw2o8));
        else if (text.getText().toString().contains(getString(R.string.tm2o9)))
            wTask.remove(getString(R.string.tw2o9));
        else if (text.getText().toString().contains(getString(R.string.tm2o10)))
            wTask.remove(getString(R.string.tw2o10));
        else if (text.getText().toString().contains(getString(R.string.tm2o11))) {
            // Numbers 11 and 13 also exclude each other within the man's own deck, so showing one
            // takes the other out of mTask too.
            wTask.remove(getString(R.string.tw2o11));
            mTask.remove(getString(R.string.tm2o13));
        } else if (text.getText().toString().contains(getString(R.string.tm2o12)))
            wTask.remove(getString(R.string.tw2o12));
        else if (text.getText().toString().contains(getString(R.string.tm2o13))) {
            // Mirror of the branch for 11: its own counterpart leaves wTask and 11 leaves mTask.
            wTask.remove(getString(R.string.tw2o13));
            mTask.remove(getString(R.string.tm2o11));
        } else if (text.getText().toString().contains(getString(R.string.tm2o14)))
            wTask.remove(getString(R.string.tw2o14));
        else if (text.getText().toString().contains(getString(R.string.tm2o15)))
            wTask.remove(getString(R.string.tw2o15));
        else if (text.getText().toString().contains(getString(R.string.tm2o16)))
            wTask.remove(getString(R.string.tw2o16));
        else if (text.getText().toString().contains(getString(R.string.tm2o17)))
            wTask.remove(getString(R.string.tw2o17));
        else if (text.getText().toString().contains(getString(R.string.tm2o18)))
            wTask.remove(getString(R.string.tw2o18));
        else if (text.getText().toString().contains(getString(R.string.tm2o19)))
            wTask.remove(getString(R.string.tw2o19));
        else if (text.getText().toString().contains(getString(R.string.tm2o20)))
            wTask.remove(getString(R.string.tw2o20));
        else if (text.getText().toString().contains(getString(R.string.tm2o21))) {
            // Numbers 21 and 24 form a second pair that excludes each other in mTask as well as
            // removing their wTask counterparts.
            wTask.remove(getString(R.string.tw2o21));
            mTask.remove(getString(R.string.tm2o24));
        } else if (text.getText().toString().contains(getString(R.string.tm2o22)))
            wTask.remove(getString(R.string.tw2o22));
        else if (text.getText().toString().contains(getString(R.string.tm2o23)))
            wTask.remove(getString(R.string.tw2o23));
        else if (text.getText().toString().contains(getString(R.string.tm2o24))) {
            // Mirror of the branch for 21.
            wTask.remove(getString(R.string.tw2o24));
            mTask.remove(getString(R.string.tm2o21));
        } else if (text.getText().toString().contains(getString(R.string.tm2o25)))
            wTask.remove(getString(R.string.tw2o25));
        else if (text.getText().toString().contains(getString(R.string.tm2o26)))
            wTask.remove(getString(R.string.tw2o26));
        else if (text.getText().toString().contains(getString(R.string.tm2o27)))
            wTask.remove(getString(R.string.tw2o27));
        else if (text.getText().toString().contains(getString(R.string.tm2o28)))
            wTask.remove(getString(R.string.tw2o28));
        else if (text.getText().toString().contains(getString(R.string.tm2o29)))
            wTask.remove(getString(R.string.tw2o29));
        else if (text.getText().toString().contains(getString(R.string.tm2o30)))
            wTask.remove(getString(R.string.tw2o30));
        else if (text.getText().toString().contains(getString(R.string.tm2o31)))
            wTask.remove(getString(R.string.tw2o31));
        else if (text.getText().toString().contains(getString(R.string.tm2o32)))
            wTask.remove(getString(R.string.tw2o32));
        else if (text.getText().toString().contains(getString(R.string.tm2o33)))
            wTask.remove(getString(R.string.tw2o33));
        else if (text.getText().toString().contains(getString(R.string.tm2o34)))
            wTask.remove(getString(R.string.tw2o34));
        else if (text.getText().toString().contains(getString(R.string.tm2o35))) {
            // Numbers 35 and 36 form the third such pair in the man's deck.
            wTask.remove(getString(R.string.tw2o35));
            mTask.remove(getString(R.string.tm2o36));
        } else if (text.getText().toString().contains(getString(R.string.tm2o36))) {
            // Mirror of the branch for 35.
            wTask.remove(getString(R.string.tw2o36));
            mTask.remove(getString(R.string.tm2o35));
        } else if (text.getText().toString().contains(getString(R.string.tm2o37)))
            wTask.remove(getString(R.string.tw2o37));
        else if (text.getText().toString().contains(getString(R.string.tm2o38)))
            wTask.remove(getString(R.string.tw2o38));
        else if (text.getText().toString().contains(getString(R.string.tm2o39)))
            wTask.remove(getString(R.string.tw2o39));
        else if (text.getText().toString().contains(getString(R.string.tm2o40)))
            wTask.remove(getString(R.string.tw2o40));
        else if (text.getText().toString().contains(getString(R.string.tm2o41)))
            wTask.remove(getString(R.string.tw2o41));
        else if (text.getText().toString().contains(getString(R.string.tm2o42)))
            wTask.remove(getString(R.string.tw2o42));
        else if (text.getText().toString().contains(getString(R.string.tm2o43)))
            wTask.remove(getString(R.string.tw2o43));
        else if (text.getText().toString().contains(getString(R.string.tm2o44)))
            wTask.remove(getString(R.string.tw2o44));
        else if (text.getText().toString().contains(getString(R.string.tm2o45)))
            wTask.remove(getString(R.string.tw2o45));
        else if (text.getText().toString().contains(getString(R.string.tm2o46)))
            wTask.remove(getString(R.string.tw2o46));
        else if (text.getText().toString().contains(getString(R.string.tm2o47)))
            wTask.remove(getString(R.string.tw2o47));
        else if (text.getText().toString().contains(getString(R.string.tm2o48)))
            wTask.remove(getString(R.string.tw2o48));
        else if (text.getText().toString().contains(getString(R.string.tm2o49)))
            wTask.remove(getString(R.string.tw2o49));
        else if (text.getText().toString().contains(getString(R.string.tm2o50)))
            wTask.remove(getString(R.string.tw2o50));
        else if (text.getText().toString().contains(getString(R.string.tm2o51)))
            wTask.remove(getString(R.string.tw2o51));
        else if (text.getText().toString().contains(getString(R.string.tm2o51)))
            wTask.remove(getString(R.string.tw2o51));
        else if (text.getText().toString().contains(getString(R.string.tm2o52)))
            wTask.remove(getString(R.string.tw2o52));
        else if (text.getText().toString().contains(getString(R.string.tm2o53)))
            wTask.remove(getString(R.string.tw2o53));
        else if (text.getText().toString().contains(getString(R.string.tm2o54)))
            wTask.remove(getString(R.string.tw2o54));
        else if (text.getText().toString().contains(getString(R.string.tm2o55)))
            wTask.remove(getString(R.string.tw2o55));
        else if (text.getText().toString().contains(getString(R.string.tm2o56)))
            wTask.remove(getString(R.string.tw2o56));
        else if (text.getText().toString().contains(getString(R.string.tm2o57)))
            wTask.remove(getString(R.string.tw2o57));
        else if (text.getText().toString().contains(getString(R.string.tm2o58)))
            wTask.remove(getString(R.string.tw2o58));
        else if (text.getText().toString().contains(getString(R.string.tm2o59)))
            wTask.remove(getString(R.string.tw2o59));
        else if (text.getText().toString().contains(getString(R.string.tm2o60)))
            wTask.remove(getString(R.string.tw2o60));
        else if (text.getText().toString().contains(getString(R.string.tm2o61)))
            wTask.remove(getString(R.string.tw2o61));
        else if (text.getText().toString().contains(getString(R.string.tm2o62)))
            wTask.remove(getString(R.string.tw2o62));
        else if (text.getText().toString().contains(getString(R.string.tm2o63)))
            wTask.remove(getString(R.string.tw2o63));
        else if (text.getText().toString().contains(getString(R.string.tm2o64)))
            wTask.remove(getString(R.string.tw2o64));
        else if (text.getText().toString().contains(getString(R.string.tm2o65)))
            wTask.remove(getString(R.string.tw2o65));
        else if (text.getText().toString().contains(getString(R.string.tm2o66)))
            wTask.remove(getString(R.string.tw2o66));
        else if (text.getText().toString().contains(getString(R.string.tm2o67)))
            wTask.remove(getString(R.string.tw2o67));
        else if (text.getText().toString().contains(getString(R.string.tm2o68)))
            wTask.remove(getString(R.string.tw2o68));
        else if (text.getText().toString().contains(getString(R.string.tm2o69)))
            wTask.remove(getString(R.string.tw2o69));
        else if (text.getText().toString().contains(getString(R.string.tm2o70)))
            wTask.remove(getString(R.string.tw2o70));
        else if (text.getText().toString().contains(getString(R.string.tm2o71)))
            wTask.remove(getString(R.string.tw2o71));
        else if (text.getText().toString().contains(getString(R.string.tm2o72)))
            wTask.remove(getString(R.string.tw2o72));
        else if (text.getText().toString().contains(getString(R.string.tm2o73)))
            wTask.remove(getString(R.string.tw2o73));
        else if (text.getText().toString().contains(getString(R.string.tm2o21)))
            mTask.remove(getString(R.string.tm2o24));
        else if (text.getText().toString().contains(getString(R.string.tm2o24)))
            mTask.remove(getString(R.string.tm2o21));
        else if (text.getText().toString().contains(getString(R.string.tm2u10)))
            wTask.remove(getString(R.string.tw2u29));
        else if (text.getText().toString().contains(getString(R.string.tm2u57)))
            mTask.remove(getString(R.string.tm2u58));
        else if (text.getText().toString().contains(getString(R.string.tm2u58)))
            mTask.remove(getString(R.string.tm2u57));
    }

    /**
     * Mirror of AnnihilationManTask for a woman's card: the numbered counterpart leaves mTask, and
     * the pairs 11/13 and 35/36 exclude each other inside wTask. The later branches for tw2u
     * entries remove whole groups from both decks at once.
     */
    public void AnnihilationWomanTask() {
        // Only the first branch whose string appears runs, so a text containing two listed strings
        // triggers only the earlier one.
        if (text.getText().toString().contains(getString(R.string.tw2o1)))
            mTask.remove(getString(R.string.tm2o1));
        else if (text.getText().toString().contains(getString(R.string.tw2o2)))
            mTask.remove(getString(R.string.tm2o2));
        else if (text.getText().toString().contains(getString(R.string.tw2o3)))
            mTask.remove(getString(R.string.tm2o3));
        else if (text.getText().toString().contains(getString(R.string.tw2o4)))
            mTask.remove(getString(R.string.tm2o4));
        else if (text.getText().toString().contains(getString(R.string.tw2o5)))
            mTask.remove(getString(R.string.tm2o5));
        else if (text.getText().toString().contains(getString(R.string.tw2o6)))
            mTask.remove(getString(R.string.tm2o6));
        else if (text.getText().toString().contains(getString(R.string.tw2o7)))
            mTask.remove(getString(R.string.tm2o7));
        else if (text.getText().toString().contains(getString(R.string.tw2o8)))
            mTask.remove(getString(R.string.tm2o8));
        else if (text.getText().toString().contains(getString(R.string.tw2o9)))
            mTask.remove(getString(R.string.tm2o9));
        else if (text.getText().toString().contains(getString(R.string.tw2o10)))
            mTask.remove(getString(R.string.tm2o10));
        else if (text.getText().toString().contains(getString(R.string.tw2o11))) {
            // Numbers 11 and 13 exclude each other in wTask here, just as in the man's deck.
            mTask.remove(getString(R.string.tm2o11));
            wTask.remove(getString(R.string.tw2o13));
        } else if (text.getText().toString().contains(getString(R.string.tw2o12)))
            mTask.remove(getString(R.string.tm2o12));
        else if (text.getText().toString().contains(getString(R.string.tw2o13))) {
            mTask.remove(getString(R.string.tm2o13));
            wTask.remove(getString(R.string.tw2o11));
        } else if (text.getText().toString().contains(getString(R.string.tw2o14)))
            mTask.remove(getString(R.string.tm2o14));
        else if (text.getText().toString().contains(getString(R.string.tw2o15)))
            mTask.remove(getString(R.string.tm2o15));
        else if (text.getText().toString().contains(getString(R.string.tw2o16)))
            mTask.remove(getString(R.string.tm2o16));
        else if (text.getText().toString().contains(getString(R.string.tw2o17)))
            mTask.remove(getString(R.string.tm2o17));
        else if (text.getText().toString().contains(getString(R.string.tw2o18)))
            mTask.remove(getString(R.string.tm2o18));
        else if (text.getText().toString().contains(getString(R.string.tw2o19)))
            mTask.remove(getString(R.string.tm2o19));
        else if (text.getText().toString().contains(getString(R.string.tw2o20)))
            mTask.remove(getString(R.string.tm2o20));
        else if (text.getText().toString().contains(getString(R.string.tw2o21)))
            mTask.remove(getString(R.string.tm2o21));
        else if (text.getText().toString().contains(getString(R.string.tw2o22)))
            mTask.remove(getString(R.string.tm2o22));
        else if (text.getText().toString().contains(getString(R.string.tw2o23)))
            mTask.remove(getString(R.string.tm2o23));
        else if (text.getText().toString().contains(getString(R.string.tw2o24)))
            mTask.remove(getString(R.string.tm2o24));
        else if (text.getText().toString().contains(getString(R.string.tw2o25)))
            mTask.remove(getString(R.string.tm2o25));
        else if (text.getText().toString().contains(getString(R.string.tw2o26)))
            mTask.remove(getString(R.string.tm2o26));
        else if (text.getText().toString().contains(getString(R.string.tw2o27)))
            mTask.remove(getString(R.string.tm2o27));
        else if (text.getText().toString().contains(getString(R.string.tw2o28)))
            mTask.remove(getString(R.string.tm2o28));
        else if (text.getText().toString().contains(getString(R.string.tw2o29)))
            mTask.remove(getString(R.string.tm2o29));
        else if (text.getText().toString().contains(getString(R.string.tw2o30)))
            mTask.remove(getString(R.string.tm2o30));
        else if (text.getText().toString().contains(getString(R.string.tw2o31)))
            mTask.remove(getString(R.string.tm2o31));
        else if (text.getText().toString().contains(getString(R.string.tw2o32)))
            mTask.remove(getString(R.string.tm2o32));
        else if (text.getText().toString().contains(getString(R.string.tw2o33)))
            mTask.remove(getString(R.string.tm2o33));
        else if (text.getText().toString().contains(getString(R.string.tw2o34)))
            mTask.remove(getString(R.string.tm2o34));
        else if (text.getText().toString().contains(getString(R.string.tw2o35))) {
            // Numbers 35 and 36 are the second pair that excludes each other in wTask.
            mTask.remove(getString(R.string.tm2o35));
            wTask.remove(getString(R.string.tw2o36));
        } else if (text.getText().toString().contains(getString(R.string.tw2o36))) {
            mTask.remove(getString(R.string.tm2o36));
            wTask.remove(getString(R.string.tw2o35));
        } else if (text.getText().toString().contains(getString(R.string.tw2o37)))
            mTask.remove(getString(R.string.tm2o37));
        else if (text.getText().toString().contains(getString(R.string.tw2o38)))
            mTask.remove(getString(R.string.tm2o38));
        else if (text.getText().toString().contains(getString(R.string.tw2o39)))
            mTask.remove(getString(R.string.tm2o39));
        else if (text.getText().toString().contains(getString(R.string.tw2o40)))
            mTask.remove(getString(R.string.tm2o40));
        else if (text.getText().toString().contains(getString(R.string.tw2o41)))
            mTask.remove(getString(R.string.tm2o41));
        else if (text.getText().toString().contains(getString(R.string.tw2o42)))
            mTask.remove(getString(R.string.tm2o42));
        else if (text.getText().toString().contains(getString(R.string.tw2o43)))
            mTask.remove(getString(R.string.tm2o43));
        else if (text.getText().toString().contains(getString(R.string.tw2o44)))
            mTask.remove(getString(R.string.tm2o44));
        else if (text.getText().toString().contains(getString(R.string.tw2o45)))
            mTask.remove(getString(R.string.tm2o45));
        else if (text.getText().toString().contains(getString(R.string.tw2o46)))
            mTask.remove(getString(R.string.tm2o46));
        else if (text.getText().toString().contains(getString(R.string.tw2o47)))
            mTask.remove(getString(R.string.tm2o47));
        else if (text.getText().toString().contains(getString(R.string.tw2o48)))
            mTask.remove(getString(R.string.tm2o48));
        else if (text.getText().toString().contains(getString(R.string.tw2o49)))
            mTask.remove(getString(R.string.tm2o49));
        else if (text.getText().toString().contains(getString(R.string.tw2o50)))
            mTask.remove(getString(R.string.tm2o50));
        else if (text.getText().toString().contains(getString(R.string.tw2o51)))
            mTask.remove(getString(R.string.tm2o51));
        else if (text.getText().toString().contains(getString(R.string.tw2o52)))
            mTask.remove(getString(R.string.tm2o52));
        else if (text.getText().toString().contains(getString(R.string.tw2o53)))
            mTask.remove(getString(R.string.tm2o53));
        else if (text.getText().toString().contains(getString(R.string.tw2o54)))
            mTask.remove(getString(R.string.tm2o54));
        else if (text.getText().toString().contains(getString(R.string.tw2o55)))
            mTask.remove(getString(R.string.tm2o55));
        else if (text.getText().toString().contains(getString(R.string.tw2o56)))
            mTask.remove(getString(R.string.tm2o56));
        else if (text.getText().toString().contains(getString(R.string.tw2o57)))
            mTask.remove(getString(R.string.tm2o57));
        else if (text.getText().toString().contains(getString(R.string.tw2o58)))
            mTask.remove(getString(R.string.tm2o58));
        else if (text.getText().toString().contains(getString(R.string.tw2o59)))
            mTask.remove(getString(R.string.tm2o59));
        else if (text.getText().toString().contains(getString(R.string.tw2o60)))
            mTask.remove(getString(R.string.tm2o60));
        else if (text.getText().toString().contains(getString(R.string.tw2o61)))
            mTask.remove(getString(R.string.tm2o61));
        else if (text.getText().toString().contains(getString(R.string.tw2o62)))
            mTask.remove(getString(R.string.tm2o62));
        else if (text.getText().toString().contains(getString(R.string.tw2o63)))
            mTask.remove(getString(R.string.tm2o63));
        else if (text.getText().toString().contains(getString(R.string.tw2o64)))
            mTask.remove(getString(R.string.tm2o64));
        else if (text.getText().toString().contains(getString(R.string.tw2o65)))
            mTask.remove(getString(R.string.tm2o65));
        else if (text.getText().toString().contains(getString(R.string.tw2o66)))
            mTask.remove(getString(R.string.tm2o66));
        else if (text.getText().toString().contains(getString(R.string.tw2o67)))
            mTask.remove(getString(R.string.tm2o67));
        else if (text.getText().toString().contains(getString(R.string.tw2o68)))
            mTask.remove(getString(R.string.tm2o68));
        else if (text.getText().toString().contains(getString(R.string.tw2o69)))
            mTask.remove(getString(R.string.tm2o69));
        else if (text.getText().toString().contains(getString(R.string.tw2o70)))
            mTask.remove(getString(R.string.tm2o70));
        else if (text.getText().toString().contains(getString(R.string.tw2o71)))
            mTask.remove(getString(R.string.tm2o71));
        else if (text.getText().toString().contains(getString(R.string.tw2o72)))
            mTask.remove(getString(R.string.tm2o72));
        else if (text.getText().toString().contains(getString(R.string.tw2o73)))
            mTask.remove(getString(R.string.tm2o73));
        else if (text.getText().toString().contains(getString(R.string.tw2u8)))
            wTask.remove(getString(R.string.tw2u9));
        else if (text.getText().toString().contains(getString(R.string.tw2u9))) {
            // Showing tw2u9 removes six entries from wTask and three from mTask in one go. Entries
            // already gone are skipped by remove, so the order in which these cards appear does
            // not matter.
            wTask.remove(getString(R.string.tw2u8));
            wTask.remove(getString(R.string.tw2u10));
            wTask.remove(getString(R.string.tw2u11));
            wTask.remove(getString(R.string.tw2u12));
            wTask.remove(getString(R.string.tw2o24));
            wTask.remove(getString(R.string.tw2u16));
            mTask.remove(getString(R.string.tm2u52));
            mTask.remove(getString(R.string.tm2u54));
            mTask.remove(getString(R.string.tm2u56));
        } else if (text.getText().toString().contains(getString(R.string.tw2u7))) {
            // The widest group: tw2u7 removes twelve wTask entries and six mTask entries, across
            // both the numbered and tw2u series.
            wTask.remove(getString(R.string.tw2u8));
            wTask.remove(getString(R.string.tw2u9));
            wTask.remove(getString(R.string.tw2u10));
            wTask.remove(getString(R.string.tw2u11));
            wTask.remove(getString(R.string.tw2u12));
            wTask.remove(getString(R.string.tw2o20));
            wTask.remove(getString(R.string.tw2o21));
            wTask.remove(getString(R.string.tw2o22));
            wTask.remove(getString(R.string.tw2o23));
            wTask.remove(getString(R.string.tw2o24));
            mTask.remove(getString(R.string.tm2o19));
            mTask.remove(getString(R.string.tm2u52));
            mTask.remove(getString(R.string.tm2o64));
            mTask.remove(getString(R.string.tm2u54));
            mTask.remove(getString(R.string.tm2u55));
            mTask.remove(getString(R.string.tm2u56));
            wTask.remove(getString(R.string.tw2u20));
            wTask.remove(getString(R.string.tw2u21));
        } else if (text.getText().toString().contains(getString(R.string.tw2u11))) {
            // tw2u11 removes four wTask entries and two mTask entries, a smaller subset of the
            // group above.
            wTask.remove(getString(R.string.tw2u8));
            wTask.remove(getString(R.string.tw2u10));
            wTask.remove(getString(R.string.tw2u12));
            wTask.remove(getString(R.string.tw2o24));
            mTask.remove(getString(R.string.tm2u52));
            mTask.remove(getString(R.string.tm2u54));
        } else if (text.getText().toString().contains(getString(R.string.tw2u19))) {
            // Numbers 18, 19 and 20 of this series form a three-way group: showing any one removes
            // the other two from wTask.
            wTask.remove(getString(R.string.tw2u18));
            wTask.remove(getString(R.string.tw2u20));
        } else if (text.getText().toString().contains(getString(R.string.tw2u18))) {
            wTask.remove(getString(R.string.tw2u19));
            wTask.remove(getString(R.string.tw2u20));
        } else if (text.getText().toString().contains(getString(R.string.tw2u20))) {
            wTask.remove(getString(R.string.tw2u18));
            wTask.remove(getString(R.string.tw2u19));
        } else if (text.getText().toString().contains(getString(R.string.tw2u26)))
            wTask.remove(getString(R.string.tw2u27));
        else if (text.getText().toString().contains(getString(R.string.tw2u27)))
            wTask.remove(getString(R.string.tw2u26));
        else if (text.getText().toString().contains(getString(R.string.tw2u29)))
            mTask.remove(getString(R.string.tm2u10));
    }

    /**
     * Question counterpart of AnnihilationManTask: a shown man's question numbered 1 to 82 removes
     * the woman's question with the same number from wQuest. There are no pairs inside a deck, and
     * the qm2u entries added by mQuestions have no branch, so showing them removes nothing.
     */
    public void AnnihilationManQuest() {
        // Matched against the whole shown text, so a user text that contains a built-in question
        // also takes out that question's counterpart.
        if (text.getText().toString().contains(getString(R.string.qm2o1)))
            wQuest.remove(getString(R.string.qw2o1));
        else if (text.getText().toString().contains(getString(R.string.qm2o2)))
            wQuest.remove(getString(R.string.qw2o2));
        else if (text.getText().toString().contains(getString(R.string.qm2o3)))
            wQuest.remove(getString(R.string.qw2o3));
        else if (text.getText().toString().contains(getString(R.string.qm2o4)))
            wQuest.remove(getString(R.string.qw2o4));
        else if (text.getText().toString().contains(getString(R.string.qm2o5)))
            wQuest.remove(getString(R.string.qw2o5));
        else if (text.getText().toString().contains(getString(R.string.qm2o6)))
            wQuest.remove(getString(R.string.qw2o6));
        else if (text.getText().toString().contains(getString(R.string.qm2o7)))
            wQuest.remove(getString(R.string.qw2o7));
        else if (text.getText().toString().contains(getString(R.string.qm2o8)))
            wQuest.remove(getString(R.string.qw2o8));
        else if (text.getText().toString().contains(getString(R.string.qm2o9)))
            wQuest.remove(getString(R.string.qw2o9));
        else if (text.getText().toString().contains(getString(R.string.qm2o10)))
            wQuest.remove(getString(R.string.qw2o10));
        else if (text.getText().toString().contains(getString(R.string.qm2o11)))
            wQuest.remove(getString(R.string.qw2o11));
        else if (text.getText().toString().contains(getString(R.string.qm2o10)))
            wQuest.remove(getString(R.string.qw2o10));
        else if (text.getText().toString().contains(getString(R.string.qm2o11)))
            wQuest.remove(getString(R.string.qw2o11));
        else if (text.getText().toString().contains(getString(R.string.qm2o12)))
            wQuest.remove(getString(R.string.qw2o12));
        else if (text.getText().toString().contains(getString(R.string.qm2o13)))
            wQuest.remove(getString(R.string.qw2o13));
        else if (text.getText().toString().contains(getString(R.string.qm2o14)))
            wQuest.remove(getString(R.string.qw2o14));
        else if (text.getText().toString().contains(getString(R.string.qm2o15)))
            wQuest.remove(getString(R.string.qw2o15));
        else if (text.getText().toString().contains(getString(R.string.qm2o16)))
            wQuest.remove(getString(R.string.qw2o16));
        else if (text.getText().toString().contains(getString(R.string.qm2o17)))
            wQuest.remove(getString(R.string.qw2o17));
        else if (text.getText().toString().contains(getString(R.string.qm2o18)))
            wQuest.remove(getString(R.string.qw2o18));
        else if (text.getText().toString().contains(getString(R.string.qm2o19)))
            wQuest.remove(getString(R.string.qw2o19));
        else if (text.getText().toString().contains(getString(R.string.qm2o20)))
            wQuest.remove(getString(R.string.qw2o20));
        else if (text.getText().toString().contains(getString(R.string.qm2o21)))
            wQuest.remove(getString(R.string.qw2o21));
        else if (text.getText().toString().contains(getString(R.string.qm2o22)))
            wQuest.remove(getString(R.string.qw2o22));
        else if (text.getText().toString().contains(getString(R.string.qm2o23)))
            wQuest.remove(getString(R.string.qw2o23));
        else if (text.getText().toString().contains(getString(R.string.qm2o24)))
            wQuest.remove(getString(R.string.qw2o24));
        else if (text.getText().toString().contains(getString(R.string.qm2o25)))
            wQuest.remove(getString(R.string.qw2o25));
        else if (text.getText().toString().contains(getString(R.string.qm2o26)))
            wQuest.remove(getString(R.string.qw2o26));
        else if (text.getText().toString().contains(getString(R.string.qm2o27)))
            wQuest.remove(getString(R.string.qw2o27));
        else if (text.getText().toString().contains(getString(R.string.qm2o28)))
            wQuest.remove(getString(R.string.qw2o28));
        else if (text.getText().toString().contains(getString(R.string.qm2o29)))
            wQuest.remove(getString(R.string.qw2o29));
        else if (text.getText().toString().contains(getString(R.string.qm2o30)))
            wQuest.remove(getString(R.string.qw2o30));
        else if (text.getText().toString().contains(getString(R.string.qm2o31)))
            wQuest.remove(getString(R.string.qw2o31));
        else if (text.getText().toString().contains(getString(R.string.qm2o32)))
            wQuest.remove(getString(R.string.qw2o32));
        else if (text.getText().toString().contains(getString(R.string.qm2o33)))
            wQuest.remove(getString(R.string.qw2o33));
        else if (text.getText().toString().contains(getString(R.string.qm2o34)))
            wQuest.remove(getString(R.string.qw2o34));
        else if (text.getText().toString().contains(getString(R.string.qm2o35)))
            wQuest.remove(getString(R.string.qw2o35));
        else if (text.getText().toString().contains(getString(R.string.qm2o36)))
            wQuest.remove(getString(R.string.qw2o36));
        else if (text.getText().toString().contains(getString(R.string.qm2o37)))
            wQuest.remove(getString(R.string.qw2o37));
        else if (text.getText().toString().contains(getString(R.string.qm2o38)))
            wQuest.remove(getString(R.string.qw2o38));
        else if (text.getText().toString().contains(getString(R.string.qm2o39)))
            wQuest.remove(getString(R.string.qw2o39));
        else if (text.getText().toString().contains(getString(R.string.qm2o40)))
            wQuest.remove(getString(R.string.qw2o40));
        else if (text.getText().toString().contains(getString(R.string.qm2o41)))
            wQuest.remove(getString(R.string.qw2o41));
        else if (text.getText().toString().contains(getString(R.string.qm2o42)))
            wQuest.remove(getString(R.string.qw2o42));
        else if (text.getText().toString().contains(getString(R.string.qm2o43)))
            wQuest.remove(getString(R.string.qw2o43));
        else if (text.getText().toString().contains(getString(R.string.qm2o44)))
            wQuest.remove(getString(R.string.qw2o44));
        else if (text.getText().toString().contains(getString(R.string.qm2o45)))
            wQuest.remove(getString(R.string.qw2o45));
        else if (text.getText().toString().contains(getString(R.string.qm2o46)))
            wQuest.remove(getString(R.string.qw2o46));
        else if (text.getText().toString().contains(getString(R.string.qm2o47)))
            wQuest.remove(getString(R.string.qw2o47));
        else if (text.getText().toString().contains(getString(R.string.qm2o48)))
            wQuest.remove(getString(R.string.qw2o48));
        else if (text.getText().toString().contains(getString(R.string.qm2o49)))
            wQuest.remove(getString(R.string.qw2o49));
        else if (text.getText().toString().contains(getString(R.string.qm2o50)))
            wQuest.remove(getString(R.string.qw2o50));
        else if (text.getText().toString().contains(getString(R.string.qm2o51)))
            wQuest.remove(getString(R.string.qw2o51));
        else if (text.getText().toString().contains(getString(R.string.qm2o52)))
            wQuest.remove(getString(R.string.qw2o52));
        else if (text.getText().toString().contains(getString(R.string.qm2o53)))
            wQuest.remove(getString(R.string.qw2o53));
        else if (text.getText().toString().contains(getString(R.string.qm2o54)))
            wQuest.remove(getString(R.string.qw2o54));
        else if (text.getText().toString().contains(getString(R.string.qm2o55)))
            wQuest.remove(getString(R.string.qw2o55));
        else if (text.getText().toString().contains(getString(R.string.qm2o56)))
            wQuest.remove(getString(R.string.qw2o56));
        else if (text.getText().toString().contains(getString(R.string.qm2o57)))
            wQuest.remove(getString(R.string.qw2o57));
        else if (text.getText().toString().contains(getString(R.string.qm2o58)))
            wQuest.remove(getString(R.string.qw2o58));
        else if (text.getText().toString().contains(getString(R.string.qm2o59)))
            wQuest.remove(getString(R.string.qw2o59));
        else if (text.getText().toString().contains(getString(R.string.qm2o60)))
            wQuest.remove(getString(R.string.qw2o60));
        else if (text.getText().toString().contains(getString(R.string.qm2o61)))
            wQuest.remove(getString(R.string.qw2o61));
        else if (text.getText().toString().contains(getString(R.string.qm2o62)))
            wQuest.remove(getString(R.string.qw2o62));
        else if (text.getText().toString().contains(getString(R.string.qm2o63)))
            wQuest.remove(getString(R.string.qw2o63));
        else if (text.getText().toString().contains(getString(R.string.qm2o64)))
            wQuest.remove(getString(R.string.qw2o64));
        else if (text.getText().toString().contains(getString(R.string.qm2o65)))
            wQuest.remove(getString(R.string.qw2o65));
        else if (text.getText().toString().contains(getString(R.string.qm2o66)))
            wQuest.remove(getString(R.string.qw2o66));
        else if (text.getText().toString().contains(getString(R.string.qm2o67)))
            wQuest.remove(getString(R.string.qw2o67));
        else if (text.getText().toString().contains(getString(R.string.qm2o68)))
            wQuest.remove(getString(R.string.qw2o68));
        else if (text.getText().toString().contains(getString(R.string.qm2o69)))
            wQuest.remove(getString(R.string.qw2o69));
        else if (text.getText().toString().contains(getString(R.string.qm2o70)))
            wQuest.remove(getString(R.string.qw2o70));
        else if (text.getText().toString().contains(getString(R.string.qm2o71)))
            wQuest.remove(getString(R.string.qw2o71));
        else if (text.getText().toString().contains(getString(R.string.qm2o72)))
            wQuest.remove(getString(R.string.qw2o72));
        else if (text.getText().toString().contains(getString(R.string.qm2o73)))
            wQuest.remove(getString(R.string.qw2o73));
        else if (text.getText().toString().contains(getString(R.string.qm2o74)))
            wQuest.remove(getString(R.string.qw2o74));
        else if (text.getText().toString().contains(getString(R.string.qm2o75)))
            wQuest.remove(getString(R.string.qw2o75));
        else if (text.getText().toString().contains(getString(R.string.qm2o76)))
            wQuest.remove(getString(R.string.qw2o76));
        else if (text.getText().toString().contains(getString(R.string.qm2o77)))
            wQuest.remove(getString(R.string.qw2o77));
        else if (text.getText().toString().contains(getString(R.string.qm2o78)))
            wQuest.remove(getString(R.string.qw2o78));
        else if (text.getText().toString().contains(getString(R.string.qm2o79)))
            wQuest.remove(getString(R.string.qw2o79));
        else if (text.getText().toString().contains(getString(R.string.qm2o80)))
            wQuest.remove(getString(R.string.qw2o80));
        else if (text.getText().toString().contains(getString(R.string.qm2o81)))
            wQuest.remove(getString(R.string.qw2o81));
        else if (text.getText().toString().contains(getString(R.string.qm2o82)))
            wQuest.remove(getString(R.string.qw2o82));
    }

    /**
     * Mirror for w's turn: a shown qw2o question removes the qm2o question with the same number
     * from mQuest; the qw2u entries remove nothing.
     */
    public void AnnihilationWomanQuest() {
        if (text.getText().toString().contains(getString(R.string.qw2o1)))
            mQuest.remove(getString(R.string.qm2o1));
        else if (text.getText().toString().contains(getString(R.string.qw2o2)))
            mQuest.remove(getString(R.string.qm2o2));
        else if (text.getText().toString().contains(getString(R.string.qw2o3)))
            mQuest.remove(getString(R.string.qm2o3));
        else if (text.getText().toString().contains(getString(R.string.qw2o4)))
            mQuest.remove(getString(R.string.qm2o4));
        else if (text.getText().toString().contains(getString(R.string.qw2o5)))
            mQuest.remove(getString(R.string.qm2o5));
        else if (text.getText().toString().contains(getString(R.string.qw2o6)))
            mQuest.remove(getString(R.string.qm2o6));
        else if (text.getText().toString().contains(getString(R.string.qw2o7)))
            mQuest.remove(getString(R.string.qm2o7));
        else if (text.getText().toString().contains(getString(R.string.qw2o8)))
            mQuest.remove(getString(R.string.qm2o8));
        else if (text.getText().toString().contains(getString(R.string.qw2o9)))
            mQuest.remove(getString(R.string.qm2o9));
        else if (text.getText().toString().contains(getString(R.string.qw2o10)))
            mQuest.remove(getString(R.string.qm2o10));
        else if (text.getText().toString().contains(getString(R.string.qw2o11)))
            mQuest.remove(getString(R.string.qm2o11));
        else if (text.getText().toString().contains(getString(R.string.qw2o10)))
            mQuest.remove(getString(R.string.qm2o10));
        else if (text.getText().toString().contains(getString(R.string.qw2o11)))
            mQuest.remove(getString(R.string.qm2o11));
        else if (text.getText().toString().contains(getString(R.string.qw2o12)))
            mQuest.remove(getString(R.string.qm2o12));
        else if (text.getText().toString().contains(getString(R.string.qw2o13)))
            mQuest.remove(getString(R.string.qm2o13));
        else if (text.getText().toString().contains(getString(R.string.qw2o14)))
            mQuest.remove(getString(R.string.qm2o14));
        else if (text.getText().toString().contains(getString(R.string.qw2o15)))
            mQuest.remove(getString(R.string.qm2o15));
        else if (text.getText().toString().contains(getString(R.string.qw2o16)))
            mQuest.remove(getString(R.string.qm2o16));
        else if (text.getText().toString().contains(getString(R.string.qw2o17)))
            mQuest.remove(getString(R.string.qm2o17));
        else if (text.getText().toString().contains(getString(R.string.qw2o18)))
            mQuest.remove(getString(R.string.qm2o18));
        else if (text.getText().toString().contains(getString(R.string.qw2o19)))
            mQuest.remove(getString(R.string.qm2o19));
        else if (text.getText().toString().contains(getString(R.string.qw2o20)))
            mQuest.remove(getString(R.string.qm2o20));
        else if (text.getText().toString().contains(getString(R.string.qw2o21)))
            mQuest.remove(getString(R.string.qm2o21));
        else if (text.getText().toString().contains(getString(R.string.qw2o22)))
            mQuest.remove(getString(R.string.qm2o22));
        else if (text.getText().toString().contains(getString(R.string.qw2o23)))
            mQuest.remove(getString(R.string.qm2o23));
        else if (text.getText().toString().contains(getString(R.string.qw2o24)))
            mQuest.remove(getString(R.string.qm2o24));
        else if (text.getText().toString().contains(getString(R.string.qw2o25)))
            mQuest.remove(getString(R.string.qm2o25));
        else if (text.getText().toString().contains(getString(R.string.qw2o26)))
            mQuest.remove(getString(R.string.qm2o26));
        else if (text.getText().toString().contains(getString(R.string.qw2o27)))
            mQuest.remove(getString(R.string.qm2o27));
        else if (text.getText().toString().contains(getString(R.string.qw2o28)))
            mQuest.remove(getString(R.string.qm2o28));
        else if (text.getText().toString().contains(getString(R.string.qw2o29)))
            mQuest.remove(getString(R.string.qm2o29));
        else if (text.getText().toString().contains(getString(R.string.qw2o30)))
            mQuest.remove(getString(R.string.qm2o30));
        else if (text.getText().toString().contains(getString(R.string.qw2o31)))
            mQuest.remove(getString(R.string.qm2o31));
        else if (text.getText().toString().contains(getString(R.string.qw2o32)))
            mQuest.remove(getString(R.string.qm2o32));
        else if (text.getText().toString().contains(getString(R.string.qw2o33)))
            mQuest.remove(getString(R.string.qm2o33));
        else if (text.getText().toString().contains(getString(R.string.qw2o34)))
            mQuest.remove(getString(R.string.qm2o34));
        else if (text.getText().toString().contains(getString(R.string.qw2o35)))
            mQuest.remove(getString(R.string.qm2o35));
        else if (text.getText().toString().contains(getString(R.string.qw2o36)))
            mQuest.remove(getString(R.string.qm2o36));
        else if (text.getText().toString().contains(getString(R.string.qw2o37)))
            mQuest.remove(getString(R.string.qm2o37));
        else if (text.getText().toString().contains(getString(R.string.qw2o38)))
            mQuest.remove(getString(R.string.qm2o38));
        else if (text.getText().toString().contains(getString(R.string.qw2o39)))
            mQuest.remove(getString(R.string.qm2o39));
        else if (text.getText().toString().contains(getString(R.string.qw2o40)))
            mQuest.remove(getString(R.string.qm2o40));
        else if (text.getText().toString().contains(getString(R.string.qw2o41)))
            mQuest.remove(getString(R.string.qm2o41));
        else if (text.getText().toString().contains(getString(R.string.qw2o42)))
            mQuest.remove(getString(R.string.qm2o42));
        else if (text.getText().toString().contains(getString(R.string.qw2o43)))
            mQuest.remove(getString(R.string.qm2o43));
        else if (text.getText().toString().contains(getString(R.string.qw2o44)))
            mQuest.remove(getString(R.string.qm2o44));
        else if (text.getText().toString().contains(getString(R.string.qw2o45)))
            mQuest.remove(getString(R.string.qm2o45));
        else if (text.getText().toString().contains(getString(R.string.qw2o46)))
            mQuest.remove(getString(R.string.qm2o46));
        else if (text.getText().toString().contains(getString(R.string.qw2o47)))
            mQuest.remove(getString(R.string.qm2o47));
        else if (text.getText().toString().contains(getString(R.string.qw2o48)))
            mQuest.remove(getString(R.string.qm2o48));
        else if (text.getText().toString().contains(getString(R.string.qw2o49)))
            mQuest.remove(getString(R.string.qm2o49));
        else if (text.getText().toString().contains(getString(R.string.qw2o50)))
            mQuest.remove(getString(R.string.qm2o50));
        else if (text.getText().toString().contains(getString(R.string.qw2o51)))
            mQuest.remove(getString(R.string.qm2o51));
        else if (text.getText().toString().contains(getString(R.string.qw2o52)))
            mQuest.remove(getString(R.string.qm2o52));
        else if (text.getText().toString().contains(getString(R.string.qw2o53)))
            mQuest.remove(getString(R.string.qm2o53));
        else if (text.getText().toString().contains(getString(R.string.qw2o54)))
            mQuest.remove(getString(R.string.qm2o54));
        else if (text.getText().toString().contains(getString(R.string.qw2o55)))
            mQuest.remove(getString(R.string.qm2o55));
        else if (text.getText().toString().contains(getString(R.string.qw2o56)))
            mQuest.remove(getString(R.string.qm2o56));
        else if (text.getText().toString().contains(getString(R.string.qw2o57)))
            mQuest.remove(getString(R.string.qm2o57));
        else if (text.getText().toString().contains(getString(R.string.qw2o58)))
            mQuest.remove(getString(R.string.qm2o58));
        else if (text.getText().toString().contains(getString(R.string.qw2o59)))
            mQuest.remove(getString(R.string.qm2o59));
        else if (text.getText().toString().contains(getString(R.string.qw2o60)))
            mQuest.remove(getString(R.string.qm2o60));
        else if (text.getText().toString().contains(getString(R.string.qw2o61)))
            mQuest.remove(getString(R.string.qm2o61));
        else if (text.getText().toString().contains(getString(R.string.qw2o62)))
            mQuest.remove(getString(R.string.qm2o62));
        else if (text.getText().toString().contains(getString(R.string.qw2o63)))
            mQuest.remove(getString(R.string.qm2o63));
        else if (text.getText().toString().contains(getString(R.string.qw2o64)))
            mQuest.remove(getString(R.string.qm2o64));
        else if (text.getText().toString().contains(getString(R.string.qw2o65)))
            mQuest.remove(getString(R.string.qm2o65));
        else if (text.getText().toString().contains(getString(R.string.qw2o66)))
            mQuest.remove(getString(R.string.qm2o66));
        else if (text.getText().toString().contains(getString(R.string.qw2o67)))
            mQuest.remove(getString(R.string.qm2o67));
        else if (text.getText().toString().contains(getString(R.string.qw2o68)))
            mQuest.remove(getString(R.string.qm2o68));
        else if (text.getText().toString().contains(getString(R.string.qw2o69)))
            mQuest.remove(getString(R.string.qm2o69));
        else if (text.getText().toString().contains(getString(R.string.qw2o70)))
            mQuest.remove(getString(R.string.qm2o70));
        else if (text.getText().toString().contains(getString(R.string.qw2o71)))
            mQuest.remove(getString(R.string.qm2o71));
        else if (text.getText().toString().contains(getString(R.string.qw2o72)))
            mQuest.remove(getString(R.string.qm2o72));
        else if (text.getText().toString().contains(getString(R.string.qw2o73)))
            mQuest.remove(getString(R.string.qm2o73));
        else if (text.getText().toString().contains(getString(R.string.qw2o74)))
            mQuest.remove(getString(R.string.qm2o74));
        else if (text.getText().toString().contains(getString(R.string.qw2o75)))
            mQuest.remove(getString(R.string.qm2o75));
        else if (text.getText().toString().contains(getString(R.string.qw2o76)))
            mQuest.remove(getString(R.string.qm2o76));
        else if (text.getText().toString().contains(getString(R.string.qw2o77)))
            mQuest.remove(getString(R.string.qm2o77));
        else if (text.getText().toString().contains(getString(R.string.qw2o78)))
            mQuest.remove(getString(R.string.qm2o78));
        else if (text.getText().toString().contains(getString(R.string.qw2o79)))
            mQuest.remove(getString(R.string.qm2o79));
        else if (text.getText().toString().contains(getString(R.string.qw2o80)))
            mQuest.remove(getString(R.string.qm2o80));
        else if (text.getText().toString().contains(getString(R.string.qw2o81)))
            mQuest.remove(getString(R.string.qm2o81));
        else if (text.getText().toString().contains(getString(R.string.qw2o82)))
            mQuest.remove(getString(R.string.qm2o82));
    }

    /**
     * Appends the built-in man's questions after any user texts already in mQuest, then cleans and
     * shuffles the whole list. The order of the adds does not matter because of the final shuffle;
     * a string added twice becomes two cards and needs two removals.
     */
    public void mQuestions() {
        mQuest.add(getResources().getString(R.string.qm2o1));
        mQuest.add(getResources().getString(R.string.qm2o2));
        mQuest.add(getResources().getString(R.string.qm2o3));
        mQuest.add(getResources().getString(R.string.qm2o4));
        mQuest.add(getResources().getString(R.string.qm2o5));
        mQuest.add(getResources().getString(R.string.qm2o6));
        mQuest.add(getResources().getString(R.string.qm2o7));
        mQuest.add(getResources().getString(R.string.qm2o8));
        mQuest.add(getResources().getString(R.string.qm2o9));
        mQuest.add(getResources().getString(R.string.qm2o10));
        mQuest.add(getResources().getString(R.string.qm2o11));
        mQuest.add(getResources().getString(R.string.qm2o12));
        mQuest.add(getResources().getString(R.string.qm2o13));
        mQuest.add(getResources().getString(R.string.qm2o14));
        mQuest.add(getResources().getString(R.string.qm2o15));
        mQuest.add(getResources().getString(R.string.qm2o16));
        mQuest.add(getResources().getString(R.string.qm2o17));
        mQuest.add(getResources().getString(R.string.qm2o18));
        mQuest.add(getResources().getString(R.string.qm2o19));
        mQuest.add(getResources().getString(R.string.qm2o20));
        mQuest.add(getResources().getString(R.string.qm2o21));
        mQuest.add(getResources().getString(R.string.qm2o22));
        mQuest.add(getResources().getString(R.string.qm2o23));
        mQuest.add(getResources().getString(R.string.qm2o24));
        mQuest.add(getResources().getString(R.string.qm2o25));
        mQuest.add(getResources().getString(R.string.qm2o26));
        mQuest.add(getResources().getString(R.string.qm2o27));
        mQuest.add(getResources().getString(R.string.qm2o28));
        mQuest.add(getResources().getString(R.string.qm2o29));
        mQuest.add(getResources().getString(R.string.qm2o30));
        mQuest.add(getResources().getString(R.string.qm2o31));
        mQuest.add(getResources().getString(R.string.qm2o32));
        mQuest.add(getResources().getString(R.string.qm2o33));
        mQuest.add(getResources().getString(R.string.qm2o34));
        mQuest.add(getResources().getString(R.string.qm2o35));
        mQuest.add(getResources().getString(R.string.qm2o36));
        mQuest.add(getResources().getString(R.string.qm2o37));
        mQuest.add(getResources().getString(R.string.qm2o38));
        mQuest.add(getResources().getString(R.string.qm2o39));
        mQuest.add(getResources().getString(R.string.qm2o40));
        mQuest.add(getResources().getString(R.string.qm2o41));
        mQuest.add(getResources().getString(R.string.qm2o42));
        mQuest.add(getResources().getString(R.string.qm2o43));
        mQuest.add(getResources().getString(R.string.qm2o44));
        mQuest.add(getResources().getString(R.string.qm2o45));
        mQuest.add(getResources().getString(R.string.qm2o46));
        mQuest.add(getResources().getString(R.string.qm2o47));
        mQuest.add(getResources().getString(R.string.qm2o48));
        mQuest.add(getResources().getString(R.string.qm2o49));
        mQuest.add(getResources().getString(R.string.qm2o50));
        mQuest.add(getResources().getString(R.string.qm2o51));
        mQuest.add(getResources().getString(R.string.qm2o52));
        mQuest.add(getResources().getString(R.string.qm2o53));
        mQuest.add(getResources().getString(R.string.qm2o54));
        mQuest.add(getResources().getString(R.string.qm2o55));
        mQuest.add(getResources().getString(R.string.qm2o56));
        mQuest.add(getResources().getString(R.string.qm2o57));
        mQuest.add(getResources().getString(R.string.qm2o58));
        mQuest.add(getResources().getString(R.string.qm2o59));
        mQuest.add(getResources().getString(R.string.qm2o60));
        mQuest.add(getResources().getString(R.string.qm2o61));
        mQuest.add(getResources().getString(R.string.qm2o62));
        mQuest.add(getResources().getString(R.string.qm2o63));
        mQuest.add(getResources().getString(R.string.qm2o64));
        mQuest.add(getResources().getString(R.string.qm2o65));
        mQuest.add(getResources().getString(R.string.qm2o66));
        mQuest.add(getResources().getString(R.string.qm2o67));
        mQuest.add(getResources().getString(R.string.qm2o68));
        mQuest.add(getResources().getString(R.string.qm2o69));
        mQuest.add(getResources().getString(R.string.qm2o70));
        mQuest.add(getResources().getString(R.string.qm2o71));
        mQuest.add(getResources().getString(R.string.qm2o72));
        mQuest.add(getResources().getString(R.string.qm2o73));
        mQuest.add(getResources().getString(R.string.qm2o74));
        mQuest.add(getResources().getString(R.string.qm2o75));
        mQuest.add(getResources().getString(R.string.qm2o76));
        mQuest.add(getResources().getString(R.string.qm2o77));
        mQuest.add(getResources().getString(R.string.qm2o78));
        mQuest.add(getResources().getString(R.string.qm2o79));
        mQuest.add(getResources().getString(R.string.qm2o80));
        mQuest.add(getResources().getString(R.string.qm2o81));
        mQuest.add(getResources().getString(R.string.qm2o82));
        mQuest.add(getResources().getString(R.string.qm2u1));
        mQuest.add(getResources().getString(R.string.qm2u2));
        mQuest.add(getResources().getString(R.string.qm2u3));
        mQuest.add(getResources().getString(R.string.qm2u4));
        mQuest.add(getResources().getString(R.string.qm2u5));
        mQuest.add(getResources().getString(R.string.qm2u6));
        // Resources that resolve to null, to an empty string or to the literal text null are
        // dropped so they never show as blank cards; removeAll drops every copy, not just one.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        // The sort sets a known order first; the shuffle, using the default random source, decides
        // the final order, so each launch deals differently.
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    /**
     * Same build as mQuestions for w's question deck, with three more entries in the qw2u series;
     * it also runs after arrUser and xTruth, so their texts are shuffled in.
     */
    public void wQuestions() {
        wQuest.add(getResources().getString(R.string.qw2o1));
        wQuest.add(getResources().getString(R.string.qw2o2));
        wQuest.add(getResources().getString(R.string.qw2o3));
        wQuest.add(getResources().getString(R.string.qw2o4));
        wQuest.add(getResources().getString(R.string.qw2o5));
        wQuest.add(getResources().getString(R.string.qw2o6));
        wQuest.add(getResources().getString(R.string.qw2o7));
        wQuest.add(getResources().getString(R.string.qw2o8));
        wQuest.add(getResources().getString(R.string.qw2o9));
        wQuest.add(getResources().getString(R.string.qw2o10));
        wQuest.add(getResources().getString(R.string.qw2o11));
        wQuest.add(getResources().getString(R.string.qw2o12));
        wQuest.add(getResources().getString(R.string.qw2o13));
        wQuest.add(getResources().getString(R.string.qw2o14));
        wQuest.add(getResources().getString(R.string.qw2o15));
        wQuest.add(getResources().getString(R.string.qw2o16));
        wQuest.add(getResources().getString(R.string.qw2o17));
        wQuest.add(getResources().getString(R.string.qw2o18));
        wQuest.add(getResources().getString(R.string.qw2o19));
        wQuest.add(getResources().getString(R.string.qw2o20));
        wQuest.add(getResources().getString(R.string.qw2o21));
        wQuest.add(getResources().getString(R.string.qw2o22));
        wQuest.add(getResources().getString(R.string.qw2o23));
        wQuest.add(getResources().getString(R.string.qw2o24));
        wQuest.add(getResources().getString(R.string.qw2o25));
        wQuest.add(getResources().getString(R.string.qw2o26));
        wQuest.add(getResources().getString(R.string.qw2o27));
        wQuest.add(getResources().getString(R.string.qw2o28));
        wQuest.add(getResources().getString(R.string.qw2o29));
        wQuest.add(getResources().getString(R.string.qw2o30));
        wQuest.add(getResources().getString(R.string.qw2o31));
        wQuest.add(getResources().getString(R.string.qw2o32));
        wQuest.add(getResources().getString(R.string.qw2o33));
        wQuest.add(getResources().getString(R.string.qw2o34));
        wQuest.add(getResources().getString(R.string.qw2o35));
        wQuest.add(getResources().getString(R.string.qw2o36));
        wQuest.add(getResources().getString(R.string.qw2o37));
        wQuest.add(getResources().getString(R.string.qw2o38));
        wQuest.add(getResources().getString(R.string.qw2o39));
        wQuest.add(getResources().getString(R.string.qw2o40));
        wQuest.add(getResources().getString(R.string.qw2o41));
        wQuest.add(getResources().getString(R.string.qw2o42));
        wQuest.add(getResources().getString(R.string.qw2o43));
        wQuest.add(getResources().getString(R.string.qw2o44));
        wQuest.add(getResources().getString(R.string.qw2o45));
        wQuest.add(getResources().getString(R.string.qw2o46));
        wQuest.add(getResources().getString(R.string.qw2o47));
        wQuest.add(getResources().getString(R.string.qw2o48));
        wQuest.add(getResources().getString(R.string.qw2o49));
        wQuest.add(getResources().getString(R.string.qw2o50));
        wQuest.add(getResources().getString(R.string.qw2o51));
        wQuest.add(getResources().getString(R.string.qw2o52));
        wQuest.add(getResources().getString(R.string.qw2o53));
        wQuest.add(getResources().getString(R.string.qw2o54));
        wQuest.add(getResources().getString(R.string.qw2o55));
        wQuest.add(getResources().getString(R.string.qw2o56));
        wQuest.add(getResources().getString(R.string.qw2o57));
        wQuest.add(getResources().getString(R.string.qw2o58));
        wQuest.add(getResources().getString(R.string.qw2o59));
        wQuest.add(getResources().getString(R.string.qw2o60));
        wQuest.add(getResources().getString(R.string.qw2o61));
        wQuest.add(getResources().getString(R.string.qw2o62));
        wQuest.add(getResources().getString(R.string.qw2o63));
        wQuest.add(getResources().getString(R.string.qw2o64));
        wQuest.add(getResources().getString(R.string.qw2o65));
        wQuest.add(getResources().getString(R.string.qw2o66));
        wQuest.add(getResources().getString(R.string.qw2o67));
        wQuest.add(getResources().getString(R.string.qw2o68));
        wQuest.add(getResources().getString(R.string.qw2o69));
        wQuest.add(getResources().getString(R.string.qw2o70));
        wQuest.add(getResources().getString(R.string.qw2o71));
        wQuest.add(getResources().getString(R.string.qw2o72));
        wQuest.add(getResources().getString(R.string.qw2o73));
        wQuest.add(getResources().getString(R.string.qw2o74));
        wQuest.add(getResources().getString(R.string.qw2o75));
        wQuest.add(getResources().getString(R.string.qw2o76));
        wQuest.add(getResources().getString(R.string.qw2o77));
        wQuest.add(getResources().getString(R.string.qw2o78));
        wQuest.add(getResources().getString(R.string.qw2o79));
        wQuest.add(getResources().getString(R.string.qw2o80));
        wQuest.add(getResources().getString(R.string.qw2o81));
        wQuest.add(getResources().getString(R.string.qw2o82));
        wQuest.add(getResources().getString(R.string.qw2u1));
        wQuest.add(getResources().getString(R.string.qw2u2));
        wQuest.add(getResources().getString(R.string.qw2u3));
        wQuest.add(getResources().getString(R.string.qw2u4));
        wQuest.add(getResources().getString(R.string.qw2u5));
        wQuest.add(getResources().getString(R.string.qw2u6));
        wQuest.add(getResources().getString(R.string.qw2u7));
        wQuest.add(getResources().getString(R.string.qw2u8));
        wQuest.add(getResources().getString(R.string.qw2u9));
        // Same cleanup as for mQuest; it also removes blank user texts that arrUser added earlier.
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    /**
     * Builds m's task deck from the tm2o and tm2u resources with the same clean, sort and shuffle
     * steps. Timed cards among them are recognised later by searchTimerTM, and paired ones by
     * AnnihilationManTask.
     */
    public void mTasks() {
        mTask.add(getResources().getString(R.string.tm2o1));
        mTask.add(getResources().getString(R.string.tm2o2));
        mTask.add(getResources().getString(R.string.tm2o3));
        mTask.add(getResources().getString(R.string.tm2o4));
        mTask.add(getResources().getString(R.string.tm2o5));
        mTask.add(getResources().getString(R.string.tm2o6));
        mTask.add(getResources().getString(R.string.tm2o7));
        mTask.add(getResources().getString(R.string.tm2o8));
        mTask.add(getResources().getString(R.string.tm2o9));
        mTask.add(getResources().getString(R.string.tm2o10));
        mTask.add(getResources().getString(R.string.tm2o11));
        mTask.add(getResources().getString(R.string.tm2o12));
        mTask.add(getResources().getString(R.string.tm2o13));
        mTask.add(getResources().getString(R.string.tm2o14));
        mTask.add(getResources().getString(R.string.tm2o15));
        mTask.add(getResources().getString(R.string.tm2o16));
        mTask.add(getResources().getString(R.string.tm2o17));
        mTask.add(getResources().getString(R.string.tm2o18));
        mTask.add(getResources().getString(R.string.tm2o19));
        mTask.add(getResources().getString(R.string.tm2o20));
        mTask.add(getResources().getString(R.string.tm2o21));
        mTask.add(getResources().getString(R.string.tm2o22));
        mTask.add(getResources().getString(R.string.tm2o23));
        mTask.add(getResources().getString(R.string.tm2o24));
        mTask.add(getResources().getString(R.string.tm2o25));
        mTask.add(getResources().getString(R.string.tm2o26));
        mTask.add(getResources().getString(R.string.tm2o27));
        mTask.add(getResources().getString(R.string.tm2o28));
        mTask.add(getResources().getString(R.string.tm2o29));
        mTask.add(getResources().getString(R.string.tm2o30));
        mTask.add(getResources().getString(R.string.tm2o31));
        mTask.add(getResources().getString(R.string.tm2o32));
        mTask.add(getResources().getString(R.string.tm2o33));
        mTask.add(getResources().getString(R.string.tm2o34));
        mTask.add(getResources().getString(R.string.tm2o35));
        mTask.add(getResources().getString(R.string.tm2o36));
        mTask.add(getResources().getString(R.string.tm2o37));
        mTask.add(getResources().getString(R.string.tm2o38));
        mTask.add(getResources().getString(R.string.tm2o39));
        mTask.add(getResources().getString(R.string.tm2o40));
        mTask.add(getResources().getString(R.string.tm2o41));
        mTask.add(getResources().getString(R.string.tm2o42));
        mTask.add(getResources().getString(R.string.tm2o43));
        mTask.add(getResources().getString(R.string.tm2o44));
        mTask.add(getResources().getString(R.string.tm2o45));
        mTask.add(getResources().getString(R.string.tm2o46));
        mTask.add(getResources().getString(R.string.tm2o47));
        mTask.add(getResources().getString(R.string.tm2o48));
        mTask.add(getResources().getString(R.string.tm2o49));
        mTask.add(getResources().getString(R.string.tm2o50));
        mTask.add(getResources().getString(R.string.tm2o51));
        mTask.add(getResources().getString(R.string.tm2o52));
        mTask.add(getResources().getString(R.string.tm2o53));
        mTask.add(getResources().getString(R.string.tm2o54));
        mTask.add(getResources().getString(R.string.tm2o55));
        mTask.add(getResources().getString(R.string.tm2o56));
        mTask.add(getResources().getString(R.string.tm2o57));
        mTask.add(getResources().getString(R.string.tm2o58));
        mTask.add(getResources().getString(R.string.tm2o59));
        mTask.add(getResources().getString(R.string.tm2o60));
        mTask.add(getResources().getString(R.string.tm2o61));
        mTask.add(getResources().getString(R.string.tm2o62));
        mTask.add(getResources().getString(R.string.tm2o63));
        mTask.add(getResources().getString(R.string.tm2o64));
        mTask.add(getResources().getString(R.string.tm2o65));
        mTask.add(getResources().getString(R.string.tm2o66));
        mTask.add(getResources().getString(R.string.tm2o67));
        mTask.add(getResources().getString(R.string.tm2o68));
        mTask.add(getResources().getString(R.string.tm2o69));
        mTask.add(getResources().getString(R.string.tm2o70));
        mTask.add(getResources().getString(R.string.tm2o71));
        mTask.add(getResources().getString(R.string.tm2o72));
        mTask.add(getResources().getString(R.string.tm2o73));
        mTask.add(getResources().getString(R.string.tm2o73));
        mTask.add(getResources().getString(R.string.tm2u1));
        mTask.add(getResources().getString(R.string.tm2u2));
        mTask.add(getResources().getString(R.string.tm2u3));
        mTask.add(getResources().getString(R.string.tm2u4));
        mTask.add(getResources().getString(R.string.tm2u5));
        mTask.add(getResources().getString(R.string.tm2u6));
        mTask.add(getResources().getString(R.string.tm2u7));
        mTask.add(getResources().getString(R.string.tm2u8));
        mTask.add(getResources().getString(R.string.tm2u9));
        mTask.add(getResources().getString(R.string.tm2u10));
        mTask.add(getResources().getString(R.string.tm2u11));
        mTask.add(getResources().getString(R.string.tm2u12));
        mTask.add(getResources().getString(R.string.tm2u13));
        mTask.add(getResources().getString(R.string.tm2u14));
        mTask.add(getResources().getString(R.string.tm2u15));
        mTask.add(getResources().getString(R.string.tm2u16));
        mTask.add(getResources().getString(R.string.tm2u17));
        mTask.add(getResources().getString(R.string.tm2u18));
        mTask.add(getResources().getString(R.string.tm2u19));
        mTask.add(getResources().getString(R.string.tm2u20));
        mTask.add(getResources().getString(R.string.tm2u21));
        mTask.add(getResources().getString(R.string.tm2u22));
        mTask.add(getResources().getString(R.string.tm2u23));
        mTask.add(getResources().getString(R.string.tm2u24));
        mTask.add(getResources().getString(R.string.tm2u25));
        mTask.add(getResources().getString(R.string.tm2u26));
        mTask.add(getResources().getString(R.string.tm2u27));
        mTask.add(getResources().getString(R.string.tm2u28));
        mTask.add(getResources().getString(R.string.tm2u29));
        mTask.add(getResources().getString(R.string.tm2u30));
        mTask.add(getResources().getString(R.string.tm2u31));
        mTask.add(getResources().getString(R.string.tm2u32));
        mTask.add(getResources().getString(R.string.tm2u33));
        mTask.add(getResources().getString(R.string.tm2u34));
        mTask.add(getResources().getString(R.string.tm2u35));
        mTask.add(getResources().getString(R.string.tm2u36));
        mTask.add(getResources().getString(R.string.tm2u37));
        mTask.add(getResources().getString(R.string.tm2u38));
        mTask.add(getResources().getString(R.string.tm2u39));
        mTask.add(getResources().getString(R.string.tm2u40));
        mTask.add(getResources().getString(R.string.tm2u41));
        mTask.add(getResources().getString(R.string.tm2u42));
        mTask.add(getResources().getString(R.string.tm2u43));
        mTask.add(getResources().getString(R.string.tm2u44));
        mTask.add(getResources().getString(R.string.tm2u45));
        mTask.add(getResources().getString(R.string.tm2u46));
        mTask.add(getResources().getString(R.string.tm2u47));
        mTask.add(getResources().getString(R.string.tm2u48));
        mTask.add(getResources().getString(R.string.tm2u49));
        mTask.add(getResources().getString(R.string.tm2u50));
        mTask.add(getResources().getString(R.string.tm2u52));
        mTask.add(getResources().getString(R.string.tm2u53));
        mTask.add(getResources().getString(R.string.tm2u54));
        mTask.add(getResources().getString(R.string.tm2u55));
        mTask.add(getResources().getString(R.string.tm2u56));
        mTask.add(getResources().getString(R.string.tm2u57));
        mTask.add(getResources().getString(R.string.tm2u58));
        mTask.add(getResources().getString(R.string.tm2u59));
        mTask.add(getResources().getString(R.string.tm2u60));
        mTask.add(getResources().getString(R.string.tm2u61));
        mTask.add(getResources().getString(R.string.tm2u62));
        mTask.add(getResources().getString(R.string.tm2u63));
        mTask.add(getResources().getString(R.string.tm2u64));
        // Blank entries go before the shuffle, so deck size and cursor wrap count only real cards.
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    /**
     * Builds w's task deck the same way from tw2o and tw2u resources; AnnihilationWomanTask and
     * searchTimerTW act on these strings.
     */
    public void wTasks() {
        wTask.add(getResources().getString(R.string.tw2o1));
        wTask.add(getResources().getString(R.string.tw2o2));
        wTask.add(getResources().getString(R.string.tw2o3));
        wTask.add(getResources().getString(R.string.tw2o4));
        wTask.add(getResources().getString(R.string.tw2o5));
        wTask.add(getResources().getString(R.string.tw2o6));
        wTask.add(getResources().getString(R.string.tw2o7));
        wTask.add(getResources().getString(R.string.tw2o8));
        wTask.add(getResources().getString(R.string.tw2o9));
        wTask.add(getResources().getString(R.string.tw2o10));
        wTask.add(getResources().getString(R.string.tw2o11));
        wTask.add(getResources().getString(R.string.tw2o12));
        wTask.add(getResources().getString(R.string.tw2o13));
        wTask.add(getResources().getString(R.string.tw2o14));
        wTask.add(getResources().getString(R.string.tw2o15));
        wTask.add(getResources().getString(R.string.tw2o16));
        wTask.add(getResources().getString(R.string.tw2o17));
        wTask.add(getResources().getString(R.string.tw2o18));
        wTask.add(getResources().getString(R.string.tw2o19));
        wTask.add(getResources().getString(R.string.tw2o20));
        wTask.add(getResources().getString(R.string.tw2o21));
        wTask.add(getResources().getString(R.string.tw2o22));
        wTask.add(getResources().getString(R.string.tw2o23));
        wTask.add(getResources().getString(R.string.tw2o24));
        wTask.add(getResources().getString(R.string.tw2o25));
        wTask.add(getResources().getString(R.string.tw2o26));
        wTask.add(getResources().getString(R.string.tw2o27));
        wTask.add(getResources().getString(R.string.tw2o28));
        wTask.add(getResources().getString(R.string.tw2o29));
        wTask.add(getResources().getString(R.string.tw2o30));
        wTask.add(getResources().getString(R.string.tw2o31));
        wTask.add(getResources().getString(R.string.tw2o32));
        wTask.add(getResources().getString(R.string.tw2o33));
        wTask.add(getResources().getString(R.string.tw2o34));
        wTask.add(getResources().getString(R.string.tw2o35));
        wTask.add(getResources().getString(R.string.tw2o36));
        wTask.add(getResources().getString(R.string.tw2o37));
        wTask.add(getResources().getString(R.string.tw2o38));
        wTask.add(getResources().getString(R.string.tw2o39));
        wTask.add(getResources().getString(R.string.tw2o40));
        wTask.add(getResources().getString(R.string.tw2o41));
        wTask.add(getResources().getString(R.string.tw2o42));
        wTask.add(getResources().getString(R.string.tw2o43));
        wTask.add(getResources().getString(R.string.tw2o44));
        wTask.add(getResources().getString(R.string.tw2o45));
        wTask.add(getResources().getString(R.string.tw2o46));
        wTask.add(getResources().getString(R.string.tw2o47));
        wTask.add(getResources().getString(R.string.tw2o48));
        wTask.add(getResources().getString(R.string.tw2o49));
        wTask.add(getResources().getString(R.string.tw2o50));
        wTask.add(getResources().getString(R.string.tw2o51));
        wTask.add(getResources().getString(R.string.tw2o52));
        wTask.add(getResources().getString(R.string.tw2o53));
        wTask.add(getResources().getString(R.string.tw2o54));
        wTask.add(getResources().getString(R.string.tw2o55));
        wTask.add(getResources().getString(R.string.tw2o56));
        wTask.add(getResources().getString(R.string.tw2o57));
        wTask.add(getResources().getString(R.string.tw2o58));
        wTask.add(getResources().getString(R.string.tw2o59));
        wTask.add(getResources().getString(R.string.tw2o60));
        wTask.add(getResources().getString(R.string.tw2o61));
        wTask.add(getResources().getString(R.string.tw2o62));
        wTask.add(getResources().getString(R.string.tw2o63));
        wTask.add(getResources().getString(R.string.tw2o64));
        wTask.add(getResources().getString(R.string.tw2o65));
        wTask.add(getResources().getString(R.string.tw2o66));
        wTask.add(getResources().getString(R.string.tw2o67));
        wTask.add(getResources().getString(R.string.tw2o68));
        wTask.add(getResources().getString(R.string.tw2o69));
        wTask.add(getResources().getString(R.string.tw2o70));
        wTask.add(getResources().getString(R.string.tw2o71));
        wTask.add(getResources().getString(R.string.tw2o72));
        wTask.add(getResources().getString(R.string.tw2o72));
        wTask.add(getResources().getString(R.string.tw2o73));
        wTask.add(getResources().getString(R.string.tw2o73));
        wTask.add(getResources().getString(R.string.tw2u1));
        wTask.add(getResources().getString(R.string.tw2u2));
        wTask.add(getResources().getString(R.string.tw2u3));
        wTask.add(getResources().getString(R.string.tw2u4));
        wTask.add(getResources().getString(R.string.tw2u5));
        wTask.add(getResources().getString(R.string.tw2u6));
        wTask.add(getResources().getString(R.string.tw2u7));
        wTask.add(getResources().getString(R.string.tw2u8));
        wTask.add(getResources().getString(R.string.tw2u9));
        wTask.add(getResources().getString(R.string.tw2u10));
        wTask.add(getResources().getString(R.string.tw2u11));
        wTask.add(getResources().getString(R.string.tw2u12));
        wTask.add(getResources().getString(R.string.tw2u13));
        wTask.add(getResources().getString(R.string.tw2u14));
        wTask.add(getResources().getString(R.string.tw2u15));
        wTask.add(getResources().getString(R.string.tw2u16));
        wTask.add(getResources().getString(R.string.tw2u17));
        wTask.add(getResources().getString(R.string.tw2u18));
        wTask.add(getResources().getString(R.string.tw2u20));
        wTask.add(getResources().getString(R.string.tw2u21));
        wTask.add(getResources().getString(R.string.tw2u22));
        wTask.add(getResources().getString(R.string.tw2u23));
        wTask.add(getResources().getString(R.string.tw2u24));
        wTask.add(getResources().getString(R.string.tw2u25));
        wTask.add(getResources().getString(R.string.tw2u26));
        wTask.add(getResources().getString(R.string.tw2u27));
        wTask.add(getResources().getString(R.string.tw2u28));
        wTask.add(getResources().getString(R.string.tw2u29));
        wTask.add(getResources().getString(R.string.tw2u30));
        wTask.add(getResources().getString(R.string.tw2u31));
        wTask.add(getResources().getString(R.string.tw2u32));
        wTask.add(getResources().getString(R.string.tw2u33));
        wTask.add(getResources().getString(R.string.tw2u34));
        wTask.add(getResources().getString(R.string.tw2u35));
        wTask.add(getResources().getString(R.string.tw2u36));
        wTask.add(getResources().getString(R.string.tw2u37));
        wTask.add(getResources().getString(R.string.tw2u38));
        wTask.add(getResources().getString(R.string.tw2u39));
        wTask.add(getResources().getString(R.string.tw2u40));
        wTask.add(getResources().getString(R.string.tw2u41));
        wTask.add(getResources().getString(R.string.tw2u42));
        wTask.add(getResources().getString(R.string.tw2u43));
        wTask.add(getResources().getString(R.string.tw2u44));
        wTask.add(getResources().getString(R.string.tw2u45));
        wTask.add(getResources().getString(R.string.tw2u46));
        wTask.add(getResources().getString(R.string.tw2u47));
        wTask.add(getResources().getString(R.string.tw2u48));
        wTask.add(getResources().getString(R.string.tw2u49));
        wTask.add(getResources().getString(R.string.tw2u50));
        wTask.add(getResources().getString(R.string.tw2u51));
        wTask.add(getResources().getString(R.string.tw2u52));
        wTask.add(getResources().getString(R.string.tw2u53));
        wTask.add(getResources().getString(R.string.tw2u54));
        wTask.add(getResources().getString(R.string.tw2u55));
        wTask.add(getResources().getString(R.string.tw2u56));
        wTask.add(getResources().getString(R.string.tw2u57));
        wTask.add(getResources().getString(R.string.tw2u58));
        wTask.add(getResources().getString(R.string.tw2u59));
        wTask.add(getResources().getString(R.string.tw2u60));
        wTask.add(getResources().getString(R.string.tw2u61));
        wTask.add(getResources().getString(R.string.tw2u62));
        wTask.add(getResources().getString(R.string.tw2u63));
        wTask.add(getResources().getString(R.string.tw2u64));
        // Blank entries from any source, built-in or user, are dropped here as in the other three
        // builders.
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    // Shared questions are split between both players' decks.
    public void xTruth() {
        // Shuffling first means which shared cards each player gets changes from launch to launch.
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        // For n shared questions the man gets the upper n - n/2 and the woman the lower n/2, so 5
        // gives 3 and 2, and an empty list adds nothing to either. addAll copies the elements, so
        // later changes to xQuest leave the decks alone.
        mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));
    }

    /**
     * Splits shared tasks between the two task decks after shuffling them, the same way xTruth
     * does for questions.
     */
    public void xDare() {
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        // Here the woman gets the larger half: 5 shared tasks give wTask 3 and mTask 2.
        wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size() / 2));
    }

    /**
     * Sorts the user's level-2 rows into decks: tod 1 rows become questions and tod 2 rows tasks,
     * with role 1 going to m's deck, 2 to w's and 3 to the shared lists. Rows with any other tod
     * or role, including the 11 and 22 marks, are ignored.
     */
    public void arrUser() {
        int i = 0;
        while (i < textArrs.size()) {
            // Rows stored with any other lvl are skipped.
            if (((TextArr)textArrs.get(i)).getLvl() == 2) {
                if (((TextArr)textArrs.get(i)).getTod() == 1) {
                    if (((TextArr)textArrs.get(i)).getRole() == 1) {
                        mQuest.add(((TextArr)textArrs.get(i)).getText());
                    } else if (((TextArr)textArrs.get(i)).getRole() == 2) {
                        wQuest.add(((TextArr)textArrs.get(i)).getText());
                    } else if (((TextArr)textArrs.get(i)).getRole() == 3) {
                        // Shared questions wait in xQuest until xTruth splits them; UserSPref
                        // always calls xTruth right after this method.
                        xQuest.add(((TextArr)textArrs.get(i)).getText());
                    }
                } else if (((TextArr)textArrs.get(i)).getTod() == 2) {
                    if (((TextArr)textArrs.get(i)).getRole() == 1) {
                        mTask.add(((TextArr)textArrs.get(i)).getText());
                    } else if (((TextArr)textArrs.get(i)).getRole() == 2) {
                        wTask.add(((TextArr)textArrs.get(i)).getText());
                    } else if (((TextArr)textArrs.get(i)).getRole() == 3) {
                        // Shared tasks wait in xTask until xDare splits them.
                        xTask.add(((TextArr)textArrs.get(i)).getText());
                    }
                }
            }
            i++;
        }
    }

    /**
     * A disabled Next is shown blank with the inactive background; nextTrue restores the label and
     * the active background.
     */
    public void nextFalse() {
        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields3);
    }

    public void nextTrue() {
        next.setEnabled(true);
        next.setText(getResources().getString(R.string.nextbut));
        next.setBackgroundResource(R.drawable.fieldsma2);
    }

    /**
     * Draws the next question for whoever's turn x says and shows it prefixed with that name. It
     * blanks both draw buttons so there is one card per turn, enables Next and the arrows, and
     * sets ToD and lvl for rating.
     */
    public void QuestionBut() {
        openButtonLR();
        ToD = 11;
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        nextTrue();
        tasks.setEnabled(false);
        questions.setEnabled(false);
        questions.setBackgroundResource(R.drawable.fields3);
        questions.setText("");
        tasks.setBackgroundResource(R.drawable.fields3);
        tasks.setText("");
        whonext.setText("");
        // The label sent with a rating of this card marks it as a question.
        lvl = getResources().getString(R.string.lvl_rate2_true);
        // x is even on m's turns and odd on w's, matching the name NextBut put into whonext.
        if (x % 2 == 0) {
            // Pre-increment then wrap: with 3 cards qm goes 1, 2, then 3 wraps to 0 and the next
            // draw is 1 again. On a wrap the counterpart removal is skipped.
            ++qm;
            // NextBut enables this button only when no deck is empty, so get(0) after a wrap finds
            // an element.
            if (qm >= mQuest.size()) {
                qm = 0;
                text.setText(m + ", " + mQuest.get(qm));
                textForRate = mQuest.get(qm);
            } else {
                text.setText(m + ", " + mQuest.get(qm));
                textForRate = mQuest.get(qm);
                // Runs after the text is shown and reads that text, so only the partner's question
                // deck changes here.
                AnnihilationManQuest();
            }
        } else {
            // w's cursor moves only on w's turns, so each player walks a separate deck at a
            // separate pace.
            ++qw;
            if (qw >= wQuest.size()) {
                qw = 0;
                text.setText(w + ", " + wQuest.get(qw));
                textForRate = wQuest.get(qw);
            } else {
                text.setText(w + ", " + wQuest.get(qw));
                textForRate = wQuest.get(qw);
                AnnihilationWomanQuest();
            }
        }
    }

    /**
     * Draws the next task for the current player and wraps the same way as QuestionBut. The review
     * check comes before the timer check, so a timed task's text can be replaced by the review
     * prompt while its timer label is still set. textForRate is read before the removals, so it
     * names the card shown.
     */
    public void TaskBut() {
        // Arrows are enabled before the draw; searchTimerTM or searchTimerTW below may close them
        // again for a timed card.
        openButtonLR();
        // Recorded for AddDBText_B, so a bad mark made on a task is stored with tod 22 and removed
        // from task decks on later launches.
        ToD = 22;
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        tasks.setEnabled(false);
        questions.setEnabled(false);
        tasks.setBackgroundResource(R.drawable.fields3);
        tasks.setText("");
        questions.setBackgroundResource(R.drawable.fields3);
        questions.setText("");
        // nextTrue comes before the timer checks, because a timed card then calls nextFalse; in
        // the other order Next would stay on during a timed task.
        nextTrue();
        whonext.setText("");
        lvl = getResources().getString(R.string.lvl_rate2_dare);
        if (x % 2 == 0) {
            ++tm;
            // Same pre-increment and wrap rule as in QuestionBut, here over mTask.
            if (tm >= mTask.size()) {
                tm = 0;
                text.setText(m + ", " + mTask.get(tm));
                // The prompt check runs only on task draws and needs x above 10.
                searchReview();
                searchTimerTM();
                textForRate = mTask.get(tm);
            } else {
                text.setText(m + ", " + mTask.get(tm));
                searchReview();
                searchTimerTM();
                textForRate = mTask.get(tm);
                // Own-deck removals here, for the 11/13, 21/24 and 35/36 pairs, shrink mTask while
                // tm walks it, so the list tm indexes can become shorter between draws.
                AnnihilationManTask();
            }
        } else {
            // Same rule on w's side over wTask, with the timer and removal checks for w's strings.
            ++tw;
            if (tw >= wTask.size()) {
                tw = 0;
                text.setText(w + ", " + wTask.get(tw));
                WsearchReview();
                searchTimerTW();
                textForRate = wTask.get(tw);
            } else {
                text.setText(w + ", " + wTask.get(tw));
                WsearchReview();
                searchTimerTW();
                textForRate = wTask.get(tw);
                AnnihilationWomanTask();
            }
        }
    }

    /**
     * Ends the current turn. With any deck empty it opens Redactor and closes this screen instead.
     * Otherwise it re-enables both draw buttons, clears the card, timer and review2 button,
     * cancels all countdowns, then advances x and names the next player.
     */
    public void NextBut() {
        // Tested every turn, so a deck emptied by counterpart removals during play also ends the
        // round here.
        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {
            startActivity(new Intent(this, Redactor.class));
            finish();
        } else {
            // Rating buttons close at every turn change, so a card cannot be rated once the next
            // turn starts.
            closeButtonAll();
            tasks.startAnimation(animIn05);
            questions.startAnimation(animIn05);
            tasks.setEnabled(true);
            questions.setEnabled(true);
            // The timer button stays off until a timed task is drawn again.
            timer_start.setEnabled(false);
            review2.setEnabled(false);
            review2.setBackgroundResource(R.drawable.fields3);
            review2.setText("");
            questions.setBackgroundResource(R.drawable.fieldsma2);
            questions.setText(getResources().getString(R.string.questbut));
            tasks.setBackgroundResource(R.drawable.fieldsma2);
            tasks.setText(getResources().getString(R.string.taskbut));
            nextFalse();
            text.setText("");
            timer.setText("");
            // Timer state is reset along with the cancels, so the next timed card starts fresh
            // from timerStart.
            isTimerStarted = false;
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            // The counter goes up before the name is chosen, so after m's turn at an even x the
            // odd value names w.
            ++x;
            if (x % 2 == 0) {
                whonext.setText(m + getResources().getString(R.string.changetext));
            } else {
                whonext.setText(w + getResources().getString(R.string.changetext));
            }
            // Fires only when x equals 20, so the notice appears once per instance; NextLevelBut
            // clears the text again.
            if (x == 20) {
                textNextLvl.setText(getResources().getString(R.string.uplevel_text));
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.toastnext), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the info text in the card area and stops any countdown. Only Next is left usable, and
     * leaving through it goes to NextBut, which advances x as on any turn.
     */
    public void Info() {
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        whonext.setText("");
        timer.setText("");
        isTimerStarted = false;
        TimerOne.cancel();
        Timer120.cancel();
        Timer30.cancel();
        tasks.setEnabled(false);
        questions.setEnabled(false);
        // Next is enabled directly here rather than through nextTrue; the label and background are
        // set a few steps below.
        next.setEnabled(true);
        timer_start.setBackgroundResource(R.drawable.fields3);
        tasks.setBackgroundResource(R.drawable.fields3);
        tasks.setText("");
        questions.setBackgroundResource(R.drawable.fields3);
        questions.setText("");
        next.setText(getResources().getString(R.string.nextbut));
        next.setBackgroundResource(R.drawable.fieldsma2);
        text.setText(getResources().getString(R.string.infotext));
    }

    /**
     * Loads the four shared animations. onCreate runs it after the first view setup, and the
     * methods that start animations are only reached after onCreate finishes.
     */
    public void AnimOnOut() {
        animIn05 = AnimationUtils.loadAnimation(this, R.anim.fadein05);
        animIn15 = AnimationUtils.loadAnimation(this, R.anim.fadein15);
        animIn1 = AnimationUtils.loadAnimation(this, R.anim.fadein1);
        animout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    }

    /**
     * Initial hidden state of the level buttons, the same as NextLevelBut's even branch;
     * ChangeLVL1 stays usable as the toggle.
     */
    public void nameLvlstart() {
        ChangeLVL2.setEnabled(false);
        ChangeLVL3.setEnabled(false);
        ChangeLVL4.setEnabled(false);
        ChangeLVL2.setText("");
        ChangeLVL3.setText("");
        ChangeLVL4.setText("");
        ChangeLVL2.setBackgroundResource(R.drawable.fields3);
        ChangeLVL3.setBackgroundResource(R.drawable.fields3);
        ChangeLVL4.setBackgroundResource(R.drawable.fields3);
    }

    /**
     * Shows or hides the three level-switch buttons on each ChangeLVL1 press by the parity of
     * xLvl; the first press shows them. The level-up notice set at turn 20 is cleared either way.
     */
    public void NextLevelBut() {
        textNextLvl.setText("");
        ++xLvl;
        if (xLvl % 2 == 0) {
            ChangeLVL2.setEnabled(false);
            ChangeLVL3.setEnabled(false);
            ChangeLVL4.setEnabled(false);
            ChangeLVL2.setText("");
            ChangeLVL3.setText("");
            ChangeLVL4.setText("");
            ChangeLVL2.setBackgroundResource(R.drawable.fields3);
            ChangeLVL3.setBackgroundResource(R.drawable.fields3);
            ChangeLVL4.setBackgroundResource(R.drawable.fields3);
        } else {
            ChangeLVL2.setEnabled(true);
            ChangeLVL3.setEnabled(true);
            ChangeLVL4.setEnabled(true);
            // ChangeLVL2 carries the namelvl1_2 label and opens Level1 through
            // Purchases_check_lvl2.
            ChangeLVL2.setText(getResources().getString(R.string.namelvl1_2));
            ChangeLVL3.setText(getResources().getString(R.string.namelvl3_2));
            ChangeLVL4.setText(getResources().getString(R.string.namelvl4_2));
            ChangeLVL2.setBackgroundResource(R.drawable.buttlvl11);
            ChangeLVL3.setBackgroundResource(R.drawable.buttlvl33);
            ChangeLVL4.setBackgroundResource(R.drawable.buttlvl44);
            // The three fade lengths make the buttons appear one after another.
            ChangeLVL2.startAnimation(animIn05);
            ChangeLVL3.startAnimation(animIn1);
            ChangeLVL4.startAnimation(animIn15);
            textNextLvl.setText("");
        }
    }

    /**
     * Binds views, reads the two player names from the launching intent, shows m as the first
     * player and wires every click listener. It calls closeButtonAll, so the rating buttons start
     * hidden.
     */
    public void addListenerOnButton() {
        questions = findViewById(R.id.question);
        ChangeLVL1 = findViewById(R.id.changelvl1);
        ChangeLVL2 = findViewById(R.id.changelvl2);
        ChangeLVL3 = findViewById(R.id.changelvl3);
        ChangeLVL4 = findViewById(R.id.changelvl4);
        textNextLvl = findViewById(R.id.textnextlvl);
        tasks = findViewById(R.id.task);
        next = findViewById(R.id.next);
        text = findViewById(R.id.TEXT);
        whonext = findViewById(R.id.whoNext);
        infobut = findViewById(R.id.infobut);
        // Lets long card texts scroll inside the text view.
        text.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);
        timer_start = findViewById(R.id.timer_start);
        review2 = findViewById(R.id.review2);
        butL = findViewById(R.id.but2);
        butR = findViewById(R.id.but1);
        but_translit = findViewById(R.id.but3);
        but_bad = findViewById(R.id.but4);
        closeButtonAll();
        // If an extra is absent the name is null, and string concatenation then prints null before
        // cards and turn notices.
        w = getIntent().getStringExtra("woman");
        m = getIntent().getStringExtra("man");
        // x is still 0 here, so m is shown first, matching the even-turn rule in QuestionBut and
        // TaskBut.
        whonext.setText(m + getResources().getString(R.string.changetext));
        text.setText("");
        textNextLvl.setText("");
        ChangeLVL1.setOnClickListener(v -> NextLevelBut());
        ChangeLVL2.setOnClickListener(v -> Purchases_check_lvl2());
        ChangeLVL3.setOnClickListener(v -> Purchases_check_lvl3());
        ChangeLVL4.setOnClickListener(v -> Purchases_check_lvl4());
        timer_start.setOnClickListener(v -> timerStart());
        next.setOnClickListener(v -> NextBut());
        questions.setOnClickListener(v -> QuestionBut());
        tasks.setOnClickListener(v -> TaskBut());
        infobut.setOnClickListener(v -> Info());
        // The flag is committed first, then the link from url_reviev opens through ACTION_VIEW.
        review2.setOnClickListener(v -> {
            Level2.this.rewSave();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.url_reviev)));
            startActivity(intent);
        });
        // The left arrow only opens the translit and bad buttons; the right arrow sends the good
        // rating directly.
        butL.setOnClickListener(v -> but_L());
        butR.setOnClickListener(v -> but_R());
        but_translit.setOnClickListener(v -> But_Translit());
        but_bad.setOnClickListener(v -> But_Bad());
    }

    /**
     * Back returns to Start_couple carrying both names and closes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Start_couple.class);
        intent.putExtra("man", m);
        intent.putExtra("woman", w);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    /**
     * Stores the current card as a bad mark: its text, role, ToD (11 or 22) and lvl 2.
     * arrUser_basket reads these rows on later launches to drop the text from the decks, and
     * arrUser never deals them as cards. Empty text is not stored; in this screen the bad button
     * opens only after a draw has set textForRate.
     */
    public void AddDBText_B() {
        if (textForRate.length() != 0) {
            String text1 = textForRate;
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("text", text1);
            cv.put("role", role);
            cv.put("tod", ToD);
            cv.put("lvl", lvl_n);
            // The new row is not added to textArrs, so the card stays in this session's decks
            // until the next launch.
            db.insert("textpl", null, cv);
        }
    }

    // Texts stored with tod 11/22 were marked as bad and are dropped from the decks.
    public void arrUser_basket() {
        int i = 0;
        while (i < textArrs.size()) {
            // Only level-2 marks are applied; marks stored by other level screens with their own
            // lvl pass through untouched.
            if (((TextArr) textArrs.get(i)).getLvl() == 2) {
                if (((TextArr) textArrs.get(i)).getTod() == 11) {
                    // remove takes out one copy per stored row, so a text in a deck twice needs
                    // two marks; a mark for a text not in a deck changes nothing.
                    mQuest.remove(((TextArr) textArrs.get(i)).getText());
                    wQuest.remove(((TextArr) textArrs.get(i)).getText());
                    // Removing from xQuest here has no effect on the decks, since xTruth has
                    // already copied the halves out.
                    xQuest.remove(((TextArr) textArrs.get(i)).getText());
                } else if (((TextArr) textArrs.get(i)).getTod() == 22) {
                    mTask.remove(((TextArr) textArrs.get(i)).getText());
                    wTask.remove(((TextArr) textArrs.get(i)).getText());
                    xTask.remove(((TextArr) textArrs.get(i)).getText());
                }
            }
            i++;
        }
    }

    /**
     * Sends rating code 2 for the current card and hides the rating row, so one card is sent at
     * most once through this button.
     */
    public void But_Translit() {
        closeButtonAll();
        sendOnServer("2");
    }

    /**
     * Stores the bad mark locally before sending code 3, so the mark is kept even when the upload
     * fails.
     */
    public void But_Bad() {
        AddDBText_B();
        closeButtonAll();
        sendOnServer("3");
    }

    /**
     * Sends nothing itself; it only opens the two text buttons.
     */
    public void but_L() {
        openButton34();
    }

    /**
     * Sends code 1; any exception is shown as a toast rather than escaping the click handler.
     */
    public void but_R() {
        try {
            closeButtonAll();
            sendOnServer("1");
        } catch (Exception e) {
            showToast(e.toString());
        }
    }

    /**
     * Disables and blanks all four rating buttons. Only the two text buttons have labels to clear;
     * the arrows differ only by background.
     */
    public void closeButtonAll() {
        but_translit.setEnabled(false);
        but_bad.setEnabled(false);
        butL.setEnabled(false);
        butR.setEnabled(false);
        but_translit.setBackgroundResource(R.drawable.fields3);
        but_bad.setBackgroundResource(R.drawable.fields3);
        butL.setBackgroundResource(R.drawable.fields3);
        butR.setBackgroundResource(R.drawable.fields3);
        but_translit.setText("");
        but_bad.setText("");
    }

    /**
     * Shows the two arrows with their images; the text buttons stay closed until but_L.
     */
    public void openButtonLR() {
        butL.startAnimation(animIn15);
        butR.startAnimation(animIn15);
        butL.setEnabled(true);
        butR.setEnabled(true);
        butL.setBackgroundResource(R.drawable.sparrow2);
        butR.setBackgroundResource(R.drawable.sparrow);
    }

    /**
     * Labels and enables the translit and bad buttons; the arrows keep their state, so the right
     * arrow can still send code 1 afterwards.
     */
    public void openButton34() {
        but_translit.setEnabled(true);
        but_bad.setEnabled(true);
        but_translit.setBackgroundResource(R.drawable.but34);
        but_bad.setBackgroundResource(R.drawable.but34);
        but_translit.setText(getResources().getString(R.string.name_but_translit));
        but_bad.setText(getResources().getString(R.string.name_but_bad));
    }

    // Rating codes: "1" good, "2" translit, "3" bad.
    private void sendOnServer(String comm) {
        if (isSend){
            // The confirmation toast shows before the upload result is known; failures are
            // reported later by onServerError.
            if (comm.equals("1")) showToast(R.string.textrate_good);
            if (comm.equals("2")) showToast(R.string.textrate_translit);
            if (comm.equals("3")) showToast(R.string.textrate_bad);
            // Uploads the card text without the name prefix, together with the lvl label from the
            // last draw and the code.
            server.loadSendStatus(textForRate, lvl, comm);
        } else {
            showToast(R.string.textrate4);
        }
    }

    /**
     * Progress reports are not used here.
     */
    @Override
    public void onServerUploadPercent(Server server, int type, int percent) {

    }

    /**
     * Handles only send-status replies. The reply is parsed as XML with entity-reference expansion
     * turned off, and any parse failure shows the error toast; a reply that parses shows nothing.
     */
    @Override
    public void onServerLoad(Server server, String res, int type) {
        if (type == Server.CHTO_SEND_STATUS) {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setExpandEntityReferences(false);
                DocumentBuilder builder = factory.newDocumentBuilder();
                // The whole reply string is parsed in memory through a StringReader.
                Document dr = builder.parse(new InputSource(new StringReader(res)));
                NodeList list = dr.getElementsByTagName("ok");
                if (list != null) {
                    list.getLength();
                }
            } catch (Exception e) {
                showToast(R.string.str_error);
            }
        }
    }

    /**
     * Send-status failures show a connection toast and set isSend to true; other request types are
     * ignored.
     */
    @Override
    public void onServerError(Server server, int type) {
        if (type == Server.CHTO_SEND_STATUS) {
            isSend = true;
            showToast(R.string.internet_problem);
        }
    }

    /**
     * runOnUiThread lets the server callbacks call this from whatever thread they run on; the
     * string id is resolved inside the runnable.
     */
    private void showToast(int resIdStr){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Level2.this, getString(resIdStr), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Text version used for exception messages from onCreate and but_R.
     */
    private void showToast(String str){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Level2.this, str, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens Level1 with both names and finishes this screen, so it does not stay on the back
     * stack.
     */
    public void Purchases_check_lvl2() {
        Intent k = new Intent(this, Level1.class);
        k.putExtra("man", m);
        k.putExtra("woman", w);
        startActivity(k);
        finish();
    }

    /**
     * Same hand-off to Level3.
     */
    public void Purchases_check_lvl3() {
        Intent k = new Intent(this, Level3.class);
        k.putExtra("man", m);
        k.putExtra("woman", w);
        startActivity(k);
        finish();
    }

    /**
     * Same hand-off to Level4.
     */
    public void Purchases_check_lvl4() {
        Intent k = new Intent(this, Level4.class);
        k.putExtra("man", m);
        k.putExtra("woman", w);
        startActivity(k);
        finish();
    }

    /**
     * Cancelling stops pending ticks that would otherwise keep updating the timer view after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        TimerOne.cancel();
        Timer120.cancel();
        Timer30.cancel();
        super.onDestroy();
    }

    /**
     * Hands permission results to PermissionManager after the platform's own handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
