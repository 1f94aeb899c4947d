/*
 * Shows each string in a row from item_hp_jgs_main_zd1_list3 and marks as selected only the row
 * whose adapter position equals the public position field.
 */
package com.example.module_hp_ji_gong_shi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ji_gong_shi.R;

public class HpJgsMainZd1List3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the selected row; a new value shows only on rows that are bound again.
     */
    public int position = 0;

    public HpJgsMainZd1List3Adapter() {
        super(R.layout.item_hp_jgs_main_zd1_list3);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_tv, item);
        helper.itemView.setSelected(helper.getAdapterPosition() == position);
    }
}
