/*
 * Keeps an EditText's text a money amount while it is typed. onTextChanged checks the new text in
 * four steps in turn, and where one fails it sets a corrected text on the held EditText and moves
 * the cursor. The two other callbacks do nothing.
 */
package com.cynemex.wincarERP.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入限制：小数点后最多两位，可限制小数点前的位数，"." 开头自动补 "0"，"0" 开头只能接 "."
 */
public class MoneyTextWatcher implements TextWatcher {
    private EditText editText;
    private int digits = 2;//小数点后的位数
    private int pointFrontLength = 0;//小数点前数字位数，默认不验证

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher(EditText editText, int pointFrontLength) {
        this.editText = editText;
        this.pointFrontLength = pointFrontLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除“.”后面超过指定位数后的数据
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > digits) {
            // Cuts the text after digits decimals. For "12.345" the point is at index 2, so
            // subSequence(0, 5) keeps "12.34".
            s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
            editText.setText(s);
            editText.setSelection(s.length());
        }
        //验证小数点前的位数是否合法
        if (pointFrontLength != 0) {
            if (s.toString().contains(".")) {
                if (s.toString().indexOf(".") > pointFrontLength) {
                    // Drops the character just past pointFrontLength from the integer part. With
                    // pointFrontLength 3, "1234.5" becomes "123" + ".5" = "123.5", and the cursor
                    // goes to 3.
                    s = s.toString().substring(0, pointFrontLength) + s.toString().substring(pointFrontLength + 1, s.length());
                    editText.setText(s);
                    editText.setSelection(pointFrontLength);
                }
            } else if (s.toString().length() > pointFrontLength) {
                // Without a point the whole text is the integer part and is cut to the limit. For
                // example, "12345" with 3 gives "123".
                s = s.toString().substring(0, pointFrontLength);
                editText.setText(s);
                editText.setSelection(s.toString().length());
            }
        }
        //如果"."在最前面，自动补"0"
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        //如果第一个字符为0，只允许输入“.”,否则不让输入
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // After a leading 0 only "." may follow, so "05" is reset to "0".
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
