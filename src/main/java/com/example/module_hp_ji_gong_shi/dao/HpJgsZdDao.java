/*
 * Maps rows of account_book_list_table to HpJgsZdEntity and back, adding the three extra amounts
 * and two extra texts that only this table has to what HpJgsBaseDao handles.
 */
package com.example.module_hp_ji_gong_shi.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.module_hp_ji_gong_shi.entity.HpJgsZdEntity;

public class HpJgsZdDao extends HpJgsBaseDao<HpJgsZdEntity> {

    public HpJgsZdDao(Context context) {
        super(context, "account_book_list_table");
    }

    @Override
    HpJgsZdEntity toEntity(Cursor cursor) {
        // Indexes 1 to 13 follow the column order of the create statement; index 0, the _id, is
        // set afterwards by getList.
        return new HpJgsZdEntity(cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5),
                cursor.getString(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.getDouble(10),
                cursor.getString(11), cursor.getString(12), cursor.getString(13));
    }

    @Override
    void putValues(HpJgsZdEntity entity, ContentValues values) {
        values.put("intVal2", entity.getIntVal2());
        values.put("intVal3", entity.getIntVal3());
        values.put("intVal4", entity.getIntVal4());
        values.put("textVal2", entity.getTextVal2());
        values.put("textVal3", entity.getTextVal3());
    }
}
