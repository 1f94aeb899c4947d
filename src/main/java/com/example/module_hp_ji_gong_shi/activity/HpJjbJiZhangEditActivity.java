/*
 * Adds or edits one record through HpJgsZdTjDao, opened by the list screen with an id, zbId, type,
 * date and prefilled name and amount strings. The type picks the three labels. An id of 0 means
 * add mode, with delete hidden; any other id prefills both fields and shows delete. Save checks
 * that the name is non-empty and the amount is numeric, then inserts or updates by _id and
 * finishes. Delete asks for confirmation first. Finishing brings the list screen back, and its
 * onResume re-requests its data.
 */
package com.example.module_hp_ji_gong_shi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.example.module_hp_ji_gong_shi.R;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdTjDao;
import com.example.module_hp_ji_gong_shi.databinding.ActivityHpJjbJiZhangEditBinding;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdTjEntity;
import com.example.module_hp_ji_gong_shi.util.Utils;
import com.fwlst.lib_ad.AdUtils;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.BaseCommonDialog;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

public class HpJjbJiZhangEditActivity extends BaseMvvmActivity<ActivityHpJjbJiZhangEditBinding, BaseViewModel> {

    //传递过来的值
    private int id = 0;
    /**
     * Passed through unchanged into the saved entity.
     */
    private int zbId;
    private int type;
    private int year;
    private int month;
    private int day;
    private String typeVal1Str;
    /**
     * Both strings are empty in add mode, so typeNum1Str is parsed only when id is not 0.
     */
    private String typeNum1Str;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_jjb_ji_zhang_edit;
    }

    @Override
    protected void initView() {

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        BaseUtils.setStatusBar(this, 0XFF4C77FE);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing extras are swallowed, leaving id 0, which puts the screen in add mode with the
        // layout's default labels.
        try {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getInt("id");
            zbId = bundle.getInt("zbId");
            type = bundle.getInt("type");
            year = bundle.getInt("year");
            month = bundle.getInt("month");
            day = bundle.getInt("day");
            typeVal1Str = bundle.getString("typeVal1Str");
            typeNum1Str = bundle.getString("typeNum1Str");

            // Any type other than 1, 2 or 3 leaves the labels as defined in the layout.
            switch (type) {
                case 1: //补贴
                    binding.hpJgsJiZhangEditTv1.setText("补贴项目");
                    binding.hpJgsJiZhangEditTv2.setText("补贴名称");
                    binding.hpJgsJiZhangEditTv3.setText("补贴金额");
                    break;
                case 2: //扣款
                    binding.hpJgsJiZhangEditTv1.setText("扣款项目");
                    binding.hpJgsJiZhangEditTv2.setText("扣款名称");
                    binding.hpJgsJiZhangEditTv3.setText("扣款金额");
                    break;
                case 3: //其它支出
                    binding.hpJgsJiZhangEditTv1.setText("其它支出");
                    binding.hpJgsJiZhangEditTv2.setText("支出名称");
                    binding.hpJgsJiZhangEditTv3.setText("支出金额");
                    break;
            }

        } catch (Exception e) {

        }

        if (id == 0) {
            //新增
            binding.zhangBenDel.setVisibility(View.GONE);
        } else {
            //编辑
            binding.zhangBenDel.setVisibility(View.VISIBLE);
            binding.hpJgsTypeVal1.setText(typeVal1Str);
            // The list screen sends getIntVal1().toString(), which is parsed back and reformatted
            // for display.
            binding.hpJgsTypeNum1.setText(Utils.formatDouble(Double.parseDouble(typeNum1Str)));
        }

        binding.zhangBenSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                String val1 = binding.hpJgsTypeVal1.getText().toString();
                String num1 = binding.hpJgsTypeNum1.getText().toString();

                // Validation happens before the entity is built, so Double.valueOf only sees text
                // that Utils.isNumber accepted.
                if (TextUtils.isEmpty(val1)) {
                    Toaster.show("请确认名称是否填写正确");
                    return;
                }

                if (!Utils.isNumber(num1)) {
                    Toaster.show("请确认金额是否填写正确");
                    return;
                }

                // The entity carries no id; an update finds its row through the "_id = ?" clause
                // instead.
                HpJgsZdTjEntity entity = new HpJgsZdTjEntity(zbId, type, year, month, day, "", Double.valueOf(num1), val1);

                saveDatabase(entity);

            }
        });

        binding.zhangBenDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDataDialog();
            }
        });
    }

    private void saveDatabase(HpJgsZdTjEntity entity) {
        boolean isOk = false;
        // An id of 0 means insert; a positive return becomes the new id.
        if (id == 0) {
            HpJgsZdTjDao dao = new HpJgsZdTjDao(this);

            int ok = dao.add(entity);
            if (ok > 0) {
                isOk = true;
                id = ok;
            }
        } else {
            HpJgsZdTjDao dao = new HpJgsZdTjDao(this);
            // Overwrites the row whose _id came in the extras with the entity's values.
            isOk = dao.update("_id = ?", new String[]{"" + id}, entity);
        }

        if (isOk) {
            Toaster.show("保存成功");
            // Closing the screen returns to the list, whose onResume calls setCurrentType and so
            // reloads the rows.
            finish();
        } else {
            Toaster.show("保存失败，未知错误");
        }
    }


    /**
     * 删除提示
     */
    private void delDataDialog() {
        // Deletion runs only from the positive button, and only after the dialog is dismissed; the
        // negative button just dismisses it.
        BaseCommonDialog dialog = new BaseCommonDialog(mContext);
        dialog.setTitle("删除记录");
        dialog
                .setMessage("你确定要删除记录吗？删除后不可恢复")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        delData();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
        // The width is set after show(): screen width minus 200 pixels, with the height wrapping
        // the content.
        dialog.getWindow().setLayout((BaseUtils.getScreenWidth(mContext) - 200), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void delData() {
        HpJgsZdTjDao dao = new HpJgsZdTjDao(this);
        // Delete is reachable only when id is not 0, because the button is hidden in add mode.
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
