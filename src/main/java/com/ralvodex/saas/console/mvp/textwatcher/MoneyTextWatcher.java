/*
 * Keeps a money amount in an EditText in shape by rewriting the field inside onTextChanged. It
 * cuts digits past the allowed count after the point, puts a 0 before a lone point, and lets a
 * leading 0 be followed only by a point. setDigits returns the watcher so it can be chained after
 * the constructor.
 */
package com.ralvodex.saas.console.mvp.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入监听处理类,限制小数点后的位数
 */

public class MoneyTextWatcher implements TextWatcher {
    private int digits = 2;//小数点后的位数
    private EditText editText;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //删除“.”后面超过指定位数的数据
        if (s.toString().contains(".")) {
            // This counts the characters after the first point. With digits 2, "12.345" has 3
            // after the point, so the text is cut at index 2+2+1 = 5, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length()); //光标移到最后
            }
        }
        //如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        //如果起始位置为0,且第二位跟的不是".",则无法后续输入
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            // For "05" the field is reset to "0" with the cursor after it, so nothing can follow a
            // leading zero except a point.
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
