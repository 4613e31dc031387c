/*
 * Input filter that walks new text by code point, drops those it classes as emoji, and keeps the
 * rest in order.
 */
package com.quanevo.huishe.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤表情符号
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        int i = start;
        while (i < end) {
            // Reading whole code points keeps surrogate pairs together; e.g. a code point above
            // 0xFFFF spans two chars, so len is 2 and both are kept or dropped as one unit.
            int codePoint = Character.codePointAt(source, i);
            int len = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                changed = true;
            } else {
                sb.append(source, i, i + len);
            }
            i += len;
        }
        // 没有表情时返回null，保留原输入
        return changed ? sb.toString() : null;
    }

    private static boolean isEmoji(int codePoint) {
        // Every code point above 0xFFFF counts, so any character outside the basic plane is
        // removed, not only pictographs.
        return codePoint > 0xFFFF //辅助平面（绝大多数表情）
                || (codePoint >= 0x2600 && codePoint <= 0x27BF) //杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F) //变体选择符
                || codePoint == 0x200D; //连接符
    }
}
