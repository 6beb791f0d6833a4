/*
 * Runs the first level of a two-player question-or-task game. It builds four shuffled pools,
 * questions and tasks for each of two named players, from string resources and from rows of the
 * textpl table, then alternates turns and shows one pool entry per turn. The turn counter x picks
 * the player, the fields qm, qw, tm and tw walk each pool in a cycle, and the Annihilation methods
 * remove the paired entry from a pool once its partner is shown. Some task texts arm one of three
 * countdown timers, and rating buttons either send the shown text with a status code to the server
 * or also store it so later sessions drop it. onCreate must bind views before filling the pools
 * and fill them before startText checks them.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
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
 * Acts as its own Server listener and BillingProcessor handler, so network replies and billing
 * events come back to the callbacks near the end of the class.
 */
public class Level1 extends Activity implements Server.IServerListener, BillingProcessor.IBillingHandler {
	
	/**
	 * Fade animations loaded by AnimOnOut from fadein1, fadein15, fadein05 and fadeout. They are
	 * null until onCreate reaches AnimOnOut, so no method that starts one may run before that.
	 */
	public Animation animIn1;
	public Animation animIn15;
	public Animation animIn05;
	public Animation animout;
	/**
	 * Pool cursors: qm walks mQuest, qw walks wQuest, tm walks mTask and tw walks wTask. Each
	 * starts at 0 and is incremented before use, so the first pick from a pool is index 1, and
	 * index 0 is reached only after the cursor runs past the end and wraps.
	 */
	public int qm;
	public int tw;
	public int qw;
	public int tm;

	/**
	 * Player names read from the intent extras "woman" and "man". They prefix each shown text and
	 * are passed on to every activity started from here.
	 */
	public String w;
	public String m;
	/**
	 * Preference file named Pref_set; its int key of the same name holds the id of a radio button,
	 * which UserSPref uses to decide which sources fill the pools.
	 */
	static SharedPreferences sPref_set;
	/**
	 * Defaults to 0 when the key was never written, and UserSPref treats 0 the same as
	 * radioButton1add.
	 */
	private int settings;

	public TextView timer;
	public TextView text;
	public TextView whonext;
	public TextView textNextLvl;
	
	/**
	 * Written unchanged into the role and lvl columns by AddDBText_B. The rows stored that way
	 * also carry tod 11 or 22, which arrUser_basket reads back as entries to drop.
	 */
	public int role=1;
	public int lvl_n = 1;
	/**
	 * Kind of the text last picked: QuestionBut sets 11 and TaskBut sets 22. These differ from the
	 * 1 and 2 that arrUser reads for user-added rows, so one table can hold both added texts and
	 * dropped texts without the two being confused.
	 */
	public int ToD = 11;
	
	/**
	 * Per-player pools: the m lists serve player m and the w lists serve player w. They are filled
	 * once in onCreate through UserSPref, then shrunk by the Annihilation methods and
	 * arrUser_basket. NextBut leaves for Redactor once any of the four is empty.
	 */
	public ArrayList<String> mQuest = new ArrayList<String>();
	public ArrayList<String> wQuest = new ArrayList<String>();
	public ArrayList<String> mTask = new ArrayList<String>();
	public ArrayList<String> wTask = new ArrayList<String>();
	/**
	 * Raw list of TextArr rows loaded by DBstart; because the list has no element type, every read
	 * casts to TextArr.
	 */
	public ArrayList textArrs;
	/**
	 * Level label sent with a rating. QuestionBut or TaskBut replace it before any rating button
	 * is enabled.
	 */
	public String lvl = "1";
	
	public Button next;
	public Button questions;
	public Button tasks;
	public Button ChangeLVL1;
	public Button ChangeLVL2;
	public Button ChangeLVL3;
	public Button ChangeLVL4;
	public Button timer_start;
	public Button button3;

	public Button but_translit;
	public Button but_bad;
	public Button butL;
	public Button butR;
	
	public Button infobut;
	public DBHelper dbHelper;
	/**
	 * Bare pool entry last shown, without the name prefix; this is what gets rated, sent and
	 * stored. It stays null until the first pick.
	 */
	public String textForRate;
	/**
	 * Turn counter raised by NextBut: even means player m, odd means player w. At exactly 20 the
	 * next-level hint appears.
	 */
	public int x;
	/**
	 * Tap counter for ChangeLVL1; its parity decides whether the three other level buttons are
	 * shown.
	 */
	public int xLvl = 0;
	/**
	 * True while a countdown runs, so timer_start toggles between starting and cancelling. NextBut
	 * and Info reset it to false.
	 */
	public boolean isTimerStarted = false;
	/**
	 * Duration label captured at the first start of a countdown and used to choose which timer a
	 * later start runs.
	 */
	public String timerLabel = "";
	
	/**
	 * Shared entries from role 3 rows, which xTruth and xDare split between the two players'
	 * pools.
	 */
	public ArrayList<String> xTask = new ArrayList<String>();
	public ArrayList<String> xQuest = new ArrayList<String>();

	/**
	 * Billing client created in onCreate and released in onDestroy; the level buttons query it for
	 * ownership.
	 */
	BillingProcessor bp;

	/**
	 * Gate for sendOnServer: when false, a rating is not sent and textrate4 is shown instead.
	 * onServerError sets it to true.
	 */
	private boolean isSend = true;
	private Server server;

	/**
	 * The setup order matters: views are bound before anything touches them, textArrs is loaded
	 * before UserSPref reads it, and the pools are filled before startText checks them. Any
	 * exception during setup is caught and shown as a toast, and the screen stays in whatever
	 * state it had reached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			// Hands the two network permissions to PermissionManager; the answer comes back
			// through onRequestPermissionsResult.
			PermissionManager.check(this, new String[]{
					"android.permission.ACCESS_NETWORK_STATE",
					"android.permission.INTERNET"});

			setContentView(R.layout.level1);
			// Binds all views and reads the player names, so it must follow setContentView and
			// come before every method that uses a view.
			addListenerOnButton();
			
			server = new Server(this, this);
			// The field is static, so this preference handle outlives the activity instance and is
			// replaced on each onCreate.
			sPref_set = getSharedPreferences("Pref_set", MODE_PRIVATE);
			settings = sPref_set.getInt("Pref_set", 0);
			
			// The key comes from the lis_key resource. initialize starts the billing connection,
			// and its readiness is reported to onBillingInitialized.
			bp = new BillingProcessor(this, getResources().getString (R.string.lis_key), this);
			bp.initialize();
			// Starts with level buttons 2 to 4 hidden; NextLevelBut shows them later.
			nameLvlstart();

			DBstart();
			UserSPref();

			// Next stays disabled until a question or task is picked, so a turn cannot be skipped
			// before something is shown.
			next.setEnabled(false);
			next.setText("");
			next.setBackgroundResource(R.drawable.fields3);

			// The timer can be started only after searchTimerTM or searchTimerTW arms it for a
			// timed task.
			timer_start.setEnabled(false);
			
			AssetsGo();
			AnimOnOut();
			// Runs after the pools are filled. If any pool is empty, it replaces the screen with a
			// prompt and turns Next into the way to Redactor.
			startText();

			// Removes stored dropped texts after the pools are built and after startText has
			// checked their sizes, so a pool emptied only by this removal is caught later by the
			// same test in NextBut.
			arrUser_basket();

		}catch(Exception e){
			showToast(e.toString());
		}
	}
	
	/**
	 * Chooses a pair of font assets by comparing the Lang string resource with a fixed value. Both
	 * branches apply the first font of the chosen pair to the same eight views.
	 */
	public void AssetsGo()
	{
		Typeface myFont;
		Typeface myFont2;
		
		// Typeface.createFromAsset throws when the asset path is absent, and onCreate's catch then
		// stops the rest of setup.
		if(getResources().getString(R.string.Lang).equals("укр"))
			{
			myFont = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
			myFont2 = Typeface.createFromAsset(getAssets(), "fonts/ucraine.ttf");
				
			whonext.setTypeface(myFont);
			
			
			tasks.setTypeface(myFont);
			questions.setTypeface(myFont);
			
			next.setTypeface(myFont);
			
			 timer.setTypeface(myFont);
			
			ChangeLVL1.setTypeface(myFont);
			ChangeLVL2.setTypeface(myFont);
			ChangeLVL3.setTypeface(myFont);
			ChangeLVL4.setTypeface(myFont);
			}
		else
			{
			myFont = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
			myFont2 = Typeface.createFromAsset(getAssets(), "fonts/light.TTF");
				
			whonext.setTypeface(myFont);
			
			
			tasks.setTypeface(myFont);
			questions.setTypeface(myFont);
			
			next.setTypeface(myFont);
			
			 timer.setTypeface(myFont);
			
			ChangeLVL1.setTypeface(myFont);
			ChangeLVL2.setTypeface(myFont);
			ChangeLVL3.setTypeface(myFont);
			ChangeLVL4.setTypeface(myFont);
			}
	}
	
	
	/**
	 * Reads every row of textpl into a fresh textArrs as TextArr objects and logs each one. An
	 * empty table only logs "0 rows" and leaves textArrs empty, so arrUser and arrUser_basket then
	 * do nothing.
	 */
	public void DBstart()
	{
		dbHelper =  new DBHelper(this);
		textArrs = new ArrayList();
		textArrs.clear();
		SQLiteDatabase dba = dbHelper.getWritableDatabase();
		// A query with no selection, grouping or ordering returns all rows of the table.
		Cursor c = dba.query("textpl", null, null, null, null, null, null);
		if (c.moveToFirst()) 
		{
			// Column indices are looked up once, before the loop, and then reused for every row.
			int idColIndex = c.getColumnIndex("_id");
			int textColIndex = c.getColumnIndex("text");
			int roleColIndex = c.getColumnIndex("role");
			int todColIndex = c.getColumnIndex("tod");
			int lvlColIndex = c.getColumnIndex("lvl");
			
			do 
			{
				Log.d("mLog", 
				          "ID = " + c.getInt(idColIndex) + 
				          ", text = " + c.getString(textColIndex) + 
				          ", роль = " + c.getInt(roleColIndex) + 
				          ", ToD = " + c.getInt(todColIndex) + 
				          ", lvl = " + c.getInt(lvlColIndex));
				
				// Constructor order is id, text, role, tod and lvl, the same order as the columns
				// read above.
				textArrs.add(new TextArr(c.getInt(idColIndex), c.getString(textColIndex), c.getInt(roleColIndex), c.getInt(todColIndex), c.getInt(lvlColIndex)));
				
			} 
		   	while (c.moveToNext());
		} 
		else
			Log.d("mLog", "0 rows");
		
		 // Closes the cursor once every row has been copied into textArrs.
		 c.close();
	}
	
	/**
	 * Picks the pool sources from the saved radio id. 0 or radioButton1add uses only the built-in
	 * strings, radioButton2add adds user rows first, and radioButton3add uses user rows only.
	 * arrUser must run before xTruth and xDare because it fills the shared lists they split; with
	 * no user rows those splits add nothing. Any other saved id fills no pool, which startText
	 * then reports as empty.
	 */
	public void UserSPref()
	{
		if (settings == 0 || settings == R.id.radioButton1add)
		{
			xTruth();
			xDare();
			mQuestions();
			wQuestions();
			mTasks();
			wTasks();
		}
		else if (settings == R.id.radioButton2add)
		{
			arrUser();
			xTruth();
			xDare();
			mQuestions();
			wQuestions();
			mTasks();
			wTasks();
		}
		else if (settings == R.id.radioButton3add)
		{
			// In this mode the per-player pools keep textpl order followed by the shared halves,
			// because only the built-in fill methods shuffle a whole pool.
			arrUser();
			xTruth();
			xDare();
		}
	}
	
	/**
	 * One empty pool out of four is enough to block play. The pick buttons are blanked, Next shows
	 * the add_go_fragment label, and NextBut then opens Redactor because its own emptiness test
	 * holds.
	 */
	public void startText()
	{
		if ((mQuest.size() == 0) || (wQuest.size() == 0) || (mTask.size() == 0) || (wTask.size() == 0))
		{
			questions.setEnabled(false);
			tasks.setEnabled(false);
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
	 * Toggle bound to timer_start. Starting shows Next and the rating arrows again, which
	 * searchTimerTM or searchTimerTW may have closed. A second tap cancels all three timers, and a
	 * later tap starts the chosen one again from its full length, because CountDownTimer.start
	 * begins from the full duration each time.
	 */
	public void timerStart()
	{
	   nextTrue();
	   openButtonLR();

		if(isTimerStarted == false)
		{
			// A stopped timer shows its seconds left, so the length read at the first start is kept.
			if(!timer.getText().toString().endsWith(getString(R.string.second)))
				timerLabel = timer.getText().toString();
			// Labels other than timer30, timer60 and timer120, an empty one included, fall back to
			// the 60 second timer. Example: a label equal to timer120 starts Timer120, which runs
			// for 120000 ms.
			if(timerLabel.equals(getString(R.string.timer60)))
				TimerOne.start();
			else if(timerLabel.equals(getString(R.string.timer120)))
				Timer120.start();	
			else if(timerLabel.equals(getString(R.string.timer30)))
				Timer30.start();	
			else 
				TimerOne.start();	
			
			// Set only after a timer was started, so the next tap goes to the cancelling branch.
			isTimerStarted = true;
		}
		else

			{
				// Cancelling a timer that is not running has no effect, so the code does not need
				// to know which of the three was started.
				TimerOne.cancel();
				Timer120.cancel();	
				Timer30.cancel();	
				isTimerStarted = false;
			}


	}
	
	//TIMER
	
		final CountDownTimer TimerOne = new CountDownTimer (60000, 1000) 
		{
		    // Ticks every 1000 ms over 60000 ms and shows whole seconds left, followed by the
		    // second suffix. With 45300 ms left the division gives 45, so the view reads 45 and
		    // the suffix. timerStart checks for that suffix to tell a running or stopped countdown
		    // from a duration label.
		    public void onTick (long millisUntilFinished) 
		    {
		    	timer.setText(millisUntilFinished / 1000+ getString(R.string.second));
		    }

		    // Only the 60 second timer fades its final 0:00 in with animIn05; the other two just
		    // set the text.
		    public void onFinish() 
		    {
		    	timer.setText("0:00");
		    	timer.startAnimation(animIn05);
		    }
		};
		
		/**
		 * Same per-second display as TimerOne, over 120000 ms.
		 */
		final CountDownTimer Timer120 = new CountDownTimer (120000, 1000) 
		{
		    public void onTick(long millisUntilFinished) 
		    {
		    	timer.setText(millisUntilFinished / 1000+ getString(R.string.second));
		    }

		    public void onFinish() 
		    {
		    	timer.setText("0:00");
		    }
		};
		
		/**
		 * Same per-second display, over 30000 ms.
		 */
		final CountDownTimer Timer30 = new CountDownTimer(30000,1000) 
		{
		    public void onTick(long millisUntilFinished) 
		    {
		    	timer.setText(millisUntilFinished / 1000+ getString(R.string.second));
		    }

		    public void onFinish() 
		    {
		    	timer.setText("0:00");
		    }
		};
	
	/**
	 * Matches the shown text against timed m task strings with contains, which is needed because
	 * the view holds the name prefix, as in m + ", " + entry. The first match wins: it writes a
	 * duration label into timer and enables timer_start. The first three branches also close Next
	 * and the rating buttons, the tm1o26 branch closes only Next, and the last two close neither;
	 * where Next is closed, the player must start the timer before moving on. With no match,
	 * timer_start stays as NextBut left it, disabled.
	 */
	public void searchTimerTM()
	{

		 if(text.getText().toString().contains(getString(R.string.tm1o6))) {
			 timer_start.setEnabled(true);
			 timer.setText(getString(R.string.timer30));
			 nextFalse();
			 closeButtonAll();
		}
         else if (text.getText().toString().contains(getString(R.string.tm1o12))) {
			 timer_start.setEnabled(true);
			 timer.setText(getString(R.string.timer60));
			 nextFalse();
			 closeButtonAll();
         }
         else if(text.getText().toString().contains(getString(R.string.tm1o19))) {
			 timer_start.setEnabled(true);
			 timer.setText(getString(R.string.timer60));
			 nextFalse();
			 closeButtonAll();
         }
         else if(text.getText().toString().contains(getString(R.string.tm1o26))) {
			 timer_start.setEnabled(true);
			 timer.setText(getString(R.string.timer60));
			 nextFalse();
         }
         else if(text.getText().toString().contains(getString(R.string.tm1u6))) {
			 timer_start.setEnabled(true);
			 timer.setText(getString(R.string.timer60));
		 }
         else if(text.getText().toString().contains(getString(R.string.tm1o50)))
                 {
                     timer_start.setEnabled(true);
                     timer.setText(getString(R.string.timer30));
        }
	}

	/**
	 * Counterpart for player w's tasks. Here every one of the five branches closes both Next and
	 * the rating buttons until timerStart reopens them.
	 */
	public void searchTimerTW()
	{
		 if(text.getText().toString().contains(getString(R.string.tw1o6))) {
			timer_start.setEnabled(true);
			timer.setText(getString(R.string.timer30));
			nextFalse();
			closeButtonAll();
        } else if(text.getText().toString().contains(getString(R.string.tw1o12))) {
			timer_start.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
			closeButtonAll();
        } else if(text.getText().toString().contains(getString(R.string.tw1o19))) {
			timer_start.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
			closeButtonAll();
        } else if(text.getText().toString().contains(getString(R.string.tw1o26))) {
			timer_start.setEnabled(true);
			timer.setText(getString(R.string.timer60));
			nextFalse();
			closeButtonAll();
        }else if(text.getText().toString().contains(getString(R.string.tw1o50))) {
			timer_start.setEnabled(true);
			timer.setText(getString(R.string.timer30));
			nextFalse();
			closeButtonAll();
        }
	}
	
	//Annihilation: once a text is shown, its counterparts are removed from the lists
	
		public void AnnihilationManTask()
		{	
			// Runs after an m task is shown, except on a wrap, and removes its paired entries. For
			// tm1oN it removes tw1oN from the w pool, and for the paired numbers 11 and 13, 19 and
			// 20, 25 and 26, 28 and 29, 30 and 31, 32 and 33, and 34 and 35 it also removes the
			// partner from the m pool. Branches are tested in order and only the first match acts.
			// List.remove(Object) deletes the first equal element and ignores an absent one, but
			// removing from a pool shifts its later entries down by one.
			if(text.getText().toString().contains(getString(R.string.tm1o1)))
			{
				   wTask.remove(getString(R.string.tw1o1));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o2)))
			{
				   wTask.remove(getString(R.string.tw1o2));
			}
			else if(text.getText().toString().contains(getString(R.string.tm1o3)))
			{
			      wTask.remove(getString(R.string.tw1o3));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o4)))
			{
			       wTask.remove(getString(R.string.tw1o4));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o5)))
			{
			       wTask.remove(getString(R.string.tw1o5));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o6)))
			{
				   wTask.remove(getString(R.string.tw1o6));
			}	
			else if(text.getText().toString().contains(getString(R.string.tm1o7)))
			{
			      wTask.remove(getString(R.string.tw1o7));
			      // tm1o7 also removes tm1u3 from the same m pool, so tm1u3 cannot come up after
			      // tm1o7 has been shown.
			      mTask.remove(getString(R.string.tm1u3));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o8)))
			{
			       wTask.remove(getString(R.string.tw1o8));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o9)))
			{
			      wTask.remove(getString(R.string.tw1o9));
			}			
			else if (text.getText().toString().contains(getString(R.string.tm1o10)))
			{
				 wTask.remove(getString(R.string.tw1o10));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o11)))
			{
			  	 wTask.remove(getString(R.string.tw1o11));
			  	 // tm1o11 and tm1o13 exclude each other in the m pool, and the tm1o13 branch below
			  	 // removes the reverse.
			  	 mTask.remove(getString(R.string.tm1o13));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o10)))
			{
			       wTask.remove(getString(R.string.tw1o10));
			}			
			else if (text.getText().toString().contains(getString(R.string.tm1o11)))
			{
			       wTask.remove(getString(R.string.tw1o11));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o12)))
			{
			       wTask.remove(getString(R.string.tw1o12));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o13)))
			{
			      wTask.remove(getString(R.string.tw1o13));
			      mTask.remove(getString(R.string.tm1o11));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o14)))
			{
			       wTask.remove(getString(R.string.tw1o14));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o15)))
			{
			      wTask.remove(getString(R.string.tw1o15));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o16)))
			{
			      wTask.remove(getString(R.string.tw1o16));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o17)))
			{
			      wTask.remove(getString(R.string.tw1o17));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o18)))
			{
			       wTask.remove(getString(R.string.tw1o18));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o19)))
			{
			     wTask.remove(getString(R.string.tw1o19));
			     // tm1o19 and tm1o20 remove each other from the m pool while also removing their w
			     // counterpart.
			     mTask.remove(getString(R.string.tm1o20));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o20)))
			{
			      wTask.remove(getString(R.string.tw1o20));
			      mTask.remove(getString(R.string.tm1o19));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o21)))
			{
			       wTask.remove(getString(R.string.tw1o21));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o22)))
			{
			      wTask.remove(getString(R.string.tw1o22));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o23)))
			{
			     wTask.remove(getString(R.string.tw1o23));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o24)))
			{
			     wTask.remove(getString(R.string.tw1o24));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o25)))
			{
			     wTask.remove(getString(R.string.tw1o25));
			     mTask.remove(getString(R.string.tm1o26));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o26)))
			{
			     wTask.remove(getString(R.string.tw1o26));
			     mTask.remove(getString(R.string.tm1o25));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o27)))
			{
			       wTask.remove(getString(R.string.tw1o27));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o28)))
			{
				wTask.remove(getString(R.string.tw1o28));
				mTask.remove(getString(R.string.tm1o29));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o29)))
			{
				wTask.remove(getString(R.string.tw1o29));
				mTask.remove(getString(R.string.tm1o28));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o30)))
			{
				wTask.remove(getString(R.string.tw1o30));
				mTask.remove(getString(R.string.tm1o31));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o31)))
			{
				wTask.remove(getString(R.string.tw1o31));
				mTask.remove(getString(R.string.tm1o30));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o32)))
			{
				wTask.remove(getString(R.string.tw1o32));
				mTask.remove(getString(R.string.tm1o33));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o33)))
			{
				wTask.remove(getString(R.string.tw1o33));
				mTask.remove(getString(R.string.tm1o32));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o34)))
			{
				wTask.remove(getString(R.string.tw1o34));
				mTask.remove(getString(R.string.tm1o35));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o35)))
			{
				wTask.remove(getString(R.string.tw1o35));
				mTask.remove(getString(R.string.tm1o34));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o36)))
			{
				wTask.remove(getString(R.string.tw1o36));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o37)))
			{
			      wTask.remove(getString(R.string.tw1o37));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o38)))
			{
			      wTask.remove(getString(R.string.tw1o38));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o39)))
			{
			      wTask.remove(getString(R.string.tw1o39));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o40)))
			{
				wTask.remove(getString(R.string.tw1o40));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o41)))
			{
			      wTask.remove(getString(R.string.tw1o41));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o42)))
			{
			      wTask.remove(getString(R.string.tw1o42));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o43)))
			{
			     wTask.remove(getString(R.string.tw1o43));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o44)))
			{
			     wTask.remove(getString(R.string.tw1o44));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o45)))
			{
			     wTask.remove(getString(R.string.tw1o45));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1o46)))
			{
			       wTask.remove(getString(R.string.tw1o46));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o47)))
			{
				wTask.remove(getString(R.string.tw1o47));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1o48)))
			{
			      wTask.remove(getString(R.string.tw1o48));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1u11)))
			{
			      // The tm1u entries have no w counterpart. These four branches only exclude a
			      // partner within the m pool: 11 with 13 and 14 with 15.
			      mTask.remove(getString(R.string.tm1u13));
			}	
			else if (text.getText().toString().contains(getString(R.string.tm1u13)))
			{
				mTask.remove(getString(R.string.tm1u11));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1u14)))
			{
				mTask.remove(getString(R.string.tm1u15));
			}
			else if (text.getText().toString().contains(getString(R.string.tm1u15)))
			{
				mTask.remove(getString(R.string.tm1u14));
			}			 
		}
		
		/**
		 * Mirror for player w. A shown tw1oN removes tm1oN from the m pool, and the same paired
		 * numbers as in AnnihilationManTask (11 and 13, 19 and 20, 25 and 26, 28 and 29, 30 and
		 * 31, 32 and 33, 34 and 35) also remove their partner from the w pool. The first matching
		 * branch is the only one that acts.
		 */
		public void AnnihilationWomanTask()
		{	
			if(text.getText().toString().contains(getString(R.string.tw1o1)))
			{
				   mTask.remove(getString(R.string.tm1o1));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o2)))
			{
				mTask.remove(getString(R.string.tm1o2));
			}
			else if(text.getText().toString().contains(getString(R.string.tw1o3)))
			{
				mTask.remove(getString(R.string.tm1o3));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o4)))
			{
				mTask.remove(getString(R.string.tm1o4));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o5)))
			{
				mTask.remove(getString(R.string.tm1o5));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o6)))
			{
				mTask.remove(getString(R.string.tm1o6));
			}	
			else if(text.getText().toString().contains(getString(R.string.tw1o7)))
			{
				mTask.remove(getString(R.string.tm1o7));
				// tw1o7 removes tm1u3 from the m pool as well, the same extra removal the tm1o7
				// branch makes.
				mTask.remove(getString(R.string.tm1u3));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o8)))
			{
				mTask.remove(getString(R.string.tm1o8));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o9)))
			{
				mTask.remove(getString(R.string.tm1o9));
			}			
			else if (text.getText().toString().contains(getString(R.string.tw1o10)))
			{
				 mTask.remove(getString(R.string.tm1o10));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o11)))
			{
			  	 mTask.remove(getString(R.string.tm1o11));
			  	 wTask.remove(getString(R.string.tw1o13));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o10)))
			{
				 mTask.remove(getString(R.string.tm1o10));
			}			
			else if (text.getText().toString().contains(getString(R.string.tw1o11)))
			{
				mTask.remove(getString(R.string.tm1o11));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o12)))
			{
				mTask.remove(getString(R.string.tm1o12));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o13)))
			{
				mTask.remove(getString(R.string.tm1o13));
				wTask.remove(getString(R.string.tw1o11));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o14)))
			{
				mTask.remove(getString(R.string.tm1o14));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o15)))
			{
				mTask.remove(getString(R.string.tm1o15));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o16)))
			{
				mTask.remove(getString(R.string.tm1o16));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o17)))
			{
				mTask.remove(getString(R.string.tm1o17));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o18)))
			{
				mTask.remove(getString(R.string.tm1o18));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o19)))
			{
				mTask.remove(getString(R.string.tm1o19));
				wTask.remove(getString(R.string.tw1o20));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o20)))
			{
				mTask.remove(getString(R.string.tm1o20));
				 wTask.remove(getString(R.string.tw1o19));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o21)))
			{
				mTask.remove(getString(R.string.tm1o21));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o22)))
			{
				mTask.remove(getString(R.string.tm1o22));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o23)))
			{
				mTask.remove(getString(R.string.tm1o23));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o24)))
			{
				mTask.remove(getString(R.string.tm1o24));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o25)))
			{
				mTask.remove(getString(R.string.tm1o25));
				wTask.remove(getString(R.string.tw1o26));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o26)))
			{
				mTask.remove(getString(R.string.tm1o26));
				wTask.remove(getString(R.string.tw1o25));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o27)))
			{
				mTask.remove(getString(R.string.tm1o27));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o28)))
			{
				mTask.remove(getString(R.string.tm1o28));
				wTask.remove(getString(R.string.tw1o29));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o29)))
			{
				mTask.remove(getString(R.string.tm1o29));
				wTask.remove(getString(R.string.tw1o28));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o30)))
			{
				mTask.remove(getString(R.string.tm1o30));
				wTask.remove(getString(R.string.tw1o31));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o31)))
			{
				mTask.remove(getString(R.string.tm1o31));
				wTask.remove(getString(R.string.tw1o30));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o32)))
			{
				mTask.remove(getString(R.string.tm1o32));
				wTask.remove(getString(R.string.tw1o33));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o33)))
			{
				mTask.remove(getString(R.string.tm1o33));
				wTask.remove(getString(R.string.tw1o32));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o34)))
			{
				mTask.remove(getString(R.string.tm1o34));
				wTask.remove(getString(R.string.tw1o35));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o35)))
			{
				mTask.remove(getString(R.string.tm1o35));
				wTask.remove(getString(R.string.tw1o34));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o36)))
			{
				mTask.remove(getString(R.string.tm1o36));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o37)))
			{
				mTask.remove(getString(R.string.tm1o37));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o38)))
			{
				mTask.remove(getString(R.string.tm1o38));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o39)))
			{
				mTask.remove(getString(R.string.tm1o39));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o40)))
			{
				mTask.remove(getString(R.string.tm1o40));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o41)))
			{
				mTask.remove(getString(R.string.tm1o41));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o42)))
			{
				mTask.remove(getString(R.string.tm1o42));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o43)))
			{
				mTask.remove(getString(R.string.tm1o43));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o44)))
			{
				mTask.remove(getString(R.string.tm1o44));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o45)))
			{
				mTask.remove(getString(R.string.tm1o45));
			}	
			else if (text.getText().toString().contains(getString(R.string.tw1o46)))
			{
				mTask.remove(getString(R.string.tm1o46));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o47)))
			{
				mTask.remove(getString(R.string.tm1o47));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1o48)))
			{
				mTask.remove(getString(R.string.tm1o48));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1u4)))
			{
				// tw1u4 and tw1u6 exclude each other within the w pool; no other tw1u entry is
				// paired here.
				wTask.remove(getString(R.string.tw1u6));
			}
			else if (text.getText().toString().contains(getString(R.string.tw1u6)))
			{
				wTask.remove(getString(R.string.tw1u4));
			}	
		}
		
		/**
		 * For questions the pairing is one to one by number: a shown qm1oN removes qw1oN from the
		 * w pool, for N from 1 to 65, and the qm1u entries have no pair. Because the tests use
		 * contains in order, a shown text that contains an earlier-tested string stops at that
		 * earlier branch.
		 */
		public void AnnihilationManQuest()
		{
		
			if(text.getText().toString().contains(getString(R.string.qm1o1)))
			{
				wQuest.remove(getString(R.string.qw1o1));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o2)))
			{
				wQuest.remove(getString(R.string.qw1o2));
			}
			else if(text.getText().toString().contains(getString(R.string.qm1o3)))
			{
				wQuest.remove(getString(R.string.qw1o3));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o4)))
			{
				wQuest.remove(getString(R.string.qw1o4));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o5)))
			{
				wQuest.remove(getString(R.string.qw1o5));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o6)))
			{
				wQuest.remove(getString(R.string.qw1o6));
			}	
			else if(text.getText().toString().contains(getString(R.string.qm1o7)))
			{
				wQuest.remove(getString(R.string.qw1o7));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o8)))
			{
				wQuest.remove(getString(R.string.qw1o8));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o9)))
			{
				wQuest.remove(getString(R.string.qw1o9));
			}			
			else if (text.getText().toString().contains(getString(R.string.qm1o10)))
			{
				 wQuest.remove(getString(R.string.qw1o10));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o11)))
			{
			  	 wQuest.remove(getString(R.string.qw1o11));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o10)))
			{
				 wQuest.remove(getString(R.string.qw1o10));
			}			
			else if (text.getText().toString().contains(getString(R.string.qm1o11)))
			{
				wQuest.remove(getString(R.string.qw1o11));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o12)))
			{
				wQuest.remove(getString(R.string.qw1o12));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o13)))
			{
				wQuest.remove(getString(R.string.qw1o13));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o14)))
			{
				wQuest.remove(getString(R.string.qw1o14));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o15)))
			{
				wQuest.remove(getString(R.string.qw1o15));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o16)))
			{
				wQuest.remove(getString(R.string.qw1o16));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o17)))
			{
				wQuest.remove(getString(R.string.qw1o17));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o18)))
			{
				wQuest.remove(getString(R.string.qw1o18));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o19)))
			{
				wQuest.remove(getString(R.string.qw1o19));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o20)))
			{
				 wQuest.remove(getString(R.string.qw1o20));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o21)))
			{
				wQuest.remove(getString(R.string.qw1o21));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o22)))
			{
				wQuest.remove(getString(R.string.qw1o22));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o23)))
			{
				wQuest.remove(getString(R.string.qw1o23));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o24)))
			{
				wQuest.remove(getString(R.string.qw1o24));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o25)))
			{
				wQuest.remove(getString(R.string.qw1o25));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o26)))
			{
				wQuest.remove(getString(R.string.qw1o26));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o27)))
			{
				wQuest.remove(getString(R.string.qw1o27));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o28)))
			{
				wQuest.remove(getString(R.string.qw1o28));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o29)))
			{
				wQuest.remove(getString(R.string.qw1o29));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o30)))
			{
				wQuest.remove(getString(R.string.qw1o30));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o31)))
			{
				wQuest.remove(getString(R.string.qw1o31));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o32)))
			{
				wQuest.remove(getString(R.string.qw1o32));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o33)))
			{
				wQuest.remove(getString(R.string.qw1o33));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o34)))
			{
				wQuest.remove(getString(R.string.qw1o34));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o35)))
			{
				wQuest.remove(getString(R.string.qw1o35));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o36)))
			{
				wQuest.remove(getString(R.string.qw1o36));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o37)))
			{
				wQuest.remove(getString(R.string.qw1o37));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o38)))
			{
				wQuest.remove(getString(R.string.qw1o38));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o39)))
			{
				wQuest.remove(getString(R.string.qw1o39));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o40)))
			{
				wQuest.remove(getString(R.string.qw1o40));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o41)))
			{
				wQuest.remove(getString(R.string.qw1o41));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o42)))
			{
				wQuest.remove(getString(R.string.qw1o42));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o43)))
			{
				wQuest.remove(getString(R.string.qw1o43));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o44)))
			{
				wQuest.remove(getString(R.string.qw1o44));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o45)))
			{
				wQuest.remove(getString(R.string.qw1o45));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o46)))
			{
				wQuest.remove(getString(R.string.qw1o46));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o47)))
			{
				wQuest.remove(getString(R.string.qw1o47));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o48)))
			{
				wQuest.remove(getString(R.string.qw1o48));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o49)))
			{
				wQuest.remove(getString(R.string.qw1o49));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o50)))
			{
				wQuest.remove(getString(R.string.qw1o50));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o51)))
			{
				wQuest.remove(getString(R.string.qw1o51));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o52)))
			{
				wQuest.remove(getString(R.string.qw1o52));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o53)))
			{
				wQuest.remove(getString(R.string.qw1o53));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o54)))
			{
				wQuest.remove(getString(R.string.qw1o54));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o55)))
			{
				wQuest.remove(getString(R.string.qw1o55));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o56)))
			{
				wQuest.remove(getString(R.string.qw1o56));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o57)))
			{
				wQuest.remove(getString(R.string.qw1o57));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o58)))
			{
				wQuest.remove(getString(R.string.qw1o58));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o59)))
			{
				wQuest.remove(getString(R.string.qw1o59));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o60)))
			{
				wQuest.remove(getString(R.string.qw1o60));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o61)))
			{
				wQuest.remove(getString(R.string.qw1o61));
			}	
			else if (text.getText().toString().contains(getString(R.string.qm1o62)))
			{
				wQuest.remove(getString(R.string.qw1o62));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o63)))
			{
				wQuest.remove(getString(R.string.qw1o63));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o64)))
			{
				wQuest.remove(getString(R.string.qw1o64));
			}
			else if (text.getText().toString().contains(getString(R.string.qm1o65)))
			{
				wQuest.remove(getString(R.string.qw1o65));
			}
		}
		
		public void AnnihilationWomanQuest()
		{
			// Reverse pairing: a shown qw1oN removes qm1oN from the m pool, and qw1u1 has no pair.
			if(text.getText().toString().contains(getString(R.string.qw1o1)))
			{
				mQuest.remove(getString(R.string.qm1o1));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o2)))
			{
				mQuest.remove(getString(R.string.qm1o2));
			}
			else if(text.getText().toString().contains(getString(R.string.qw1o3)))
			{
				mQuest.remove(getString(R.string.qm1o3));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o4)))
			{
				mQuest.remove(getString(R.string.qm1o4));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o5)))
			{
				mQuest.remove(getString(R.string.qm1o5));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o6)))
			{
				mQuest.remove(getString(R.string.qm1o6));
			}	
			else if(text.getText().toString().contains(getString(R.string.qw1o7)))
			{
				mQuest.remove(getString(R.string.qm1o7));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o8)))
			{
				mQuest.remove(getString(R.string.qm1o8));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o9)))
			{
				mQuest.remove(getString(R.string.qm1o9));
			}			
			else if (text.getText().toString().contains(getString(R.string.qw1o10)))
			{
				 mQuest.remove(getString(R.string.qm1o10));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o11)))
			{
			  	 mQuest.remove(getString(R.string.qm1o11));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o10)))
			{
				 mQuest.remove(getString(R.string.qm1o10));
			}			
			else if (text.getText().toString().contains(getString(R.string.qw1o11)))
			{
				mQuest.remove(getString(R.string.qm1o11));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o12)))
			{
				mQuest.remove(getString(R.string.qm1o12));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o13)))
			{
				mQuest.remove(getString(R.string.qm1o13));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o14)))
			{
				mQuest.remove(getString(R.string.qm1o14));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o15)))
			{
				mQuest.remove(getString(R.string.qm1o15));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o16)))
			{
				mQuest.remove(getString(R.string.qm1o16));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o17)))
			{
				mQuest.remove(getString(R.string.qm1o17));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o18)))
			{
				mQuest.remove(getString(R.string.qm1o18));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o19)))
			{
				mQuest.remove(getString(R.string.qm1o19));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o20)))
			{
				 mQuest.remove(getString(R.string.qm1o20));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o21)))
			{
				mQuest.remove(getString(R.string.qm1o21));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o22)))
			{
				mQuest.remove(getString(R.string.qm1o22));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o23)))
			{
				mQuest.remove(getString(R.string.qm1o23));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o24)))
			{
				mQuest.remove(getString(R.string.qm1o24));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o25)))
			{
				mQuest.remove(getString(R.string.qm1o25));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o26)))
			{
				mQuest.remove(getString(R.string.qm1o26));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o27)))
			{
				mQuest.remove(getString(R.string.qm1o27));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o28)))
			{
				mQuest.remove(getString(R.string.qm1o28));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o29)))
			{
				mQuest.remove(getString(R.string.qm1o29));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o30)))
			{
				mQuest.remove(getString(R.string.qm1o30));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o31)))
			{
				mQuest.remove(getString(R.string.qm1o31));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o32)))
			{
				mQuest.remove(getString(R.string.qm1o32));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o33)))
			{
				mQuest.remove(getString(R.string.qm1o33));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o34)))
			{
				mQuest.remove(getString(R.string.qm1o34));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o35)))
			{
				mQuest.remove(getString(R.string.qm1o35));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o36)))
			{
				mQuest.remove(getString(R.string.qm1o36));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o37)))
			{
				mQuest.remove(getString(R.string.qm1o37));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o38)))
			{
				mQuest.remove(getString(R.string.qm1o38));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o39)))
			{
				mQuest.remove(getString(R.string.qm1o39));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o40)))
			{
				mQuest.remove(getString(R.string.qm1o40));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o41)))
			{
				mQuest.remove(getString(R.string.qm1o41));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o42)))
			{
				mQuest.remove(getString(R.string.qm1o42));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o43)))
			{
				mQuest.remove(getString(R.string.qm1o43));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o44)))
			{
				mQuest.remove(getString(R.string.qm1o44));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o45)))
			{
				mQuest.remove(getString(R.string.qm1o45));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o46)))
			{
				mQuest.remove(getString(R.string.qm1o46));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o47)))
			{
				mQuest.remove(getString(R.string.qm1o47));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o48)))
			{
				mQuest.remove(getString(R.string.qm1o48));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o49)))
			{
				mQuest.remove(getString(R.string.qm1o49));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o50)))
			{
				mQuest.remove(getString(R.string.qm1o50));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o51)))
			{
				mQuest.remove(getString(R.string.qm1o51));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o52)))
			{
				mQuest.remove(getString(R.string.qm1o52));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o53)))
			{
				mQuest.remove(getString(R.string.qm1o53));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o54)))
			{
				mQuest.remove(getString(R.string.qm1o54));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o55)))
			{
				mQuest.remove(getString(R.string.qm1o55));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o56)))
			{
				mQuest.remove(getString(R.string.qm1o56));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o57)))
			{
				mQuest.remove(getString(R.string.qm1o57));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o58)))
			{
				mQuest.remove(getString(R.string.qm1o58));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o59)))
			{
				mQuest.remove(getString(R.string.qm1o59));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o60)))
			{
				mQuest.remove(getString(R.string.qm1o60));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o61)))
			{
				mQuest.remove(getString(R.string.qm1o61));
			}	
			else if (text.getText().toString().contains(getString(R.string.qw1o62)))
			{
				mQuest.remove(getString(R.string.qm1o62));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o63)))
			{
				mQuest.remove(getString(R.string.qm1o63));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o64)))
			{
				mQuest.remove(getString(R.string.qm1o64));
			}
			else if (text.getText().toString().contains(getString(R.string.qw1o65)))
			{
				mQuest.remove(getString(R.string.qm1o65));
			}
		}
		

		
		/**
		 * Appends 65 numbered question strings plus qm1u1 and qm1u2 to whatever arrUser and xTruth
		 * have already put in mQuest. It then filters, sorts and shuffles the whole pool, user
		 * entries included.
		 */
		public void mQuestions()
		{
			mQuest.add(getResources().getString(R.string.qm1o1));
			mQuest.add(getResources().getString(R.string.qm1o2));
			mQuest.add(getResources().getString(R.string.qm1o3));
			mQuest.add(getResources().getString(R.string.qm1o4));
			mQuest.add(getResources().getString(R.string.qm1o5));
			mQuest.add(getResources().getString(R.string.qm1o6));
			mQuest.add(getResources().getString(R.string.qm1o7));
			mQuest.add(getResources().getString(R.string.qm1o8));
			mQuest.add(getResources().getString(R.string.qm1o9));
			mQuest.add(getResources().getString(R.string.qm1o10));
			mQuest.add(getResources().getString(R.string.qm1o11));
			mQuest.add(getResources().getString(R.string.qm1o12));
			mQuest.add(getResources().getString(R.string.qm1o13));
			mQuest.add(getResources().getString(R.string.qm1o14));
			mQuest.add(getResources().getString(R.string.qm1o15));
			mQuest.add(getResources().getString(R.string.qm1o16));
			mQuest.add(getResources().getString(R.string.qm1o17));
			mQuest.add(getResources().getString(R.string.qm1o18));
			mQuest.add(getResources().getString(R.string.qm1o19));
			mQuest.add(getResources().getString(R.string.qm1o20));
			mQuest.add(getResources().getString(R.string.qm1o21));
			mQuest.add(getResources().getString(R.string.qm1o22));
			mQuest.add(getResources().getString(R.string.qm1o23));
			mQuest.add(getResources().getString(R.string.qm1o24));
			mQuest.add(getResources().getString(R.string.qm1o25));
			mQuest.add(getResources().getString(R.string.qm1o26));
			mQuest.add(getResources().getString(R.string.qm1o27));
			mQuest.add(getResources().getString(R.string.qm1o28));
			mQuest.add(getResources().getString(R.string.qm1o29));
			mQuest.add(getResources().getString(R.string.qm1o30));
			mQuest.add(getResources().getString(R.string.qm1o31));
			mQuest.add(getResources().getString(R.string.qm1o32));
			mQuest.add(getResources().getString(R.string.qm1o33));
			mQuest.add(getResources().getString(R.string.qm1o34));
			mQuest.add(getResources().getString(R.string.qm1o35));
			mQuest.add(getResources().getString(R.string.qm1o36));
			mQuest.add(getResources().getString(R.string.qm1o37));
			mQuest.add(getResources().getString(R.string.qm1o38));
			mQuest.add(getResources().getString(R.string.qm1o39));
			mQuest.add(getResources().getString(R.string.qm1o40));
			mQuest.add(getResources().getString(R.string.qm1o41));
			mQuest.add(getResources().getString(R.string.qm1o42));
			mQuest.add(getResources().getString(R.string.qm1o43));
			mQuest.add(getResources().getString(R.string.qm1o44));
			mQuest.add(getResources().getString(R.string.qm1o45));
			mQuest.add(getResources().getString(R.string.qm1o46));
			mQuest.add(getResources().getString(R.string.qm1o47));
			mQuest.add(getResources().getString(R.string.qm1o48));
			mQuest.add(getResources().getString(R.string.qm1o49));
			mQuest.add(getResources().getString(R.string.qm1o50));
			mQuest.add(getResources().getString(R.string.qm1o51));
			mQuest.add(getResources().getString(R.string.qm1o52));
			mQuest.add(getResources().getString(R.string.qm1o53));
			mQuest.add(getResources().getString(R.string.qm1o54));
			mQuest.add(getResources().getString(R.string.qm1o55));
			mQuest.add(getResources().getString(R.string.qm1o56));
			mQuest.add(getResources().getString(R.string.qm1o57));
			mQuest.add(getResources().getString(R.string.qm1o58));
			mQuest.add(getResources().getString(R.string.qm1o59));
			mQuest.add(getResources().getString(R.string.qm1o60));
			mQuest.add(getResources().getString(R.string.qm1o61));
			mQuest.add(getResources().getString(R.string.qm1o62));
			mQuest.add(getResources().getString(R.string.qm1o63));
			mQuest.add(getResources().getString(R.string.qm1o64));
			mQuest.add(getResources().getString(R.string.qm1o65));
			mQuest.add(getResources().getString(R.string.qm1u1));
			mQuest.add(getResources().getString(R.string.qm1u2));
			// removeAll drops every entry that is null, empty or the literal text null, so blank
			// resource slots and user rows holding those values never become turns. Unlike the
			// single remove used elsewhere, it deletes every occurrence.
			mQuest.removeAll(Collections.singleton(null));
			mQuest.removeAll(Collections.singleton(""));
			mQuest.removeAll(Collections.singleton("null"));
			// Sorting first gives shuffle the same starting order for the same contents; the final
			// order is still random.
			Collections.sort(mQuest);
			Collections.shuffle(mQuest);
		}
	
		/**
		 * Same build for the w pool: 65 numbered strings plus qw1u1, then the same filtering, sort
		 * and shuffle.
		 */
		public void wQuestions()
		{
			wQuest.add(getResources().getString(R.string.qw1o1));
			wQuest.add(getResources().getString(R.string.qw1o2));
			wQuest.add(getResources().getString(R.string.qw1o3));
			wQuest.add(getResources().getString(R.string.qw1o4));
			wQuest.add(getResources().getString(R.string.qw1o5));
			wQuest.add(getResources().getString(R.string.qw1o6));
			wQuest.add(getResources().getString(R.string.qw1o7));
			wQuest.add(getResources().getString(R.string.qw1o8));
			wQuest.add(getResources().getString(R.string.qw1o9));
			wQuest.add(getResources().getString(R.string.qw1o10));
			wQuest.add(getResources().getString(R.string.qw1o11));
			wQuest.add(getResources().getString(R.string.qw1o12));
			wQuest.add(getResources().getString(R.string.qw1o13));
			wQuest.add(getResources().getString(R.string.qw1o14));
			wQuest.add(getResources().getString(R.string.qw1o15));
			wQuest.add(getResources().getString(R.string.qw1o16));
			wQuest.add(getResources().getString(R.string.qw1o17));
			wQuest.add(getResources().getString(R.string.qw1o18));
			wQuest.add(getResources().getString(R.string.qw1o19));
			wQuest.add(getResources().getString(R.string.qw1o20));
			wQuest.add(getResources().getString(R.string.qw1o21));
			wQuest.add(getResources().getString(R.string.qw1o22));
			wQuest.add(getResources().getString(R.string.qw1o23));
			wQuest.add(getResources().getString(R.string.qw1o24));
			wQuest.add(getResources().getString(R.string.qw1o25));
			wQuest.add(getResources().getString(R.string.qw1o26));
			wQuest.add(getResources().getString(R.string.qw1o27));
			wQuest.add(getResources().getString(R.string.qw1o28));
			wQuest.add(getResources().getString(R.string.qw1o29));
			wQuest.add(getResources().getString(R.string.qw1o30));
			wQuest.add(getResources().getString(R.string.qw1o31));
			wQuest.add(getResources().getString(R.string.qw1o32));
			wQuest.add(getResources().getString(R.string.qw1o33));
			wQuest.add(getResources().getString(R.string.qw1o34));
			wQuest.add(getResources().getString(R.string.qw1o35));
			wQuest.add(getResources().getString(R.string.qw1o36));
			wQuest.add(getResources().getString(R.string.qw1o37));
			wQuest.add(getResources().getString(R.string.qw1o38));
			wQuest.add(getResources().getString(R.string.qw1o39));
			wQuest.add(getResources().getString(R.string.qw1o40));
			wQuest.add(getResources().getString(R.string.qw1o41));
			wQuest.add(getResources().getString(R.string.qw1o42));
			wQuest.add(getResources().getString(R.string.qw1o43));
			wQuest.add(getResources().getString(R.string.qw1o44));
			wQuest.add(getResources().getString(R.string.qw1o45));
			wQuest.add(getResources().getString(R.string.qw1o46));
			wQuest.add(getResources().getString(R.string.qw1o47));
			wQuest.add(getResources().getString(R.string.qw1o48));
			wQuest.add(getResources().getString(R.string.qw1o49));
			wQuest.add(getResources().getString(R.string.qw1o50));
			wQuest.add(getResources().getString(R.string.qw1o51));
			wQuest.add(getResources().getString(R.string.qw1o52));
			wQuest.add(getResources().getString(R.string.qw1o53));
			wQuest.add(getResources().getString(R.string.qw1o54));
			wQuest.add(getResources().getString(R.string.qw1o55));
			wQuest.add(getResources().getString(R.string.qw1o56));
			wQuest.add(getResources().getString(R.string.qw1o57));
			wQuest.add(getResources().getString(R.string.qw1o58));
			wQuest.add(getResources().getString(R.string.qw1o59));
			wQuest.add(getResources().getString(R.string.qw1o60));
			wQuest.add(getResources().getString(R.string.qw1o61));
			wQuest.add(getResources().getString(R.string.qw1o62));
			wQuest.add(getResources().getString(R.string.qw1o63));
			wQuest.add(getResources().getString(R.string.qw1o64));
			wQuest.add(getResources().getString(R.string.qw1o65));
			wQuest.add(getResources().getString(R.string.qw1u1));
			wQuest.removeAll(Collections.singleton(null));
			wQuest.removeAll(Collections.singleton(""));
			wQuest.removeAll(Collections.singleton("null"));
			Collections.sort(wQuest);
			Collections.shuffle(wQuest);
		}
		
		/**
		 * Adds 50 numbered tasks and tm1u1 to tm1u21 for player m. The timed strings checked by
		 * searchTimerTM and the pairs handled by AnnihilationManTask all come from this set.
		 */
		public void mTasks()
		{
			mTask.add(getResources().getString(R.string.tm1o1));
			mTask.add(getResources().getString(R.string.tm1o2));
			mTask.add(getResources().getString(R.string.tm1o3));
			mTask.add(getResources().getString(R.string.tm1o4));
			mTask.add(getResources().getString(R.string.tm1o5));
			mTask.add(getResources().getString(R.string.tm1o6));

			mTask.add(getResources().getString(R.string.tm1o7));
			mTask.add(getResources().getString(R.string.tm1o8));
			mTask.add(getResources().getString(R.string.tm1o9));
			mTask.add(getResources().getString(R.string.tm1o10));
			
			mTask.add(getResources().getString(R.string.tm1o11));
			
			mTask.add(getResources().getString(R.string.tm1o12));
			
			mTask.add(getResources().getString(R.string.tm1o13));
			mTask.add(getResources().getString(R.string.tm1o14));
			mTask.add(getResources().getString(R.string.tm1o15));
			mTask.add(getResources().getString(R.string.tm1o16));
			mTask.add(getResources().getString(R.string.tm1o17));
			mTask.add(getResources().getString(R.string.tm1o18));
			
			mTask.add(getResources().getString(R.string.tm1o19));
			mTask.add(getResources().getString(R.string.tm1o20));
			
			mTask.add(getResources().getString(R.string.tm1o21));
			
			mTask.add(getResources().getString(R.string.tm1o22));
			
			mTask.add(getResources().getString(R.string.tm1o23));
			mTask.add(getResources().getString(R.string.tm1o24));

			mTask.add(getResources().getString(R.string.tm1o25));
			mTask.add(getResources().getString(R.string.tm1o26));
			
			mTask.add(getResources().getString(R.string.tm1o27));
			
			mTask.add(getResources().getString(R.string.tm1o28));
			mTask.add(getResources().getString(R.string.tm1o29));
			
			mTask.add(getResources().getString(R.string.tm1o30));
			mTask.add(getResources().getString(R.string.tm1o31));
			
			mTask.add(getResources().getString(R.string.tm1o32));

			mTask.add(getResources().getString(R.string.tm1o33));
			mTask.add(getResources().getString(R.string.tm1o34));
			mTask.add(getResources().getString(R.string.tm1o35));
			
			mTask.add(getResources().getString(R.string.tm1o36));
			
			mTask.add(getResources().getString(R.string.tm1o37));
			
		    mTask.add(getResources().getString(R.string.tm1o38));
			mTask.add(getResources().getString(R.string.tm1o39));
			mTask.add(getResources().getString(R.string.tm1o40));
			mTask.add(getResources().getString(R.string.tm1o41));
			mTask.add(getResources().getString(R.string.tm1o42));
			mTask.add(getResources().getString(R.string.tm1o43));
			mTask.add(getResources().getString(R.string.tm1o44));
			mTask.add(getResources().getString(R.string.tm1o45));
			mTask.add(getResources().getString(R.string.tm1o46));
			mTask.add(getResources().getString(R.string.tm1o47));
			mTask.add(getResources().getString(R.string.tm1o48));
			mTask.add(getResources().getString(R.string.tm1o49));
			mTask.add(getResources().getString(R.string.tm1o50));
			mTask.add(getResources().getString(R.string.tm1u1));
			mTask.add(getResources().getString(R.string.tm1u2));
			mTask.add(getResources().getString(R.string.tm1u3));
			mTask.add(getResources().getString(R.string.tm1u4));

			mTask.add(getResources().getString(R.string.tm1u5));
			mTask.add(getResources().getString(R.string.tm1u6));

			mTask.add(getResources().getString(R.string.tm1u7));
			mTask.add(getResources().getString(R.string.tm1u8));

			mTask.add(getResources().getString(R.string.tm1u9));
			mTask.add(getResources().getString(R.string.tm1u10));

			mTask.add(getResources().getString(R.string.tm1u11));
			mTask.add(getResources().getString(R.string.tm1u12));

			mTask.add(getResources().getString(R.string.tm1u13));
			mTask.add(getResources().getString(R.string.tm1u14));

			mTask.add(getResources().getString(R.string.tm1u15));
			mTask.add(getResources().getString(R.string.tm1u16));

			mTask.add(getResources().getString(R.string.tm1u17));
			mTask.add(getResources().getString(R.string.tm1u18));
			
			mTask.add(getResources().getString(R.string.tm1u19));
			mTask.add(getResources().getString(R.string.tm1u20));
				
			mTask.add(getResources().getString(R.string.tm1u21));
			
			mTask.removeAll(Collections.singleton(null));
			mTask.removeAll(Collections.singleton(""));
			mTask.removeAll(Collections.singleton("null"));
			Collections.sort(mTask);
			
			Collections.shuffle(mTask);
		}
		
		/**
		 * Adds 50 numbered tasks and tw1u1 to tw1u16 for player w, then filters, sorts and
		 * shuffles like the other builders.
		 */
		public void wTasks()
		{
			wTask.add(getResources().getString(R.string.tw1o1));
			wTask.add(getResources().getString(R.string.tw1o2));
			wTask.add(getResources().getString(R.string.tw1o3));
			wTask.add(getResources().getString(R.string.tw1o4));
			wTask.add(getResources().getString(R.string.tw1o5));
			wTask.add(getResources().getString(R.string.tw1o6));

			wTask.add(getResources().getString(R.string.tw1o7));
			wTask.add(getResources().getString(R.string.tw1o8));
			wTask.add(getResources().getString(R.string.tw1o9));
			wTask.add(getResources().getString(R.string.tw1o10));
			
			wTask.add(getResources().getString(R.string.tw1o11));
			
			wTask.add(getResources().getString(R.string.tw1o12));
			
			wTask.add(getResources().getString(R.string.tw1o13));
			wTask.add(getResources().getString(R.string.tw1o14));
			wTask.add(getResources().getString(R.string.tw1o15));
			wTask.add(getResources().getString(R.string.tw1o16));
			wTask.add(getResources().getString(R.string.tw1o17));
			wTask.add(getResources().getString(R.string.tw1o18));
			
			wTask.add(getResources().getString(R.string.tw1o19));
			wTask.add(getResources().getString(R.string.tw1o20));
			
			wTask.add(getResources().getString(R.string.tw1o21));
			
			wTask.add(getResources().getString(R.string.tw1o22));
			
			wTask.add(getResources().getString(R.string.tw1o23));
			wTask.add(getResources().getString(R.string.tw1o24));

			wTask.add(getResources().getString(R.string.tw1o25));
			wTask.add(getResources().getString(R.string.tw1o26));
			
			wTask.add(getResources().getString(R.string.tw1o27));
			
			wTask.add(getResources().getString(R.string.tw1o28));
			wTask.add(getResources().getString(R.string.tw1o29));
			
			wTask.add(getResources().getString(R.string.tw1o30));
			wTask.add(getResources().getString(R.string.tw1o31));
			
			wTask.add(getResources().getString(R.string.tw1o32));

			wTask.add(getResources().getString(R.string.tw1o33));
			wTask.add(getResources().getString(R.string.tw1o34));
			wTask.add(getResources().getString(R.string.tw1o35));
			
			wTask.add(getResources().getString(R.string.tw1o36));
			
			wTask.add(getResources().getString(R.string.tw1o37));
			
		    wTask.add(getResources().getString(R.string.tw1o38));
			wTask.add(getResources().getString(R.string.tw1o39));
			wTask.add(getResources().getString(R.string.tw1o40));
			wTask.add(getResources().getString(R.string.tw1o41));
			wTask.add(getResources().getString(R.string.tw1o42));
			wTask.add(getResources().getString(R.string.tw1o43));
			wTask.add(getResources().getString(R.string.tw1o44));
			wTask.add(getResources().getString(R.string.tw1o45));
			wTask.add(getResources().getString(R.string.tw1o46));
			wTask.add(getResources().getString(R.string.tw1o47));
			wTask.add(getResources().getString(R.string.tw1o48));
			wTask.add(getResources().getString(R.string.tw1o49));
			wTask.add(getResources().getString(R.string.tw1o50));
			wTask.add(getResources().getString(R.string.tw1u1));
			wTask.add(getResources().getString(R.string.tw1u2));
			wTask.add(getResources().getString(R.string.tw1u3));
			wTask.add(getResources().getString(R.string.tw1u4));

			wTask.add(getResources().getString(R.string.tw1u5));
			wTask.add(getResources().getString(R.string.tw1u6));

			wTask.add(getResources().getString(R.string.tw1u7));
			wTask.add(getResources().getString(R.string.tw1u8));

			wTask.add(getResources().getString(R.string.tw1u9));
			wTask.add(getResources().getString(R.string.tw1u10));

			wTask.add(getResources().getString(R.string.tw1u11));
			wTask.add(getResources().getString(R.string.tw1u12));

			wTask.add(getResources().getString(R.string.tw1u13));
			wTask.add(getResources().getString(R.string.tw1u14));

			wTask.add(getResources().getString(R.string.tw1u15));
			wTask.add(getResources().getString(R.string.tw1u16));
			
			wTask.removeAll(Collections.singleton(null));
			wTask.removeAll(Collections.singleton(""));
			wTask.removeAll(Collections.singleton("null"));
			Collections.sort(wTask);
			
			Collections.shuffle(wTask);
		}
	
		// Splits the shared questions between both players
		public void xTruth()
		{
			// Example: with 5 shared entries, size/2 is 2, so after shuffling wQuest gets the
			// first 2 and mQuest the last 3, and the odd entry goes to m. An empty list adds
			// nothing. subList is only a view, but addAll copies its elements into the pools.
			Collections.sort(xQuest);
			Collections.shuffle(xQuest);

				mQuest.addAll(xQuest.subList(xQuest.size()/2, xQuest.size()));
				wQuest.addAll(xQuest.subList(0,xQuest.size()/2));
		}
		
		// Splits the shared tasks between both players
		public void xDare()
		{
			// The split runs the other way from xTruth: wTask gets the upper half, so with 5
			// shared tasks w gets 3 and m gets 2.
			Collections.sort(xTask);
			Collections.shuffle(xTask);
			
				wTask.addAll(xTask.subList(xTask.size()/2, xTask.size()));
				mTask.addAll(xTask.subList(0, xTask.size()/2));
		}
	
		/**
		 * Routes level 1 textpl rows by tod and role: tod 1 means question and tod 2 means task;
		 * role 1 goes to m, role 2 to w and role 3 to the shared list. Rows with any other values
		 * are skipped, including the tod 11 and 22 rows written by AddDBText_B.
		 */
		public void arrUser()
		{
			for(int i=0;i<textArrs.size(); i++)
			{
				if(((TextArr) textArrs.get(i)).getLvl() == 1)
				{
					if(((TextArr) textArrs.get(i)).getTod() == 1)
					{
						if(((TextArr) textArrs.get(i)).getRole() == 1)
		                mQuest.add(((TextArr) textArrs.get(i)).getText());
		            else if (((TextArr) textArrs.get(i)).getRole() == 2)	
		            	wQuest.add(((TextArr) textArrs.get(i)).getText());
		            else if (((TextArr) textArrs.get(i)).getRole() == 3)	
		            	xQuest.add(((TextArr) textArrs.get(i)).getText());
					}
					else if(((TextArr) textArrs.get(i)).getTod() == 2)
					{
						if(((TextArr) textArrs.get(i)).getRole() == 1)
			                mTask.add(((TextArr) textArrs.get(i)).getText());
			            else if (((TextArr) textArrs.get(i)).getRole() == 2)	
			            	wTask.add(((TextArr) textArrs.get(i)).getText());
			            else if (((TextArr) textArrs.get(i)).getRole() == 3)	
			            	xTask.add(((TextArr) textArrs.get(i)).getText());
					}
				}
			}

												
		}
		
	
	//Listener Button	
		public void nextFalse()
		{
			// Disabling, blanking and greying Next go together; nextTrue reverses all three.
			next.setEnabled(false);
    		next.setText("");
    		next.setBackgroundResource(R.drawable.fields3);	
		}
		
		public void nextTrue()
		{
			next.setEnabled(true);
    		next.setText(getResources().getString(R.string.nextbut));
    		next.setBackgroundResource(R.drawable.fieldsma2);

		}

		/**
		 * Handles a question pick for the player whose turn x gives. It locks both pick buttons so
		 * one turn yields one text, enables Next and the rating arrows, and records ToD 11 and the
		 * level label for a later rating.
		 */
		public void QuestionBut()
		{
			openButtonLR();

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

    		lvl = getResources().getString(R.string.lvl_rate1_true);

	        // Cursor example: with 3 entries in mQuest, successive picks use 1, then 2; then 3 is
	        // out of range, so 0 is used. The size is read at each pick, so removals made by the
	        // other player's picks move the wrap point. On the wrap branch the Annihilation step
	        // is skipped.
	        if(x%2==0)
	        {
	        	qm= ++qm;
	        	
	        	if (qm>=mQuest.size())
	        		{
	        			qm = 0;
	        			// The name prefix is only for display; textForRate keeps the bare entry so
	        			// it matches pool entries and stored rows.
	        			text.setText(m+", "+mQuest.get(qm));
	        			textForRate = mQuest.get(qm); 
	        		}
		        	else 
	        			{
	        				text.setText(m+", "+mQuest.get(qm));
	        				textForRate = mQuest.get(qm); 
	        				// Runs after setText because the Annihilation methods read the shown
	        				// text from the view.
	        				AnnihilationManQuest();
	        			}
	        }
	        else
	        {
	        	// Same cursor rule for wQuest, with qw; an empty pool would make get(0) throw,
	        	// which NextBut's emptiness check keeps from happening.
	        	qw= ++qw;
	        	if (qw>=wQuest.size())
	        	{
	        			qw = 0;
	        			text.setText(w+", "+wQuest.get(qw));
	        			textForRate = wQuest.get(qw); 
	        		}
	        	else
	        			{
	        				text.setText(w+", "+wQuest.get(qw));
	        				textForRate = wQuest.get(qw);
	        				AnnihilationWomanQuest();
	        			}
	        }
		}
	
		/**
		 * Task counterpart of QuestionBut, with ToD 22 and cursor tm or tw. After setting the text
		 * it runs the timer search, which may close the Next button and arrows that openButtonLR
		 * and nextTrue have just opened.
		 */
		public void TaskBut()
		{
			
			openButtonLR();
			
			ToD=22;
			text.startAnimation(animIn05);
			
			next.startAnimation(animIn15);
			
			
			nextTrue();
			tasks.setEnabled(false);
			questions.setEnabled(false);
			tasks.setBackgroundResource(R.drawable.fields3);
			tasks.setText("");
			questions.setBackgroundResource(R.drawable.fields3);
			questions.setText("");
    	    whonext.setText("");
    	    
    	    lvl = getResources().getString(R.string.lvl_rate1_dare);

    	    
	        if(x%2==0)
	        	{
		        	tm= ++tm;
		        	
		        	if (tm>=mTask.size())
		        	{
		        			tm = 0;
		        			text.setText(m+", "+mTask.get(tm));
		        			// searchTimerTM must run after setText because it matches against the
		        			// view's current text.
		        			searchTimerTM();
		        			textForRate = mTask.get(tm); 
		        		}
		        	else
		        	{
		        		text.setText(m+", "+mTask.get(tm));
		        		searchTimerTM();
		        		textForRate = mTask.get(tm);
		        		AnnihilationManTask(); 
		        	}
	        	}
	        else
	        	{
	        		tw= ++tw;
	        		
	        		if (tw>=wTask.size())
		        	{
		        			tw = 0;
		        			text.setText(w+", "+wTask.get(tw));
		        			searchTimerTW();
		        			textForRate = wTask.get(tw); 
		        	}
	        		else 
	        		{
	        			text.setText(w+", "+wTask.get(tw));
	        			// searchTimerTW is used here, so player w's timed tasks get their own
	        			// labels and closing rules.
	        			searchTimerTW();
	        			textForRate = wTask.get(tw);
	        			AnnihilationWomanTask(); 
	        		}
	        	}
		}
	
		/**
		 * Ends a turn. If any pool is empty it opens Redactor and finishes. Otherwise it clears
		 * the shown text and timer, cancels every countdown, re-enables both pick buttons, hides
		 * the rating buttons and passes the turn by incrementing x.
		 */
		public void NextBut()
		{
			if ((mQuest.size() == 0) || (wQuest.size() == 0) || (mTask.size() == 0) || (wTask.size() == 0)) 
			{
				Intent intent = new Intent(this, Redactor.class);
				startActivity(intent);
				finish();
			}
			else
			{

			closeButtonAll();

			tasks.startAnimation(animIn05);
			questions.startAnimation(animIn05);
			
			tasks.setEnabled(true);
			questions.setEnabled(true);
			timer_start.setEnabled(false);
			
			questions.setBackgroundResource(R.drawable.fieldsma2);
			questions.setText(getResources().getString(R.string.questbut));
    		tasks.setBackgroundResource(R.drawable.fieldsma2);
    		tasks.setText(getResources().getString(R.string.taskbut));
    		
    		nextFalse();
    		text.setText("");
    		timer.setText("");
    		isTimerStarted = false;
    		TimerOne.cancel();
			Timer120.cancel();
			Timer30.cancel();
		
			// Example: after the first turn x becomes 1, which is odd, so the prompt names w; the
			// next press makes it 2 and names m again.
			x=x+1;
	        if(x%2==0)
	        	{
		    		whonext.setText( m + getResources().getString(R.string.changetext));
	        	}
	    		else
	    		{
	    			whonext.setText( w + getResources().getString(R.string.changetext));

	    		}
	        // Only the exact value 20 triggers the hint, so it appears once, after the twentieth
	        // turn change.
	        if (x==20)
	        {
	        	textNextLvl.setText(getResources().getString(R.string.uplevel_text));
	    		Toast toast = Toast.makeText(getApplicationContext(), 
	    				getResources().getString(R.string.toastnext), Toast.LENGTH_LONG);
	    		        	toast.show();
	        }
			}
		       
		}
	
		/**
		 * Shows the info text in place of a turn and stops any countdown. Next is enabled so play
		 * resumes through NextBut, which restores the pick buttons. x is unchanged here, but the
		 * NextBut that follows increments it.
		 */
		public void Info()
	    {
	    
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
		
		/**
		 * Must run before any method that starts an animation; QuestionBut, TaskBut, NextBut, Info
		 * and openButtonLR all use these fields.
		 */
		public void AnimOnOut()
	    {
	        animIn05 = AnimationUtils.loadAnimation(this, R.anim.fadein05);
	        animIn15 = AnimationUtils.loadAnimation(this, R.anim.fadein15);
	        animIn1 = AnimationUtils.loadAnimation(this, R.anim.fadein1);
	        animout = AnimationUtils.loadAnimation(this, R.anim.fadeout);

	    }
		
		/**
		 * Same hidden state as the even branch of NextLevelBut, so the first ChangeLVL1 tap, which
		 * makes xLvl 1 and odd, shows the buttons.
		 */
		public void nameLvlstart()
	    {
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
		 * Toggles the three paid level buttons. Odd tap counts give them labels and images and
		 * fade them in one after another with animIn05, animIn1 and animIn15; even counts blank
		 * and disable them again. Each tap also clears textNextLvl, the hint shown when x reaches
		 * 20.
		 */
		public void NextLevelBut()
	    {
	    	textNextLvl.setText("");
	    	xLvl = xLvl+1;
	    	if(xLvl%2==0)
	    	{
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
	    	else
	    	{
	    		ChangeLVL2.setEnabled(true);
		    	ChangeLVL3.setEnabled(true);
		    	ChangeLVL4.setEnabled(true);
		    	ChangeLVL2.setText(getResources().getString(R.string.namelvl2_2));
		    	ChangeLVL3.setText(getResources().getString(R.string.namelvl3_2));
		    	ChangeLVL4.setText(getResources().getString(R.string.namelvl4_2));
		    	ChangeLVL2.setBackgroundResource(R.drawable.buttlvl22);
		    	ChangeLVL3.setBackgroundResource(R.drawable.buttlvl33);
		    	ChangeLVL4.setBackgroundResource(R.drawable.buttlvl44);
		    	ChangeLVL2.startAnimation(animIn05);
				ChangeLVL3.startAnimation(animIn1);
				ChangeLVL4.startAnimation(animIn15);
		    	textNextLvl.setText("");

	    	}
	    	
	    }
		
		/**
		 * Binds every view by id, reads the player names and wires each button to its handler.
		 * closeButtonAll needs butL, butR, but_translit and but_bad already bound, so it comes
		 * after those lookups.
		 */
		public void addListenerOnButton() 
	    {
		
				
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
			    
			    // Lets a long text scroll inside the TextView instead of being cut off.
			    text.setMovementMethod(new ScrollingMovementMethod());
			    
			    timer = findViewById(R.id.timer);
				timer_start = findViewById(R.id.timer_start);
				
				butL = findViewById(R.id.but2);
				butR = findViewById(R.id.but1);
				but_translit = findViewById(R.id.but3);
				but_bad = findViewById(R.id.but4);

				closeButtonAll();

			    // A missing extra leaves the name null, and string concatenation then shows the
			    // word null wherever the name is used.
			    w = getIntent().getStringExtra("woman");
			    m = getIntent().getStringExtra("man");
			    
			    // x starts at 0, which is even, so the first prompt names player m.
			    whonext.setText(m +  getResources().getString(R.string.changetext));
	    		text.setText("");
			    textNextLvl.setText("");

			    timer_start.setOnClickListener(new View.OnClickListener() {
 
					@Override
					public void onClick(View view) {

						timerStart();
			
					}
						});
			    
				next.setOnClickListener(new View.OnClickListener() {
	 
					@Override
					public void onClick(View view) {

						NextBut();
						
					}
						});
				
				questions.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

					QuestionBut();

					}
						});
				
				tasks.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

					TaskBut();

					}
						});
				
				ChangeLVL1.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

					NextLevelBut();

					}
						});

				// Levels 2, 3 and 4 all go through billing checks for the same product id.
				ChangeLVL2.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

						Purchases_check_lvl2();

					}
						});

				ChangeLVL3.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

						Purchases_check_lvl3();

					}
						});
				
				ChangeLVL4.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

						Purchases_check_lvl4();

					}
						});

				
				infobut.setOnClickListener(new View.OnClickListener() {
					 
					@Override
					public void onClick(View view) {

					Info();

					}
						});	

					butL.setOnClickListener(new View.OnClickListener() {
						 
						@Override
						public void onClick(View view) {

						but_L();

						}
					});	
					

					butR.setOnClickListener(new View.OnClickListener() {
						 
						@Override
						public void onClick(View view) {

						but_R();

						}
					});	
					

					but_translit.setOnClickListener(new View.OnClickListener() {
						 
						@Override
						public void onClick(View view) {

						But_Translit();

						}
					});	
					

					but_bad.setOnClickListener(new View.OnClickListener() {
						 
						@Override
						public void onClick(View view) {

						But_Bad();
						
						}
					});	
	    }
		
		/**
		 * Returns to Start_couple, passing both names along, and finishes this screen before the
		 * default back handling runs.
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
//ADD DB
	public void AddDBText_B() {
		// Stores the shown entry as a textpl row with role 1, lvl 1 and the ToD of the pick, 11 or
		// 22; arrUser_basket drops such texts from the pools the next time onCreate runs.
		// textForRate must already be set, which QuestionBut or TaskBut do before the bad button
		// can be enabled. An empty text stores nothing.
		if(textForRate.length() != 0) {
			SQLiteDatabase dba = dbHelper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("text", textForRate);
			contentValues.put("role", role);
			contentValues.put("tod", ToD);
			contentValues.put("lvl", lvl_n);
			dba.insert("textpl", null, contentValues);
		}
	}

	//Delete Array Java
	public void arrUser_basket()
	{
		// Removes every level 1 row with tod 11 from all three question lists and every row with
		// tod 22 from all three task lists. Each row drops at most one occurrence per list, so
		// storing the same text twice removes two copies.
		for(int i=0;i<textArrs.size(); i++)
		{
			if(((TextArr) textArrs.get(i)).getLvl() == 1)
			{
				if((((TextArr) textArrs.get(i)).getTod() == 11))
				{
					mQuest.remove(((TextArr) textArrs.get(i)).getText());
					wQuest.remove(((TextArr) textArrs.get(i)).getText());
					xQuest.remove(((TextArr) textArrs.get(i)).getText());
				}
				else if((((TextArr) textArrs.get(i)).getTod() == 22))
				{
					mTask.remove(((TextArr) textArrs.get(i)).getText());
					wTask.remove(((TextArr) textArrs.get(i)).getText());
					xTask.remove(((TextArr) textArrs.get(i)).getText());
				}

			}


		}
	}



	//CLOSE Button
	public void But_Translit() {
		// Closes the rating buttons before sending status 2, so one pick can be rated only once.
		closeButtonAll();
		sendOnServer("2");
	}

	public void But_Bad() {

		// Stores the text locally before sending status 3, so it is dropped in later sessions
		// whatever the send does.
		AddDBText_B();
		closeButtonAll();
		sendOnServer("3");
	}

	/**
	 * The left arrow does not rate; it reveals the two extra rating buttons.
	 */
	public void but_L() {
		openButton34();
	}

	public void but_R() {
		// The right arrow rates with status 1, and any exception during the send is shown as a
		// toast.
		try {
			closeButtonAll();
			sendOnServer("1");
		}
		catch(Exception e)
		{
			showToast(e.toString());
		}
	}

	public void closeButtonAll()
	{
		// Only the two text buttons are blanked; the arrows carry image backgrounds and no text.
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

	//OPEN Button
	public void openButtonLR()
	{
		// Fades both arrows in with animIn15 and gives them their arrow images; the extra buttons
		// stay closed until but_L.
		butL.startAnimation(animIn15);
		butR.startAnimation(animIn15);

		butL.setEnabled(true);
		butR.setEnabled(true);
		butL.setBackgroundResource(R.drawable.sparrow2);
		butR.setBackgroundResource(R.drawable.sparrow);
	}

	public void openButton34()
	{
		// Enables the two extra rating buttons and gives them their labels.
		but_translit.setEnabled(true);
		but_bad.setEnabled(true);
		but_translit.setBackgroundResource(R.drawable.but34);
		but_bad.setBackgroundResource(R.drawable.but34);

		but_translit.setText(getResources().getString(R.string.name_but_translit));
		but_bad.setText(getResources().getString(R.string.name_but_bad));
	}
	
	/**
	 * Shows a toast for the status, then hands the bare text, the level label and the status to
	 * Server.loadSendStatus; the reply arrives later in onServerLoad or onServerError. A status
	 * other than 1, 2 or 3 is still sent, but without a toast.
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

// SERVER
	@Override
	public void onServerLoad(Server server, String response, int type) {
		// Only replies to the send-status request are handled. The reply string is parsed as XML,
		// and any parser configuration or parse exception shows str_error; a well-formed reply
		// changes nothing on screen.
		if (type == Server.CHTO_SEND_STATUS) {
			try {
				DocumentBuilder db = DocumentBuilderFactory.newInstance()
						.newDocumentBuilder();
				InputSource is = new InputSource();
				is.setCharacterStream(new StringReader(response));
				Document doc = db.parse(is);
				NodeList nodes = doc.getElementsByTagName("ok");

				if (nodes != null) {
					nodes.getLength();
				}

			} catch (Exception e) {
				showToast(R.string.str_error);
			}
		}
	}

	/**
	 * Upload progress is not shown on this screen.
	 */
	@Override
	public void onServerUploadPercent(Server server, int type, int percent) {

	}

	@Override
	public void onServerError(Server server, int type) {
		// For a failed send it shows internet_problem and sets isSend to true, so the next rating
		// is sent again.
		if (type == Server.CHTO_SEND_STATUS) {
			isSend = true;
			showToast(R.string.internet_problem);
		}
	}

	/**
	 * Both overloads post through runOnUiThread, so callers on other threads, such as server
	 * callbacks, can use them; when called on the UI thread, the runnable runs at once.
	 */
	private void showToast(final int resIdStr) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Level1.this, getString(resIdStr), Toast.LENGTH_LONG).show();
			}
		});
	}

	private void showToast(final String message) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Level1.this, message, Toast.LENGTH_LONG).show();
			}
		});
	}

	//Billing
		public void Purchases_check_lvl2() {
			// Opens Level2 when billing reports the buy_new product as owned, otherwise the
			// purchase screen. Both paths pass the names and finish this activity, so going back
			// from the next screen does not return here.
			if (bp.isPurchased(getResources().getString(R.string.buy_new))) {
				Intent intent = new Intent(this, Level2.class);
				intent.putExtra("man", m);
				intent.putExtra("woman", w);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(this, Purchases.class);
				intent.putExtra("man", m);
				intent.putExtra("woman", w);
				startActivity(intent);
				finish();
			}
		}
		
		public void Purchases_check_lvl3() {
			// Same ownership check as for level 2, leading to Level3.
			if (bp.isPurchased(getResources().getString(R.string.buy_new))) {
				Intent intent = new Intent(this, Level3.class);
				intent.putExtra("man", m);
				intent.putExtra("woman", w);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(this, Purchases.class);
				intent.putExtra("man", m);
				intent.putExtra("woman", w);
				startActivity(intent);
				finish();
			}
		}
		
		public void Purchases_check_lvl4() {
			// Same ownership check again, leading to Level4.
			if (bp.isPurchased(getResources().getString(R.string.buy_new))) {
				Intent intent = new Intent(this, Level4.class);
				intent.putExtra("man", m);
				intent.putExtra("woman", w);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent(this, Purchases.class);
				intent.putExtra("man", m);
				intent.putExtra("woman", w);
				startActivity(intent);
				finish();
			}
		}
	
	/**
	 * Nothing runs when billing becomes ready; isPurchased is queried only when a level button is
	 * tapped.
	 */
	@Override
	public void onBillingInitialized() {
		/*
		 * Called when BillingProcessor was initialized and it's ready to purchase
		 */
	}

	/**
	 * recreate rebuilds the activity through onCreate, so the pools are rebuilt and reshuffled and
	 * x starts again at 0.
	 */
	@Override
	public void onProductPurchased(@NonNull String productId, @Nullable
	TransactionDetails details) {
		/*
		 * Called when requested PRODUCT ID was successfully purchased
		 */
		recreate();
	}

	@Override
	public void onBillingError(int errorCode, @Nullable Throwable error) {
		/*
		 * Called when some error occurred
		 */
	}

	@Override
	public void onPurchaseHistoryRestored() {
		/*
		 * Called when purchase history was restored
		 */
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing library gets the first chance at the results of its purchase flow; other
		// results go to the default handler.
		if (!bp.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		// bp may still be null if onCreate failed before creating it. The timers are cancelled so
		// that no tick or finish callback touches views after the activity is gone.
		if (bp != null)
			bp.release();
		TimerOne.cancel();
		Timer120.cancel();
		Timer30.cancel();

		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The result is passed to PermissionManager after the default handling.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
