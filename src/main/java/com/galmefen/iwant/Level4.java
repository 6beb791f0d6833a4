/*
 * Runs one level of a two-player card game with questions and tasks. It fills four decks, the
 * man's and the woman's questions and tasks, from string resources and from level-4 rows of the
 * local textpl table, then deals cards turn by turn as the on-screen buttons are pressed. The
 * saved Pref_set choice decides which sources fill the decks. Shared rows are split between both
 * players, and rows saved earlier as rejected are removed before play starts. Some task texts arm
 * a countdown that must be touched before next unlocks. Rating buttons send the shown card text
 * and a status through a Server object, a "bad" rating also stores the text so it is left out next
 * time, and this activity receives the Server's replies as its listener.
 */
package com.galmefen.iwant;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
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
 * Implements Server.IServerListener so the Server built in onCreate can report upload progress,
 * loaded responses and errors back to this screen.
 */
public class Level4 extends Activity implements Server.IServerListener {

    /**
     * qm and qw hold the position of the last question shown from mQuest and wQuest. Each starts
     * at 0 and is incremented before it is read, so the first card shown is index 1.
     */
    public int qm;
    public int qw;
    /**
     * tm and tw do the same for mTask and wTask. They are reset to 0 when a task deck is rebuilt
     * in TaskBut.
     */
    public int tm;
    public int tw;
    /**
     * Shows the current card as name, comma and card text. The Annihilation and searchTimer
     * methods match against this text, not against textForRate.
     */
    public TextView text;
    public TextView whonext;
    /**
     * Shows either the armed length label or the seconds left, and timerStart reads it back to
     * decide which countdown to run.
     */
    public TextView timer;
    public Button questions;
    public Button tasks;
    public Button next;
    /**
     * Turn counter. Even means the man's turn and odd the woman's, and only NextBut increments it.
     */
    public int x;
    public String value;
    public String w; // ссылка на переменную с именем девушки
    /**
     * The man's name from the "man" extra. It prefixes his cards and is passed on to other screens
     * together with w.
     */
    public String m;
    /**
     * Written as the role column of every basket row AddDBText_B saves, and nothing here changes
     * it.
     */
    public int role = 1;
    /**
     * Written as the lvl column of basket rows. It matches the 4 that arrUser and arrUser_basket
     * filter on, so saved rows come back to this level.
     */
    public int lvl_n = 4;
    /**
     * Set to 11 by QuestionBut and 22 by TaskBut, and saved as the tod of basket rows. These are
     * the codes arrUser_basket looks for.
     */
    public int ToD = 11;
    public Button timer_start;
    public Button butL;
    public Button butR;
    public Button but_translit;
    public Button but_bad;
    public Button infobut;
    /**
     * Rating category sent to the server with each rating. It is replaced by the lvl_rate4_true or
     * lvl_rate4_dare resource whenever a card is dealt.
     */
    public String lvl = "1";
    /**
     * The four live decks. Cards are read by index and removed when a partner's paired card is
     * shown.
     */
    public ArrayList<String> mQuest = new ArrayList<String>();
    public ArrayList<String> wQuest = new ArrayList<String>();
    public ArrayList<String> mTask = new ArrayList<String>();
    public ArrayList<String> wTask = new ArrayList<String>();
    /**
     * Copies of the task decks taken at the end of onCreate, after basket pruning. They are used
     * to rebuild a task deck that has been dealt through.
     */
    public ArrayList<String> mTaskStart = new ArrayList<String>();
    public ArrayList<String> wTaskStart = new ArrayList<String>();
    /**
     * Bare text of the last dealt card, without the name prefix. It is what a rating sends and
     * what the bad rating stores.
     */
    public String textForRate;
    /**
     * Click counter for ChangeLVL1. Odd shows the three level-switch buttons and even hides them.
     */
    public int xLvl = 0;
    /**
     * True between a start press and a stop press of timer_start. It is not cleared when a
     * countdown finishes.
     */
    public boolean isTimerStarted = false;
    /**
     * Length label of the current timed task, kept so a restart after stopping can pick the same
     * timer.
     */
    public String timerLabel = "";
    /**
     * Database rows with role 3, meant for both players. xDare and xTruth split them between the
     * two decks.
     */
    public ArrayList<String> xTask = new ArrayList<String>();
    public ArrayList<String> xQuest = new ArrayList<String>();
    /**
     * Raw list of TextArr objects for every textpl row, hence the casts where it is read.
     */
    public ArrayList textArrs;
    public Button ChangeLVL1;
    public Button ChangeLVL2;
    public Button ChangeLVL3;
    public Button ChangeLVL4;
    /**
     * Saved radio-button id that UserSPref switches on.
     */
    private int settings;
    public Animation animout;
    public Animation animIn05;
    public Animation animIn1;
    public Animation animIn15;
    static SharedPreferences sPref_set;

    private Server server;
    /**
     * When false, sendOnServer only shows a toast and sends nothing. It starts true.
     */
    private boolean isSend = true;

    public DBHelper dbHelper;

    /**
     * Builds the screen in a fixed order. Views must be found in addListenerOnButton before fonts,
     * level buttons and deck checks touch them. DBstart must fill textArrs before UserSPref reads
     * it, and the decks must exist before startText checks for empties and arrUser_basket prunes
     * them. The start copies are taken last so they hold the pruned decks. Any exception skips the
     * remaining steps and is shown as a toast with its text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {

            // Hands the two network permission names to PermissionManager, and
            // onRequestPermissionsResult below forwards any result back to it.
            PermissionManager.check(this,
                    new String[]{"android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET"});

            setContentView(R.layout.level4);
            addListenerOnButton();

            // This activity is passed in and, as an IServerListener, receives the callbacks
            // implemented at the end of this class.
            server = new Server(this, this);

            sPref_set = getSharedPreferences("Pref_set",MODE_PRIVATE);
            // The stored value is compared in UserSPref with radio-button ids. It is 0 when
            // nothing was ever saved under this key.
            settings = sPref_set.getInt("Pref_set", 0);

            nameLvlstart();
            DBstart();
            UserSPref();

            // Next stays blank and disabled until a question or task is dealt.
            next.setEnabled(false);
            next.setText("");
            next.setBackgroundResource(R.drawable.fields3);
            // The timer button stays off until a timed task arms it in searchTimerTM or
            // searchTimerTW.
            timer_start.setEnabled(false);


            AssetsGo();
            AnimOnOut();
            // Runs after the decks are filled, because it only reacts to an empty deck.
            startText();
            // Must come after UserSPref, so the resource cards are loaded and can be pruned too.
            // It must also come before the start copies, so rebuilt task decks stay pruned.
            arrUser_basket();
            // The task decks as dealt at the start; TaskBut deals them again when one runs out.
            mTaskStart.addAll(mTask);
            wTaskStart.addAll(wTask);
        }
        catch(Exception e) {
            showToast(e.toString());
        }
    }

    /**
     * Picks a font by comparing the Lang string resource with "укр". When they are equal the
     * ucraine bold asset is used, otherwise bom. The same typeface is then set on the nine buttons
     * and labels listed in both branches.
     */
    public void AssetsGo() {
        String localeName = getResources().getString(R.string.Lang); //  проверка языка системы

        if (localeName.equals("укр")){

            Typeface myTF = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/ucraine.ttf");

            whonext.setTypeface(myTF);
            tasks.setTypeface(myTF);
            questions.setTypeface(myTF);
            next.setTypeface(myTF);
            timer.setTypeface(myTF);
            ChangeLVL1.setTypeface(myTF);
            ChangeLVL2.setTypeface(myTF);
            ChangeLVL3.setTypeface(myTF);
            ChangeLVL4.setTypeface(myTF);

        } else {

            Typeface myTF = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            Typeface.createFromAsset(getAssets(), "fonts/light.TTF");

            whonext.setTypeface(myTF);
            tasks.setTypeface(myTF);
            questions.setTypeface(myTF);
            next.setTypeface(myTF);
            timer.setTypeface(myTF);
            ChangeLVL1.setTypeface(myTF);
            ChangeLVL2.setTypeface(myTF);
            ChangeLVL3.setTypeface(myTF);
            ChangeLVL4.setTypeface(myTF);
        }
    }

    /**
     * Reads every textpl row, whatever its lvl, into textArrs as TextArr objects built from id,
     * text, role, tod and lvl. Filtering by level and kind happens later, in arrUser and
     * arrUser_basket. An empty table logs "0 rows" and leaves textArrs empty, so those later
     * passes add and remove nothing.
     */
    public void DBstart(){

        dbHelper = new DBHelper(this);

        Cursor c;

        textArrs = new ArrayList<TextArr>();

        textArrs.clear();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        c = db.query("textpl", null, null, null, null, null, null);
        if (c.moveToFirst()) {
            // Column positions are looked up once, before the loop, and reused for every row.
            int idIndex = c.getColumnIndex("_id");
            int nameIndex = c.getColumnIndex("text");
            int roleIndex = c.getColumnIndex("role");
            int todIndex = c.getColumnIndex("tod");
            int lvlIndex = c.getColumnIndex("lvl");
            do {
                Log.d("mLog", "ID = " + c.getInt(idIndex) +
                        ", text = " + c.getString(nameIndex) +
                        ", роль = " + c.getInt(roleIndex) +
                        ", ToD = " + c.getInt(todIndex) +
                        ", lvl = " + c.getInt(lvlIndex) );
                // Each row is logged and then appended in cursor order, so duplicates in the table
                // become duplicate entries here.
                textArrs.add(new TextArr(c.getInt(idIndex), c.getString(nameIndex), c.getInt(roleIndex), c.getInt(todIndex), c.getInt(lvlIndex)));
            } while (c.moveToNext());

        } else Log.d("mLog", "0 rows");
        // The cursor is closed once all rows are copied into textArrs.
        c.close();
    }

    /**
     * Fills the decks according to the saved choice. radioButton1add and 0 load only the built-in
     * resource cards, radioButton2add adds database rows and then the resource cards, and
     * radioButton3add loads database rows only. Any other saved value loads nothing, which leaves
     * every deck empty so startText blocks play.
     */
    public void UserSPref(){

        switch (settings) {
            case R.id.radioButton1add:
                // arrUser has not run in this case, so xQuest and xTask are empty and these two
                // calls add nothing.
                xTruth();
                xDare();
                mQuestions();
                wQuestions();
                mTasks();
                wTasks();
                break;

            case R.id.radioButton2add:
                // This loads database rows of lvl 4 into the lists. It is kept apart from the
                // resource loaders so that it runs before the shared lists are split.
                arrUser();
                xTruth();
                xDare();
                mQuestions();
                wQuestions();
                mTasks();
                wTasks();
                break;

            case R.id.radioButton3add:
                arrUser();
                // Database only. The resource loaders, which also sort and shuffle, are skipped,
                // so each player's own rows stay in table order and only the shared halves,
                // shuffled inside xTruth and xDare, are appended.
                xTruth();
                xDare();
                break;

            // getInt returns 0 when Pref_set was never saved, and this case loads the same as
            // radioButton1add.
            case 0:
                xTruth();
                xDare();
                mQuestions();
                wQuestions();
                mTasks();
                wTasks();
                break;
        }
    }

    /**
     * Guards play. When any of the four decks is empty, the question, task and rating buttons are
     * blanked and disabled and an explanation is shown. For example, database-only mode with no
     * level-4 task rows for the woman or for both players leaves wTask empty and triggers this
     * branch.
     */
    public void startText(){

        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0){

            questions.setEnabled(false);
            tasks.setEnabled(false);
            // Next is left as the only way out, and NextBut finds the same empty deck and opens
            // Redactor.
            nextTrue();
            questions.setBackgroundResource(R.drawable.fields3);
            questions.setText("");
            tasks.setBackgroundResource(R.drawable.fields3);
            tasks.setText("");
            whonext.setText("");
            text.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));
            closeButtonAll();

        }
    }

    /**
     * Toggles the countdown for the dealt timed task. Every press re-enables next and the left and
     * right rating buttons, so a timed task stays blocked only until its timer is first touched. A
     * stop press cancels all three timers, and a later start runs the chosen one again from its
     * full length.
     */
    public void timerStart(){

        nextTrue();
        openButtonLR();

        // по кнопке таймер запускает таймер по условию с запускалкой/остановкой по кнопке
        if(isTimerStarted==false) {

            // A stopped timer shows its seconds left, so the length read at the first start is kept.
            if (!timer.getText().toString().endsWith(getString(R.string.second)))
                timerLabel = timer.getText().toString();
            // Example for a timer30 task. The first press starts Timer30, the second cancels it,
            // and the third finds the text ending in the second suffix, keeps timer30 and restarts
            // from 30. After a finish the text is "0:00", which becomes the label and matches none
            // of the three, so the 60-second timer runs.
            if (timerLabel.equals(getString(R.string.timer60)))
            {
                TimerOne.start();
            }else if (timerLabel.equals(getString(R.string.timer120)))
            {
                Timer120.start();
            }else if (timerLabel.equals(getString(R.string.timer30)))
            {
                Timer30.start();
            } else {
                // Any label other than the three known ones, including "0:00", falls back to 60
                // seconds.
                TimerOne.start();
            }
            isTimerStarted=true;
        }else {
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();
            isTimerStarted=false;
        }
    }

    /**
     * Called by TaskBut right after a man's task is shown. It looks for fixed task texts inside
     * the shown text by substring, and the first match in the listed order wins. tm4u39 gives 30
     * seconds, tm4o8 and tm4u41 give 120, and the rest give 60. A match enables the timer button
     * and disables next and all rating buttons, undoing the openButtonLR that TaskBut ran just
     * before. A task matching none leaves timer_start disabled, as NextBut left it.
     */
    public void searchTimerTM(){

        if (text.getText().toString().contains(getString(R.string.tm4u39))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer30));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4o14))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4u11))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4u20))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4u21))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4u23))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4u28))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4o17))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4o8))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tm4u41))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }
    }

    /**
     * Same scheme for the woman's tasks. tw4o14, tw4u36, tw4u12, tw4u40 and tw4o17 give 60
     * seconds, tw4o8, tw4u16, tw4u19 and tw4u43 give 120, and none gives 30.
     */
    public void searchTimerTW () {

        if (text.getText().toString().contains(getString(R.string.tw4o14))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4u36))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4u12))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4u40))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        } else if (text.getText().toString().contains(getString(R.string.tw4o17))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer60));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4o8))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4u16))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4u19))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }else if (text.getText().toString().contains(getString(R.string.tw4u43))){
            timer_start.setEnabled(true);
            timer.setText(getString(R.string.timer120));
            nextFalse();
            closeButtonAll();
        }

    }

    /**
     * Runs after a man's task is shown from a deck that did not wrap. When the shown text contains
     * tm4oN, the first equal tw4oN entry is dropped from wTask, for N from 1 to 18, and only the
     * first matching N in order is handled. Example: showing tm4o5 removes tw4o5, so the woman is
     * not dealt that counterpart until wTask is rebuilt from wTaskStart. remove leaves wTask
     * unchanged when the text is absent.
     */
    public void AnnihilationManTask(){

        if (text.getText().toString().contains(getString(R.string.tm4o1))){
            wTask.remove(getString(R.string.tw4o1));
        }else if (text.getText().toString().contains(getString(R.string.tm4o2))){
            wTask.remove(getString(R.string.tw4o2));
        }else if (text.getText().toString().contains(getString(R.string.tm4o3))){
            wTask.remove(getString(R.string.tw4o3));
        }else if (text.getText().toString().contains(getString(R.string.tm4o4))){
            wTask.remove(getString(R.string.tw4o4));
        }else if (text.getText().toString().contains(getString(R.string.tm4o5))){
            wTask.remove(getString(R.string.tw4o5));
        }else if (text.getText().toString().contains(getString(R.string.tm4o6))){
            wTask.remove(getString(R.string.tw4o6));
        }else if (text.getText().toString().contains(getString(R.string.tm4o7))){
            wTask.remove(getString(R.string.tw4o7));
        }else if (text.getText().toString().contains(getString(R.string.tm4o8))){
            wTask.remove(getString(R.string.tw4o8));
        }else if (text.getText().toString().contains(getString(R.string.tm4o9))){
            wTask.remove(getString(R.string.tw4o9));
        }else if (text.getText().toString().contains(getString(R.string.tm4o10))){
            wTask.remove(getString(R.string.tw4o10));
        }else if (text.getText().toString().contains(getString(R.string.tm4o11))){
            wTask.remove(getString(R.string.tw4o11));
        }else if (text.getText().toString().contains(getString(R.string.tm4o10))){
            wTask.remove(getString(R.string.tw4o10));
        }else if (text.getText().toString().contains(getString(R.string.tm4o11))){
            wTask.remove(getString(R.string.tw4o11));
        }else if (text.getText().toString().contains(getString(R.string.tm4o12))){
            wTask.remove(getString(R.string.tw4o12));
        }else if (text.getText().toString().contains(getString(R.string.tm4o13))){
            wTask.remove(getString(R.string.tw4o13));
        }else if (text.getText().toString().contains(getString(R.string.tm4o14))){
            wTask.remove(getString(R.string.tw4o14));
        }else if (text.getText().toString().contains(getString(R.string.tm4o15))){
            wTask.remove(getString(R.string.tw4o15));
        }else if (text.getText().toString().contains(getString(R.string.tm4o16))){
            wTask.remove(getString(R.string.tw4o16));
        }else if (text.getText().toString().contains(getString(R.string.tm4o17))){
            wTask.remove(getString(R.string.tw4o17));
        }else if (text.getText().toString().contains(getString(R.string.tm4o18))){
            wTask.remove(getString(R.string.tw4o18));
        }
    }

    /**
     * Mirror of AnnihilationManTask. A shown tw4oN removes the first tm4oN from mTask, for N from
     * 1 to 18.
     */
    public void AnnihilationWomanTask(){

        if (text.getText().toString().contains(getString(R.string.tw4o1))){
            mTask.remove(getString(R.string.tm4o1));
        }else if (text.getText().toString().contains(getString(R.string.tw4o2))){
            mTask.remove(getString(R.string.tm4o2));
        }else if (text.getText().toString().contains(getString(R.string.tw4o3))){
            mTask.remove(getString(R.string.tm4o3));
        }else if (text.getText().toString().contains(getString(R.string.tw4o4))){
            mTask.remove(getString(R.string.tm4o4));
        }else if (text.getText().toString().contains(getString(R.string.tw4o5))){
            mTask.remove(getString(R.string.tm4o5));
        }else if (text.getText().toString().contains(getString(R.string.tw4o6))){
            mTask.remove(getString(R.string.tm4o6));
        }else if (text.getText().toString().contains(getString(R.string.tw4o7))){
            mTask.remove(getString(R.string.tm4o7));
        }else if (text.getText().toString().contains(getString(R.string.tw4o8))){
            mTask.remove(getString(R.string.tm4o8));
        }else if (text.getText().toString().contains(getString(R.string.tw4o9))){
            mTask.remove(getString(R.string.tm4o9));
        }else if (text.getText().toString().contains(getString(R.string.tw4o10))){
            mTask.remove(getString(R.string.tm4o10));
        }else if (text.getText().toString().contains(getString(R.string.tw4o11))){
            mTask.remove(getString(R.string.tm4o11));
        }else if (text.getText().toString().contains(getString(R.string.tw4o10))){
            mTask.remove(getString(R.string.tm4o10));
        }else if (text.getText().toString().contains(getString(R.string.tw4o11))){
            mTask.remove(getString(R.string.tm4o11));
        }else if (text.getText().toString().contains(getString(R.string.tw4o12))){
            mTask.remove(getString(R.string.tm4o12));
        }else if (text.getText().toString().contains(getString(R.string.tw4o13))){
            mTask.remove(getString(R.string.tm4o13));
        }else if (text.getText().toString().contains(getString(R.string.tw4o14))){
            mTask.remove(getString(R.string.tm4o14));
        }else if (text.getText().toString().contains(getString(R.string.tw4o15))){
            mTask.remove(getString(R.string.tm4o15));
        }else if (text.getText().toString().contains(getString(R.string.tw4o16))){
            mTask.remove(getString(R.string.tm4o16));
        }else if (text.getText().toString().contains(getString(R.string.tw4o17))){
            mTask.remove(getString(R.string.tm4o17));
        }else if (text.getText().toString().contains(getString(R.string.tw4o18))){
            mTask.remove(getString(R.string.tm4o18));
        }

    }

    /**
     * When the shown text contains qm4oN, the first qw4oN is removed from wQuest, for N from 1 to
     * 31. Question decks are never rebuilt, so such a removal lasts as long as this activity.
     */
    public void AnnihilationManQuest(){
        if (text.getText().toString().contains(getString(R.string.qm4o1))){
            wQuest.remove(getString(R.string.qw4o1));
        }else if (text.getText().toString().contains(getString(R.string.qm4o2))){
            wQuest.remove(getString(R.string.qw4o2));
        }else if (text.getText().toString().contains(getString(R.string.qm4o3))){
            wQuest.remove(getString(R.string.qw4o3));
        }else if (text.getText().toString().contains(getString(R.string.qm4o4))){
            wQuest.remove(getString(R.string.qw4o4));
        }else if (text.getText().toString().contains(getString(R.string.qm4o5))){
            wQuest.remove(getString(R.string.qw4o5));
        }else if (text.getText().toString().contains(getString(R.string.qm4o6))){
            wQuest.remove(getString(R.string.qw4o6));
        }else if (text.getText().toString().contains(getString(R.string.qm4o7))){
            wQuest.remove(getString(R.string.qw4o7));
        }else if (text.getText().toString().contains(getString(R.string.qm4o8))){
            wQuest.remove(getString(R.string.qw4o8));
        }else if (text.getText().toString().contains(getString(R.string.qm4o9))){
            wQuest.remove(getString(R.string.qw4o9));
        }else if (text.getText().toString().contains(getString(R.string.qm4o10))){
            wQuest.remove(getString(R.string.qw4o10));
        }else if (text.getText().toString().contains(getString(R.string.qm4o11))){
            wQuest.remove(getString(R.string.qw4o11));
        }else if (text.getText().toString().contains(getString(R.string.qm4o10))){
            wQuest.remove(getString(R.string.qw4o10));
        }else if (text.getText().toString().contains(getString(R.string.qm4o11))){
            wQuest.remove(getString(R.string.qw4o11));
        }else if (text.getText().toString().contains(getString(R.string.qm4o12))){
            wQuest.remove(getString(R.string.qw4o12));
        }else if (text.getText().toString().contains(getString(R.string.qm4o13))){
            wQuest.remove(getString(R.string.qw4o13));
        }else if (text.getText().toString().contains(getString(R.string.qm4o14))){
            wQuest.remove(getString(R.string.qw4o14));
        }else if (text.getText().toString().contains(getString(R.string.qm4o15))){
            wQuest.remove(getString(R.string.qw4o15));
        }else if (text.getText().toString().contains(getString(R.string.qm4o16))){
            wQuest.remove(getString(R.string.qw4o16));
        }else if (text.getText().toString().contains(getString(R.string.qm4o17))){
            wQuest.remove(getString(R.string.qw4o17));
        }else if (text.getText().toString().contains(getString(R.string.qm4o18))){
            wQuest.remove(getString(R.string.qw4o18));
        }else if (text.getText().toString().contains(getString(R.string.qm4o19))){
            wQuest.remove(getString(R.string.qw4o19));
        }else if (text.getText().toString().contains(getString(R.string.qm4o20))){
            wQuest.remove(getString(R.string.qw4o20));
        }else if (text.getText().toString().contains(getString(R.string.qm4o21))){
            wQuest.remove(getString(R.string.qw4o21));
        }else if (text.getText().toString().contains(getString(R.string.qm4o22))){
            wQuest.remove(getString(R.string.qw4o22));
        }else if (text.getText().toString().contains(getString(R.string.qm4o23))){
            wQuest.remove(getString(R.string.qw4o23));
        }else if (text.getText().toString().contains(getString(R.string.qm4o24))){
            wQuest.remove(getString(R.string.qw4o24));
        }else if (text.getText().toString().contains(getString(R.string.qm4o25))){
            wQuest.remove(getString(R.string.qw4o25));
        }else if (text.getText().toString().contains(getString(R.string.qm4o26))){
            wQuest.remove(getString(R.string.qw4o26));
        }else if (text.getText().toString().contains(getString(R.string.qm4o27))){
            wQuest.remove(getString(R.string.qw4o27));
        }else if (text.getText().toString().contains(getString(R.string.qm4o28))){
            wQuest.remove(getString(R.string.qw4o28));
        }else if (text.getText().toString().contains(getString(R.string.qm4o29))){
            wQuest.remove(getString(R.string.qw4o29));
        }else if (text.getText().toString().contains(getString(R.string.qm4o30))){
            wQuest.remove(getString(R.string.qw4o30));
        }else if (text.getText().toString().contains(getString(R.string.qm4o31))){
            wQuest.remove(getString(R.string.qw4o31));
        }
    }

    /**
     * Mirror of AnnihilationManQuest. A shown qw4oN removes the first qm4oN from mQuest, for N
     * from 1 to 31.
     */
    public void AnnihilationWomanQuest(){

        if (text.getText().toString().contains(getString(R.string.qw4o1))){
            mQuest.remove(getString(R.string.qm4o1));
        }else if (text.getText().toString().contains(getString(R.string.qw4o2))){
            mQuest.remove(getString(R.string.qm4o2));
        }else if (text.getText().toString().contains(getString(R.string.qw4o3))){
            mQuest.remove(getString(R.string.qm4o3));
        }else if (text.getText().toString().contains(getString(R.string.qw4o4))){
            mQuest.remove(getString(R.string.qm4o4));
        }else if (text.getText().toString().contains(getString(R.string.qw4o5))){
            mQuest.remove(getString(R.string.qm4o5));
        }else if (text.getText().toString().contains(getString(R.string.qw4o6))){
            mQuest.remove(getString(R.string.qm4o6));
        }else if (text.getText().toString().contains(getString(R.string.qw4o7))){
            mQuest.remove(getString(R.string.qm4o7));
        }else if (text.getText().toString().contains(getString(R.string.qw4o8))){
            mQuest.remove(getString(R.string.qm4o8));
        }else if (text.getText().toString().contains(getString(R.string.qw4o9))){
            mQuest.remove(getString(R.string.qm4o9));
        }else if (text.getText().toString().contains(getString(R.string.qw4o10))){
            mQuest.remove(getString(R.string.qm4o10));
        }else if (text.getText().toString().contains(getString(R.string.qw4o11))){
            mQuest.remove(getString(R.string.qm4o11));
        }else if (text.getText().toString().contains(getString(R.string.qw4o10))){
            mQuest.remove(getString(R.string.qm4o10));
        }else if (text.getText().toString().contains(getString(R.string.qw4o11))){
            mQuest.remove(getString(R.string.qm4o11));
        }else if (text.getText().toString().contains(getString(R.string.qw4o12))){
            mQuest.remove(getString(R.string.qm4o12));
        }else if (text.getText().toString().contains(getString(R.string.qw4o13))){
            mQuest.remove(getString(R.string.qm4o13));
        }else if (text.getText().toString().contains(getString(R.string.qw4o14))){
            mQuest.remove(getString(R.string.qm4o14));
        }else if (text.getText().toString().contains(getString(R.string.qw4o15))){
            mQuest.remove(getString(R.string.qm4o15));
        }else if (text.getText().toString().contains(getString(R.string.qw4o16))){
            mQuest.remove(getString(R.string.qm4o16));
        }else if (text.getText().toString().contains(getString(R.string.qw4o17))){
            mQuest.remove(getString(R.string.qm4o17));
        }else if (text.getText().toString().contains(getString(R.string.qw4o18))){
            mQuest.remove(getString(R.string.qm4o18));
        }else if (text.getText().toString().contains(getString(R.string.qw4o19))){
            mQuest.remove(getString(R.string.qm4o19));
        }else if (text.getText().toString().contains(getString(R.string.qw4o20))){
            mQuest.remove(getString(R.string.qm4o20));
        }else if (text.getText().toString().contains(getString(R.string.qw4o21))){
            mQuest.remove(getString(R.string.qm4o21));
        }else if (text.getText().toString().contains(getString(R.string.qw4o22))){
            mQuest.remove(getString(R.string.qm4o22));
        }else if (text.getText().toString().contains(getString(R.string.qw4o23))){
            mQuest.remove(getString(R.string.qm4o23));
        }else if (text.getText().toString().contains(getString(R.string.qw4o24))){
            mQuest.remove(getString(R.string.qm4o24));
        }else if (text.getText().toString().contains(getString(R.string.qw4o25))){
            mQuest.remove(getString(R.string.qm4o25));
        }else if (text.getText().toString().contains(getString(R.string.qw4o26))){
            mQuest.remove(getString(R.string.qm4o26));
        }else if (text.getText().toString().contains(getString(R.string.qw4o27))){
            mQuest.remove(getString(R.string.qm4o27));
        }else if (text.getText().toString().contains(getString(R.string.qw4o28))){
            mQuest.remove(getString(R.string.qm4o28));
        }else if (text.getText().toString().contains(getString(R.string.qw4o29))){
            mQuest.remove(getString(R.string.qm4o29));
        }else if (text.getText().toString().contains(getString(R.string.qw4o30))){
            mQuest.remove(getString(R.string.qm4o30));
        }else if (text.getText().toString().contains(getString(R.string.qw4o31))){
            mQuest.remove(getString(R.string.qm4o31));
        }
    }

    public void mQuestions(){

        // Appends 32 resource questions for the man, qm4o1 to qm4o31 and qm4u1, after whatever
        // arrUser or xTruth already put in mQuest.
        mQuest.add(getResources().getString(R.string.qm4o1));
        mQuest.add(getResources().getString(R.string.qm4o2));
        mQuest.add(getResources().getString(R.string.qm4o3));
        mQuest.add(getResources().getString(R.string.qm4o4));
        mQuest.add(getResources().getString(R.string.qm4o5));
        mQuest.add(getResources().getString(R.string.qm4o6));
        mQuest.add(getResources().getString(R.string.qm4o7));
        mQuest.add(getResources().getString(R.string.qm4o8));
        mQuest.add(getResources().getString(R.string.qm4o9));
        mQuest.add(getResources().getString(R.string.qm4o10));
        mQuest.add(getResources().getString(R.string.qm4o11));
        mQuest.add(getResources().getString(R.string.qm4o12));
        mQuest.add(getResources().getString(R.string.qm4o13));
        mQuest.add(getResources().getString(R.string.qm4o14));
        mQuest.add(getResources().getString(R.string.qm4o15));
        mQuest.add(getResources().getString(R.string.qm4o16));
        mQuest.add(getResources().getString(R.string.qm4o17));
        mQuest.add(getResources().getString(R.string.qm4o18));
        mQuest.add(getResources().getString(R.string.qm4o19));
        mQuest.add(getResources().getString(R.string.qm4o20));
        mQuest.add(getResources().getString(R.string.qm4o21));
        mQuest.add(getResources().getString(R.string.qm4o22));
        mQuest.add(getResources().getString(R.string.qm4o23));
        mQuest.add(getResources().getString(R.string.qm4o24));
        mQuest.add(getResources().getString(R.string.qm4o25));
        mQuest.add(getResources().getString(R.string.qm4o26));
        mQuest.add(getResources().getString(R.string.qm4o27));
        mQuest.add(getResources().getString(R.string.qm4o28));
        mQuest.add(getResources().getString(R.string.qm4o29));
        mQuest.add(getResources().getString(R.string.qm4o30));
        mQuest.add(getResources().getString(R.string.qm4o31));
        mQuest.add(getResources().getString(R.string.qm4u1));
        // removeAll drops every equal entry, not just the first, so resources left blank or
        // holding the text "null" add no card.
        mQuest.removeAll(Collections.singleton(null));
        mQuest.removeAll(Collections.singleton(""));
        mQuest.removeAll(Collections.singleton("null"));
        // Sorting first gives the shuffle the same starting order for the same contents, whatever
        // order the sources were appended in.
        Collections.sort(mQuest);
        Collections.shuffle(mQuest);
    }

    public void wQuestions(){

        // Appends 38 resource questions for the woman, qw4o1 to qw4o31 and qw4u1 to qw4u7, then
        // filters, sorts and shuffles the whole list as mQuestions does.
        wQuest.add(getResources().getString(R.string.qw4o1));
        wQuest.add(getResources().getString(R.string.qw4o2));
        wQuest.add(getResources().getString(R.string.qw4o3));
        wQuest.add(getResources().getString(R.string.qw4o4));
        wQuest.add(getResources().getString(R.string.qw4o5));
        wQuest.add(getResources().getString(R.string.qw4o6));
        wQuest.add(getResources().getString(R.string.qw4o7));
        wQuest.add(getResources().getString(R.string.qw4o8));
        wQuest.add(getResources().getString(R.string.qw4o9));
        wQuest.add(getResources().getString(R.string.qw4o10));
        wQuest.add(getResources().getString(R.string.qw4o11));
        wQuest.add(getResources().getString(R.string.qw4o12));
        wQuest.add(getResources().getString(R.string.qw4o13));
        wQuest.add(getResources().getString(R.string.qw4o14));
        wQuest.add(getResources().getString(R.string.qw4o15));
        wQuest.add(getResources().getString(R.string.qw4o16));
        wQuest.add(getResources().getString(R.string.qw4o17));
        wQuest.add(getResources().getString(R.string.qw4o18));
        wQuest.add(getResources().getString(R.string.qw4o19));
        wQuest.add(getResources().getString(R.string.qw4o20));
        wQuest.add(getResources().getString(R.string.qw4o21));
        wQuest.add(getResources().getString(R.string.qw4o22));
        wQuest.add(getResources().getString(R.string.qw4o23));
        wQuest.add(getResources().getString(R.string.qw4o24));
        wQuest.add(getResources().getString(R.string.qw4o25));
        wQuest.add(getResources().getString(R.string.qw4o26));
        wQuest.add(getResources().getString(R.string.qw4o27));
        wQuest.add(getResources().getString(R.string.qw4o28));
        wQuest.add(getResources().getString(R.string.qw4o29));
        wQuest.add(getResources().getString(R.string.qw4o30));
        wQuest.add(getResources().getString(R.string.qw4o31));
        wQuest.add(getResources().getString(R.string.qw4u1));
        wQuest.add(getResources().getString(R.string.qw4u2));
        wQuest.add(getResources().getString(R.string.qw4u3));
        wQuest.add(getResources().getString(R.string.qw4u4));
        wQuest.add(getResources().getString(R.string.qw4u5));
        wQuest.add(getResources().getString(R.string.qw4u6));
        wQuest.add(getResources().getString(R.string.qw4u7));
        wQuest.removeAll(Collections.singleton(null));
        wQuest.removeAll(Collections.singleton(""));
        wQuest.removeAll(Collections.singleton("null"));
        Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }

    /**
     * Used at start, by UserSPref.
     */
    public void mTasks(){

        // Appends 69 resource tasks for the man, tm4o1 to tm4o18 and tm4u1 to tm4u51. The tm4oN
        // entries are the ones AnnihilationManTask pairs with the woman's tw4oN.
        mTask.add(getResources().getString(R.string.tm4o1));
        mTask.add(getResources().getString(R.string.tm4o2));
        mTask.add(getResources().getString(R.string.tm4o3));
        mTask.add(getResources().getString(R.string.tm4o4));
        mTask.add(getResources().getString(R.string.tm4o5));
        mTask.add(getResources().getString(R.string.tm4o6));
        mTask.add(getResources().getString(R.string.tm4o7));
        mTask.add(getResources().getString(R.string.tm4o8));
        mTask.add(getResources().getString(R.string.tm4o9));
        mTask.add(getResources().getString(R.string.tm4o10));
        mTask.add(getResources().getString(R.string.tm4o11));
        mTask.add(getResources().getString(R.string.tm4o12));
        mTask.add(getResources().getString(R.string.tm4o13));
        mTask.add(getResources().getString(R.string.tm4o14));
        mTask.add(getResources().getString(R.string.tm4o15));
        mTask.add(getResources().getString(R.string.tm4o16));
        mTask.add(getResources().getString(R.string.tm4o17));
        mTask.add(getResources().getString(R.string.tm4o18));
        mTask.add(getResources().getString(R.string.tm4u1));
        mTask.add(getResources().getString(R.string.tm4u2));
        mTask.add(getResources().getString(R.string.tm4u3));
        mTask.add(getResources().getString(R.string.tm4u4));
        mTask.add(getResources().getString(R.string.tm4u5));
        mTask.add(getResources().getString(R.string.tm4u6));
        mTask.add(getResources().getString(R.string.tm4u7));
        mTask.add(getResources().getString(R.string.tm4u8));
        mTask.add(getResources().getString(R.string.tm4u9));
        mTask.add(getResources().getString(R.string.tm4u10));
        mTask.add(getResources().getString(R.string.tm4u11));
        mTask.add(getResources().getString(R.string.tm4u12));
        mTask.add(getResources().getString(R.string.tm4u13));
        mTask.add(getResources().getString(R.string.tm4u14));
        mTask.add(getResources().getString(R.string.tm4u15));
        mTask.add(getResources().getString(R.string.tm4u16));
        mTask.add(getResources().getString(R.string.tm4u17));
        mTask.add(getResources().getString(R.string.tm4u18));
        mTask.add(getResources().getString(R.string.tm4u19));
        mTask.add(getResources().getString(R.string.tm4u20));
        mTask.add(getResources().getString(R.string.tm4u21));
        mTask.add(getResources().getString(R.string.tm4u22));
        mTask.add(getResources().getString(R.string.tm4u23));
        mTask.add(getResources().getString(R.string.tm4u24));
        mTask.add(getResources().getString(R.string.tm4u25));
        mTask.add(getResources().getString(R.string.tm4u26));
        mTask.add(getResources().getString(R.string.tm4u27));
        mTask.add(getResources().getString(R.string.tm4u28));
        mTask.add(getResources().getString(R.string.tm4u29));
        mTask.add(getResources().getString(R.string.tm4u30));
        mTask.add(getResources().getString(R.string.tm4u31));
        mTask.add(getResources().getString(R.string.tm4u32));
        mTask.add(getResources().getString(R.string.tm4u33));
        mTask.add(getResources().getString(R.string.tm4u34));
        mTask.add(getResources().getString(R.string.tm4u35));
        mTask.add(getResources().getString(R.string.tm4u36));
        mTask.add(getResources().getString(R.string.tm4u37));
        mTask.add(getResources().getString(R.string.tm4u38));
        mTask.add(getResources().getString(R.string.tm4u39));
        mTask.add(getResources().getString(R.string.tm4u40));
        mTask.add(getResources().getString(R.string.tm4u41));
        mTask.add(getResources().getString(R.string.tm4u42));
        mTask.add(getResources().getString(R.string.tm4u43));
        mTask.add(getResources().getString(R.string.tm4u44));
        mTask.add(getResources().getString(R.string.tm4u45));
        mTask.add(getResources().getString(R.string.tm4u46));
        mTask.add(getResources().getString(R.string.tm4u47));
        mTask.add(getResources().getString(R.string.tm4u48));
        mTask.add(getResources().getString(R.string.tm4u49));
        mTask.add(getResources().getString(R.string.tm4u50));
        mTask.add(getResources().getString(R.string.tm4u51));
        // Blank entries are dropped before sort and shuffle, so they never reach the deck or
        // mTaskStart.
        mTask.removeAll(Collections.singleton(null));
        mTask.removeAll(Collections.singleton(""));
        mTask.removeAll(Collections.singleton("null"));
        Collections.sort(mTask);
        Collections.shuffle(mTask);
    }

    /**
     * Used at start. The resource list here jumps from tw4u50 to tw4u52.
     */
    public void wTasks(){

        // Appends 69 resource tasks for the woman after any database or shared rows, and then
        // filters, sorts and shuffles the whole list like mTasks.
        wTask.add(getResources().getString(R.string.tw4o1));
        wTask.add(getResources().getString(R.string.tw4o2));
        wTask.add(getResources().getString(R.string.tw4o3));
        wTask.add(getResources().getString(R.string.tw4o4));
        wTask.add(getResources().getString(R.string.tw4o5));
        wTask.add(getResources().getString(R.string.tw4o6));
        wTask.add(getResources().getString(R.string.tw4o7));
        wTask.add(getResources().getString(R.string.tw4o8));
        wTask.add(getResources().getString(R.string.tw4o9));
        wTask.add(getResources().getString(R.string.tw4o10));
        wTask.add(getResources().getString(R.string.tw4o11));
        wTask.add(getResources().getString(R.string.tw4o12));
        wTask.add(getResources().getString(R.string.tw4o13));
        wTask.add(getResources().getString(R.string.tw4o14));
        wTask.add(getResources().getString(R.string.tw4o15));
        wTask.add(getResources().getString(R.string.tw4o16));
        wTask.add(getResources().getString(R.string.tw4o17));
        wTask.add(getResources().getString(R.string.tw4o18));
        wTask.add(getResources().getString(R.string.tw4u1));
        wTask.add(getResources().getString(R.string.tw4u2));
        wTask.add(getResources().getString(R.string.tw4u3));
        wTask.add(getResources().getString(R.string.tw4u4));
        wTask.add(getResources().getString(R.string.tw4u5));
        wTask.add(getResources().getString(R.string.tw4u6));
        wTask.add(getResources().getString(R.string.tw4u7));
        wTask.add(getResources().getString(R.string.tw4u8));
        wTask.add(getResources().getString(R.string.tw4u9));
        wTask.add(getResources().getString(R.string.tw4u10));
        wTask.add(getResources().getString(R.string.tw4u11));
        wTask.add(getResources().getString(R.string.tw4u12));
        wTask.add(getResources().getString(R.string.tw4u13));
        wTask.add(getResources().getString(R.string.tw4u14));
        wTask.add(getResources().getString(R.string.tw4u15));
        wTask.add(getResources().getString(R.string.tw4u16));
        wTask.add(getResources().getString(R.string.tw4u17));
        wTask.add(getResources().getString(R.string.tw4u18));
        wTask.add(getResources().getString(R.string.tw4u19));
        wTask.add(getResources().getString(R.string.tw4u20));
        wTask.add(getResources().getString(R.string.tw4u21));
        wTask.add(getResources().getString(R.string.tw4u22));
        wTask.add(getResources().getString(R.string.tw4u23));
        wTask.add(getResources().getString(R.string.tw4u24));
        wTask.add(getResources().getString(R.string.tw4u25));
        wTask.add(getResources().getString(R.string.tw4u26));
        wTask.add(getResources().getString(R.string.tw4u27));
        wTask.add(getResources().getString(R.string.tw4u28));
        wTask.add(getResources().getString(R.string.tw4u29));
        wTask.add(getResources().getString(R.string.tw4u30));
        wTask.add(getResources().getString(R.string.tw4u31));
        wTask.add(getResources().getString(R.string.tw4u32));
        wTask.add(getResources().getString(R.string.tw4u33));
        wTask.add(getResources().getString(R.string.tw4u34));
        wTask.add(getResources().getString(R.string.tw4u35));
        wTask.add(getResources().getString(R.string.tw4u36));
        wTask.add(getResources().getString(R.string.tw4u37));
        wTask.add(getResources().getString(R.string.tw4u38));
        wTask.add(getResources().getString(R.string.tw4u39));
        wTask.add(getResources().getString(R.string.tw4u40));
        wTask.add(getResources().getString(R.string.tw4u41));
        wTask.add(getResources().getString(R.string.tw4u42));
        wTask.add(getResources().getString(R.string.tw4u43));
        wTask.add(getResources().getString(R.string.tw4u44));
        wTask.add(getResources().getString(R.string.tw4u45));
        wTask.add(getResources().getString(R.string.tw4u46));
        wTask.add(getResources().getString(R.string.tw4u47));
        wTask.add(getResources().getString(R.string.tw4u48));
        wTask.add(getResources().getString(R.string.tw4u49));
        wTask.add(getResources().getString(R.string.tw4u50));
        wTask.add(getResources().getString(R.string.tw4u52));
        wTask.removeAll(Collections.singleton(null));
        wTask.removeAll(Collections.singleton(""));
        wTask.removeAll(Collections.singleton("null"));
        Collections.sort(wTask);
        Collections.shuffle(wTask);
    }

    /**
     * Splits the shared questions. The woman gets the lower half by integer division and the man
     * the rest. Example: 5 shared rows give 5/2 = 2, so wQuest gets indices 0 to 1 and mQuest gets
     * 2 to 4. An empty list adds nothing.
     */
    public void xTruth(){
        Collections.sort(xQuest);
        Collections.shuffle(xQuest);
        mQuest.addAll(xQuest.subList(xQuest.size() / 2, xQuest.size()));
        wQuest.addAll(xQuest.subList(0, xQuest.size() / 2));
    }

    /**
     * Splits the shared tasks the opposite way. mTask gets the lower half, so with 5 rows mTask
     * gets 2 and wTask 3. An odd count thus gives the man the extra question and the woman the
     * extra task.
     */
    public void xDare(){
        Collections.sort(xTask);
        Collections.shuffle(xTask);
        wTask.addAll(xTask.subList(xTask.size() / 2, xTask.size()));
        mTask.addAll(xTask.subList(0, xTask.size() / 2));
    }


    /**
     * Copies rows with lvl 4 into the lists. Tod 1 means a question and tod 2 a task. Role 1 is
     * the man, role 2 the woman and role 3 shared (x). Rows with other values are ignored.
     */
    public void arrUser(){

        // Every matching row appends its text once, duplicates included. Nothing is shuffled here,
        // so the final order comes from the later loaders or from xTruth and xDare.
        for (int i = 0; i < textArrs.size(); i++) {

            if(((TextArr)textArrs.get(i)).getLvl() == 4) {

                // Basket rows carry tod 11 or 22, so they never match 1 or 2 here and are never
                // dealt.
                if(((TextArr)textArrs.get(i)).getTod() == 1) { // если это вопрос

                    if(((TextArr)textArrs.get(i)).getRole() == 1) { // мужские

                        mQuest.add(((TextArr)textArrs.get(i)).getText());

                    } else  if (((TextArr)textArrs.get(i)).getRole() == 2){// если это женские

                        wQuest.add(((TextArr)textArrs.get(i)).getText());

                    } else  if (((TextArr)textArrs.get(i)).getRole() == 3){// если это х

                        xQuest.add(((TextArr)textArrs.get(i)).getText());
                    }

                } else if(((TextArr)textArrs.get(i)).getTod() == 2) { // если это задания

                    if(((TextArr)textArrs.get(i)).getRole() == 1) { // если это мужские

                        mTask.add(((TextArr)textArrs.get(i)).getText());

                    } else if (((TextArr)textArrs.get(i)).getRole() == 2){// если это женские

                        wTask.add(((TextArr)textArrs.get(i)).getText());

                    } else  if (((TextArr)textArrs.get(i)).getRole() == 3){// если это х

                        xTask.add(((TextArr)textArrs.get(i)).getText());
                    }

                }

            }

        }

    }

    /**
     * Used while a timed task waits for its timer, and after each NextBut until a card is chosen.
     */
    public void nextFalse(){ // делает кнопку некст не рабочей

        next.setEnabled(false);
        next.setText("");
        next.setBackgroundResource(R.drawable.fields3);
    }

    /**
     * Called from startText, timerStart and the card dealers' paths. It gives next its label and
     * the active background.
     */
    public void nextTrue(){ // возвращает кнопку некст в рабочее сотояние

        next.setEnabled(true);
        next.setText(getResources().getString(R.string.nextbut));
        next.setBackgroundResource(R.drawable.fieldsma2);
    }

    /**
     * Deals the next question to the player whose turn x marks. Even x reads mQuest with the man's
     * name m, and odd x reads wQuest with w. The question and task buttons are blanked and
     * disabled so only one card is drawn per turn, and the left and right rating buttons are
     * opened.
     */
    public void QuestionBut(){

        openButtonLR();
        // 11 marks a question if this card is later saved to the basket.
        ToD = 11;
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        tasks.setEnabled(false);
        questions.setEnabled(false);
        next.setEnabled(true);
        questions.setBackgroundResource(R.drawable.fields3);
        questions.setText("");
        tasks.setBackgroundResource(R.drawable.fields3);
        tasks.setText("");
        next.setText(getResources().getString(R.string.nextbut));
        next.setBackgroundResource(R.drawable.fieldsma2);
        whonext.setText("");
        // Category sent with any rating of this card.
        lvl = getResources().getString(R.string.lvl_rate4_true);

        if (x%2==0) { // если четное х // мужской пол

            // From qm = 0 the first question shown is index 1, and on reaching the size qm wraps
            // to 0. Example with 3 cards: the indices shown are 1, 2, 0, then 1 again.
            qm = ++qm; // увеличим счетчик на 1
            if (qm >= mQuest.size() ) { // показ вопроса
                qm = 0;

                // On wrap only the text is shown and stored. No pairing removal runs in this
                // branch, and the deck is reused as it is.
                text.setText(m + ", " + mQuest.get(qm));
                textForRate = mQuest.get(qm);

            } else {
                text.setText(m + ", " + mQuest.get(qm));
                // Runs after setText because the removal searches the shown text.
                AnnihilationManQuest(); // передать строку в скрипт уничтожения

                // The bare card text, without the name, is kept for rating and for the basket.
                textForRate = mQuest.get(qm);

            }

        } else {

            qw = ++qw; // увеличим счетчик на 1
            if (qw >= wQuest.size() ) {

                qw = 0;
                text.setText(w + ", " + wQuest.get(qw));
                textForRate = wQuest.get(qw);

            } else {
                text.setText(w + ", " + wQuest.get(qw));
                AnnihilationWomanQuest(); // передать строку в скрипт уничтожения
                textForRate = wQuest.get(qw);

            }

        }
    }

    /**
     * Deals a task the same way QuestionBut deals a question, with ToD 22 and the dare category,
     * and then lets searchTimerTM or searchTimerTW arm the timer for timed tasks. Both the timer
     * check and the partner-task removal read the shown text, so they must follow setText.
     */
    public void TaskBut(){

        openButtonLR();
        ToD = 22;
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        tasks.setEnabled(false);
        questions.setEnabled(false);
        next.setEnabled(true);
        tasks.setBackgroundResource(R.drawable.fields3);
        tasks.setText("");
        questions.setBackgroundResource(R.drawable.fields3);
        questions.setText("");
        next.setText(getResources().getString(R.string.nextbut));
        next.setBackgroundResource(R.drawable.fieldsma2);
        whonext.setText("");
        lvl = getResources().getString(R.string.lvl_rate4_dare);

        if (x%2==0) {

            // Example with mTask of size 4: tm goes 1, 2, 3, then 4 triggers the rebuild and index
            // 0 is shown.
            tm = ++tm;
            if (tm >= mTask.size() ) {

                // When the man's tasks are used up, the deck he started with is dealt again,
                // reshuffled, with his own cards and without the basket.
                mTask.clear(); // очистка массива
                mTask.addAll(mTaskStart);
                Collections.shuffle(mTask);
                // The rebuilt deck is dealt from index 0, and no pairing removal runs for that
                // first card.
                tm = 0;
                text.setText(m + ", " + mTask.get(tm));
                searchTimerTM();
                textForRate = mTask.get(tm);

            } else {

                // Normal case: show the card, check whether it is timed, keep its text, then
                // remove the woman's paired task.
                text.setText(m + ", " + mTask.get(tm));
                searchTimerTM();
                textForRate = mTask.get(tm);
                AnnihilationManTask();
            }
        } else {

            tw = ++tw;
            // The woman's counterpart of the same wrap and rebuild, using tw, wTaskStart and
            // searchTimerTW.
            if (tw >= wTask.size() ) {

                // Same rebuild as for mTask.
                wTask.clear();
                wTask.addAll(wTaskStart);
                Collections.shuffle(wTask);
                tw = 0;
                text.setText(w + ", " + wTask.get(tw));
                searchTimerTW();
                textForRate = wTask.get(tw);

            } else {

                text.setText(w + ", " + wTask.get(tw));
                searchTimerTW();
                textForRate = wTask.get(tw);
                AnnihilationWomanTask();

            }
        }
    }

    /**
     * Ends a turn. If any deck is empty, it leaves for Redactor and finishes this activity.
     * Otherwise it restores the question and task buttons, clears the card, stops and resets the
     * timer, disables next and the rating buttons, advances x and names the next player.
     */
    public void NextBut() {

        if (mQuest.size() == 0 || wQuest.size() == 0 || mTask.size() == 0 || wTask.size() == 0) {

            startActivity(new Intent(this, Redactor.class));
            finish();

        } else {
            closeButtonAll();
            tasks.startAnimation(animIn05);
            questions.startAnimation(animIn05);
            tasks.setEnabled(true);
            questions.setEnabled(true);
            // The timer button stays off until a new timed task arms it.
            timer_start.setEnabled(false);
            questions.setBackgroundResource(R.drawable.fieldsma2);
            questions.setText(getResources().getString(R.string.questbut));
            tasks.setBackgroundResource(R.drawable.fieldsma2);
            tasks.setText(getResources().getString(R.string.taskbut));
            nextFalse();
            text.setText("");
            timer.setText("");
            // The flag and all three timers are reset so the next timed task starts from a stopped
            // state.
            isTimerStarted = false;
            TimerOne.cancel();
            Timer120.cancel();
            Timer30.cancel();

            // x alone decides whose card is drawn next. Parity 0 is the man, matching the first
            // prompt set in addListenerOnButton. The first press moves x from 0 to 1 and hands the
            // turn to the woman.
            x = ++x;
            if (x % 2 == 0) { // если четное х // мужской пол
                whonext.setText(m + getResources().getString(R.string.changetext));
            } else { // если нечетное // женский пол
                whonext.setText(w + getResources().getString(R.string.changetext));
            }

            // Shown only on the press that makes x exactly 20. x keeps rising past it, so the
            // toast appears once in this activity.
            if (x == 20) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.toastnext), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the info text in place of a card, and stops and resets any timer. Question and task
     * buttons are blanked while next is enabled, so pressing next runs NextBut, which also passes
     * the turn by advancing x.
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

    // Анимашки
    public void AnimOnOut(){

        // The fields start out null and are filled here. QuestionBut, TaskBut, NextBut, Info,
        // openButtonLR, NextLevelBut and TimerOne's finish all start these animations, so this
        // must run before any of them.
        animIn05 = AnimationUtils.loadAnimation(this, R.anim.fadein05);
        animIn15 = AnimationUtils.loadAnimation(this, R.anim.fadein15);
        animIn1 = AnimationUtils.loadAnimation(this, R.anim.fadein1);
        animout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    }

// Таймеры обратного отсчета
    final CountDownTimer TimerOne = new CountDownTimer(60000, 1000) {
        // Each tick shows whole seconds left by integer division, for example 45300 ms shows "45"
        // with the second suffix. That suffix is how timerStart tells a counting or stopped
        // display from a length label.
        @Override
        public void onTick(long millisUntilFinished) {

            timer.setText(millisUntilFinished/1000+getString(R.string.second));
        }
        // At zero the text becomes "0:00", and only this 60-second timer also fades it in.
        // isTimerStarted stays true, so the next press of timer_start runs the stop branch and the
        // press after that starts a new countdown.
        @Override
        public void onFinish() {

            timer.setText("0:00");
            timer.startAnimation(animIn05);
        }
    };

    /**
     * Same display as TimerOne over 120 seconds with one-second ticks. Its finish shows "0:00"
     * without an animation.
     */
    final CountDownTimer Timer120 = new CountDownTimer(120000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            timer.setText(millisUntilFinished/1000+getString(R.string.second));
        }
        @Override
        public void onFinish() {

            timer.setText("0:00");
        }
    };

    /**
     * Same display over 30 seconds, used when the armed label is timer30.
     */
    final CountDownTimer Timer30 = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            timer.setText(millisUntilFinished/1000+getString(R.string.second));
        }
        @Override
        public void onFinish() {

            timer.setText("0:00");
        }

    };

    /**
     * Hides the three level-switch buttons at start, the same state NextLevelBut restores on even
     * counts. ChangeLVL1 stays active as the toggle.
     */
    public void nameLvlstart(){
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
     * Each ChangeLVL1 press flips the three level buttons. The first press makes xLvl 1, which is
     * odd, so they are shown with staggered fades, and the second makes it 2 and hides them again.
     */
    public void NextLevelBut(){

        xLvl = ++xLvl;
        if (xLvl%2==0) {
            ChangeLVL2.setEnabled(false);
            ChangeLVL3.setEnabled(false);
            ChangeLVL4.setEnabled(false);
            ChangeLVL2.setText("");
            ChangeLVL3.setText("");
            ChangeLVL4.setText("");
            ChangeLVL2.setBackgroundResource(R.drawable.fields3);
            ChangeLVL3.setBackgroundResource(R.drawable.fields3);
            ChangeLVL4.setBackgroundResource(R.drawable.fields3);
        }else {
            ChangeLVL2.setEnabled(true);
            ChangeLVL3.setEnabled(true);
            ChangeLVL4.setEnabled(true);
            ChangeLVL2.setText(getResources().getString(R.string.namelvl1_2));
            ChangeLVL3.setText(getResources().getString(R.string.namelvl2_2));
            ChangeLVL4.setText(getResources().getString(R.string.namelvl3_2));
            ChangeLVL2.setBackgroundResource(R.drawable.buttlvl11);
            ChangeLVL3.setBackgroundResource(R.drawable.buttlvl22);
            ChangeLVL4.setBackgroundResource(R.drawable.buttlvl33);

            ChangeLVL2.startAnimation(animIn05);
            ChangeLVL3.startAnimation(animIn1);
            ChangeLVL4.startAnimation(animIn15);


        }
    }

// Объявление кнопок и события нажатий

    public void addListenerOnButton() {

        // Finds every view that the other methods use, so onCreate calls this before anything else
        // touches a view.
        questions = findViewById(R.id.question);
        ChangeLVL1 = findViewById(R.id.changelvl1);
        ChangeLVL2 = findViewById(R.id.changelvl2);
        ChangeLVL3 = findViewById(R.id.changelvl3);
        ChangeLVL4 = findViewById(R.id.changelvl4);
        tasks = findViewById(R.id.task);
        next = findViewById(R.id.next);
        text = findViewById(R.id.TEXT);
        whonext = findViewById(R.id.whoNext);
        infobut = findViewById(R.id.infobut);
        //это свойство используется для того, чтобы при желании можно было бы прокручивать содержимое текстового блока
        text.setMovementMethod(new ScrollingMovementMethod());
        timer = findViewById(R.id.timer);
        timer_start = findViewById(R.id.timer_start);
        butL = findViewById(R.id.but2);
        butR = findViewById(R.id.but1);
        but_translit = findViewById(R.id.but3);
        but_bad = findViewById(R.id.but4);

        // All rating buttons start disabled until a card is dealt.
        closeButtonAll();

        // Расшифровка принятого сообщения из предыдущего окна
        w = getIntent().getStringExtra("woman");
        // A missing extra gives null, which string concatenation shows as "null" in the prompts
        // and card texts.
        m = getIntent().getStringExtra("man");

        whonext.setText(m + getResources().getString(R.string.changetext)); // старт игры на имени м
        text.setText("");

        // ChangeLVL1 only toggles the other three buttons, while ChangeLVL2 to ChangeLVL4 each
        // leave for another level screen.
        ChangeLVL1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NextLevelBut();
            }
        });

        ChangeLVL2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Purchases_check_lvl2();
            }
        });

        ChangeLVL3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Purchases_check_lvl3();
            }
        });

        ChangeLVL4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Purchases_check_lvl4();
            }
        });

        timer_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                timerStart();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NextBut();
            }
        });

        questions.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                QuestionBut();
            }
        });

        tasks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TaskBut();
            }
        });

        infobut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Info();
            }
        });

        // The left arrow only reveals the translit and bad buttons, while the right arrow rates
        // the card good at once.
        butL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                but_L();
            }
        });

        butR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                but_R();
            }
        });

        but_translit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                But_Translit();
            }
        });

        but_bad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                But_Bad();
            }
        });

    }

// Обработчик клавиши BackPRESS


    @Override
    public void onBackPressed() {
        // Back returns to Start_couple, carrying both names in the same extras this screen read.
        Intent intent = new Intent(this, Start_couple.class);
        // открываем окно геймпада двух полов
        intent.putExtra("man", m); // мужское имя
        intent.putExtra("woman", w); // женское имя
        startActivity(intent);
        // закрываем текущее окно
        finish();
        super.onBackPressed();
    }

// Сохраняем текст в корзину (БД)

    public void AddDBText_B(){

        // Saves the current card to textpl as a basket row with role 1, tod 11 or 22 taken from
        // ToD, and lvl 4. These tod codes differ from the 1 and 2 that arrUser loads, so the row
        // is never dealt. On the next start arrUser_basket reads it and removes that text from the
        // decks. textForRate is set by QuestionBut and TaskBut before the bad button can be
        // reached, and an empty text is not stored.
        if(textForRate.length() != 0) {

            String nameTxt = textForRate;
            // подключаемся к БД
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues cv = new ContentValues();

            cv.put("text", nameTxt);
            cv.put("role", role);
            cv.put("tod", ToD);
            cv.put("lvl", lvl_n);

            db.insert("textpl", null, cv);

        }
    }

    /**
     * Removes rejected cards. For each level-4 row with tod 11 (question) or 22 (task), one equal
     * entry is removed from each of the three question or task lists. remove takes only the first
     * match, so a text present twice in a deck needs two basket rows to disappear completely.
     */
    public void arrUser_basket() {

        for (int i = 0; i < textArrs.size(); i++) {

            if(((TextArr)textArrs.get(i)).getLvl() == 4) {

                if(((TextArr)textArrs.get(i)).getTod() == 11) { // если это вопрос

                    mQuest.remove(((TextArr)textArrs.get(i)).getText());
                    wQuest.remove(((TextArr)textArrs.get(i)).getText());
                    xQuest.remove(((TextArr)textArrs.get(i)).getText());

                } else  if (((TextArr)textArrs.get(i)).getTod() == 22){// если это задания

                    mTask.remove(((TextArr)textArrs.get(i)).getText());
                    wTask.remove(((TextArr)textArrs.get(i)).getText());
                    xTask.remove(((TextArr)textArrs.get(i)).getText());
                }
            }

        }

    }

// Переход на Level1

    public void Purchases_check_lvl2() {

        // Opens Level1 with both names and finishes this screen, so back from there does not
        // return here.
        Intent intent = new Intent(this, Level1.class);
        // кладем строку с значением в intent
        intent.putExtra("man", m);
        intent.putExtra("woman", w);

        startActivity(intent);

        finish();
    }

// Переход на Level2

    public void Purchases_check_lvl3() {
        // Opens Level2 with both names and finishes this screen.
        Intent intent = new Intent(this, Level2.class);
        // кладем строку с значением в intent
        intent.putExtra("man", m);
        intent.putExtra("woman", w);

        startActivity(intent);

        finish();
    }

    /**
     * Opens Level3 with both names and finishes this screen.
     */
    public void Purchases_check_lvl4() {
        Intent intent = new Intent(this, Level3.class);
        // кладем строку с значением в intent
        intent.putExtra("man", m);
        intent.putExtra("woman", w);

        startActivity(intent);

        finish();
    }

    // Действия кнопок оценки
    public void but_L() {

        // Only reveals the translit and bad buttons. Nothing is sent until one of them, or the
        // right arrow, is pressed.
        openButton34();
    }

    /**
     * Rates the shown card good with status 1. All rating buttons are closed first, so another
     * rating needs openButtonLR, which card dealing and timerStart call.
     */
    public void but_R() {

        try {
            closeButtonAll();
            sendOnServer("1");
        }
        catch(Exception e){
            showToast(e.toString());
        }
    }

    /**
     * Rates the card with status 2 after closing the rating buttons.
     */
    public void But_Translit() {

        closeButtonAll();

        sendOnServer("2");

    }

    /**
     * Stores the card in the basket before closing the buttons and sending status 3. The saved row
     * takes effect at the next start of this level.
     */
    public void But_Bad() {

        AddDBText_B();
        closeButtonAll();

        sendOnServer("3");

    }

    // Поведение кнопок-вкр при нажатии
    public void closeButtonAll() {

        // Disables the four rating buttons and gives them the blank background. Only the two extra
        // buttons carry text, so only theirs is cleared.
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
     * Shows the left and right rating arrows with the 1.5 fade, leaving the translit and bad
     * buttons as they were.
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
     * Enables the translit and bad buttons with their background and labels.
     */
    public void openButton34() {

        but_translit.setEnabled(true);
        but_bad.setEnabled(true);
        but_translit.setBackgroundResource(R.drawable.but34);
        but_bad.setBackgroundResource(R.drawable.but34);
        but_translit.setText(getResources().getString(R.string.name_but_translit));
        but_bad.setText(getResources().getString(R.string.name_but_bad));

    }

    /**
     * Shows a toast for status 1, 2 or 3, then passes the card text, the lvl category and the
     * status to server.loadSendStatus. A status outside these three is sent without a toast.
     * Replies are handled below only when their type is Server.CHTO_SEND_STATUS.
     */
    private void sendOnServer(String status) {

        if (isSend) {

            if (status.equals("1")) {
                showToast(R.string.textrate_good);
            }
            if (status.equals("2")) {
                showToast(R.string.textrate_translit);
            }
            if (status.equals("3")) {
                showToast(R.string.textrate_bad);
            }
            server.loadSendStatus(textForRate, lvl, status);
        } else {
            showToast(R.string.textrate4);
        }
    }

    /**
     * Upload progress is ignored.
     */
    @Override
    public void onServerUploadPercent(Server server, int type, int percent) {}

    /**
     * Only responses to a rating (Server.CHTO_SEND_STATUS) are parsed. A parse failure shows a
     * generic error toast.
     */
    @Override
    public void onServerLoad(Server server, String response, int type) {
        if (type == Server.CHTO_SEND_STATUS) {
            try{
                Document doc;
                NodeList nodes;
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // не раскрывать сущности из ответа сервера
                factory.setExpandEntityReferences(false);
                DocumentBuilder dbs = factory.newDocumentBuilder();
                // A response that parses shows nothing to the user. Malformed XML throws and ends
                // in the str_error toast.
                doc = dbs.parse(new InputSource(new StringReader(response)));
                nodes = doc.getElementsByTagName("ok");
                if (nodes != null) {
                    nodes.getLength();
                }
            }catch (Exception ex) {
                showToast(R.string.str_error);
            }
        }
    }

    @Override
    public void onServerError(Server server, int type) {
        // After a rating error, isSend is set to true so that later ratings are still sent.
        if (type == Server.CHTO_SEND_STATUS) {
            isSend = true;
            showToast(R.string.internet_problem);
        }
    }

    /**
     * runOnUiThread runs at once on the UI thread and posts otherwise, so both overloads can be
     * called from server callbacks whatever thread they use. This one resolves a string resource
     * id.
     */
    private void showToast(final int resIdStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Level4.this, getString(resIdStr), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows a raw message, used for exception text in onCreate and but_R.
     */
    private void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Level4.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Cancels all three timers before the activity is destroyed, so no pending tick writes to the
     * timer view afterwards.
     */
    @Override
    protected void onDestroy() {
        TimerOne.cancel();
        Timer120.cancel();
        Timer30.cancel();
        super.onDestroy();
    }

    /**
     * Forwards permission results to PermissionManager, which onCreate asked to check the network
     * permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
