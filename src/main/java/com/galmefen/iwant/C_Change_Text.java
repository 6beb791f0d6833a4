/*
 * Edits or deletes one row of the "textpl" table, picked by the "id" intent extra, and then
 * returns to Redactor. onCreate reads all rows into TextArr2, finds the matching entry and stores
 * its position in i. The radio set-up methods then pre-check the buttons and seed role, ToD and
 * lvl from that entry, so they must run after the search. The save button updates the row by _id
 * with the current values and the delete button removes it; both, like the next and back buttons,
 * pass Players as JSON to Redactor.
 */
package com.galmefen.iwant;

import android.content.ContentValues;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import com.galmefen.iwant.adapter.DBHelper;
import com.galmefen.iwant.adapter.TextArr;
import com.google.gson.Gson;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class C_Change_Text extends AppCompatActivity {

    public EditText sometext;
    public Button btnAdd, del;
    public ImageButton next;
    public DBHelper dbHelper;
    public ArrayList TextArr2;
    /**
     * No defaults here; the radio set-up methods fill these from the selected entry before any
     * listener can change them.
     */
    public int role, ToD, lvl;

    public ArrayList Players = new ArrayList<>();

    /**
     * Position in TextArr2 of the entry being edited; every method after the search in onCreate
     * reads it.
     */
    public int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_change_text);
        dbHelper = new DBHelper(this);
        sometext = findViewById(R.id.editText);
        btnAdd = findViewById(R.id.butAdd);
        del = findViewById(R.id.buttonDel);
        next = findViewById(R.id.next);
        TextArr2 = new ArrayList<TextArr>();

        // Must run before the search below, which indexes into the list this fills.
        ReadDBText();

        // If the extra is missing, Id is 0.
        int Id = getIntent().getIntExtra("id", 0);
        // The search starts one past the last index and decrements before each comparison. With
        // three entries and the wanted id in the middle, i goes from 3 to 2 (no match) to 1
        // (match) and stops at 1. The loop ends only on a match, so an entry with Id has to be in
        // the list.
        i = TextArr2.size();

        // ищем запись с переданным id с конца списка
        do {
            --i;
        } while ((((TextArr) TextArr2.get(i)).getId()) != Id);
        // The field starts with the stored text, and the user edits it in place.
        sometext.setText(((TextArr) TextArr2.get(i)).getText());

        radioGender();
        radioToD();
        radioLVL();
        ChekListener();
    }




    public void radioGender() {
        RadioGroup radioGroup = findViewById(R.id.radioGroupGender);
        SegmentedGroup sg = findViewById(R.id.radioGroupGender);
        sg.setTintColor(Color.parseColor("#FFFFFFFF"),Color.parseColor("#9C72022F"));

        // Stored role 1 checks M and 2 checks W; any other value, including 3, checks All and sets
        // role to 3.
        if (((TextArr) TextArr2.get(i)).getRole() == 1) { // Муж :)
            radioGroup.check(R.id.radioButtonM);
            role = 1;
        } else if (((TextArr) TextArr2.get(i)).getRole() == 2) {
            radioGroup.check(R.id.radioButtonW);
            role = 2;
        } else {
            radioGroup.check(R.id.radioButtonAll);
            role = 3;
        }
        // The listener is attached after the initial check, so that call does not go through it;
        // the field was already set directly above.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (-1 != checkedId) {
                            switch (checkedId) {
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

        // Only a stored 1 counts as T; any other value selects D and sets ToD to 2.
        if (((TextArr) TextArr2.get(i)).getTod() == 1) { // Truth
            radioGroup.check(R.id.radioButtonT);
            ToD = 1;
        } else {
            radioGroup.check(R.id.radioButtonD);
            ToD = 2;
        }

        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (-1 != checkedId) {
                            switch (checkedId) {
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

        // Stored values 1 to 3 select their own button; anything else, such as 0 or 5, falls to
        // button 4 and sets lvl to 4.
        if (((TextArr) TextArr2.get(i)).getLvl() == 1) {
            radioGroup.check(R.id.radioButtonlvl1);
            lvl = 1;
        } else if (((TextArr) TextArr2.get(i)).getLvl() == 2) {
            radioGroup.check(R.id.radioButtonlvl2);
            lvl = 2;
        } else if (((TextArr) TextArr2.get(i)).getLvl() == 3) {
            radioGroup.check(R.id.radioButtonlvl3);
            lvl = 3;
        } else {
            radioGroup.check(R.id.radioButtonlvl4);
            lvl = 4;
        }

        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (-1 != checkedId) {
                            switch (checkedId) {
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

        public void ChekListener() {  //Обработчики кнопок
            // Leaves without writing, so changes to the text field and the radios are discarded.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String jsonO = gson.toJson(Players);
                    Intent next = new Intent(C_Change_Text.this, Redactor.class);
                    next.putExtra("players",jsonO);
                    startActivity(next);
                    finish();

                }
            });

            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddDBText();
                }
            });

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DelBut();
                }
            });


        }



            /**
             * Saves the field text exactly as entered, plus the three current codes, over the row
             * whose _id matches the entry at i. Unlike the add screen, there is no empty-text
             * check. It then returns to Redactor.
             */
            public void AddDBText(){
                String text = sometext.getText().toString();

                // The id is turned into a string because update binds it as the argument for the
                // "?" placeholder.
                String id = String.valueOf(((TextArr) TextArr2.get(i)).getId());

                //Делаем запись в БД
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues cv = new ContentValues();
                cv.put("text", text);
                cv.put("role", role);
                cv.put("tod", ToD);
                cv.put("lvl", lvl);
                db.update("textpl", cv, "_id= ?", new String[]{id});
                Gson gson = new Gson();
                String jsonO = gson.toJson(Players);
                Intent next = new Intent(C_Change_Text.this, Redactor.class);
                next.putExtra("players",jsonO);
                startActivity(next);
                finish();

            }


    /**
     * Same full-table read as the add screen; the list keeps cursor order, and the search in
     * onCreate walks that order from the end.
     */
    public void ReadDBText() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.query("textpl", null, null, null, null, null, null);
        if (c.moveToFirst()) {
            int idColIndex = c.getColumnIndex("_id");
            int textColIndex = c.getColumnIndex("text");
            int roleColIndex = c.getColumnIndex("role");
            int ToDColIndex = c.getColumnIndex("tod");
            int lvlColIndex = c.getColumnIndex("lvl");

            do {
                // получаем значения по номерам столбцов и пишем все в лог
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
        c.close();
    }







    /**
     * Deletes the row of the entry at i and returns to Redactor; TextArr2 is not updated because
     * the activity finishes right after.
     */
    public void DelBut(){

        String Id = String.valueOf(((TextArr) TextArr2.get(i)).getId());

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // удаляем по id
        int delCount = db.delete("textpl", "_id=" + Id, null);
        Log.d("mLog", "deleted rows count = " + delCount);

        Gson gson = new Gson();
        String jsonO = gson.toJson(Players);
        Intent next = new Intent(C_Change_Text.this, Redactor.class);
        next.putExtra("players",jsonO);
        startActivity(next);
        finish();

    }


     @Override
    public void onBackPressed() {
        // Back press opens Redactor with Players as JSON, and super then finishes this activity.
        Gson gson = new Gson();
        String jsonO = gson.toJson(Players);
        Intent next = new Intent(C_Change_Text.this, Redactor.class);
        next.putExtra("players",jsonO);
        startActivity(next);
        super.onBackPressed();
    }



      }
