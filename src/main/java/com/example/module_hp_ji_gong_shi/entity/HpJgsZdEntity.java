/*
 * Adds the three extra amounts and two extra texts of account_book_list_table to the shared
 * fields, with no setters.
 */
package com.example.module_hp_ji_gong_shi.entity;

public class HpJgsZdEntity extends HpJgsBaseEntity {

    private Double intVal2;
    private Double intVal3;
    private Double intVal4;
    private String textVal2;
    private String textVal3;

    /**
     * Takes intVal2 to intVal4 before textVal1, following the table's column order, so HpJgsZdDao
     * can pass cursor positions 1 to 13 in sequence.
     */
    public HpJgsZdEntity(int zbId, int type, int year, int month, int day, String title, Double intVal1, Double intVal2,
                         Double intVal3, Double intVal4, String textVal1, String textVal2, String textVal3) {
        super(zbId, type, year, month, day, title, intVal1, textVal1);
        this.intVal2 = intVal2;
        this.intVal3 = intVal3;
        this.intVal4 = intVal4;
        this.textVal2 = textVal2;
        this.textVal3 = textVal3;
    }

    public Double getIntVal2() { return intVal2; }
    public Double getIntVal3() { return intVal3; }
    public Double getIntVal4() { return intVal4; }
    public String getTextVal2() { return textVal2; }
    public String getTextVal3() { return textVal3; }
}
