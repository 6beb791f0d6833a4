/*
 * Collects a new text entry with three numeric category codes from segmented radio groups, stores
 * it as a row in the "textpl" SQLite table, and returns to the Redactor screen. onCreate binds the
 * views, installs the three radio listeners and the button handlers, and loads the existing rows
 * into TextArr2. The listeners write into the role, ToD and lvl fields, and AddDBText reads them
 * when the button is clicked, so the row gets whatever was last selected. The next button, a
 * successful add and the back button each serialise Players with Gson and pass it to Redactor
 * under the "players" key.
 */
package com.galmefen.iwant;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galmefen.iwant.adapter.DBHelper;
import com.galmefen.iwant.adapter.TextArr;
import com.google.gson.Gson;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class C_ADD_text extends AppCompatActivity {


    public EditText sometext;
    public Button btnAdd;
    public ImageButton next;
    public DBHelper dbHelper;
    public ArrayList TextArr2;
    /**
     * These start at 1, and the listeners only fire on a change, so 1 is what gets stored for any
     * group the user never touches; the radio groups are not checked from code here.
     */
    public int role = 1, ToD = 1, lvl = 1;

    /**
     * Passed to Redactor as JSON on every exit; nothing in this class adds to it.
     */
    public ArrayList Players = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_add_text);
        sometext = findViewById(R.id.editText);
        btnAdd = findViewById(R.id.butAdd);
        next = findViewById(R.id.next);
        // Holds TextArr rows read from the database and is filled once by ReadDBText during
        // onCreate.
        TextArr2 = new ArrayList<TextArr>();
        dbHelper = new DBHelper(this);


        radioGender();
        radioToD();
        chekG();
        ReadDBText();
        radioLVL();

    }

    public void radioGender() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupGender);
        SegmentedGroup sg = findViewById(R.id.radioGroupGender);
        // The same tint pair is applied to all three segmented groups on this screen.
        sg.setTintColor(Color.parseColor("#FFFFFFFF"),Color.parseColor("#9C72022F"));
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // A checkedId of -1 means the group was cleared; that case keeps the
                        // previous role.
                        if (-1 != checkedId) {
                            switch (checkedId) {
                                // These codes must line up with C_Change_Text, where 1 checks
                                // radioButtonM, 2 checks radioButtonW and any other value checks
                                // radioButtonAll.
                                case R.id.radioButtonAll:
                                    role = 3;
                                    break;
                                case R.id.radioButtonM:
                                    Log.d("mLog", "Выбран муж пол ");
                                    role = 1;
                                    break;
                                case R.id.radioButtonW:
                                    role = 2;
                                    break;
                            }
                        }
                    }
                });

    }
    public void radioToD() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupTOD);
        SegmentedGroup sg = findViewById(R.id.radioGroupTOD);
        sg.setTintColor(Color.parseColor("#FFFFFFFF"),Color.parseColor("#9C72022F"));

        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (-1 != checkedId) {
                            switch (checkedId) {
                                // T stores 1 and D stores 2; C_Change_Text treats any stored value
                                // other than 1 as D.
                                case R.id.radioButtonT:
                                    ToD = 1;

                                    break;
                                case R.id.radioButtonD:
                                    ToD = 2;
                                    break;
                            }
                        }
                    }
                });
    }


    public void radioLVL(){
        RadioGroup radioGroup = findViewById(R.id.radioGroupLVL);
        SegmentedGroup sg = findViewById(R.id.radioGroupLVL);
        sg.setTintColor(Color.parseColor("#FFFFFFFF"),Color.parseColor("#9C72022F"));

        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (-1 != checkedId) {
                            switch (checkedId) {
                                // Levels 1 to 4 follow the four buttons in order; C_Change_Text
                                // shows any stored value outside 1 to 3 on button 4.
                                case R.id.radioButtonlvl1:
                                    lvl = 1;
                                    break;
                                case R.id.radioButtonlvl2:
                                    lvl = 2;
                                    break;
                                case R.id.radioButtonlvl3:
                                    lvl = 3;
                                    break;
                                case R.id.radioButtonlvl4:
                                    lvl = 4;
                                    break;
                            }
                        }
                    }
                });
    }

        public void chekG() {

            // Leaves without saving; finish() drops this screen so it is not kept under Redactor.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Gson gson = new Gson();
                    String jsonO = gson.toJson(Players);
                    Intent next = new Intent(C_ADD_text.this, Redactor.class);
                    next.putExtra("players",jsonO);
                    startActivity(next);
                    finish();
                }
            });

            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Validation and navigation both happen inside AddDBText, and an empty field
                   // keeps the user on this screen.
                   AddDBText();

                }
            });

            }

    public void AddDBText(){

                // Only empty text is rejected; text made of spaces has a non-zero length and is
                // stored.
                if (this.sometext.getText().toString().length() != 0) {
                    String text = this.sometext.getText().toString();

                    //Делаем запись в БД
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("text", text);
                    cv.put("role", role);
                    cv.put("tod",ToD);
                    cv.put("lvl",lvl);
                    // Only the text and the three category codes are written; _id is not supplied
                    // here.
                    db.insert("textpl", null, cv);
                    Gson gson = new Gson();
                    String jsonO = gson.toJson(Players);
                    Intent next = new Intent(C_ADD_text.this, Redactor.class);
                    next.putExtra("players",jsonO);
                    startActivity(next);
                    finish();

                } else {
                    // When the field is empty, the take_text string is shown in a long toast and
                    // no row is written.
                    Resources res = getResources();
                    Toast toast = Toast.makeText(this,
                            res.getString(R.string.take_text),
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }


    /**
     * Reads every row of textpl with no filter or ordering, logs each row and appends a TextArr to
     * TextArr2; on an empty table it only logs "0 rows" and the list stays empty.
     */
    public void ReadDBText() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.query("textpl", null, null, null, null, null, null);
        if (c.moveToFirst()) {
            // Column indices are looked up once before the loop because they are the same for
            // every row.
            int idColIndex = c.getColumnIndex("_id");
            int textColIndex = c.getColumnIndex("text");
            int roleColIndex = c.getColumnIndex("role");
            int ToDColIndex = c.getColumnIndex("tod");
            int lvlColIndex = c.getColumnIndex("lvl");
            do {
                Log.d("mLog", "ID = " + c.getInt(idColIndex) +
                        ", text = " + c.getString(textColIndex) +
                        ", роль = " + c.getInt(roleColIndex) +
                        ", ToD = " + c.getInt(ToDColIndex) +
                        ", lvl = " + c.getInt(lvlColIndex));
                TextArr cat = new TextArr(c.getInt(idColIndex),
                        c.getString(textColIndex),
                        c.getInt(roleColIndex),
                        c.getInt(ToDColIndex),
                        c.getInt(lvlColIndex));
                TextArr2.add(cat);
            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        // Runs on both branches, so the cursor is closed whether or not rows were found.
        c.close();
    }




            @Override
            public void onBackPressed() {
                // Back press also opens Redactor with Players as JSON, and super then finishes
                // this activity.
                Gson gson = new Gson();
                String jsonO = gson.toJson(Players);
                Intent next = new Intent(this, Redactor.class);
                next.putExtra("players",jsonO);
                startActivity(next);
                super.onBackPressed();
            }


        }
