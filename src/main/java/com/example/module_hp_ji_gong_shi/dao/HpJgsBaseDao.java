/*
 * Stores entries in one SQLite file with two tables that share their leading columns, and gives
 * each subclass the same read, insert, update and delete code for the table it names. Reads run
 * the caller's SQL, let the subclass's toEntity build each row and then set its id from column 0.
 * Writes build ContentValues from the shared getters plus the subclass's putValues. Every call
 * opens the database and closes it before returning, so no connection stays open between calls.
 */
package com.example.module_hp_ji_gong_shi.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.module_hp_ji_gong_shi.entity.HpJgsBaseEntity;

import java.util.ArrayList;
import java.util.List;

abstract class HpJgsBaseDao<T extends HpJgsBaseEntity> {

    private final SQLiteOpenHelper helper;
    private final String table;

    HpJgsBaseDao(Context context, String table) {
        // Each DAO makes its own helper on the same file at version 1, and onCreate creates both
        // tables at once, so either DAO can run first.
        helper = new SQLiteOpenHelper(context, "hp_ji_gong_shi.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // toEntity reads the columns of "select *" by position, in this order.
                db.execSQL("create table account_book_list_table (_id integer primary key autoincrement, zbId integer,"
                        + " type integer, year integer, month integer, day integer, title text, intVal1 real,"
                        + " intVal2 real, intVal3 real, intVal4 real, textVal1 text, textVal2 text, textVal3 text)");
                db.execSQL("create table account_tong_ji_table (_id integer primary key autoincrement, zbId integer,"
                        + " type integer, year integer, month integer, day integer, title text, intVal1 real, textVal1 text)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        this.table = table;
    }

    abstract T toEntity(Cursor cursor);

    /** Adds the columns that only this table has. */
    abstract void putValues(T entity, ContentValues values);

    private ContentValues toValues(T entity) {
        ContentValues values = new ContentValues();
        values.put("zbId", entity.getZbId());
        values.put("type", entity.getType());
        values.put("year", entity.getYear());
        values.put("month", entity.getMonth());
        values.put("day", entity.getDay());
        values.put("title", entity.getTitle());
        values.put("intVal1", entity.getIntVal1());
        values.put("textVal1", entity.getTextVal1());
        putValues(entity, values);
        return values;
    }

    public List<T> getList(String sql, String[] args) {
        List<T> list = new ArrayList<>();
        try (SQLiteDatabase db = helper.getReadableDatabase(); Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T entity = toEntity(cursor);
                // Column 0 is _id in both tables, so queries must select * or put _id first; an
                // empty result gives an empty list.
                entity.setId(cursor.getInt(0));
                list.add(entity);
            }
        }
        return list;
    }

    public int add(T entity) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            // Gives the new row's id, or -1 if the insert fails.
            return (int) db.insert(table, null, toValues(entity));
        }
    }

    public boolean update(String where, String[] args, T entity) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            // Every column is rewritten from the entity, not only the changed ones; the result is
            // true when at least one row matched.
            return db.update(table, toValues(entity), where, args) > 0;
        }
    }

    public boolean deleteData(int id) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            return db.delete(table, "_id = ?", new String[]{String.valueOf(id)}) > 0;
        }
    }
}
