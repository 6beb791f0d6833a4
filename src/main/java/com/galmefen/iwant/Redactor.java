package com.galmefen.iwant;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmefen.iwant.adapter.DBHelper;
import com.galmefen.iwant.adapter.ImagesAdapterADD;
import com.galmefen.iwant.adapter.TextArr;

import java.util.ArrayList;

/**
 * Editor screen that lists the textpl rows, leaving out entries whose tod is 11 or 22.
 */
public class Redactor extends AppCompatActivity {

    public DBHelper dbHelper;

    public ArrayList<TextArr> textArrs;
    public ArrayList<TextArr> textArrs_whitoutBasket;

    public ImagesAdapterADD imagesAdapter;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redactor);
        dbHelper = new DBHelper(this);
        textArrs = new ArrayList<>();
        textArrs_whitoutBasket = new ArrayList<>();
        textArrs.clear();
        // Order matters: rows are read, then filtered, then given to the adapter, so the list
        // shown never holds tod 11 or 22. An empty table only logs "0 rows" and shows an empty
        // list.
        ReadDBText();
        //убираем все записи с tod=11 и tod=22
        arrDelBasket();
        //добавление в рецикл тест из бд
        RecyclerADD();
    }

    // получение данных из бд
    public void ReadDBText() {
        // подключаемся к БД
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // делаем запрос всех данных из таблицы textpl, получаем Cursor
        Cursor c = db.query("textpl", null, null, null, null, null, null);
        // ставим позицию курсора на первую строку выборки
        // если в выборке нет строк, вернется false
        if (c.moveToFirst()) {
            // определяем номера столбцов по имени в выборке
            int idColIndex = c.getColumnIndex("_id");
            // getColumnIndex gives -1 for a column the table lacks, and reading at -1 fails on the
            // first row.
            int textColIndex = c.getColumnIndex("text");
            int rolIndex = c.getColumnIndex("role");
            int todIndex = c.getColumnIndex("tod");
            int lvlIndex = c.getColumnIndex("lvl");
            do {
                // получаем значения по номерам столбцов и пишем все в лог
                Log.d("mLog", "ID = " + c.getInt(idColIndex) + ", text = " + c.getString(textColIndex) + ", роль = " + c.getInt(rolIndex) + ", ToD = " + c.getInt(todIndex) + ", lvl = " + c.getInt(lvlIndex));
                // добавляем запись в список
                textArrs.add(new TextArr(c.getInt(idColIndex), c.getString(textColIndex), c.getInt(rolIndex), c.getInt(todIndex), c.getInt(lvlIndex)));
            } while (c.moveToNext());
        } else
            Log.d("mLog", "0 rows");
        c.close();
    }

    @SuppressLint("WrongConstant")
    public void RecyclerADD() {
        RecyclerView list = findViewById(R.id.rvPlayers);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list.setNestedScrollingEnabled(false);
        imagesAdapter = new ImagesAdapterADD();
        list.setAdapter(imagesAdapter);
        imagesAdapter.setList(textArrs);
    }

    /**
     * Drops every entry whose tod is 11 or 22 and keeps the rest in order. Setting i to -1 lets
     * the loop's increment restart the scan at index 0 after each removal, so no element is
     * skipped when the list shifts left.
     */
    public void arrDelBasket() {
        // после каждого удаления обход начинается сначала
        for (int i = 0; i < textArrs.size(); i++) {
            if (textArrs.get(i).getTod() == 11) {
                textArrs.remove(textArrs.get(i));
                i = -1;
            } else if (textArrs.get(i).getTod() == 22){
                textArrs.remove(textArrs.get(i));
                i = -1;
            }
        }
    }

    /**
     * Finishing here means the list is read from the database again the next time this screen
     * opens.
     */
    public void addPlayer(View view) {
        Intent i = new Intent(this, C_ADD_text.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed(){
        // Back always opens the start screen explicitly instead of going back through the stack.
        Intent i = new Intent(this, Start_couple.class);
        startActivity(i);
        finish();
        super.onBackPressed();
    }
}
