/*
 * Opens the SQLite database file textDb with one table of text rows, each holding an id, the text
 * and three integer columns: role, tod and lvl. ImagesAdapterADD uses it to delete a row by its
 * id.
 */
package com.galmefen.iwant.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "textDb";
    public static final int DATABASE_VERSION = 1;

    // Название таблицы
    public static final String TABLE_CONTACTS = "textpl";

    // Названия столбцов
    public static final String KEY_ID = "_id";
    public static final String KEY_TEXT = "text";
    public static final String KEY_ROLE = "role";
    public static final String KEY_TOD = "tod";
    public static final String KEY_LVL = "lvl";

    /**
     * Passing null as the cursor factory selects the default one; the file is opened or created
     * only when a readable or writable database is first requested.
     */
    public DBHelper(Context context) {
          // конструктор суперкласса
        super(context, DATABASE_NAME, null, DATABASE_VERSION);}
    /**
     * Runs only when the database file does not yet exist. An "integer primary key" column in
     * SQLite is an alias of the rowid, so inserting without an id assigns the next one.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
// создаем таблицу с полями
        db.execSQL("create table " + TABLE_CONTACTS + "(" + KEY_ID
                + " integer primary key," + KEY_TEXT + " text," + KEY_ROLE + " integer," + KEY_TOD + " integer," + KEY_LVL +  " integer)");
    }

    /**
     * Any version change discards every stored row before rebuilding the empty table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
// удаляем старую таблицу и создаем новую
        db.execSQL("drop table if exists " + TABLE_CONTACTS);
        onCreate(db);
    }

}
