/*
 * Holds a list screen's views as public fields and accepts one layout variable, data, which it
 * keeps in mData.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.fwlst.lib_base.viewModel.BaseViewModel;

public class ActivityHpJjbJiZhangListBinding extends ViewDataBinding {

    public FrameLayout bannerContainer;
    public TextView returnTb;
    public RecyclerView hpJgsMainListRv;
    public Button hpJgsMainZdAdd;
    private BaseViewModel mData;

    public ActivityHpJjbJiZhangListBinding(View root) {
        super(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false, and a data value that is not a
        // BaseViewModel throws ClassCastException.
        if (variableId != BR.data) {
            return false;
        }
        mData = (BaseViewModel) value;
        return true;
    }
}
