/*
 * Holds one screen's views as public fields: three label views, the name and amount fields
 * hpJgsTypeVal1 and hpJgsTypeNum1, save and delete buttons, a banner container and returnTb; this
 * class assigns none of them.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityHpJjbJiZhangEditBinding extends ViewDataBinding {

    public FrameLayout bannerContainer;
    public TextView returnTb;
    public TextView hpJgsJiZhangEditTv1;
    public TextView hpJgsJiZhangEditTv2;
    public TextView hpJgsJiZhangEditTv3;
    public EditText hpJgsTypeVal1;
    public EditText hpJgsTypeNum1;
    public Button zhangBenSave;
    public Button zhangBenDel;

    public ActivityHpJjbJiZhangEditBinding(View root) {
        super(root);
    }
}
