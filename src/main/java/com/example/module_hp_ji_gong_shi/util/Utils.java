/*
 * Holds fixed option lists and helpers that show amounts and check typed numbers.
 */
package com.example.module_hp_ji_gong_shi.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class Utils {

    //快捷选择的加班时长
    public static final List<String> dialog_zd1_list1_data = Arrays.asList("0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "5", "6");

    //班次，按位置保存
    public static final List<String> zd1_bc_data = Arrays.asList("白班", "夜班", "早班", "中班", "晚班", "休息");

    // 最多两位小数，去掉末尾的 0
    public static String formatDouble(double value) {
        // HALF_UP works on the double's decimal string: 2.345 gives 2.35, 15.0 gives 15, and 100.0
        // gives 100 rather than 1E+2 because of toPlainString.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // 能否转成数字，空串和 "." 都不能
    public static boolean isNumber(String text) {
        try {
            // A null text throws NullPointerException, which this catch does not handle.
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
