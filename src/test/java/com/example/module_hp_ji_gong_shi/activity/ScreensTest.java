/*
 * Drives the module's screens under Robolectric. Each test opens an activity with extras through
 * open, types into fields and taps views. It then checks the toasts, whether the screen finishes,
 * the list rows and the table rows. The tests assume the tables start empty and that membership
 * starts off, because the stub keeps membership in a static field that endMembership resets after
 * each test.
 */
package com.example.module_hp_ji_gong_shi.activity;

import static com.example.module_hp_ji_gong_shi.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_ji_gong_shi.dao.HpJgsZdDao;
import com.example.module_hp_ji_gong_shi.dao.HpJgsZdTjDao;
import com.example.module_hp_ji_gong_shi.entity.HpJgsZdTjEntity;
import com.fwlst.lib_base.member.MemberUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Writes rows straight into account_tong_ji_table, so the list and editor tests start from
     * known data.
     */
    private final HpJgsZdTjDao dao = new HpJgsZdTjDao(RuntimeEnvironment.getApplication());

    @After
    public void endMembership() {
        MemberUtils.setMember(false);
    }

    /** Starts a screen with the extras that any of them reads. */
    private static <A extends Activity> ActivityController<A> open(Class<A> screen, int id, int type, String name, String amount) {
        // zbId, year, month and day are fixed at 2, 2026, 12 and 16, so an entry added from a
        // screen shows as 12月16日.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)
                .putExtra("zbId", 2).putExtra("type", type).putExtra("year", 2026).putExtra("month", 12).putExtra("day", 16)
                .putExtra("typeVal1Str", name).putExtra("typeNum1Str", amount)).setup();
    }

    private static Activity day() {
        return open(HpJiGongShiInfoActivity.class, 0, 0, "", "").get();
    }

    private static int dayRows() {
        return new HpJgsZdDao(RuntimeEnvironment.getApplication()).getList("select * from account_book_list_table", null).size();
    }

    private static Activity editorFrom(Activity list) {
        // Robolectric only records the started intent, so the editor is built from it here by
        // hand.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HpJjbJiZhangEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HpJjbJiZhangEditActivity.class, intent).setup().get();
    }

    /** Taps on a whole second of Android's clock, so that no tap is a fast double click of another. */
    private static void tap(View view) {
        // This clears the 500 ms window of BaseUtils.isFastDoubleClick: at elapsedRealtime 1200 it
        // sleeps 800 ms to reach 2000, and at exactly 2000 it sleeps a full 1000.
        SystemClock.sleep(1000 - SystemClock.elapsedRealtime() % 1000);
        view.performClick();
    }

    private static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int... ids) {
        // Joins the given views' texts with single spaces, so one assertion such as "1.5 30 赶工"
        // checks three views.
        return Arrays.stream(ids).mapToObj(id -> ((TextView) root.findViewById(id)).getText()).collect(Collectors.joining(" "));
    }

    private static String text(Activity activity, int... ids) {
        return text(activity.getWindow().getDecorView(), ids);
    }

    private static View row(Activity activity, int position) {
        // Idling the main looper runs pending layout, so the RecyclerView has its children.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(activity instanceof HpJiGongShiInfoActivity ? hp_jgs_main_rv3 : hp_jgs_main_list_rv);
        // The child index equals the adapter position only while all rows fit on screen; past the
        // last child it gives null.
        return list.getChildAt(position);
    }

    @Test
    public void daySavesForAMemberOnlyAndIsReopenedUpdatedAndDeleted() {
        Activity activity = day();
        assertEquals("", text(activity, hp_jgs_main_et2));
        assertEquals(View.GONE, activity.findViewById(zhang_ben_del).getVisibility());
        // "." is not a number, so saving is refused at the overtime-length field first.
        type(activity, hp_jgs_main_et1, ".");
        tap(activity, hp_jgs_main_save);
        assertEquals("请确认加班时长是否填写正确", getTextOfLatestToast());
        ((RecyclerView) activity.findViewById(hp_jgs_main_rv1)).getChildAt(2).performClick();
        // The tap on hp_jgs_main_rv1 above got past the length check, so this refusal comes from
        // the wage field.
        type(activity, hp_jgs_main_et2, ".");
        tap(activity, hp_jgs_main_save);
        assertEquals("请确认小时工资是否填写正确", getTextOfLatestToast());
        type(activity, hp_jgs_main_et2, "30");
        tap(activity, hp_jgs_main_save);
        // Valid input saves nothing for a non-member, because the membership stub shows a toast
        // instead of running the action.
        assertEquals(0, dayRows());

        MemberUtils.setMember(true);
        activity = day();
        // The 30 typed before the refused save is offered again on a new screen.
        assertEquals("30", text(activity, hp_jgs_main_et2));
        type(activity, hp_jgs_main_et1, "1.5");
        // Selects row 3 of hp_jgs_main_rv3, which the reopened screen must show as selected.
        row(activity, 3).performClick();
        type(activity, hp_jgs_main_hint, "赶工");
        tap(activity, hp_jgs_main_save);
        assertEquals("保存成功", getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Reopening with the id extra still 0 loads the saved entry back.
        activity = day();
        assertEquals("1.5 30 赶工", text(activity, hp_jgs_main_et1, hp_jgs_main_et2, hp_jgs_main_hint));
        assertTrue(row(activity, 3).isSelected() && !row(activity, 0).isSelected());
        type(activity, hp_jgs_main_et1, "3");
        tap(activity, hp_jgs_main_save);
        assertEquals(1, dayRows());
        activity = day();
        assertEquals("3", text(activity, hp_jgs_main_et1));
        // No confirmation is asked here, unlike the editor's delete.
        tap(activity, zhang_ben_del);
        assertEquals("删除成功", getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listShowsItsMonthAndTypeByDayOrTheEmptyView() {
        // Only these first two rows match zbId 2, month 12 and type 1; the rest differ in month,
        // zbId or type.
        dao.add(new HpJgsZdTjEntity(2, 1, 2026, 12, 20, "", 15.0, "餐补"));
        dao.add(new HpJgsZdTjEntity(2, 1, 2026, 12, 3, "", 20.5, "交通"));
        dao.add(new HpJgsZdTjEntity(2, 1, 2026, 11, 5, "", 9.0, "上月"));
        dao.add(new HpJgsZdTjEntity(1, 1, 2026, 12, 5, "", 9.0, "别的账本"));
        dao.add(new HpJgsZdTjEntity(2, 3, 2026, 12, 5, "", 9.0, "其它支出"));
        Activity activity = open(HpJjbJiZhangListActivity.class, 0, 1, "", "").get();
        // Rows are ordered by day, 3 before 20, though they were added the other way round; 15.0
        // shows as 15.
        assertEquals("12月3日 交通 20.5", text(row(activity, 0), item_date, item_name, item_amount));
        assertEquals("12月20日 餐补 15", text(row(activity, 1), item_date, item_name, item_amount));
        // A null third child shows the list has only the two matching rows.
        assertNull(row(activity, 2));
        assertEquals("添加补贴", text(activity, hp_jgs_main_zd_add));

        activity = open(HpJjbJiZhangListActivity.class, 0, 2, "", "").get();
        // With no type 2 rows, the only child is the empty view, a TextView.
        assertEquals("暂无数据", ((TextView) row(activity, 0)).getText());
        assertEquals("添加扣款", text(activity, hp_jgs_main_zd_add));
        tap(activity, return_tb);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listOpensTheEditorForARowOrToAddAndShowsItsWorkOnReturn() {
        dao.add(new HpJgsZdTjEntity(2, 2, 2026, 12, 3, "", 20.0, "迟到"));
        ActivityController<HpJjbJiZhangListActivity> controller = open(HpJjbJiZhangListActivity.class, 0, 2, "", "");
        Activity list = controller.get();
        tap(row(list, 0));
        // The editor gets the tapped row's name and amount, with the stored 20.0 showing as 20.
        Activity editor = editorFrom(list);
        assertEquals("迟到 20", text(editor, hp_jgs_type_val1, hp_jgs_type_num1));
        type(editor, hp_jgs_type_num1, "25");
        // This save updates the tapped row, so the list ends with two rows, not three.
        tap(editor, zhang_ben_save);

        tap(list, hp_jgs_main_zd_add);
        editor = editorFrom(list);
        assertEquals(View.GONE, editor.findViewById(zhang_ben_del).getVisibility());
        type(editor, hp_jgs_type_val1, "早退");
        type(editor, hp_jgs_type_num1, "50");
        tap(editor, zhang_ben_save);
        controller.pause().resume();
        assertEquals("12月3日 迟到 25", text(row(list, 0), item_date, item_name, item_amount));
        assertEquals("12月16日 早退 50", text(row(list, 1), item_date, item_name, item_amount));
    }

    @Test
    public void editorLabelsFollowTheTypeAndSaveNeedsNameAndAmount() {
        String[] labels = {"补贴项目 补贴名称 补贴金额", "扣款项目 扣款名称 扣款金额", "其它支出 支出名称 支出金额"};
        for (int type = 1; type <= 3; type++) {
            assertEquals(labels[type - 1], text(open(HpJjbJiZhangEditActivity.class, 0, type, "", "").get(), hp_jgs_ji_zhang_edit_tv1, hp_jgs_ji_zhang_edit_tv2, hp_jgs_ji_zhang_edit_tv3));
        }
        Activity activity = open(HpJjbJiZhangEditActivity.class, 0, 1, "", "").get();
        tap(activity, zhang_ben_save);
        assertEquals("请确认名称是否填写正确", getTextOfLatestToast());
        type(activity, hp_jgs_type_val1, "餐补");
        type(activity, hp_jgs_type_num1, ".");
        tap(activity, zhang_ben_save);
        assertEquals("请确认金额是否填写正确", getTextOfLatestToast());
        type(activity, hp_jgs_type_num1, "15");
        // The editor saves without membership, unlike HpJiGongShiInfoActivity.
        tap(activity, zhang_ben_save);
        assertEquals("保存成功", getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editorAsksBeforeDeleting() {
        // add returns the new _id, which is passed as the id extra of the entry to delete.
        int id = dao.add(new HpJgsZdTjEntity(1, 2, 2026, 12, 16, "", 15.0, "迟到"));
        Activity activity = open(HpJjbJiZhangEditActivity.class, id, 2, "迟到", "15.0").get();
        tap(activity, zhang_ben_del);
        // button2 is the dialog stub's cancel button, and it closes the dialog.
        tap(getLatestDialog().findViewById(android.R.id.button2));
        assertFalse(getLatestDialog().isShowing());
        tap(activity, zhang_ben_del);
        // After button1 confirms, the delete toast shows and the screen finishes.
        tap(getLatestDialog().findViewById(android.R.id.button1));
        assertEquals("删除成功", getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
