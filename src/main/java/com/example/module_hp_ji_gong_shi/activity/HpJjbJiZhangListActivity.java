/*
 * Lists the records of one type for a zbId, year and month, ordered by day, and opens the edit
 * screen to add a record or change one. The type flows through the view model's current-type
 * LiveData: onResume pushes the current type, and the observer updates the add button label and
 * runs the query. Tapping an item's child view passes every field of that row to the edit screen.
 * The add button passes id 0 and empty strings instead. Because the reload is tied to onResume,
 * returning from the edit screen refreshes the list.
 */
package com.example.module_hp_ji_gong_shi.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_ji_gong_shi.R;
import com.example.module_hp_ji_gong_shi.adapter.HpJjbJiZhangListAdapter;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdTjDao;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJjbJiZhangListBinding;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdTjEntity;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;

import java.util.List;

public class HpJjbJiZhangListActivity extends BaseMvvmActivity<ActivityHpJjbJiZhangListBinding, BaseViewModel> {

    private HpJjbJiZhangListAdapter hpJjbJiZhangListAdapter;
    /**
     * Latest query result. The item click handler indexes into it, which works because setZdList
     * hands this same list to the adapter.
     */
    private List<HpJgsZdTjEntity> mZdList;
    /**
     * Starts at 1 and is replaced by the extras. It drives the query, the add button label and the
     * type given to new records.
     */
    private int type = 1;
    private int zbId;
    private int year;
    private int month;
    private int day;

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_jjb_ji_zhang_list;
    }

    @Override
    protected void initView() {

        // If getExtras returns null, the exception is swallowed, type stays 1 and the other fields
        // stay 0.
        try {
            Bundle bundle = getIntent().getExtras();
            type = bundle.getInt("type");
            zbId = bundle.getInt("zbId");

            year = bundle.getInt("year");
            month = bundle.getInt("month");
            day = bundle.getInt("day");
        } catch (Exception e) {

        }

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        BaseUtils.setStatusBar(this, 0XFF4C77FE);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpJjbJiZhangListAdapter = new HpJjbJiZhangListAdapter();
        binding.hpJgsMainListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.hpJgsMainListRv.setAdapter(hpJjbJiZhangListAdapter);

        // The library's empty layout is shown whenever the query returns no rows.
        View view = getLayoutInflater().inflate(com.fwlst.lib_base.R.layout.base_item_empty, null);
        hpJjbJiZhangListAdapter.setEmptyView(view);

        // This fires only for child views the adapter registers, not for a tap on the whole row.
        hpJjbJiZhangListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("id", mZdList.get(position).getId());
                bundle.putInt("zbId", mZdList.get(position).getZbId());
                bundle.putInt("type", mZdList.get(position).getType());

                bundle.putInt("year", mZdList.get(position).getYear());
                bundle.putInt("month", mZdList.get(position).getMonth());
                bundle.putInt("day", mZdList.get(position).getDay());

                bundle.putString("typeVal1Str", mZdList.get(position).getTextVal1());
                // The amount is passed as text and parsed back with Double.parseDouble on the edit
                // screen.
                bundle.putString("typeNum1Str", mZdList.get(position).getIntVal1().toString());

                navigateToWithBundle(HpJjbJiZhangEditActivity.class, bundle);
            }
        });

        // This observer is the only place the list gets loaded.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 0 is ignored, so a type of 0 never loads the list.
                if (integer == 0) {
                    return;
                }
                type = integer;
                // Only types 1 and 2 change the label; any other type keeps the current text.
                if (type == 1) {
                    binding.hpJgsMainZdAdd.setText("添加补贴");
                } else if (type == 2) {
                    binding.hpJgsMainZdAdd.setText("添加扣款");
                }
                setZdList(integer);
            }
        });

        binding.hpJgsMainZdAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // An id of 0 with empty strings opens the edit screen in add mode, where the
                // amount string is never parsed.
                bundle.putInt("id", 0);
                bundle.putInt("zbId", zbId);
                bundle.putInt("type", type);
                bundle.putInt("year", year);
                bundle.putInt("month", month);
                bundle.putInt("day", day);
                bundle.putString("typeVal1Str", "");
                bundle.putString("typeNum1Str", "");

                navigateToWithBundle(HpJjbJiZhangEditActivity.class, bundle);
            }
        });


    }

    //设置指定值
    private void setZdList(Integer integer) {
        // The query filters on zbId, year, month and type; day is not part of the filter and is
        // only forwarded when adding.
        String sql = "select * from account_tong_ji_table" + " where zbId=" + zbId + " and year=" + year + " and month=" + month + " and type=" + integer + " order by day";
        HpJgsZdTjDao dao = new HpJgsZdTjDao(this);
        mZdList = dao.getList(sql, null);
        hpJjbJiZhangListAdapter.setNewData(mZdList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on first display and again after returning from the edit screen, which
        // triggers the observer's reload.
        viewModel.setCurrentType(type);
    }

    @Override
    public void onDestroy() {
        // Releases the banner that initView loaded.
        super.onDestroy();
        //释放广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
