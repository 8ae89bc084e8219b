/*
 * Collects static display helpers: placeholders for missing text, money and decimal formatting
 * through BigDecimal with half-up rounding, a thumbnail query on image URLs, screen size, hiding
 * the soft keyboard, a red last character, and an inner transformation that shows lowercase
 * letters as capitals. The helpers share no state, and the number format is built fresh on each
 * call.
 */
package com.cynemex.wincarERP.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ReplacementTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cynemex.wincarERP.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 通用工具类：文本占位、金额格式、屏幕尺寸、键盘
 */
public class CommonUtils {

    /**
     * Shown for a value that is missing. Differs from the literal "——" some screens set by hand.
     */
    private static final String EMPTY_TEXT = "暂无";

    /**
     * Query that asks the photo server for the thumbnail of an image.
     */
    private static final String SMALL_PIC_QUERY = "size=small";

    //空值显示占位文字
    public static String showText(String text) {
        // Only null and "" become the placeholder; a blank such as " " is returned unchanged.
        return TextUtils.isEmpty(text) ? EMPTY_TEXT : text;
    }

    //空值显示空字符串（编辑框使用）
    public static String showEmptyText(String text) {
        return text == null ? "" : text;
    }

    //金额格式：千分位，两位小数，如 1234567.5 显示 1,234,567.50
    public static String getMoneyType(Double money) {
        if (money == null) {
            return showText("");
        }
        // BigDecimal.valueOf works from the double's shortest decimal text, so 2.675 rounds to
        // 2.68 rather than the 2.67 that an exact binary conversion would give.
        return moneyFormat().format(BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP));
    }

    //保留两位小数，不分千位，可再解析为数字
    public static String formatDouble(double d) {
        // 3 gives "3.00" and 1.005 gives "1.01"; toPlainString writes 1e7 as "10000000.00".
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    //数字文本加千分位，不是数字时显示占位文字
    public static String addComma(String number) {
        if (number == null) {
            return showText("");
        }
        try {
            // Surrounding spaces are trimmed, so " 12345 " gives "12,345.00"; empty or non-numeric
            // text throws NumberFormatException and falls back to the placeholder.
            return moneyFormat().format(new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP));
        } catch (NumberFormatException e) {
            return showText("");
        }
    }

    //去掉多余的小数 0，不用科学计数法，如 12.50 显示 12.5
    public static String doubleToString(Double d) {
        if (d == null) {
            return showText("");
        }
        BigDecimal value = BigDecimal.valueOf(d).stripTrailingZeros();
        // stripTrailingZeros can leave a negative scale: 100.0 becomes 1E+2 with scale -2, and
        // setScale(0) turns it back into 100.
        if (value.scale() < 0) {
            value = value.setScale(0);
        }
        return value.toPlainString();
    }

    //缩略图地址
    public static String getSmallPicUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Appends the query after ? or & depending on whether a query already exists: "a.jpg"
        // becomes "a.jpg?size=small", and "a.jpg?v=2" becomes "a.jpg?v=2&size=small".
        return url + (url.contains("?") ? "&" : "?") + SMALL_PIC_QUERY;
    }

    public static int getScreenWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    //收起软键盘
    public static void hindInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //最后一个字显示为红色（必填标记）
    public static SpannableString setLastWordToRed(Context context, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Empty text gets no span; otherwise only the final char, such as the * in "姓名*", is
        // colored, and text later inserted at either edge stays uncolored.
        if (text.length() > 0) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    private static DecimalFormat moneyFormat() {
        // Locale.US fixes ',' for grouping and '.' for decimals whatever the device locale; a new
        // instance per call means no DecimalFormat is shared.
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * 输入的小写字母显示为大写（车牌、VIN、发动机号）
     */
    public static class MyTransformationMethod extends ReplacementTransformationMethod {
        /**
         * Each letter maps to the letter at the same index in UPPER; only the displayed text
         * changes, and the underlying text keeps its lowercase letters.
         */
        private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

        @Override
        protected char[] getOriginal() {
            return LOWER;
        }

        @Override
        protected char[] getReplacement() {
            return UPPER;
        }
    }
}
