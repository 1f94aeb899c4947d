/*
 * Fills each row of item_hp_jjb_ji_zhang_list from an HpJgsZdTjEntity with its date, its name from
 * textVal1 and its amount from intVal1, and sends taps on the row layout to the adapter's
 * child-click listener.
 */
package com.example.module_hp_ji_gong_shi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ji_gong_shi.R;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdTjEntity;
import com.example.module_hp_ji_gong_shi.util.Utils;

public class HpJjbJiZhangListAdapter extends BaseQuickAdapter<HpJgsZdTjEntity, BaseViewHolder> {

    public HpJjbJiZhangListAdapter() {
        super(R.layout.item_hp_jjb_ji_zhang_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpJgsZdTjEntity item) {
        // Month 12, day 3 and amount 20.5 show as 12月3日 and 20.5; an amount of 15.0 shows as 15.
        helper.setText(R.id.item_date, item.getMonth() + "月" + item.getDay() + "日")
                .setText(R.id.item_name, item.getTextVal1())
                .setText(R.id.item_amount, Utils.formatDouble(item.getIntVal1()))
                .addOnClickListener(R.id.item_hp_jjb_ji_zhang_layout);
    }
}
