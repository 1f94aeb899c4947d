/*
 * Shows and edits one day's record in account_book_list_table for zbId 1, with the date taken from
 * the intent extras. initView wires a six-column picker grid, a five-column preset grid and the
 * save and delete buttons, then calls setZdList. setZdList loads the first row for that date into
 * the fields, or, if none exists, prefills the second field from an MMKV value. Saving validates
 * both fields, stores the second one in MMKV, then inserts or updates behind a membership check
 * and closes on success. A banner ad is loaded in initView and released in onDestroy.
 */
package com.example.module_hp_ji_gong_shi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_hp_ji_gong_shi.R;
import com.example.module_hp_ji_gong_shi.adapter.HpJgsMainZd1List1Adapter;
import com.example.module_hp_ji_gong_shi.adapter.HpJgsMainZd1List3Adapter;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdDao;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJiGongShiInfoBinding;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdEntity;
import com.example.module_hp_ji_gong_shi.util.Utils;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.member.MemberUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

public class HpJiGongShiInfoActivity extends BaseMvvmActivity<ActivityHpJiGongShiInfoBinding, BaseViewModel> {

    /**
     * Date of the record being edited. It is used both in the query and in the saved entity, and
     * stays 0 if the extras cannot be read.
     */
    private int year;
    private int month;
    private int day;

    private HpJgsMainZd1List1Adapter adapter1;
    private HpJgsMainZd1List3Adapter adapter3;
    /**
     * Holds the query result; only its first element is ever used.
     */
    private List<HpJgsZdEntity> mZdList = new ArrayList<>();
    /**
     * _id of the loaded or just-inserted row, with 0 meaning none. This value decides between
     * insert and update in saveDatabase, and whether delete does anything.
     */
    private int id = 0;


    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ji_gong_shi_info;
    }

    @Override
    protected void initView() {

        // Any failure reading the extras, such as a null bundle, is swallowed, so the date fields
        // keep 0 and the query looks for that date.
        try {
            Bundle bundle = getIntent().getExtras();
            year = bundle.getInt("year");
            month = bundle.getInt("month");
            day = bundle.getInt("day");
        } catch (Exception e) {

        }

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        BaseUtils.setStatusBar(this, 0XFF4C77FE);

        adapter3 = new HpJgsMainZd1List3Adapter();
        binding.hpJgsMainRv3.setLayoutManager(new GridLayoutManager(mContext, 6));
        binding.hpJgsMainRv3.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen index is kept on the adapter itself. saveZdList persists it as
                // textVal1 and setZdList restores it; the full refresh rebinds every cell against
                // the new index.
                adapter3.position = position;
                adapter3.notifyDataSetChanged();
            }
        });
        // This grid's item index, not its value, is what gets stored.
        adapter3.setNewData(Utils.zd1_bc_data);

        adapter1 = new HpJgsMainZd1List1Adapter();
        binding.hpJgsMainRv1.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.hpJgsMainRv1.setAdapter(adapter1);
        adapter1.setNewData(Utils.dialog_zd1_list1_data);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same list was given to adapter1, so position maps straight to the tapped
                // preset string, which replaces the first field's text.
                binding.hpJgsMainEt1.setText(Utils.dialog_zd1_list1_data.get(position));
            }
        });

        binding.hpJgsMainSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when BaseUtils reports a rapid repeat click, so one tap leads to
                // only one save attempt.
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                saveZdList();
            }
        });

        // Must run after adapter3 is created, because a loaded row writes adapter3.position.
        setZdList();
        binding.zhangBenDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                // With id 0 nothing is stored for this date, so there is nothing to delete.
                if (id > 0) {
                    delZdData(id);
                }
            }
        });
    }

    //设置指定值
    private void setZdList() {
        // The query matches only zbId 1 and the exact year, month and day; the int fields are
        // concatenated into the SQL text.
        String sql = "select * from account_book_list_table" + " where zbId=1 and year=" + year + " and month=" + month + " and day=" + day;
        HpJgsZdDao dao = new HpJgsZdDao(this);
        mZdList = dao.getList(sql, null);

        if (mZdList.size() > 0) {
            HpJgsZdEntity entity = mZdList.get(0);
            binding.zhangBenDel.setVisibility(View.VISIBLE);
            id = entity.getId();
            binding.hpJgsMainEt1.setText(Utils.formatDouble(entity.getIntVal1()));
            binding.hpJgsMainEt2.setText(Utils.formatDouble(entity.getIntVal2()));
            binding.hpJgsMainHint.setText(entity.getTextVal2());
            // textVal1 holds the grid index as text, written by String.valueOf(adapter3.position);
            // for example "3" becomes position 3.
            adapter3.position = Integer.parseInt(entity.getTextVal1());
            adapter3.notifyDataSetChanged();
        } else {
            //获取默认金额
            binding.hpJgsMainEt2.setText(MmkvUtils.get("hp_jgs_main_et2_str", ""));
        }

    }

    //保存工时
    private void saveZdList() {
        String et1 = binding.hpJgsMainEt1.getText().toString();
        String et2 = binding.hpJgsMainEt2.getText().toString();

        // Both fields must pass Utils.isNumber before Double.valueOf parses them; otherwise a
        // toast is shown and nothing is stored.
        if (!Utils.isNumber(et1)) {
            Toaster.show("请确认加班时长是否填写正确");
            return;
        }

        if (!Utils.isNumber(et2)) {
            Toaster.show("请确认小时工资是否填写正确");
            return;
        }

        //先存储默认金额
        MmkvUtils.save("hp_jgs_main_et2_str", et2);

        // The entity is built from fixed leading values 1 and 2, the date, both parsed numbers,
        // two zeros, the grid index as text and the hint text. The current id is passed along so
        // saveDatabase can pick insert or update.
        saveDatabase(new HpJgsZdEntity(1, 2, year, month, day, "", Double.valueOf(et1), Double.valueOf(et2), 0.0, 0.0, String.valueOf(adapter3.position), binding.hpJgsMainHint.getText().toString(), ""), id);
    }

    private void saveDatabase(HpJgsZdEntity entity, int zdId) {
        // The database write happens only inside the callback for the "hpJiGongShi" check. The
        // MMKV default has already been saved before this point, whether or not the check passes.
        MemberUtils.checkFuncEnableV2((Activity) mContext, "hpJiGongShi", new MemberUtils.ActionInterface() {
            @Override
            public void actionListener() {
                boolean isOk = false;
                // A zdId of 0 means no row was loaded, so a new one is inserted; otherwise the row
                // is updated by its _id.
                if (zdId == 0) {
                    HpJgsZdDao dao = new HpJgsZdDao(mContext);

                    int ok = dao.add(entity);
                    if (ok > 0) {
                        // A positive return from add is kept as the row's id.
                        id = ok;
                        isOk = true;
                    }
                } else {
                    HpJgsZdDao dao = new HpJgsZdDao(mContext);
                    isOk = dao.update("_id = ?", new String[]{"" + zdId}, entity);
                }

                if (isOk) {
                    Toaster.show("保存成功");
                    // The screen closes on success; on failure it stays open so the input can be
                    // retried.
                    finish();
                } else {
                    Toaster.show("保存失败，未知错误");
                }
            }
        });

    }

    /**
     * 删除数据
     *
     * @param id
     */
    private void delZdData(int id) {
        HpJgsZdDao dao = new HpJgsZdDao(mContext);
        // Removes the row by _id through the same DAO that loaded it, and closes the screen on
        // success.
        boolean isOk = dao.deleteData(id);
        if (isOk) {
            Toaster.show("删除成功");
            finish();
        } else {
            Toaster.show("删除失败");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner that initView loaded.
        super.onDestroy();
        //释放广告
        AdUtils.getInstance().destroyBannerAd();
    }
}
