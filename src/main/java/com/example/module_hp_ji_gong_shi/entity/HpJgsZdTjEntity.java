/*
 * An entry of account_tong_ji_table, which holds only the shared columns, so this class adds
 * nothing.
 */
package com.example.module_hp_ji_gong_shi.entity;

public class HpJgsZdTjEntity extends HpJgsBaseEntity {

    public HpJgsZdTjEntity(int zbId, int type, int year, int month, int day, String title, Double intVal1, String textVal1) {
        super(zbId, type, year, month, day, title, intVal1, textVal1);
    }
}
