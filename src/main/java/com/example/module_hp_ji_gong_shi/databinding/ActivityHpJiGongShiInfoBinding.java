/*
 * Holds one screen's views as public fields: two lists, three text fields, save and delete
 * buttons, a banner container and returnTb; this class assigns none of them itself.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityHpJiGongShiInfoBinding extends ViewDataBinding {

    public FrameLayout bannerContainer;
    public TextView returnTb;
    public RecyclerView hpJgsMainRv1;
    public RecyclerView hpJgsMainRv3;
    public EditText hpJgsMainEt1;
    public EditText hpJgsMainEt2;
    public EditText hpJgsMainHint;
    public Button hpJgsMainSave;
    public Button zhangBenDel;

    public ActivityHpJiGongShiInfoBinding(View root) {
        super(root);
    }
}
