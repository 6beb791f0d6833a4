/*
 * Runs one screen of a two-player turn game. It builds four shuffled text lists, questions and
 * tasks for the player passed as "man" and for the one passed as "woman", from string resources
 * and from rows of the local textpl table, then deals one text per turn. onCreate fixes the setup
 * order: bind views, read the saved list setting, cache database rows, fill the lists, then strip
 * texts earlier marked bad. Each turn runs NextBut and then QuestionBut or TaskBut. Those read the
 * parity of the press counter x to pick a list and cursor, remove the partner text from the other
 * player's list, and may lock Next behind a countdown. Rating buttons send the shown text with a
 * code through the Server helper; the bad rating also stores it locally, and level buttons replace
 * this activity with another level.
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
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Registers itself as the Server listener in onCreate, so rating replies come back to onServerLoad
 * and onServerError of this same activity. Turn state lives in instance fields shared by all the
 * button handlers. Click handlers run on the main thread, and the Server callbacks report only
 * through showToast, which posts back to it.
 */
public class Level3 extends Activity implements Server.IServerListener {
    /**
     * Buttons are bound in addListenerOnButton; any method that touches them before that call
     * fails with a NullPointerException, which is why that call comes right after setContentView.
     */
    public Button questions,tasks,next,infobut,butR,butL,button3,timer_start,but_translit,but_bad,ChangeLVL1,ChangeLVL2,ChangeLVL3,ChangeLVL4;
    public TextView text,whonext,timer,textNextLvl;
    /**
     * x changes only in NextBut: even values mean the "man" player draws next and odd values the
     * "woman" player, matching the checks in QuestionBut, TaskBut and the whonext label. xLvl
     * changes only in NextLevelBut, where its parity shows or hides the level buttons.
     */
    public int x,xLvl;//счётчик нажатий на button "Next".   счётчик нажатий на кнопку уровней
    /**
     * w and m come from the intent extras "woman" and "man"; if an extra is missing the field
     * stays null and string concatenation prints it as null. textForRate holds the last drawn text
     * without the name prefix, and that bare text is what gets rated, stored and sent.
     */
    public String w,m,textForRate;//имена мужчины и женщины
    /**
     * Holds whatever int was saved under Pref_set; UserSPref compares it against radio button ids,
     * and 0 is what getInt returns when nothing has been saved.
     */
    private int settings;//какой спсисок дарить
    /**
     * Static, so one reference is shared by all instances of the class, but each onCreate
     * reassigns it from the same Pref_set file before reading.
     */
    static SharedPreferences sPref_set;
    //переменные из другого класс БД
    public DBHelper dbHelper;
    /**
     * Raw list filled by DBstart with one TextArr per row of textpl, in cursor order; arrUser and
     * arrUser_basket cast each item back to TextArr before reading it.
     */
    public ArrayList textArrs;
    /**
     * role and lvl_n are the fixed values AddDBText_B writes with a bad text. ToD is set to 11 by
     * QuestionBut and 22 by TaskBut so the stored row records which kind of text it was, and
     * arrUser_basket matches exactly those two codes.
     */
    public int role=1,lvl_n=3,ToD=11;
    //списки вопросов+заданий
    public ArrayList<String> mQuest = new ArrayList<>();
    /**
     * The four per-player lists are filled in UserSPref and afterwards only shrink, through the
     * removal chains and arrUser_basket. The draw cursors qm, qw, tm and tw index into them and
     * wrap to 0 when they reach the end.
     */
    public ArrayList<String> wQuest = new ArrayList<>();
    public ArrayList<String> mTask =  new ArrayList<>();
    public ArrayList<String> wTask =  new ArrayList<>();
    //переменные для указания места текущего вопроса/задания
    public int qm,qw,tm,tw;
    //переменные Level 3****************************************************************************
    public String lvl="1",value;
    /**
     * Texts meant for either player, filled by arrUser from role 3 task rows and split between
     * mTask and wTask by xDare.
     */
    public ArrayList<String> xTask = new ArrayList<>();//общий список заданий
    /**
     * Question counterpart of xTask: filled by arrUser from role 3 question rows and split between
     * mQuest and wQuest by xTruth.
     */
    public ArrayList<String> xQuest = new ArrayList<>();//общий список вопросов
    //запущен ли таймер
    public boolean isTimerStarted = false;
    /**
     * Remembers the length label a timed task put in the timer view, because once counting starts
     * that view shows seconds instead of the label.
     */
    public String timerLabel = "";
    //Анимация затухания/показа текста и кнопки TV
    public Animation animIn05,animIn15,animIn1,animout;
    //отправка рейтинга текста на сервер
    private Server server;
    /**
     * Tested by sendOnServer before any request goes out; it starts true and onServerError sets it
     * back to true.
     */
    private boolean isSend=true;

    /**
     * Every setup step sits in one try block, so an exception in any step skips all the steps
     * after it and only shows its message in a toast. The order matters: views must be bound
     * before nameLvlstart, AssetsGo and startText touch them, DBstart must fill textArrs before
     * UserSPref reads it through arrUser, and arrUser_basket must run after the lists are built so
     * it has entries to remove.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first and outside the try block, so the framework setup is not
        // hidden behind the toast handler below.
        super.onCreate(savedInstanceState);
        try {
            // Asks for the network permissions used by the Server rating requests; the answer
            // comes back through onRequestPermissionsResult and is handed to PermissionManager
            // there.
            PermissionManager.check(this, new String[]{
                    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET
            });
            // The layout has to be set before addListenerOnButton, because findViewById returns
            // null for every id until a content view exists.
            setContentView(R.layout.level3);
            addListenerOnButton();
            // Passes this activity both as the context and as the listener that receives
            // onServerLoad, onServerError and onServerUploadPercent.
            server = new Server(this,this);
            // The preferences file and its only key share the name Pref_set; this screen reads the
            // value and never writes it.
            sPref_set = getSharedPreferences("Pref_set", MODE_PRIVATE);// загружаем формат игры
            settings = sPref_set.getInt("Pref_set", 0);
            // Hides level buttons 2 to 4 right away, before anything else can make them clickable.
            nameLvlstart();//Левые уровни
            // Reads all rows of textpl into textArrs once; the list builders and arrUser_basket
            // work from this cache, not from the database.
            DBstart();// БЛОК DB*
            UserSPref();
            // Next stays locked until the player picks a question or a task; startText may unlock
            // it again when a list turns out empty.
            next.setEnabled(false); next.setText(""); next.setBackgroundResource(R.drawable.fields3);//кнопка неактивна
            // The timer button becomes enabled only in searchTimerTM or searchTimerTW, when a
            // drawn task contains one of the timed texts.
            timer_start.setEnabled(false);//кнопка неактивна
            //для Assets
            AssetsGo();
            // Must run before any handler starts an animation; none of the setup steps above it
            // start one, but every draw and NextBut do.
            AnimOnOut(); //Анимации для текст вью
            // Runs after every list is filled, so an empty list is caught before a draw can index
            // into it.
            startText();

            // Runs after UserSPref so the removals hit the finished lists; List.remove drops one
            // equal entry per call, so a text that sits in a list twice keeps its second copy.
            arrUser_basket();// убираем тексты из корзины
        } catch (Exception e) {
            // Shows the exception's toString, class name and message, as a long toast; the
            // activity stays open in whatever state setup had reached.
            showToast(e.toString());
        }
    }
    //место для подключения Assets*******************************************************
    public void  AssetsGo() {
        // The language resource decides the font pair: exactly "укр" loads the two ucraine fonts
        // from assets, any other value loads bom and light.
        String lang= getResources().getString(R.string.Lang);
        Typeface custom_font,custom_font2;
        if  (lang.equals("укр"))
        {custom_font = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
            custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/ucraine.ttf");
            // The first font of the pair goes to the turn label, the question, task and next
            // buttons, the timer view and the four level buttons; the rating buttons and the main
            // text view keep their layout font.
            whonext.setTypeface(custom_font); tasks.setTypeface(custom_font); questions.setTypeface(custom_font);next.setTypeface(custom_font);
            timer.setTypeface(custom_font);ChangeLVL1.setTypeface(custom_font);ChangeLVL2.setTypeface(custom_font);ChangeLVL3.setTypeface(custom_font);ChangeLVL4.setTypeface(custom_font);}
        else {
            custom_font = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/light.TTF");
            whonext.setTypeface(custom_font); tasks.setTypeface(custom_font); questions.setTypeface(custom_font);next.setTypeface(custom_font);
            timer.setTypeface(custom_font);ChangeLVL1.setTypeface(custom_font);ChangeLVL2.setTypeface(custom_font);ChangeLVL3.setTypeface(custom_font);ChangeLVL4.setTypeface(custom_font);}
    }
    //БЛОК DB*******************************************************************************************
    //БЛОК создание DB*
    public void DBstart() {
        // A new DBHelper is made on every onCreate and kept in the field so AddDBText_B can later
        // write through the same helper.
        dbHelper = new DBHelper(this);
        // создаем объект для данных
        textArrs = new ArrayList<TextArr>();
        textArrs.clear();
        // подключаемся к БД
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // читаем данные
        Cursor c = db.query("textpl", null, null, null, null, null, null);
        // moveToFirst is false for an empty table; textArrs then stays empty, only a log line is
        // written, and arrUser adds nothing.
        if (c.moveToFirst()) {
            // Column positions are looked up by name once, before the loop; the reads below rely
            // on all five columns existing in textpl.
            int idColIndex = c.getColumnIndex("_id"); int textColIndex = c.getColumnIndex("text"); int roleColIndex = c.getColumnIndex("role");int todColIndex = c.getColumnIndex("tod");int lvlColIndex = c.getColumnIndex("lvl");
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; advancing first would skip it.
            do {
                // Logs every row under the mLog tag, so each launch writes one log line per stored
                // text.
                Log.d("mLog","ID = " + c.getInt(idColIndex) + ", text = " + c.getString(textColIndex)+", роль = " + c.getInt(roleColIndex)+ ", ToD = " + c.getInt(todColIndex)+ ", lvl = " + c.getInt(lvlColIndex));
                // Each row becomes a TextArr of id, text, role, tod and lvl; rows of every level
                // and tod are kept here and filtered later by arrUser and arrUser_basket.
                textArrs.add(new TextArr(c.getInt(idColIndex),c.getString(textColIndex),c.getInt(roleColIndex),c.getInt(todColIndex),c.getInt(lvlColIndex)));
            } while (c.moveToNext()); }
        else
            Log.d("mLog","0 rows");
        // The cursor is closed once all rows have been copied into textArrs, so nothing later
        // reads from it.
        c.close();
    }
    //загрузка данных из dr в ArrayList********************************************************************************************************************************
    public void  UserSPref() {
        // Cases compare the saved value with radio button ids from the settings screen. The first
        // id and the default 0 load the built-in lists only; the second adds database rows through
        // arrUser; the third loads database rows and no built-in texts. Any other saved value
        // matches no case, leaves all four lists empty, and startText then shows the empty-list
        // message.
        switch (settings) {
            // xQuest and xTask are still empty here because arrUser did not run, so xTruth and
            // xDare add nothing and only the built-in texts end up in the lists.
            case R.id.radioButton1add:
                xTruth();xDare();
                mQuestions();wQuestions();
                mTasks();wTasks();
                break;
            case R.id.radioButton2add:
                // arrUser must run before xTruth and xDare, because it fills the shared lists
                // those two split; the builders after it then append the built-in texts and
                // shuffle each whole list, database rows included.
                arrUser();
                xTruth();xDare();
                mQuestions();wQuestions();
                mTasks();wTasks();
                break;
            case R.id.radioButton3add:
                // No builder runs in this case, so nothing sorts or shuffles the per-player lists:
                // each holds its database rows in cursor order followed by its half of the
                // shuffled shared list.
                arrUser();
                xTruth();xDare();
                break;
            case 0:
                xTruth();xDare();
                mQuestions();wQuestions();
                mTasks();wTasks();
                break;}}
    //метод для решения проблемы при 0 значении у дареРайз или тручРайз или если стандартно и у всех списков 0/
    public void startText(){
        // Any one empty list is enough: play is blocked, the question and task buttons are greyed
        // and blanked, and Next is relabelled and enabled so that pressing it reaches NextBut,
        // which sees the same empty list and opens the Redactor screen.
        if(mQuest.size()==0 | wQuest.size()==0|mTask.size()==0| wTask.size()==0) {
            questions.setEnabled(false); tasks.setEnabled(false);
            nextTrue();
            questions.setBackgroundResource(R.drawable.fields3); questions.setText("");
            tasks.setBackgroundResource(R.drawable.fields3); tasks.setText("");
            whonext.setText(""); text.setText(getResources().getString(R.string.add_null_sise));
            next.setText(getResources().getString(R.string.add_go_fragment));
            closeButtonAll();
        }
    }
    //*************************************** ФУНКЦИЯ ТАЙМЕРОВ!!!*********************************************
    final CountDownTimer Timer120 = new CountDownTimer(120000 , 1000) {
        // Shows whole seconds left followed by the second string; 119999 ms left gives 119999 /
        // 1000 = 119. timerStart relies on that suffix to tell a running or paused count from a
        // length label.
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000)+ getString(R.string.second));
        }
        // None of the onFinish handlers resets isTimerStarted, so after a count reaches zero the
        // next timer press takes the stop branch of timerStart.
        public void onFinish() {timer.setText("0:00");
        }};
    /**
     * The 60 second countdown, also used as the fallback when the stored label matches none of the
     * three length strings.
     */
    final CountDownTimer TimerOne= new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000)+ getString(R.string.second));
        }
        // Only this countdown replays the fade-in on the timer view when it reaches zero; the
        // other two just show 0:00.
        public void onFinish() {
            timer.setText("0:00");
            timer.startAnimation(animIn05);
        }};
    /**
     * The 30 second countdown, chosen when the first entry of a timer search chain matched.
     */
    final CountDownTimer Timer30= new CountDownTimer(30000, 1000) {
        public void onTick(long millisUntilFinished) {
            timer.setText((millisUntilFinished / 1000)+ getString(R.string.second));
        }
        public void onFinish() {
            timer.setText("0:00");
        }};
    /**
     * Each press toggles: when stopped it starts the countdown that matches timerLabel, when
     * running it cancels all three. Both branches first enable Next and the rating arrows, which
     * the timer search locked when the timed task was drawn, so the turn can only move on after
     * the timer button has been pressed.
     */
    public void  timerStart () {
        nextTrue();
        openButtonLR();
        if (!isTimerStarted) {
            // A stopped timer shows its seconds left, so the length read at the first start is kept.
            if(!timer.getText().toString().endsWith(getString(R.string.second))) timerLabel = timer.getText().toString();
            // Compared with equals against the three length strings; a label that matches none of
            // them starts the 60 second countdown.
            if(timerLabel.equals(getString(R.string.timer60))) {TimerOne.start();} else
            if(timerLabel.equals(getString(R.string.timer120))) {Timer120.start();} else
            if(timerLabel.equals(getString(R.string.timer30))) {Timer30.start();} else
            {TimerOne.start();}
            // All three are cancelled because the code keeps only the label, not which countdown
            // object was started.
            isTimerStarted = true;} else {TimerOne.cancel(); Timer120.cancel(); Timer30.cancel();
            // After a stop the view keeps the last seconds shown, which is what lets the next
            // start keep the stored label.
            isTimerStarted = false;}}
    //**************************************** ПОИСК ТАЙМЕРОВ WOMEN & MAN**********************
    public void searchTimerTM(){
        // The checks run in order and only the first contained text acts. A match marks a timed
        // task: the timer button is enabled, the timer view gets its length label, Next is locked
        // and the rating buttons close until timerStart reopens them. The first entry gets the 30
        // second label, the others 60. contains is used because the shown text starts with the
        // player's name and a comma.
        if (   text.getText().toString().contains(getString(R.string.tm3u56))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer30)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3u6))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3u24))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3o27))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3u45))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3o32))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3u53))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3o36))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tm3u72))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();}
    }
    /**
     * Same scheme as searchTimerTM for the woman's tasks: first match wins, the first entry gets
     * 30 seconds and the others 60, and when nothing matches Next stays enabled and the timer
     * button stays as NextBut left it, disabled.
     */
    public void searchTimerTW(){
        if (   text.getText().toString().contains(getString(R.string.tw3u20))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer30)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u13))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u26))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u29))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u31))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u33))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u36))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u43))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3o27))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3o32))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u56))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u62))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3o36))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u72))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();} else
        if (   text.getText().toString().contains(getString(R.string.tw3u74))   ){   timer_start.setEnabled(true); timer.setText(getString(R.string.timer60)); nextFalse();closeButtonAll();}
    }
    //**************************************** АНИГИЛЯТОР MAN & WOMEN Task**********************
    public void AnnihilationManTask(){
        // Runs after the man's task has been shown and tests the shown text with contains; the
        // chain stops at the first match. Most branches remove the same-numbered task from wTask
        // so the woman cannot draw its partner; the 12 and 13 entries also drop each other from
        // mTask, and the trailing branches clear groups from both lists. remove does nothing when
        // the text is absent, and each removal shifts later entries down one place under the other
        // player's cursor.
        if (text.getText().toString().contains(getString(R.string.tm3o1)))           wTask.remove(getString(R.string.tw3o1)); else
        if (text.getText().toString().contains(getString(R.string.tm3o2)))    wTask.remove(getString(R.string.tw3o2)); else
        if (text.getText().toString().contains(getString(R.string.tm3o3)))          wTask.remove(getString(R.string.tw3o3)); else
        if (text.getText().toString().contains(getString(R.string.tm3o4)))             wTask.remove(getString(R.string.tw3o4)); else
        if (text.getText().toString().contains(getString(R.string.tm3o5)))           wTask.remove(getString(R.string.tw3o5)); else
        if (text.getText().toString().contains(getString(R.string.tm3o6)))                         wTask.remove(getString(R.string.tw3o6)); else
        if (text.getText().toString().contains(getString(R.string.tm3o7)))                  wTask.remove(getString(R.string.tw3o7)); else
        if (text.getText().toString().contains(getString(R.string.tm3o8)))                             wTask.remove(getString(R.string.tw3o8)); else
        if (text.getText().toString().contains(getString(R.string.tm3o9)))                      wTask.remove(getString(R.string.tw3o9)); else
        if (text.getText().toString().contains(getString(R.string.tm3o10)))                            wTask.remove(getString(R.string.tw3o10)); else
        if (text.getText().toString().contains(getString(R.string.tm3o11)))      wTask.remove(getString(R.string.tw3o11)); else
        if (text.getText().toString().contains(getString(R.string.tm3o10)))        wTask.remove(getString(R.string.tw3o10)); else
        if (text.getText().toString().contains(getString(R.string.tm3o11)))       wTask.remove(getString(R.string.tw3o11)); else
        if (text.getText().toString().contains(getString(R.string.tm3o12)))     {     wTask.remove(getString(R.string.tw3o12));mTask.remove(getString(R.string.tm3o13));} else
        if (text.getText().toString().contains(getString(R.string.tm3o13)))   { wTask.remove(getString(R.string.tw3o13));mTask.remove(getString(R.string.tm3o12));} else
        if (text.getText().toString().contains(getString(R.string.tm3o14)))           wTask.remove(getString(R.string.tw3o14)); else
        if (text.getText().toString().contains(getString(R.string.tm3o15)))          wTask.remove(getString(R.string.tw3o15)); else
        if (text.getText().toString().contains(getString(R.string.tm3o16)))              wTask.remove(getString(R.string.tw3o16)); else
        if (text.getText().toString().contains(getString(R.string.tm3o17)))                wTask.remove(getString(R.string.tw3o17)); else
        if (text.getText().toString().contains(getString(R.string.tm3o18)))                  wTask.remove(getString(R.string.tw3o18)); else
        if (text.getText().toString().contains(getString(R.string.tm3o19)))               wTask.remove(getString(R.string.tw3o19)); else
        if (text.getText().toString().contains(getString(R.string.tm3o20)))                            wTask.remove(getString(R.string.tw3o20)); else
        if (text.getText().toString().contains(getString(R.string.tm3o21)))                wTask.remove(getString(R.string.tw3o21)); else
        if (text.getText().toString().contains(getString(R.string.tm3o22)))                    wTask.remove(getString(R.string.tw3o22)); else
        if (text.getText().toString().contains(getString(R.string.tm3o23)))                wTask.remove(getString(R.string.tw3o23)); else
        if (text.getText().toString().contains(getString(R.string.tm3o24)))                wTask.remove(getString(R.string.tw3o24)); else
        if (text.getText().toString().contains(getString(R.string.tm3o25)))              wTask.remove(getString(R.string.tw3o25)); else
        if (text.getText().toString().contains(getString(R.string.tm3o26)))                    wTask.remove(getString(R.string.tw3o26)); else
        if (text.getText().toString().contains(getString(R.string.tm3o27)))                   wTask.remove(getString(R.string.tw3o27)); else
        if (text.getText().toString().contains(getString(R.string.tm3o28)))               wTask.remove(getString(R.string.tw3o28)); else
        if (text.getText().toString().contains(getString(R.string.tm3o29)))         wTask.remove(getString(R.string.tw3o29)); else
        if (text.getText().toString().contains(getString(R.string.tm3o30)))  wTask.remove(getString(R.string.tw3o30)); else
        if (text.getText().toString().contains(getString(R.string.tm3o31)))                    wTask.remove(getString(R.string.tw3o31)); else
        if (text.getText().toString().contains(getString(R.string.tm3o32)))             wTask.remove(getString(R.string.tw3o32)); else
        if (text.getText().toString().contains(getString(R.string.tm3o33)))                    wTask.remove(getString(R.string.tw3o33)); else
        if (text.getText().toString().contains(getString(R.string.tm3o34)))               wTask.remove(getString(R.string.tw3o34)); else
        if (text.getText().toString().contains(getString(R.string.tm3o35)))              wTask.remove(getString(R.string.tw3o35)); else
        if (text.getText().toString().contains(getString(R.string.tm3o36)))                  wTask.remove(getString(R.string.tw3o36)); else
        if (text.getText().toString().contains(getString(R.string.tm3o37)))                  wTask.remove(getString(R.string.tw3o37)); else
        if (text.getText().toString().contains(getString(R.string.tm3o38)))                  wTask.remove(getString(R.string.tw3o38)); else
        if (text.getText().toString().contains(getString(R.string.tm3o39)))                wTask.remove(getString(R.string.tw3o39)); else
        if (text.getText().toString().contains(getString(R.string.tm3o40)))                          wTask.remove(getString(R.string.tw3o40)); else
        if (text.getText().toString().contains(getString(R.string.tm3o41)))            wTask.remove(getString(R.string.tw3o41)); else
        if (text.getText().toString().contains(getString(R.string.tm3o42)))               wTask.remove(getString(R.string.tw3o42)); else
        if (text.getText().toString().contains(getString(R.string.tm3o43)))               wTask.remove(getString(R.string.tw3o43)); else
        if (text.getText().toString().contains(getString(R.string.tm3o44)))                wTask.remove(getString(R.string.tw3o44));
        // Общие Задания
        else if (text.getText().toString().contains(getString(R.string.tm3o6)))    wTask.remove(getString(R.string.tm3o7));
        else if (text.getText().toString().contains(getString(R.string.tm3u3))) {   wTask.remove(getString(R.string.tw3u9));wTask.remove(getString(R.string.tw3u10));wTask.remove(getString(R.string.tw3u11));}
        else if (text.getText().toString().contains(getString(R.string.tm3u19))) {   wTask.remove(getString(R.string.tw3u21));wTask.remove(getString(R.string.tw3u22));mTask.remove(getString(R.string.tm3u20));mTask.remove(getString(R.string.tm3u27));}
        else if (text.getText().toString().contains(getString(R.string.tm3u20))) {   wTask.remove(getString(R.string.tw3u21));wTask.remove(getString(R.string.tw3u22));mTask.remove(getString(R.string.tm3u19));mTask.remove(getString(R.string.tm3u27));}
        else if (text.getText().toString().contains(getString(R.string.tm3u27))) {   wTask.remove(getString(R.string.tw3u21));wTask.remove(getString(R.string.tw3u22));mTask.remove(getString(R.string.tm3u19));mTask.remove(getString(R.string.tm3u20));}
    }
    /**
     * Mirror of AnnihilationManTask for the woman's draws: the same-numbered man task leaves
     * mTask, the 12 and 13 entries also drop each other from wTask, and the trailing branches
     * clear either the tw3u7 to tw3u11 group with tw3o6, tw3o7 and tm3u3, or the 21 and 22 pair
     * with tm3u19, tm3u20 and tm3u27. Only the first matching branch runs.
     */
    public void AnnihilationWomanTask(){
        if (text.getText().toString().contains(getString(R.string.tw3o1)))           mTask.remove(getString(R.string.tm3o1)); else
        if (text.getText().toString().contains(getString(R.string.tw3o2)))    mTask.remove(getString(R.string.tm3o2)); else
        if (text.getText().toString().contains(getString(R.string.tw3o3)))          mTask.remove(getString(R.string.tm3o3)); else
        if (text.getText().toString().contains(getString(R.string.tw3o4)))             mTask.remove(getString(R.string.tm3o4)); else
        if (text.getText().toString().contains(getString(R.string.tw3o5)))           mTask.remove(getString(R.string.tm3o5)); else
        if (text.getText().toString().contains(getString(R.string.tw3o6)))                         mTask.remove(getString(R.string.tm3o6)); else
        if (text.getText().toString().contains(getString(R.string.tw3o7)))                  mTask.remove(getString(R.string.tm3o7)); else
        if (text.getText().toString().contains(getString(R.string.tw3o8)))                             mTask.remove(getString(R.string.tm3o8)); else
        if (text.getText().toString().contains(getString(R.string.tw3o9)))                      mTask.remove(getString(R.string.tm3o9)); else
        if (text.getText().toString().contains(getString(R.string.tw3o10)))                            mTask.remove(getString(R.string.tm3o10)); else
        if (text.getText().toString().contains(getString(R.string.tw3o11)))      mTask.remove(getString(R.string.tm3o11)); else
        if (text.getText().toString().contains(getString(R.string.tw3o10)))        mTask.remove(getString(R.string.tm3o10)); else
        if (text.getText().toString().contains(getString(R.string.tw3o11)))       mTask.remove(getString(R.string.tm3o11)); else
        if (text.getText().toString().contains(getString(R.string.tw3o12)))     {     mTask.remove(getString(R.string.tm3o12));wTask.remove(getString(R.string.tw3o13));} else
        if (text.getText().toString().contains(getString(R.string.tw3o13)))   { mTask.remove(getString(R.string.tm3o13));wTask.remove(getString(R.string.tw3o12));} else
        if (text.getText().toString().contains(getString(R.string.tw3o14)))           mTask.remove(getString(R.string.tm3o14)); else
        if (text.getText().toString().contains(getString(R.string.tw3o15)))          mTask.remove(getString(R.string.tm3o15)); else
        if (text.getText().toString().contains(getString(R.string.tw3o16)))              mTask.remove(getString(R.string.tm3o16)); else
        if (text.getText().toString().contains(getString(R.string.tw3o17)))                mTask.remove(getString(R.string.tm3o17)); else
        if (text.getText().toString().contains(getString(R.string.tw3o18)))                  mTask.remove(getString(R.string.tm3o18)); else
        if (text.getText().toString().contains(getString(R.string.tw3o19)))               mTask.remove(getString(R.string.tm3o19)); else
        if (text.getText().toString().contains(getString(R.string.tw3o20)))                            mTask.remove(getString(R.string.tm3o20)); else
        if (text.getText().toString().contains(getString(R.string.tw3o21)))                mTask.remove(getString(R.string.tm3o21)); else
        if (text.getText().toString().contains(getString(R.string.tw3o22)))                    mTask.remove(getString(R.string.tm3o22)); else
        if (text.getText().toString().contains(getString(R.string.tw3o23)))                mTask.remove(getString(R.string.tm3o23)); else
        if (text.getText().toString().contains(getString(R.string.tw3o24)))                mTask.remove(getString(R.string.tm3o24)); else
        if (text.getText().toString().contains(getString(R.string.tw3o25)))              mTask.remove(getString(R.string.tm3o25)); else
        if (text.getText().toString().contains(getString(R.string.tw3o26)))                    mTask.remove(getString(R.string.tm3o26)); else
        if (text.getText().toString().contains(getString(R.string.tw3o27)))                   mTask.remove(getString(R.string.tm3o27)); else
        if (text.getText().toString().contains(getString(R.string.tw3o28)))               mTask.remove(getString(R.string.tm3o28)); else
        if (text.getText().toString().contains(getString(R.string.tw3o29)))         mTask.remove(getString(R.string.tm3o29)); else
        if (text.getText().toString().contains(getString(R.string.tw3o30)))  mTask.remove(getString(R.string.tm3o30)); else
        if (text.getText().toString().contains(getString(R.string.tw3o31)))                    mTask.remove(getString(R.string.tm3o31)); else
        if (text.getText().toString().contains(getString(R.string.tw3o32)))             mTask.remove(getString(R.string.tm3o32)); else
        if (text.getText().toString().contains(getString(R.string.tw3o33)))                    mTask.remove(getString(R.string.tm3o33)); else
        if (text.getText().toString().contains(getString(R.string.tw3o34)))               mTask.remove(getString(R.string.tm3o34)); else
        if (text.getText().toString().contains(getString(R.string.tw3o35)))              mTask.remove(getString(R.string.tm3o35)); else
        if (text.getText().toString().contains(getString(R.string.tw3o36)))                  mTask.remove(getString(R.string.tm3o36)); else
        if (text.getText().toString().contains(getString(R.string.tw3o37)))                  mTask.remove(getString(R.string.tm3o37)); else
        if (text.getText().toString().contains(getString(R.string.tw3o38)))                  mTask.remove(getString(R.string.tm3o38)); else
        if (text.getText().toString().contains(getString(R.string.tw3o39)))                mTask.remove(getString(R.string.tm3o39)); else
        if (text.getText().toString().contains(getString(R.string.tw3o40)))                          mTask.remove(getString(R.string.tm3o40)); else
        if (text.getText().toString().contains(getString(R.string.tw3o41)))            mTask.remove(getString(R.string.tm3o41)); else
        if (text.getText().toString().contains(getString(R.string.tw3o42)))               mTask.remove(getString(R.string.tm3o42)); else
        if (text.getText().toString().contains(getString(R.string.tw3o43)))               mTask.remove(getString(R.string.tm3o43)); else
        if (text.getText().toString().contains(getString(R.string.tw3o44)))                mTask.remove(getString(R.string.tm3o44));
        // Общие Задания
        else if (text.getText().toString().contains(getString(R.string.tw3o6)))   {   wTask.remove(getString(R.string.tw3u7));wTask.remove(getString(R.string.tw3u8));wTask.remove(getString(R.string.tw3u9));wTask.remove(getString(R.string.tw3u10));wTask.remove(getString(R.string.tw3u11));wTask.remove(getString(R.string.tw3o7));mTask.remove(getString(R.string.tm3u3));}
        else if (text.getText().toString().contains(getString(R.string.tw3u8)))   {   wTask.remove(getString(R.string.tw3u7));wTask.remove(getString(R.string.tw3o6));wTask.remove(getString(R.string.tw3u9));wTask.remove(getString(R.string.tw3u10));wTask.remove(getString(R.string.tw3u11));wTask.remove(getString(R.string.tw3o7));mTask.remove(getString(R.string.tm3u3));}
        else if (text.getText().toString().contains(getString(R.string.tw3u21)))   {   wTask.remove(getString(R.string.tw3u22));mTask.remove(getString(R.string.tm3u20));mTask.remove(getString(R.string.tm3u19));mTask.remove(getString(R.string.tm3u27));}
        else if (text.getText().toString().contains(getString(R.string.tw3u22)))   {   wTask.remove(getString(R.string.tw3u21));mTask.remove(getString(R.string.tm3u20));mTask.remove(getString(R.string.tm3u19));mTask.remove(getString(R.string.tm3u27));}
    }

    //**************************************** АНИГИЛЯТОР MAN & WOMEN Questions**********************
    public void AnnihilationManQuest(){
        // убирает у девушки вопрос, парный вопросу, который вытащил парень
        if (text.getText().toString().contains(getString(R.string.qm3o1)))           wQuest.remove(getString(R.string.qw3o1)); else
        if (text.getText().toString().contains(getString(R.string.qm3o2)))    wQuest.remove(getString(R.string.qw3o2)); else
        if (text.getText().toString().contains(getString(R.string.qm3o3)))          wQuest.remove(getString(R.string.qw3o3)); else
        if (text.getText().toString().contains(getString(R.string.qm3o4)))             wQuest.remove(getString(R.string.qw3o4)); else
        if (text.getText().toString().contains(getString(R.string.qm3o5)))           wQuest.remove(getString(R.string.qw3o5)); else
        if (text.getText().toString().contains(getString(R.string.qm3o6)))                         wQuest.remove(getString(R.string.qw3o6)); else
        if (text.getText().toString().contains(getString(R.string.qm3o7)))                  wQuest.remove(getString(R.string.qw3o7)); else
        if (text.getText().toString().contains(getString(R.string.qm3o8)))                             wQuest.remove(getString(R.string.qw3o8)); else
        if (text.getText().toString().contains(getString(R.string.qm3o9)))                      wQuest.remove(getString(R.string.qw3o9)); else
        if (text.getText().toString().contains(getString(R.string.qm3o10)))                            wQuest.remove(getString(R.string.qw3o10)); else
        if (text.getText().toString().contains(getString(R.string.qm3o11)))      wQuest.remove(getString(R.string.qw3o11)); else
        if (text.getText().toString().contains(getString(R.string.qm3o10)))        wQuest.remove(getString(R.string.qw3o10)); else
        if (text.getText().toString().contains(getString(R.string.qm3o11)))       wQuest.remove(getString(R.string.qw3o11)); else
        if (text.getText().toString().contains(getString(R.string.qm3o12)))          wQuest.remove(getString(R.string.qw3o12)); else
        if (text.getText().toString().contains(getString(R.string.qm3o13)))    wQuest.remove(getString(R.string.qw3o13)); else
        if (text.getText().toString().contains(getString(R.string.qm3o14)))           wQuest.remove(getString(R.string.qw3o14)); else
        if (text.getText().toString().contains(getString(R.string.qm3o15)))          wQuest.remove(getString(R.string.qw3o15)); else
        if (text.getText().toString().contains(getString(R.string.qm3o16)))              wQuest.remove(getString(R.string.qw3o16)); else
        if (text.getText().toString().contains(getString(R.string.qm3o17)))                wQuest.remove(getString(R.string.qw3o17)); else
        if (text.getText().toString().contains(getString(R.string.qm3o18)))                  wQuest.remove(getString(R.string.qw3o18)); else
        if (text.getText().toString().contains(getString(R.string.qm3o19)))               wQuest.remove(getString(R.string.qw3o19)); else
        if (text.getText().toString().contains(getString(R.string.qm3o20)))                            wQuest.remove(getString(R.string.qw3o20)); else
        if (text.getText().toString().contains(getString(R.string.qm3o21)))                wQuest.remove(getString(R.string.qw3o21)); else
        if (text.getText().toString().contains(getString(R.string.qm3o22)))                    wQuest.remove(getString(R.string.qw3o22)); else
        if (text.getText().toString().contains(getString(R.string.qm3o23)))                wQuest.remove(getString(R.string.qw3o23)); else
        if (text.getText().toString().contains(getString(R.string.qm3o24)))                wQuest.remove(getString(R.string.qw3o24)); else
        if (text.getText().toString().contains(getString(R.string.qm3o25)))              wQuest.remove(getString(R.string.qw3o25)); else
        if (text.getText().toString().contains(getString(R.string.qm3o26)))                    wQuest.remove(getString(R.string.qw3o26)); else
        if (text.getText().toString().contains(getString(R.string.qm3o27)))                   wQuest.remove(getString(R.string.qw3o27)); else
        if (text.getText().toString().contains(getString(R.string.qm3o28)))               wQuest.remove(getString(R.string.qw3o28)); else
        if (text.getText().toString().contains(getString(R.string.qm3o29)))         wQuest.remove(getString(R.string.qw3o29)); else
        if (text.getText().toString().contains(getString(R.string.qm3o30)))  wQuest.remove(getString(R.string.qw3o30)); else
        if (text.getText().toString().contains(getString(R.string.qm3o31)))                    wQuest.remove(getString(R.string.qw3o31)); else
        if (text.getText().toString().contains(getString(R.string.qm3o32)))             wQuest.remove(getString(R.string.qw3o32)); else
        if (text.getText().toString().contains(getString(R.string.qm3o33)))                    wQuest.remove(getString(R.string.qw3o33)); else
        if (text.getText().toString().contains(getString(R.string.qm3o34)))               wQuest.remove(getString(R.string.qw3o34)); else
        if (text.getText().toString().contains(getString(R.string.qm3o35)))              wQuest.remove(getString(R.string.qw3o35)); else
        if (text.getText().toString().contains(getString(R.string.qm3o36)))                  wQuest.remove(getString(R.string.qw3o36)); else
        if (text.getText().toString().contains(getString(R.string.qm3o37)))                  wQuest.remove(getString(R.string.qw3o37)); else
        if (text.getText().toString().contains(getString(R.string.qm3o38)))                  wQuest.remove(getString(R.string.qw3o38)); else
        if (text.getText().toString().contains(getString(R.string.qm3o39)))                wQuest.remove(getString(R.string.qw3o39)); else
        if (text.getText().toString().contains(getString(R.string.qm3o40)))                          wQuest.remove(getString(R.string.qw3o40)); else
        if (text.getText().toString().contains(getString(R.string.qm3o41)))            wQuest.remove(getString(R.string.qw3o41)); else
        if (text.getText().toString().contains(getString(R.string.qm3o42)))               wQuest.remove(getString(R.string.qw3o42)); else
        if (text.getText().toString().contains(getString(R.string.qm3o43)))               wQuest.remove(getString(R.string.qw3o43)); else
        if (text.getText().toString().contains(getString(R.string.qm3o44)))                wQuest.remove(getString(R.string.qw3o44)); else
        if (text.getText().toString().contains(getString(R.string.qm3o45)))            wQuest.remove(getString(R.string.qw3o45)); else
        if (text.getText().toString().contains(getString(R.string.qm3o46)))               wQuest.remove(getString(R.string.qw3o46)); else
        if (text.getText().toString().contains(getString(R.string.qm3o47)))               wQuest.remove(getString(R.string.qw3o47)); else
        if (text.getText().toString().contains(getString(R.string.qm3o48)))                wQuest.remove(getString(R.string.qw3o48)); else
        if (text.getText().toString().contains(getString(R.string.qm3o49)))                wQuest.remove(getString(R.string.qw3o49)); else
        if (text.getText().toString().contains(getString(R.string.qm3o50)))                          wQuest.remove(getString(R.string.qw3o50)); else
        if (text.getText().toString().contains(getString(R.string.qm3o51)))            wQuest.remove(getString(R.string.qw3o51)); else
        if (text.getText().toString().contains(getString(R.string.qm3o52)))               wQuest.remove(getString(R.string.qw3o52)); else
        if (text.getText().toString().contains(getString(R.string.qm3o53)))               wQuest.remove(getString(R.string.qw3o53)); else
        if (text.getText().toString().contains(getString(R.string.qm3o54)))                wQuest.remove(getString(R.string.qw3o54)); else
        if (text.getText().toString().contains(getString(R.string.qm3o55)))                wQuest.remove(getString(R.string.qw3o55)); else
        if (text.getText().toString().contains(getString(R.string.qm3o56)))                          wQuest.remove(getString(R.string.qw3o56)); else
        if (text.getText().toString().contains(getString(R.string.qm3o57)))            wQuest.remove(getString(R.string.qw3o57)); else
        if (text.getText().toString().contains(getString(R.string.qm3o58)))               wQuest.remove(getString(R.string.qw3o58)); else
        if (text.getText().toString().contains(getString(R.string.qm3o59)))               wQuest.remove(getString(R.string.qw3o59)); else
        if (text.getText().toString().contains(getString(R.string.qm3o60)))                wQuest.remove(getString(R.string.qw3o60)); else
        if (text.getText().toString().contains(getString(R.string.qm3o61)))                wQuest.remove(getString(R.string.qw3o61)); else
        if (text.getText().toString().contains(getString(R.string.qm3o62)))                          wQuest.remove(getString(R.string.qw3o62)); else
        if (text.getText().toString().contains(getString(R.string.qm3o63)))            wQuest.remove(getString(R.string.qw3o63)); else
        if (text.getText().toString().contains(getString(R.string.qm3o64)))               wQuest.remove(getString(R.string.qw3o64)); else
        if (text.getText().toString().contains(getString(R.string.qm3o65)))               wQuest.remove(getString(R.string.qw3o65)); else
        if (text.getText().toString().contains(getString(R.string.qm3o66)))                wQuest.remove(getString(R.string.qw3o66)); else
        if (text.getText().toString().contains(getString(R.string.qm3o67)))                wQuest.remove(getString(R.string.qw3o67)); else
        if (text.getText().toString().contains(getString(R.string.qm3o68)))                          wQuest.remove(getString(R.string.qw3o68)); else
        if (text.getText().toString().contains(getString(R.string.qm3o69)))            wQuest.remove(getString(R.string.qw3o69)); else
        if (text.getText().toString().contains(getString(R.string.qm3o70)))               wQuest.remove(getString(R.string.qw3o70)); else
        if (text.getText().toString().contains(getString(R.string.qm3o71)))               wQuest.remove(getString(R.string.qw3o71)); else
        if (text.getText().toString().contains(getString(R.string.qm3o72)))                wQuest.remove(getString(R.string.qw3o72)); else
        if (text.getText().toString().contains(getString(R.string.qm3o73)))                wQuest.remove(getString(R.string.qw3o73)); else
        if (text.getText().toString().contains(getString(R.string.qm3o74)))                          wQuest.remove(getString(R.string.qw3o74)); else
        if (text.getText().toString().contains(getString(R.string.qm3o75)))            wQuest.remove(getString(R.string.qw3o75)); else
        if (text.getText().toString().contains(getString(R.string.qm3o76)))               wQuest.remove(getString(R.string.qw3o76)); else
        if (text.getText().toString().contains(getString(R.string.qm3o77)))               wQuest.remove(getString(R.string.qw3o77)); else
        if (text.getText().toString().contains(getString(R.string.qm3o78)))                wQuest.remove(getString(R.string.qw3o78)); else
        if (text.getText().toString().contains(getString(R.string.qm3o79)))                wQuest.remove(getString(R.string.qw3o79)); else
        if (text.getText().toString().contains(getString(R.string.qm3o80)))                          wQuest.remove(getString(R.string.qw3o80)); else
        if (text.getText().toString().contains(getString(R.string.qm3o81)))            wQuest.remove(getString(R.string.qw3o81)); else
        if (text.getText().toString().contains(getString(R.string.qm3o82)))               wQuest.remove(getString(R.string.qw3o82)); else
        if (text.getText().toString().contains(getString(R.string.qm3o83)))               wQuest.remove(getString(R.string.qw3o83)); else
        if (text.getText().toString().contains(getString(R.string.qm3o84)))                wQuest.remove(getString(R.string.qw3o84));

    }
    /**
     * Mirror of AnnihilationManQuest: when the woman's shown question contains a numbered entry,
     * the man's question with the same number leaves mQuest. Only the first match acts, and her
     * unnumbered extra questions match nothing, leaving mQuest unchanged.
     */
    public void AnnihilationWomanQuest(){
       {
            // убирает у парня вопрос, парный вопросу, который вытащила девушка
            if (text.getText().toString().contains(getString(R.string.qw3o1)))           mQuest.remove(getString(R.string.qm3o1)); else
            if (text.getText().toString().contains(getString(R.string.qw3o2)))    mQuest.remove(getString(R.string.qm3o2)); else
            if (text.getText().toString().contains(getString(R.string.qw3o3)))          mQuest.remove(getString(R.string.qm3o3)); else
            if (text.getText().toString().contains(getString(R.string.qw3o4)))             mQuest.remove(getString(R.string.qm3o4)); else
            if (text.getText().toString().contains(getString(R.string.qw3o5)))           mQuest.remove(getString(R.string.qm3o5)); else
            if (text.getText().toString().contains(getString(R.string.qw3o6)))                         mQuest.remove(getString(R.string.qm3o6)); else
            if (text.getText().toString().contains(getString(R.string.qw3o7)))                  mQuest.remove(getString(R.string.qm3o7)); else
            if (text.getText().toString().contains(getString(R.string.qw3o8)))                             mQuest.remove(getString(R.string.qm3o8)); else
            if (text.getText().toString().contains(getString(R.string.qw3o9)))                      mQuest.remove(getString(R.string.qm3o9)); else
            if (text.getText().toString().contains(getString(R.string.qw3o10)))                            mQuest.remove(getString(R.string.qm3o10)); else
            if (text.getText().toString().contains(getString(R.string.qw3o11)))      mQuest.remove(getString(R.string.qm3o11)); else
            if (text.getText().toString().contains(getString(R.string.qw3o10)))        mQuest.remove(getString(R.string.qm3o10)); else
            if (text.getText().toString().contains(getString(R.string.qw3o11)))       mQuest.remove(getString(R.string.qm3o11)); else
            if (text.getText().toString().contains(getString(R.string.qw3o12)))          mQuest.remove(getString(R.string.qm3o12)); else
            if (text.getText().toString().contains(getString(R.string.qw3o13)))    mQuest.remove(getString(R.string.qm3o13)); else
            if (text.getText().toString().contains(getString(R.string.qw3o14)))           mQuest.remove(getString(R.string.qm3o14)); else
            if (text.getText().toString().contains(getString(R.string.qw3o15)))          mQuest.remove(getString(R.string.qm3o15)); else
            if (text.getText().toString().contains(getString(R.string.qw3o16)))              mQuest.remove(getString(R.string.qm3o16)); else
            if (text.getText().toString().contains(getString(R.string.qw3o17)))                mQuest.remove(getString(R.string.qm3o17)); else
            if (text.getText().toString().contains(getString(R.string.qw3o18)))                  mQuest.remove(getString(R.string.qm3o18)); else
            if (text.getText().toString().contains(getString(R.string.qw3o19)))               mQuest.remove(getString(R.string.qm3o19)); else
            if (text.getText().toString().contains(getString(R.string.qw3o20)))                            mQuest.remove(getString(R.string.qm3o20)); else
            if (text.getText().toString().contains(getString(R.string.qw3o21)))                mQuest.remove(getString(R.string.qm3o21)); else
            if (text.getText().toString().contains(getString(R.string.qw3o22)))                    mQuest.remove(getString(R.string.qm3o22)); else
            if (text.getText().toString().contains(getString(R.string.qw3o23)))                mQuest.remove(getString(R.string.qm3o23)); else
            if (text.getText().toString().contains(getString(R.string.qw3o24)))                mQuest.remove(getString(R.string.qm3o24)); else
            if (text.getText().toString().contains(getString(R.string.qw3o25)))              mQuest.remove(getString(R.string.qm3o25)); else
            if (text.getText().toString().contains(getString(R.string.qw3o26)))                    mQuest.remove(getString(R.string.qm3o26)); else
            if (text.getText().toString().contains(getString(R.string.qw3o27)))                   mQuest.remove(getString(R.string.qm3o27)); else
            if (text.getText().toString().contains(getString(R.string.qw3o28)))               mQuest.remove(getString(R.string.qm3o28)); else
            if (text.getText().toString().contains(getString(R.string.qw3o29)))         mQuest.remove(getString(R.string.qm3o29)); else
            if (text.getText().toString().contains(getString(R.string.qw3o30)))  mQuest.remove(getString(R.string.qm3o30)); else
            if (text.getText().toString().contains(getString(R.string.qw3o31)))                    mQuest.remove(getString(R.string.qm3o31)); else
            if (text.getText().toString().contains(getString(R.string.qw3o32)))             mQuest.remove(getString(R.string.qm3o32)); else
            if (text.getText().toString().contains(getString(R.string.qw3o33)))                    mQuest.remove(getString(R.string.qm3o33)); else
            if (text.getText().toString().contains(getString(R.string.qw3o34)))               mQuest.remove(getString(R.string.qm3o34)); else
            if (text.getText().toString().contains(getString(R.string.qw3o35)))              mQuest.remove(getString(R.string.qm3o35)); else
            if (text.getText().toString().contains(getString(R.string.qw3o36)))                  mQuest.remove(getString(R.string.qm3o36)); else
            if (text.getText().toString().contains(getString(R.string.qw3o37)))                  mQuest.remove(getString(R.string.qm3o37)); else
            if (text.getText().toString().contains(getString(R.string.qw3o38)))                  mQuest.remove(getString(R.string.qm3o38)); else
            if (text.getText().toString().contains(getString(R.string.qw3o39)))                mQuest.remove(getString(R.string.qm3o39)); else
            if (text.getText().toString().contains(getString(R.string.qw3o40)))                          mQuest.remove(getString(R.string.qm3o40)); else
            if (text.getText().toString().contains(getString(R.string.qw3o41)))            mQuest.remove(getString(R.string.qm3o41)); else
            if (text.getText().toString().contains(getString(R.string.qw3o42)))               mQuest.remove(getString(R.string.qm3o42)); else
            if (text.getText().toString().contains(getString(R.string.qw3o43)))               mQuest.remove(getString(R.string.qm3o43)); else
            if (text.getText().toString().contains(getString(R.string.qw3o44)))                mQuest.remove(getString(R.string.qm3o44)); else
            if (text.getText().toString().contains(getString(R.string.qw3o45)))            mQuest.remove(getString(R.string.qm3o45)); else
            if (text.getText().toString().contains(getString(R.string.qw3o46)))               mQuest.remove(getString(R.string.qm3o46)); else
            if (text.getText().toString().contains(getString(R.string.qw3o47)))               mQuest.remove(getString(R.string.qm3o47)); else
            if (text.getText().toString().contains(getString(R.string.qw3o48)))                mQuest.remove(getString(R.string.qm3o48)); else
            if (text.getText().toString().contains(getString(R.string.qw3o49)))                mQuest.remove(getString(R.string.qm3o49)); else
            if (text.getText().toString().contains(getString(R.string.qw3o50)))                          mQuest.remove(getString(R.string.qm3o50)); else
            if (text.getText().toString().contains(getString(R.string.qw3o51)))            mQuest.remove(getString(R.string.qm3o51)); else
            if (text.getText().toString().contains(getString(R.string.qw3o52)))               mQuest.remove(getString(R.string.qm3o52)); else
            if (text.getText().toString().contains(getString(R.string.qw3o53)))               mQuest.remove(getString(R.string.qm3o53)); else
            if (text.getText().toString().contains(getString(R.string.qw3o54)))                mQuest.remove(getString(R.string.qm3o54)); else
            if (text.getText().toString().contains(getString(R.string.qw3o55)))                mQuest.remove(getString(R.string.qm3o55)); else
            if (text.getText().toString().contains(getString(R.string.qw3o56)))                          mQuest.remove(getString(R.string.qm3o56)); else
            if (text.getText().toString().contains(getString(R.string.qw3o57)))            mQuest.remove(getString(R.string.qm3o57)); else
            if (text.getText().toString().contains(getString(R.string.qw3o58)))               mQuest.remove(getString(R.string.qm3o58)); else
            if (text.getText().toString().contains(getString(R.string.qw3o59)))               mQuest.remove(getString(R.string.qm3o59)); else
            if (text.getText().toString().contains(getString(R.string.qw3o60)))                mQuest.remove(getString(R.string.qm3o60)); else
            if (text.getText().toString().contains(getString(R.string.qw3o61)))                mQuest.remove(getString(R.string.qm3o61)); else
            if (text.getText().toString().contains(getString(R.string.qw3o62)))                          mQuest.remove(getString(R.string.qm3o62)); else
            if (text.getText().toString().contains(getString(R.string.qw3o63)))            mQuest.remove(getString(R.string.qm3o63)); else
            if (text.getText().toString().contains(getString(R.string.qw3o64)))               mQuest.remove(getString(R.string.qm3o64)); else
            if (text.getText().toString().contains(getString(R.string.qw3o65)))               mQuest.remove(getString(R.string.qm3o65)); else
            if (text.getText().toString().contains(getString(R.string.qw3o66)))                mQuest.remove(getString(R.string.qm3o66)); else
            if (text.getText().toString().contains(getString(R.string.qw3o67)))                mQuest.remove(getString(R.string.qm3o67)); else
            if (text.getText().toString().contains(getString(R.string.qw3o68)))                          mQuest.remove(getString(R.string.qm3o68)); else
            if (text.getText().toString().contains(getString(R.string.qw3o69)))            mQuest.remove(getString(R.string.qm3o69)); else
            if (text.getText().toString().contains(getString(R.string.qw3o70)))               mQuest.remove(getString(R.string.qm3o70)); else
            if (text.getText().toString().contains(getString(R.string.qw3o71)))               mQuest.remove(getString(R.string.qm3o71)); else
            if (text.getText().toString().contains(getString(R.string.qw3o72)))                mQuest.remove(getString(R.string.qm3o72)); else
            if (text.getText().toString().contains(getString(R.string.qw3o73)))                mQuest.remove(getString(R.string.qm3o73)); else
            if (text.getText().toString().contains(getString(R.string.qw3o74)))                          mQuest.remove(getString(R.string.qm3o74)); else
            if (text.getText().toString().contains(getString(R.string.qw3o75)))            mQuest.remove(getString(R.string.qm3o75)); else
            if (text.getText().toString().contains(getString(R.string.qw3o76)))               mQuest.remove(getString(R.string.qm3o76)); else
            if (text.getText().toString().contains(getString(R.string.qw3o77)))               mQuest.remove(getString(R.string.qm3o77)); else
            if (text.getText().toString().contains(getString(R.string.qw3o78)))                mQuest.remove(getString(R.string.qm3o78)); else
            if (text.getText().toString().contains(getString(R.string.qw3o79)))                mQuest.remove(getString(R.string.qm3o79)); else
            if (text.getText().toString().contains(getString(R.string.qw3o80)))                          mQuest.remove(getString(R.string.qm3o80)); else
            if (text.getText().toString().contains(getString(R.string.qw3o81)))            mQuest.remove(getString(R.string.qm3o81)); else
            if (text.getText().toString().contains(getString(R.string.qw3o82)))               mQuest.remove(getString(R.string.qm3o82)); else
            if (text.getText().toString().contains(getString(R.string.qw3o83)))               mQuest.remove(getString(R.string.qm3o83)); else
            if (text.getText().toString().contains(getString(R.string.qw3o84)))                mQuest.remove(getString(R.string.qm3o84));
        }
    }
//вопросы
    public void mQuestions() {
        // Builds the man's question pool from string resources, appended after anything arrUser
        // and xTruth already added, so in the second settings case the final list mixes database
        // rows and built-in texts.
        mQuest.add(getResources().getString(R.string.qm3o1));
        mQuest.add(getResources().getString(R.string.qm3o2));
        mQuest.add(getResources().getString(R.string.qm3o3));
        mQuest.add(getResources().getString(R.string.qm3o4));
        mQuest.add(getResources().getString(R.string.qm3o5));
        mQuest.add(getResources().getString(R.string.qm3o6));
        mQuest.add(getResources().getString(R.string.qm3o7));
        mQuest.add(getResources().getString(R.string.qm3o8));
        mQuest.add(getResources().getString(R.string.qm3o9));
        mQuest.add(getResources().getString(R.string.qm3o10));
        mQuest.add(getResources().getString(R.string.qm3o11));
        mQuest.add(getResources().getString(R.string.qm3o12));
        mQuest.add(getResources().getString(R.string.qm3o13));
        mQuest.add(getResources().getString(R.string.qm3o14));
        mQuest.add(getResources().getString(R.string.qm3o15));
        mQuest.add(getResources().getString(R.string.qm3o16));
        mQuest.add(getResources().getString(R.string.qm3o17));
        mQuest.add(getResources().getString(R.string.qm3o18));
        mQuest.add(getResources().getString(R.string.qm3o19));
        mQuest.add(getResources().getString(R.string.qm3o20));
        mQuest.add(getResources().getString(R.string.qm3o21));
        mQuest.add(getResources().getString(R.string.qm3o22));
        mQuest.add(getResources().getString(R.string.qm3o23));
        mQuest.add(getResources().getString(R.string.qm3o24));
        mQuest.add(getResources().getString(R.string.qm3o25));
        mQuest.add(getResources().getString(R.string.qm3o26));
        mQuest.add(getResources().getString(R.string.qm3o27));
        mQuest.add(getResources().getString(R.string.qm3o28));
        mQuest.add(getResources().getString(R.string.qm3o29));
        mQuest.add(getResources().getString(R.string.qm3o30));
        mQuest.add(getResources().getString(R.string.qm3o31));
        mQuest.add(getResources().getString(R.string.qm3o32));
        mQuest.add(getResources().getString(R.string.qm3o33));
        mQuest.add(getResources().getString(R.string.qm3o34));
        mQuest.add(getResources().getString(R.string.qm3o35));
        mQuest.add(getResources().getString(R.string.qm3o36));
        mQuest.add(getResources().getString(R.string.qm3o37));
        mQuest.add(getResources().getString(R.string.qm3o38));
        mQuest.add(getResources().getString(R.string.qm3o39));
        mQuest.add(getResources().getString(R.string.qm3o40));
        mQuest.add(getResources().getString(R.string.qm3o41));
        mQuest.add(getResources().getString(R.string.qm3o42));
        mQuest.add(getResources().getString(R.string.qm3o43));
        mQuest.add(getResources().getString(R.string.qm3o44));
        mQuest.add(getResources().getString(R.string.qm3o45));
        mQuest.add(getResources().getString(R.string.qm3o46));
        mQuest.add(getResources().getString(R.string.qm3o47));
        mQuest.add(getResources().getString(R.string.qm3o48));
        mQuest.add(getResources().getString(R.string.qm3o49));
        mQuest.add(getResources().getString(R.string.qm3o50));
        mQuest.add(getResources().getString(R.string.qm3o51));
        mQuest.add(getResources().getString(R.string.qm3o52));
        mQuest.add(getResources().getString(R.string.qm3o52));
        mQuest.add(getResources().getString(R.string.qm3o53));
        mQuest.add(getResources().getString(R.string.qm3o54));
        mQuest.add(getResources().getString(R.string.qm3o55));
        mQuest.add(getResources().getString(R.string.qm3o56));
        mQuest.add(getResources().getString(R.string.qm3o57));
        mQuest.add(getResources().getString(R.string.qm3o58));
        mQuest.add(getResources().getString(R.string.qm3o59));
        mQuest.add(getResources().getString(R.string.qm3o60));
        mQuest.add(getResources().getString(R.string.qm3o61));
        mQuest.add(getResources().getString(R.string.qm3o62));
        mQuest.add(getResources().getString(R.string.qm3o63));
        mQuest.add(getResources().getString(R.string.qm3o64));
        mQuest.add(getResources().getString(R.string.qm3o65));
        mQuest.add(getResources().getString(R.string.qm3o66));
        mQuest.add(getResources().getString(R.string.qm3o67));
        mQuest.add(getResources().getString(R.string.qm3o68));
        mQuest.add(getResources().getString(R.string.qm3o69));
        mQuest.add(getResources().getString(R.string.qm3o70));
        mQuest.add(getResources().getString(R.string.qm3o71));
        mQuest.add(getResources().getString(R.string.qm3o72));
        mQuest.add(getResources().getString(R.string.qm3o73));
        mQuest.add(getResources().getString(R.string.qm3o74));
        mQuest.add(getResources().getString(R.string.qm3o75));
        mQuest.add(getResources().getString(R.string.qm3o76));
        mQuest.add(getResources().getString(R.string.qm3o77));
        mQuest.add(getResources().getString(R.string.qm3o78));
        mQuest.add(getResources().getString(R.string.qm3o79));
        mQuest.add(getResources().getString(R.string.qm3o80));
        mQuest.add(getResources().getString(R.string.qm3o81));
        mQuest.add(getResources().getString(R.string.qm3o82));
        mQuest.add(getResources().getString(R.string.qm3o83));
        // qm3o84 is the last partnered entry; both question removal chains cover numbers 1 to 84.
        mQuest.add(getResources().getString(R.string.qm3o84));
        // The extra entries from here on have no partner in the woman's list, so drawing one
        // removes nothing and no draw of hers ever removes them.
        mQuest.add(getResources().getString(R.string.qm3u1));
        mQuest.add(getResources().getString(R.string.qm3u2));
        mQuest.add(getResources().getString(R.string.qm3u3));
        mQuest.add(getResources().getString(R.string.qm3u4));
        mQuest.add(getResources().getString(R.string.qm3u5));
        mQuest.add(getResources().getString(R.string.qm3u6));
        mQuest.add(getResources().getString(R.string.qm3u7));
        mQuest.add(getResources().getString(R.string.qm3u8));
        mQuest.add(getResources().getString(R.string.qm3u9));
        mQuest.add(getResources().getString(R.string.qm3u10));
        mQuest.add(getResources().getString(R.string.qm3u11));
        // Drops null, empty and literal "null" entries so a blank resource never becomes a
        // drawable text and the empty-list checks count only real texts; the natural String sort
        // is then replaced by the shuffle that follows.
        mQuest.removeAll(Collections.singleton(null)); mQuest.removeAll(Collections.singleton("")); mQuest.removeAll(Collections.singleton("null")); Collections.sort(mQuest);
        // Shuffles the whole list, database rows included, with the default random source of
        // Collections, so each launch deals in a new order.
        Collections.shuffle(mQuest);
    }
    /**
     * Same build for the woman's questions: entries qw3o1 to qw3o84, each the partner of the
     * same-numbered man question in the removal chains, followed by 16 unpartnered extras.
     */
    public void  wQuestions() {
        wQuest.add(getResources().getString(R.string.qw3o1));
        wQuest.add(getResources().getString(R.string.qw3o2));
        wQuest.add(getResources().getString(R.string.qw3o3));
        wQuest.add(getResources().getString(R.string.qw3o4));
        wQuest.add(getResources().getString(R.string.qw3o5));
        wQuest.add(getResources().getString(R.string.qw3o6));
        wQuest.add(getResources().getString(R.string.qw3o7));
        wQuest.add(getResources().getString(R.string.qw3o8));
        wQuest.add(getResources().getString(R.string.qw3o9));
        wQuest.add(getResources().getString(R.string.qw3o10));
        wQuest.add(getResources().getString(R.string.qw3o11));
        wQuest.add(getResources().getString(R.string.qw3o12));
        wQuest.add(getResources().getString(R.string.qw3o13));
        wQuest.add(getResources().getString(R.string.qw3o14));
        wQuest.add(getResources().getString(R.string.qw3o15));
        wQuest.add(getResources().getString(R.string.qw3o16));
        wQuest.add(getResources().getString(R.string.qw3o17));
        wQuest.add(getResources().getString(R.string.qw3o18));
        wQuest.add(getResources().getString(R.string.qw3o19));
        wQuest.add(getResources().getString(R.string.qw3o20));
        wQuest.add(getResources().getString(R.string.qw3o21));
        wQuest.add(getResources().getString(R.string.qw3o22));
        wQuest.add(getResources().getString(R.string.qw3o23));
        wQuest.add(getResources().getString(R.string.qw3o24));
        wQuest.add(getResources().getString(R.string.qw3o25));
        wQuest.add(getResources().getString(R.string.qw3o26));
        wQuest.add(getResources().getString(R.string.qw3o27));
        wQuest.add(getResources().getString(R.string.qw3o28));
        wQuest.add(getResources().getString(R.string.qw3o29));
        wQuest.add(getResources().getString(R.string.qw3o30));
        wQuest.add(getResources().getString(R.string.qw3o31));
        wQuest.add(getResources().getString(R.string.qw3o32));
        wQuest.add(getResources().getString(R.string.qw3o33));
        wQuest.add(getResources().getString(R.string.qw3o34));
        wQuest.add(getResources().getString(R.string.qw3o35));
        wQuest.add(getResources().getString(R.string.qw3o36));
        wQuest.add(getResources().getString(R.string.qw3o37));
        wQuest.add(getResources().getString(R.string.qw3o38));
        wQuest.add(getResources().getString(R.string.qw3o39));
        wQuest.add(getResources().getString(R.string.qw3o40));
        wQuest.add(getResources().getString(R.string.qw3o41));
        wQuest.add(getResources().getString(R.string.qw3o42));
        wQuest.add(getResources().getString(R.string.qw3o43));
        wQuest.add(getResources().getString(R.string.qw3o44));
        wQuest.add(getResources().getString(R.string.qw3o45));
        wQuest.add(getResources().getString(R.string.qw3o46));
        wQuest.add(getResources().getString(R.string.qw3o47));
        wQuest.add(getResources().getString(R.string.qw3o48));
        wQuest.add(getResources().getString(R.string.qw3o49));
        wQuest.add(getResources().getString(R.string.qw3o50));
        wQuest.add(getResources().getString(R.string.qw3o51));
        wQuest.add(getResources().getString(R.string.qw3o52));
        wQuest.add(getResources().getString(R.string.qw3o53));
        wQuest.add(getResources().getString(R.string.qw3o54));
        wQuest.add(getResources().getString(R.string.qw3o55));
        wQuest.add(getResources().getString(R.string.qw3o56));
        wQuest.add(getResources().getString(R.string.qw3o57));
        wQuest.add(getResources().getString(R.string.qw3o58));
        wQuest.add(getResources().getString(R.string.qw3o59));
        wQuest.add(getResources().getString(R.string.qw3o60));
        wQuest.add(getResources().getString(R.string.qw3o61));
        wQuest.add(getResources().getString(R.string.qw3o62));
        wQuest.add(getResources().getString(R.string.qw3o63));
        wQuest.add(getResources().getString(R.string.qw3o64));
        wQuest.add(getResources().getString(R.string.qw3o65));
        wQuest.add(getResources().getString(R.string.qw3o66));
        wQuest.add(getResources().getString(R.string.qw3o67));
        wQuest.add(getResources().getString(R.string.qw3o68));
        wQuest.add(getResources().getString(R.string.qw3o69));
        wQuest.add(getResources().getString(R.string.qw3o70));
        wQuest.add(getResources().getString(R.string.qw3o71));
        wQuest.add(getResources().getString(R.string.qw3o72));
        wQuest.add(getResources().getString(R.string.qw3o73));
        wQuest.add(getResources().getString(R.string.qw3o74));
        wQuest.add(getResources().getString(R.string.qw3o75));
        wQuest.add(getResources().getString(R.string.qw3o76));
        wQuest.add(getResources().getString(R.string.qw3o77));
        wQuest.add(getResources().getString(R.string.qw3o78));
        wQuest.add(getResources().getString(R.string.qw3o79));
        wQuest.add(getResources().getString(R.string.qw3o80));
        wQuest.add(getResources().getString(R.string.qw3o81));
        wQuest.add(getResources().getString(R.string.qw3o82));
        wQuest.add(getResources().getString(R.string.qw3o83));
        wQuest.add(getResources().getString(R.string.qw3o84));
        // The unnumbered entries from here on are never removed by the man's draws.
        wQuest.add(getResources().getString(R.string.qw3u1));
        wQuest.add(getResources().getString(R.string.qw3u2));
        wQuest.add(getResources().getString(R.string.qw3u3));
        wQuest.add(getResources().getString(R.string.qw3u4));
        wQuest.add(getResources().getString(R.string.qw3u5));
        wQuest.add(getResources().getString(R.string.qw3u6));
        wQuest.add(getResources().getString(R.string.qw3u7));
        wQuest.add(getResources().getString(R.string.qw3u8));
        wQuest.add(getResources().getString(R.string.qw3u9));
        wQuest.add(getResources().getString(R.string.qw3u10));
        wQuest.add(getResources().getString(R.string.qw3u11));
        wQuest.add(getResources().getString(R.string.qw3u12));
        wQuest.add(getResources().getString(R.string.qw3u13));
        wQuest.add(getResources().getString(R.string.qw3u14));
        wQuest.add(getResources().getString(R.string.qw3u15));
        wQuest.add(getResources().getString(R.string.qw3u16));
        // Same null, empty and "null" filter as the man's list, then sort and shuffle.
        wQuest.removeAll(Collections.singleton(null)); wQuest.removeAll(Collections.singleton("")); wQuest.removeAll(Collections.singleton("null")); Collections.sort(wQuest);
        Collections.shuffle(wQuest);
    }
    // Задания
    public void mTasks() {
        // The man's task pool: tm3o1 to tm3o44 are paired with the woman's same-numbered tasks by
        // the two task removal chains, then the unnumbered tm3u entries follow.
        mTask.add(getResources().getString(R.string.tm3o1));
        mTask.add(getResources().getString(R.string.tm3o2));
        mTask.add(getResources().getString(R.string.tm3o3));
        mTask.add(getResources().getString(R.string.tm3o4));
        mTask.add(getResources().getString(R.string.tm3o5));
        mTask.add(getResources().getString(R.string.tm3o6));
        mTask.add(getResources().getString(R.string.tm3o7));
        mTask.add(getResources().getString(R.string.tm3o8));
        mTask.add(getResources().getString(R.string.tm3o9));
        mTask.add(getResources().getString(R.string.tm3o10));
        mTask.add(getResources().getString(R.string.tm3o11));
        mTask.add(getResources().getString(R.string.tm3o12));
        mTask.add(getResources().getString(R.string.tm3o13));
        mTask.add(getResources().getString(R.string.tm3o14));
        mTask.add(getResources().getString(R.string.tm3o15));
        mTask.add(getResources().getString(R.string.tm3o16));
        mTask.add(getResources().getString(R.string.tm3o17));
        mTask.add(getResources().getString(R.string.tm3o18));
        mTask.add(getResources().getString(R.string.tm3o19));
        mTask.add(getResources().getString(R.string.tm3o20));
        mTask.add(getResources().getString(R.string.tm3o21));
        mTask.add(getResources().getString(R.string.tm3o22));
        mTask.add(getResources().getString(R.string.tm3o23));
        mTask.add(getResources().getString(R.string.tm3o24));
        mTask.add(getResources().getString(R.string.tm3o25));
        mTask.add(getResources().getString(R.string.tm3o26));
        mTask.add(getResources().getString(R.string.tm3o27));
        mTask.add(getResources().getString(R.string.tm3o28));
        mTask.add(getResources().getString(R.string.tm3o29));
        mTask.add(getResources().getString(R.string.tm3o30));
        mTask.add(getResources().getString(R.string.tm3o31));
        mTask.add(getResources().getString(R.string.tm3o32));
        mTask.add(getResources().getString(R.string.tm3o33));
        mTask.add(getResources().getString(R.string.tm3o34));
        mTask.add(getResources().getString(R.string.tm3o35));
        mTask.add(getResources().getString(R.string.tm3o36));
        mTask.add(getResources().getString(R.string.tm3o37));
        mTask.add(getResources().getString(R.string.tm3o38));
        mTask.add(getResources().getString(R.string.tm3o39));
        mTask.add(getResources().getString(R.string.tm3o40));
        mTask.add(getResources().getString(R.string.tm3o41));
        mTask.add(getResources().getString(R.string.tm3o42));
        mTask.add(getResources().getString(R.string.tm3o43));
        mTask.add(getResources().getString(R.string.tm3o44));
        // Of the unnumbered entries only tm3u3, tm3u19, tm3u20 and tm3u27 appear in removal
        // branches; several others are timed texts checked by searchTimerTM.
        mTask.add(getResources().getString(R.string.tm3u1));
        mTask.add(getResources().getString(R.string.tm3u2));
        mTask.add(getResources().getString(R.string.tm3u3));
        mTask.add(getResources().getString(R.string.tm3u4));
        mTask.add(getResources().getString(R.string.tm3u5));
        mTask.add(getResources().getString(R.string.tm3u6));
        mTask.add(getResources().getString(R.string.tm3u7));
        mTask.add(getResources().getString(R.string.tm3u8));
        mTask.add(getResources().getString(R.string.tm3u9));
        mTask.add(getResources().getString(R.string.tm3u10));
        mTask.add(getResources().getString(R.string.tm3u11));
        mTask.add(getResources().getString(R.string.tm3u12));
        mTask.add(getResources().getString(R.string.tm3u13));
        mTask.add(getResources().getString(R.string.tm3u14));
        mTask.add(getResources().getString(R.string.tm3u15));
        mTask.add(getResources().getString(R.string.tm3u16));
        mTask.add(getResources().getString(R.string.tm3u17));
        mTask.add(getResources().getString(R.string.tm3u18));
        mTask.add(getResources().getString(R.string.tm3u19));
        mTask.add(getResources().getString(R.string.tm3u20));
        mTask.add(getResources().getString(R.string.tm3u22));
        mTask.add(getResources().getString(R.string.tm3u23));
        mTask.add(getResources().getString(R.string.tm3u24));
        mTask.add(getResources().getString(R.string.tm3u25));
        mTask.add(getResources().getString(R.string.tm3u26));
        mTask.add(getResources().getString(R.string.tm3u27));
        mTask.add(getResources().getString(R.string.tm3u28));
        mTask.add(getResources().getString(R.string.tm3u29));
        mTask.add(getResources().getString(R.string.tm3u30));
        mTask.add(getResources().getString(R.string.tm3u31));
        mTask.add(getResources().getString(R.string.tm3u32));
        mTask.add(getResources().getString(R.string.tm3u33));
        mTask.add(getResources().getString(R.string.tm3u34));
        mTask.add(getResources().getString(R.string.tm3u35));
        mTask.add(getResources().getString(R.string.tm3u36));
        mTask.add(getResources().getString(R.string.tm3u37));
        mTask.add(getResources().getString(R.string.tm3u38));
        mTask.add(getResources().getString(R.string.tm3u39));
        mTask.add(getResources().getString(R.string.tm3u40));
        mTask.add(getResources().getString(R.string.tm3u41));
        mTask.add(getResources().getString(R.string.tm3u42));
        mTask.add(getResources().getString(R.string.tm3u43));
        mTask.add(getResources().getString(R.string.tm3u44));
        mTask.add(getResources().getString(R.string.tm3u45));
        mTask.add(getResources().getString(R.string.tm3u46));
        mTask.add(getResources().getString(R.string.tm3u47));
        mTask.add(getResources().getString(R.string.tm3u48));
        mTask.add(getResources().getString(R.string.tm3u49));
        mTask.add(getResources().getString(R.string.tm3u50));
        mTask.add(getResources().getString(R.string.tm3u51));
        mTask.add(getResources().getString(R.string.tm3u52));
        mTask.add(getResources().getString(R.string.tm3u53));
        mTask.add(getResources().getString(R.string.tm3u54));
        mTask.add(getResources().getString(R.string.tm3u55));
        mTask.add(getResources().getString(R.string.tm3u56));
        mTask.add(getResources().getString(R.string.tm3u57));
        mTask.add(getResources().getString(R.string.tm3u58));
        mTask.add(getResources().getString(R.string.tm3u59));
        mTask.add(getResources().getString(R.string.tm3u60));
        mTask.add(getResources().getString(R.string.tm3u61));
        mTask.add(getResources().getString(R.string.tm3u62));
        mTask.add(getResources().getString(R.string.tm3u63));
        mTask.add(getResources().getString(R.string.tm3u64));
        mTask.add(getResources().getString(R.string.tm3u65));
        mTask.add(getResources().getString(R.string.tm3u66));
        mTask.add(getResources().getString(R.string.tm3u67));
        mTask.add(getResources().getString(R.string.tm3u68));
        mTask.add(getResources().getString(R.string.tm3u69));
        mTask.add(getResources().getString(R.string.tm3u70));
        mTask.add(getResources().getString(R.string.tm3u71));
        mTask.add(getResources().getString(R.string.tm3u72));
        mTask.add(getResources().getString(R.string.tm3u73));
        mTask.add(getResources().getString(R.string.tm3u74));
        // Filtering and shuffling mirror mQuestions, so database and built-in tasks are mixed into
        // one random order.
        mTask.removeAll(Collections.singleton(null)); mTask.removeAll(Collections.singleton("")); mTask.removeAll(Collections.singleton("null")); Collections.sort(mTask);
        Collections.shuffle(mTask);
    }
    /**
     * The woman's task pool: tw3o1 to tw3o44 pair with the man's same-numbered tasks, then come
     * the unnumbered tw3u entries.
     */
    public void  wTasks() {
        wTask.add(getResources().getString(R.string.tw3o1));
        wTask.add(getResources().getString(R.string.tw3o2));
        wTask.add(getResources().getString(R.string.tw3o3));
        wTask.add(getResources().getString(R.string.tw3o4));
        wTask.add(getResources().getString(R.string.tw3o5));
        wTask.add(getResources().getString(R.string.tw3o6));
        wTask.add(getResources().getString(R.string.tw3o7));
        wTask.add(getResources().getString(R.string.tw3o8));
        wTask.add(getResources().getString(R.string.tw3o9));
        wTask.add(getResources().getString(R.string.tw3o10));
        wTask.add(getResources().getString(R.string.tw3o11));
        wTask.add(getResources().getString(R.string.tw3o12));
        wTask.add(getResources().getString(R.string.tw3o13));
        wTask.add(getResources().getString(R.string.tw3o14));
        wTask.add(getResources().getString(R.string.tw3o15));
        wTask.add(getResources().getString(R.string.tw3o16));
        wTask.add(getResources().getString(R.string.tw3o17));
        wTask.add(getResources().getString(R.string.tw3o18));
        wTask.add(getResources().getString(R.string.tw3o19));
        wTask.add(getResources().getString(R.string.tw3o20));
        wTask.add(getResources().getString(R.string.tw3o21));
        wTask.add(getResources().getString(R.string.tw3o22));
        wTask.add(getResources().getString(R.string.tw3o23));
        wTask.add(getResources().getString(R.string.tw3o24));
        wTask.add(getResources().getString(R.string.tw3o25));
        wTask.add(getResources().getString(R.string.tw3o26));
        wTask.add(getResources().getString(R.string.tw3o27));
        wTask.add(getResources().getString(R.string.tw3o28));
        wTask.add(getResources().getString(R.string.tw3o29));
        wTask.add(getResources().getString(R.string.tw3o30));
        wTask.add(getResources().getString(R.string.tw3o31));
        wTask.add(getResources().getString(R.string.tw3o32));
        wTask.add(getResources().getString(R.string.tw3o33));
        wTask.add(getResources().getString(R.string.tw3o34));
        wTask.add(getResources().getString(R.string.tw3o35));
        wTask.add(getResources().getString(R.string.tw3o36));
        wTask.add(getResources().getString(R.string.tw3o37));
        wTask.add(getResources().getString(R.string.tw3o38));
        wTask.add(getResources().getString(R.string.tw3o39));
        wTask.add(getResources().getString(R.string.tw3o40));
        wTask.add(getResources().getString(R.string.tw3o41));
        wTask.add(getResources().getString(R.string.tw3o42));
        wTask.add(getResources().getString(R.string.tw3o43));
        wTask.add(getResources().getString(R.string.tw3o44));
        // tw3u7 to tw3u11, tw3u21 and tw3u22 are removed in groups by the task removal chains, and
        // several unnumbered entries are timed texts checked by searchTimerTW.
        wTask.add(getResources().getString(R.string.tw3u1));
        wTask.add(getResources().getString(R.string.tw3u2));
        wTask.add(getResources().getString(R.string.tw3u3));
        wTask.add(getResources().getString(R.string.tw3u4));
        wTask.add(getResources().getString(R.string.tw3u5));
        wTask.add(getResources().getString(R.string.tw3u6));
        wTask.add(getResources().getString(R.string.tw3u7));
        wTask.add(getResources().getString(R.string.tw3u8));
        wTask.add(getResources().getString(R.string.tw3u9));
        wTask.add(getResources().getString(R.string.tw3u10));
        wTask.add(getResources().getString(R.string.tw3u11));
        wTask.add(getResources().getString(R.string.tw3u12));
        wTask.add(getResources().getString(R.string.tw3u13));
        wTask.add(getResources().getString(R.string.tw3u14));
        wTask.add(getResources().getString(R.string.tw3u15));
        wTask.add(getResources().getString(R.string.tw3u16));
        wTask.add(getResources().getString(R.string.tw3u17));
        wTask.add(getResources().getString(R.string.tw3u18));
        wTask.add(getResources().getString(R.string.tw3u19));
        wTask.add(getResources().getString(R.string.tw3u20));
        wTask.add(getResources().getString(R.string.tw3u21));
        wTask.add(getResources().getString(R.string.tw3u22));
        wTask.add(getResources().getString(R.string.tw3u23));
        wTask.add(getResources().getString(R.string.tw3u24));
        wTask.add(getResources().getString(R.string.tw3u25));
        wTask.add(getResources().getString(R.string.tw3u26));
        wTask.add(getResources().getString(R.string.tw3u27));
        wTask.add(getResources().getString(R.string.tw3u28));
        wTask.add(getResources().getString(R.string.tw3u29));
        wTask.add(getResources().getString(R.string.tw3u30));
        wTask.add(getResources().getString(R.string.tw3u31));
        wTask.add(getResources().getString(R.string.tw3u32));
        wTask.add(getResources().getString(R.string.tw3u33));
        wTask.add(getResources().getString(R.string.tw3u34));
        wTask.add(getResources().getString(R.string.tw3u35));
        wTask.add(getResources().getString(R.string.tw3u36));
        wTask.add(getResources().getString(R.string.tw3u37));
        wTask.add(getResources().getString(R.string.tw3u38));
        wTask.add(getResources().getString(R.string.tw3u39));
        wTask.add(getResources().getString(R.string.tw3u40));
        wTask.add(getResources().getString(R.string.tw3u41));
        wTask.add(getResources().getString(R.string.tw3u42));
        wTask.add(getResources().getString(R.string.tw3u43));
        wTask.add(getResources().getString(R.string.tw3u44));
        wTask.add(getResources().getString(R.string.tw3u45));
        wTask.add(getResources().getString(R.string.tw3u46));
        wTask.add(getResources().getString(R.string.tw3u47));
        wTask.add(getResources().getString(R.string.tw3u48));
        wTask.add(getResources().getString(R.string.tw3u49));
        wTask.add(getResources().getString(R.string.tw3u50));
        wTask.add(getResources().getString(R.string.tw3u51));
        wTask.add(getResources().getString(R.string.tw3u52));
        wTask.add(getResources().getString(R.string.tw3u53));
        wTask.add(getResources().getString(R.string.tw3u54));
        wTask.add(getResources().getString(R.string.tw3u55));
        wTask.add(getResources().getString(R.string.tw3u56));
        wTask.add(getResources().getString(R.string.tw3u57));
        wTask.add(getResources().getString(R.string.tw3u58));
        wTask.add(getResources().getString(R.string.tw3u59));
        wTask.add(getResources().getString(R.string.tw3u60));
        wTask.add(getResources().getString(R.string.tw3u61));
        wTask.add(getResources().getString(R.string.tw3u62));
        wTask.add(getResources().getString(R.string.tw3u63));
        wTask.add(getResources().getString(R.string.tw3u64));
        wTask.add(getResources().getString(R.string.tw3u65));
        wTask.add(getResources().getString(R.string.tw3u66));
        wTask.add(getResources().getString(R.string.tw3u67));
        wTask.add(getResources().getString(R.string.tw3u68));
        wTask.add(getResources().getString(R.string.tw3u69));
        wTask.add(getResources().getString(R.string.tw3u70));
        wTask.add(getResources().getString(R.string.tw3u71));
        wTask.add(getResources().getString(R.string.tw3u72));
        wTask.add(getResources().getString(R.string.tw3u73));
        wTask.add(getResources().getString(R.string.tw3u74));
        wTask.add(getResources().getString(R.string.tw3u75));
        wTask.add(getResources().getString(R.string.tw3u76));
        // The cast to String picks the same null singleton the other builders use; the filter
        // works the same way.
        wTask.removeAll(Collections.singleton((String)null));wTask.removeAll(Collections.singleton("")); wTask.removeAll(Collections.singleton("null")); Collections.sort(wTask);
        Collections.shuffle(wTask);
    }
    // ИСТИНА ДЕЙСТВИЕ
    public void xTruth() {
        // Sorting then shuffling gives xQuest a random order, and the list is split at size/2: the
        // woman gets indices 0 up to size/2 and the man the rest, so an odd count gives the man
        // one more. Example: 5 shared questions give 5/2 = 2, so she gets 2 and he gets 3; with
        // none, both sublists are empty and nothing is added.
        Collections.sort(xQuest); Collections.shuffle(xQuest);//СОРТИРОВКА
        //для Мужчины
        mQuest.addAll(xQuest.subList(xQuest.size()/2, xQuest.size()));
        //для Женщины
        wQuest.addAll(xQuest.subList(0, xQuest.size()/2));
    }
    public void xDare() {
        // Same split for shared tasks, reversed: the woman gets the upper half, so 5 shared tasks
        // give the man 2 and the woman 3. addAll copies the entries, so later removals from xTask
        // leave the player lists untouched.
        Collections.sort(xTask); Collections.shuffle(xTask);//СОРТИРОВКА
        //для Женщины
        wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
        //для Мужчины
        mTask.addAll(xTask.subList(0, xTask.size()/2));
    }

    //**************************************** ФУНКЦИОНАЛ для всего из DB в списки**********************************************************************************************************************************
    public void arrUser() {
        // Keeps only level 3 rows; tod 1 means question and tod 2 task, and role 1, 2 and 3 send
        // the text to the man's, the woman's or the shared list. Rows with any other tod,
        // including the 11 and 22 rows written by AddDBText_B, and rows with any other role are
        // skipped.
        for (int i = 0; i < textArrs.size(); i++) {
            if (((TextArr) textArrs.get(i)).getLvl()==3){
                if (((TextArr) textArrs.get(i)).getTod()==1) {
                    if (((TextArr) textArrs.get(i)).getRole()==1)
                        mQuest.add(((TextArr) textArrs.get(i)).getText());else
                    if (((TextArr) textArrs.get(i)).getRole()==2)
                        wQuest.add(((TextArr) textArrs.get(i)).getText());else
                    if (((TextArr) textArrs.get(i)).getRole()==3)
                        xQuest.add(((TextArr) textArrs.get(i)).getText());}else
                if (((TextArr) textArrs.get(i)).getTod()==2){
                    if (((TextArr) textArrs.get(i)).getRole()==1)
                        mTask.add(((TextArr) textArrs.get(i)).getText());else
                    if (((TextArr) textArrs.get(i)).getRole()==2)
                        wTask.add(((TextArr) textArrs.get(i)).getText());else
                    if (((TextArr) textArrs.get(i)).getRole()==3)
                        xTask.add(((TextArr) textArrs.get(i)).getText());}}}
    }
//Основной функционал
    ///БЛОК NEXTBUTTONS*************************************************************************************************
    public void nextFalse() {
        // Locks Next and blanks its label and background; used while a choice or a timed task is
        // still pending.
        next.setEnabled(false); next.setText(""); next.setBackgroundResource(R.drawable.fields3);//кнопка неактивна
    }
    public void nextTrue() {
        // Unlocks Next with its label and active background.
        next.setEnabled(true); next.setText(getResources().getString(R.string.nextbut)); next.setBackgroundResource(R.drawable.fieldsma2);//кнопка активна
    }
    /// БЛОК QUESTIONS BUTTONS*************************************************************************************************
    public void  QuestionBut() {
        // Opens the two rating arrows as soon as a text is shown, so the player can rate it.
        openButtonLR();
        // Marks the shown text as a question, the code AddDBText_B stores and arrUser_basket later
        // matches.
        ToD = 11;
        // The text and Next fade in with two different animations loaded in AnimOnOut.
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        // Both choice buttons are disabled so only one text is drawn per turn; NextBut enables
        // them again.
        tasks.setEnabled(false); questions.setEnabled(false);
        next.setEnabled(true);
        questions.setBackgroundResource(R.drawable.fields3); questions.setText("");
        tasks.setBackgroundResource(R.drawable.fields3); tasks.setText("");
        next.setText(getResources().getString(R.string.nextbut)); next.setBackgroundResource(R.drawable.fieldsma2);
        // Clears the turn label while a text is on screen; NextBut writes the next player's name
        // back.
        whonext.setText("");
        // The level string sent along with the text by sendOnServer.
        lvl = getResources().getString(R.string.lvl_rate3_true);
        if (x % 2 == 0) {
            // The cursor is advanced before reading, so the first draw after launch uses index 1
            // and index 0 is reached only after a wrap. Example with 3 questions: qm goes 1, 2,
            // then 3 is not below 3 so it resets to 0, then 1 again.
            qm = qm + 1;
            if (qm >= mQuest.size()) {
                // get(0) on an empty list would throw IndexOutOfBoundsException; startText and
                // NextBut keep the question button disabled whenever any list is empty.
                qm = 0; text.setText(m + ", " + mQuest.get(qm));
                // textForRate keeps the bare text, without the name prefix, for rating and local
                // storage.
                textForRate = (String)mQuest.get(qm);
            } else {text.setText(m + ", " + mQuest.get(qm));
                textForRate = (String)mQuest.get(qm);
                // The partner removal runs after the text is shown, so it only affects later
                // draws.
                AnnihilationManQuest();}
        } else {qw = qw + 1; if (qw >= wQuest.size()) {
            qw = 0; text.setText(w + ", " + wQuest.get(qw));textForRate = (String)wQuest.get(qw);}
        else {
            text.setText(w + ", " + wQuest.get(qw));
            textForRate = (String)wQuest.get(qw);
            AnnihilationWomanQuest();
        }
        }
    }
    /// БЛОК TASKS BUTTONS*************************************************************************************************
    public void  TaskBut() {
        // Same dealing as QuestionBut on the task lists and cursors tm and tw, with a timer check
        // after each shown text.
        openButtonLR();
        // 22 marks a task for AddDBText_B and arrUser_basket.
        ToD = 22;
        text.startAnimation(animIn05);
        next.startAnimation(animIn15);
        tasks.setEnabled(false); questions.setEnabled(false);
        next.setEnabled(true);
        tasks.setBackgroundResource(R.drawable.fields3); tasks.setText("");
        questions.setBackgroundResource(R.drawable.fields3); questions.setText("");
        next.setText(getResources().getString(R.string.nextbut)); next.setBackgroundResource(R.drawable.fieldsma2);
        whonext.setText("");
        // The task level string sent with a rating.
        lvl = getResources().getString(R.string.lvl_rate3_dare);
        if (x % 2 == 0) {
            tm = tm + 1;
            if (tm >= mTask.size()) {
                tm = 0; text.setText(m + ", " + mTask.get(tm));
                // searchTimerTM must come after setText because it reads the view's text; on a
                // timed task it locks Next again, overriding the setEnabled(true) above, until the
                // timer button is pressed.
                searchTimerTM();textForRate = (String)mTask.get(tm);
            } else {text.setText(m + ", " + mTask.get(tm));
                // The partner removal comes last, after the timer check has read the text and
                // textForRate has been stored.
                searchTimerTM();textForRate = (String)mTask.get(tm);AnnihilationManTask();}
        } else {tw = tw + 1;
            // tw wraps to 0 like tm; the woman's timer check and partner removal follow in the
            // same order.
            if (tw >= wTask.size()) {tw = 0;
                text.setText(w + ", " + wTask.get(tw));searchTimerTW();textForRate = (String)wTask.get(tw);}
            else {
                text.setText(w + ", " + wTask.get(tw));searchTimerTW();textForRate = (String)wTask.get(tw);AnnihilationWomanTask();
            }
        }
    }
    /// БЛОК NEXT***************************************************************************
    public void  NextBut() {
        // The four sizes are checked on every press because the removal chains can shrink a
        // player's list during play; any empty list opens the Redactor screen and finishes this
        // one instead of dealing.
        if(mQuest.size()==0 | wQuest.size()==0|mTask.size()==0| wTask.size()==0) {
            Intent intent = new Intent(this, Redactor.class);
            startActivity(intent); finish();
        } else {
            // Rating buttons close between turns so a rating can only refer to the text just
            // drawn.
            closeButtonAll();
            tasks.startAnimation(animIn05); questions.startAnimation(animIn05);//кнопка  ACTIVE
            tasks.setEnabled(true); questions.setEnabled(true);//кнопка  ACTIVE
            // The timer button is disabled again until a timed task is drawn.
            timer_start.setEnabled(false);//кнопка неактивна
            questions.setBackgroundResource(R.drawable.fieldsma2); questions.setText(getResources().getString(R.string.questbut));
            tasks.setBackgroundResource(R.drawable.fieldsma2); tasks.setText(getResources().getString(R.string.taskbut));
            nextFalse();
            text.setText("");
            // Resets the flag and cancels all three countdowns, so a count left running from the
            // last task cannot keep writing into the timer view.
            timer.setText("");isTimerStarted = false;
            TimerOne.cancel();Timer120.cancel();Timer30.cancel();
            // Advancing x here is what passes the turn to the other player.
            x = x + 1;//счётчик нажатий
            // Example: after the first press x is 1, odd, so the label names the woman and the
            // next draw reads her list.
            if (x % 2 == 0) {whonext.setText(m+getResources().getString(R.string.changetext));} else {whonext.setText(w+getResources().getString(R.string.changetext));}
            // Fires only when x equals exactly 20, the twentieth turn change, so the level-up hint
            // and toast appear once per activity instance.
            if (x == 20) {textNextLvl.setText(getResources().getString(R.string.uplevel_text)); Toast.makeText(getApplicationContext(), getResources().getString(R.string.toastnext), Toast.LENGTH_LONG).show();}
        }
    }
    /// БЛОК INFO**********************************************************************************
    public void Info()
    {
        // Shows the rules in the text view and stops any countdown. Next is left enabled, so
        // leaving the rules goes through NextBut, which advances x and passes the turn.
        text.startAnimation(animIn05); next.startAnimation(animIn15);
        whonext.setText("");timer.setText("");isTimerStarted = false;
        TimerOne.cancel();Timer120.cancel();Timer30.cancel();
        tasks.setEnabled(false); questions.setEnabled(false);
        next.setEnabled(true);
        timer_start.setBackgroundResource(R.drawable.fields3);
        tasks.setBackgroundResource(R.drawable.fields3); tasks.setText("");
        questions.setBackgroundResource(R.drawable.fields3); questions.setText("");
        next.setText(getResources().getString(R.string.nextbut)); next.setBackgroundResource(R.drawable.fieldsma2);
        text.setText(getResources().getString(R.string.infotext));
    }
    /// БЛОК ANIM****ON OUT*******************************************************************************************************************************************
    public void  AnimOnOut()
    {animIn05 = AnimationUtils.loadAnimation(this, R.anim.fadein05);animIn15 = AnimationUtils.loadAnimation(this, R.anim.fadein15);
        // These Animation objects are shared: the same animIn05 or animIn15 is started on several
        // views by the draw, turn, timer and level handlers.
        animIn1 = AnimationUtils.loadAnimation(this, R.anim.fadein1);
        animout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    }
    /// БЛОК КНОПОК УРОВНЕЙ**********************************************************************************************************************
    public void  nameLvlstart () {
        // Only the first level button stays usable at start; the other three are disabled, blanked
        // and greyed until NextLevelBut shows them.
        ChangeLVL2.setEnabled(false);ChangeLVL3.setEnabled(false);ChangeLVL4.setEnabled(false);
        ChangeLVL2.setText("");ChangeLVL3.setText("");ChangeLVL4.setText("");
        ChangeLVL2.setBackgroundResource(R.drawable.fields3);ChangeLVL3.setBackgroundResource(R.drawable.fields3);ChangeLVL4.setBackgroundResource(R.drawable.fields3);
    }
    /**
     * Toggles the level picker: odd xLvl shows three level buttons with labels and fade-ins, even
     * xLvl hides them again.
     */
    public void  NextLevelBut() {
        // Clears the level-up hint that NextBut shows at the twentieth turn.
        textNextLvl.setText("");
        xLvl = xLvl + 1;
        // xLvl starts at 0, so the first press makes it 1, odd, and shows the buttons.
        if (xLvl % 2 == 0) {
            ChangeLVL2.setEnabled(false);ChangeLVL3.setEnabled(false);ChangeLVL4.setEnabled(false);
            ChangeLVL2.setText("");ChangeLVL3.setText("");ChangeLVL4.setText("");
            ChangeLVL2.setBackgroundResource(R.drawable.fields3);ChangeLVL3.setBackgroundResource(R.drawable.fields3);ChangeLVL4.setBackgroundResource(R.drawable.fields3);
        } else {
            ChangeLVL2.setEnabled(true);ChangeLVL3.setEnabled(true);ChangeLVL4.setEnabled(true);
            // ChangeLVL2, 3 and 4 open Level1, Level2 and Level4 through their Purchases_check
            // handlers, so each gets the label of the level it opens.
            ChangeLVL2.setText(getResources().getString(R.string.namelvl1_2));ChangeLVL3.setText(getResources().getString(R.string.namelvl2_2));ChangeLVL4.setText(getResources().getString(R.string.namelvl4_2));
            ChangeLVL2.setBackgroundResource(R.drawable.buttlvl11);ChangeLVL3.setBackgroundResource(R.drawable.buttlvl22);ChangeLVL4.setBackgroundResource(R.drawable.buttlvl44);
            // Each button gets a different fade-in animation, so the three appear one after
            // another.
            ChangeLVL2.startAnimation(animIn05);ChangeLVL3.startAnimation(animIn1);ChangeLVL4.startAnimation(animIn15);
            textNextLvl.setText("");
        }
    }
  /////БЛОК ОСНОВНОЙ
        public void  addListenerOnButton() {
            questions = findViewById(R.id.question);// ВОПРОСЫ
            ChangeLVL1 = findViewById(R.id.changelvl1);// кнопка выбора уровня
            ChangeLVL2 = findViewById(R.id.changelvl2);// 1 уровень
            ChangeLVL3 = findViewById(R.id.changelvl3);// 2 уровень
            ChangeLVL4 = findViewById(R.id.changelvl4);// 4 уровень
            textNextLvl = findViewById(R.id.textnextlvl);// текст о переходе на другой уровень

            tasks = findViewById(R.id.task);// ЗАДАНИЯ
            next = findViewById(R.id.next);
            text = findViewById(R.id.TEXT);
            whonext = findViewById(R.id.whoNext);

            infobut = findViewById(R.id.infobut);//текст в правилах
            // Lets long texts scroll inside the main text view.
            text.setMovementMethod(new ScrollingMovementMethod());
            timer = findViewById(R.id.timer);//ТАЙМЕР
            timer_start = findViewById(R.id.timer_start);
            butL = findViewById(R.id.but2);
            butR = findViewById(R.id.but1);
            // but3 and but4 are the secondary rating buttons that butL opens.
            but_translit = findViewById(R.id.but3);
            but_bad = findViewById(R.id.but4);
            // Rating buttons start closed; they open only once a text is drawn.
            closeButtonAll();
            w = getIntent().getStringExtra("woman");
            m = getIntent().getStringExtra("man");
            // The first turn label names the man, matching x starting at 0.
            whonext.setText(m +getResources().getString(R.string.changetext));
            text.setText("");
            textNextLvl.setText("");
            //КНОПКИ
            ChangeLVL1.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            NextLevelBut();
                        }
                    });
            // Level buttons replace this activity with another level, handing over both names.
            ChangeLVL2.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Purchases_check_lvl2();
                        }
                    });
            ChangeLVL3.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Purchases_check_lvl3();
                        }
                    });
            ChangeLVL4.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Purchases_check_lvl4();
                        }
                    });
            // Toggles the countdown; the button is enabled only after a timed task was drawn.
            timer_start.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            timerStart();
                        }
                    });
            next.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Next always goes through NextBut, which also handles the empty-list
                            // redirect.
                            NextBut();

                        }
                    });
            // Question and task choices share the turn state; each draws from the list chosen by
            // the parity of x.
            questions.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            QuestionBut();

                        }
                    });
            tasks.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            TaskBut();

                        }
                    });
            infobut.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            Info();
                        }
                    });
            //оцeнкa
            butL.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            but_L();
                        }
                    });
            // butR sends the good rating at once, while butL only reveals the two secondary rating
            // buttons.
            butR.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            but_R();

                        }
                    });
            // The translit and bad buttons are enabled only after butL opens them through
            // openButton34.
            but_translit.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            But_Translit();

                        }
                    });
            but_bad.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            But_Bad();

                        }
                    });

        }
    /**
     * Back opens Start_couple with both names as the "man" and "woman" extras and finishes this
     * screen before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
         Intent intent = new Intent(this, Start_couple.class);
         intent.putExtra("man",m);
         intent.putExtra("woman",w);
         startActivity(intent);
         finish();
        super.onBackPressed();
    }


    //В DB
    public void AddDBText_B(){
        // Empty texts are skipped. textForRate is set before this can run, since the bad button
        // opens only after a draw. The row gets role 1, level 3 and the current ToD, 11 or 22, so
        // arrUser ignores it while arrUser_basket on a later onCreate removes the text from every
        // list of that kind.
        if(textForRate.length()== 0){}else {
            ContentValues cv = new ContentValues();
            // Opens the writable database through the helper created in DBstart.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            cv.put("text", textForRate);
            cv.put("role",role);
            cv.put("tod",ToD);
            cv.put("lvl",lvl_n);
            db.insert("textpl", null, cv);
        } }

    // ИЗ DB
    public void arrUser_basket() {//убирает из списков тексты, отмеченные как плохие
        // Works from the rows cached at launch, so a text marked bad in this session stays in the
        // lists until the next onCreate. Level 3 rows with tod 11 leave all three question lists
        // and those with tod 22 all three task lists, one occurrence per list per row.
        for (int i = 0; i < textArrs.size(); i++) {
            if (((TextArr) textArrs.get(i)).getLvl()==3){
                if (((TextArr) textArrs.get(i)).getTod()==11) {
                mQuest.remove(((TextArr) textArrs.get(i)).getText());
                wQuest.remove(((TextArr) textArrs.get(i)).getText());
                xQuest.remove(((TextArr) textArrs.get(i)).getText());} else
                if (((TextArr) textArrs.get(i)).getTod()==22){
                mTask.remove(((TextArr) textArrs.get(i)).getText());
                wTask.remove(((TextArr) textArrs.get(i)).getText());
                xTask.remove(((TextArr) textArrs.get(i)).getText()); } } }
    }
    /// Обработчики кнопок рейтинга
    public void  But_Translit() { closeButtonAll(); sendOnServer("2");}
    /**
     * Stores the text locally before sending, so it is dropped on the next launch whatever the
     * server replies.
     */
    public void  But_Bad() {AddDBText_B(); closeButtonAll(); sendOnServer("3");}
    /**
     * Sends nothing; it only reveals the translit and bad buttons as a second step.
     */
    public void  but_L() {
        openButton34();
    }
    public void  but_R() {
        try{
            // Sends code 1 and closes the rating buttons; an exception from the send is shown as a
            // toast rather than ending the activity.
            closeButtonAll(); sendOnServer("1");}catch (Exception e){ showToast(e.toString());}

    }
    /**
     * Disables and greys all four rating buttons and blanks the two labelled ones; the arrows have
     * no text to clear.
     */
    public void closeButtonAll (){
        but_translit.setEnabled(false);but_bad.setEnabled(false);
        butL.setEnabled(false);butR.setEnabled(false);
        but_translit.setBackgroundResource(R.drawable.fields3);
        but_bad.setBackgroundResource(R.drawable.fields3);
        butL.setBackgroundResource(R.drawable.fields3);
        butR.setBackgroundResource(R.drawable.fields3);
        but_translit.setText("");but_bad.setText("");
    }
    /**
     * Reopens only the two arrows, with a fade-in; the secondary buttons stay closed until butL is
     * pressed.
     */
    public void openButtonLR(){
        butL.startAnimation(animIn15);butR.startAnimation(animIn15);
        butL.setEnabled(true);butR.setEnabled(true);
        butL.setBackgroundResource(R.drawable.sparrow2);
        butR.setBackgroundResource(R.drawable.sparrow);
    }
    /**
     * Enables the translit and bad buttons with their labels; the arrows stay open, so butL can be
     * pressed again.
     */
    public void openButton34(){
        but_translit.setEnabled(true);but_bad.setEnabled(true);
        but_translit.setBackgroundResource(R.drawable.but34);
        but_bad.setBackgroundResource(R.drawable.but34);
        but_translit.setText(getResources().getString(R.string.name_but_translit));
        but_bad.setText(getResources().getString(R.string.name_but_bad));
    }

    /**
     * Codes 1, 2 and 3 come from but_R, But_Translit and But_Bad, and each shows its own
     * confirmation toast before the request. The request carries the bare text, the level string
     * set by the last draw and the code.
     */
    private void sendOnServer(String code) {
        if (isSend){
            if (code.equals("1")){
                showToast(R.string.textrate_good);
            }
            if (code.equals("2")){
                showToast(R.string.textrate_translit);
            }
            if (code.equals("3")){
                showToast(R.string.textrate_bad);
            }

            // The reply arrives in onServerLoad or onServerError as Server.CHTO_SEND_STATUS.
            server.loadSendStatus(textForRate,lvl,code);
        }else {
            // Shown instead of sending when isSend is false.
            showToast(R.string.textrate4);
        }
     }
    /**
     * Handles only replies tagged CHTO_SEND_STATUS: the body is parsed as XML from the string and
     * searched for ok elements, and any failure shows the str_error toast through showToast.
     */
    @Override
    public void onServerLoad(Server server, String text, int taskId) {
        if (taskId == Server.CHTO_SEND_STATUS) {
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // запрещаем DOCTYPE, чтобы не обрабатывать внешние сущности
                try {
                    // Forbids DOCTYPE declarations so the parser rejects documents that declare
                    // entities; a parser that does not know this feature throws
                    // ParserConfigurationException, which is ignored and parsing goes ahead with
                    // its defaults.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                } catch (ParserConfigurationException ignored) {
                }
                DocumentBuilder db = factory.newDocumentBuilder();
                InputSource inStream = new InputSource();
                // The reply is already a String, so it is wrapped in a StringReader rather than
                // read as bytes.
                inStream.setCharacterStream(new StringReader(text));
                Document doc = db.parse(inStream);

                NodeList ok = doc.getElementsByTagName("ok");

                if (ok != null) {
                    ok.getLength();
                }
            } catch (Exception e) {
                // Any exception from building the parser or parsing the reply lands here,
                // including a reply that is not well-formed XML.
                showToast( R.string.str_error);
            }
        }
    }

    /**
     * Upload progress is not used by this screen.
     */
    @Override
    public void onServerUploadPercent(Server server, int taskId, int percent) {
    }

    @Override
    public void onServerError(Server server, int taskId) {
        // A failed rating request sets isSend to true and reports a connection problem; failures
        // for other task ids are ignored.
        if (taskId == Server.CHTO_SEND_STATUS){
            isSend = true;
            showToast(R.string.internet_problem);
        }
    }
    /**
     * Both overloads post the toast through runOnUiThread, so they can be called from onCreate and
     * from the Server callbacks alike.
     */
    private void showToast(final int resIdStr) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Level3.this, getString(resIdStr), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * String overload, used for exception messages.
     */
    private void showToast(final String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Level3.this, str, Toast.LENGTH_LONG).show();
            }
        });
    }
    /// ОБРАБОТЧИК кнопок уровней+
    public void  Purchases_check_lvl2() {
        // Opens Level1 with both names and finishes this activity, so it is not left on the back
        // stack.
        Intent i = new Intent(this, Level1.class);
        i.putExtra("man",m);
        i.putExtra("woman",w);
        startActivity(i);
        finish();
    }

    /**
     * Same hand-over, to Level2.
     */
    public void  Purchases_check_lvl3() {
        Intent i = new Intent(this, Level2.class);
        i.putExtra("man",m);
        i.putExtra("woman",w);
        startActivity(i);
        finish();
    }
    /**
     * Same hand-over, to Level4.
     */
    public void  Purchases_check_lvl4() {
        Intent i = new Intent(this, Level4.class);
        i.putExtra("man",m);
        i.putExtra("woman",w);
        startActivity(i);
        finish();}

    /**
     * Cancels all three countdowns so none keeps ticking and writing into the views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        TimerOne.cancel();
        Timer120.cancel();
        Timer30.cancel();
        super.onDestroy();
    }

    /**
     * Forwards permission results to PermissionManager, which made the request in onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
