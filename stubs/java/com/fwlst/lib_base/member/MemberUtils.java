// Stand-in for the maker's base library (lib_base), not served here: the membership (billing)
// check. It answers "not a member"; only a test's own call to setMember changes that.
package com.fwlst.lib_base.member;

import android.app.Activity;

import com.hjq.toast.Toaster;

public class MemberUtils {

    public interface ActionInterface {
        void actionListener();
    }

    private static boolean member;

    public static void setMember(boolean isMember) {
        member = isMember;
    }

    public static void checkFuncEnableV2(Activity activity, String function, ActionInterface action) {
        if (member) {
            action.actionListener();
        } else {
            Toaster.show("开通会员后才能使用");
        }
    }
}
