/*
 * Holds the columns both tables share. The id stays 0 until getList calls setId with the row's
 * _id, and no other field can change after construction.
 */
package com.example.module_hp_ji_gong_shi.entity;

/** What a row of either table holds: the book, the type, the date, a title, an amount and a name. */
public class HpJgsBaseEntity {

    private int id;
    private int zbId;
    private int type;
    private int year;
    private int month;
    private int day;
    private String title;
    /**
     * Boxed and read from a real column, so unlike the int fields it may hold fractions such as
     * 20.5, or be null.
     */
    private Double intVal1;
    private String textVal1;

    /**
     * Package-private, so code outside this package builds entities through the subclasses.
     */
    HpJgsBaseEntity(int zbId, int type, int year, int month, int day, String title, Double intVal1, String textVal1) {
        this.zbId = zbId;
        this.type = type;
        this.year = year;
        this.month = month;
        this.day = day;
        this.title = title;
        this.intVal1 = intVal1;
        this.textVal1 = textVal1;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getZbId() { return zbId; }
    public int getType() { return type; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public String getTitle() { return title; }
    public Double getIntVal1() { return intVal1; }
    public String getTextVal1() { return textVal1; }
}
