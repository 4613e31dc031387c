/*
 * Input filter that drops characters in the range 0x4E00 to 0x9FA5 from newly typed or pasted text
 * and keeps all other characters in order.
 */
package com.quanevo.huishe.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤中文（用于密码）
 */
public class ChineseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= 0x4E00 && c <= 0x9FA5) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Null tells the field to accept the input as given, and a string replaces it; e.g. typing
        // "a中b" inserts "ab".
        return changed ? sb.toString() : null;
    }
}
