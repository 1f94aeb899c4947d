/*
 * Maps rows of account_tong_ji_table to HpJgsZdTjEntity; the table has only the shared columns, so
 * toEntity reads positions 1 to 8 in create-statement order and putValues adds nothing.
 */
package com.example.module_hp_ji_gong_shi.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.module_hp_ji_gong_shi.entity.HpJgsZdTjEntity;

public class HpJgsZdTjDao extends HpJgsBaseDao<HpJgsZdTjEntity> {

    public HpJgsZdTjDao(Context context) {
        super(context, "account_tong_ji_table");
    }

    @Override
    HpJgsZdTjEntity toEntity(Cursor cursor) {
        return new HpJgsZdTjEntity(cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5),
                cursor.getString(6), cursor.getDouble(7), cursor.getString(8));
    }

    @Override
    void putValues(HpJgsZdTjEntity entity, ContentValues values) {
    }
}
