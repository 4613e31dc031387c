/*
 * Dialog subclass that only passes its context and theme resource through to Dialog.
 */
package com.quanevo.huishe.me.common.dialog;

import android.app.Dialog;
import android.content.Context;

public class MyDialog extends Dialog {

    public MyDialog(Context context, int theme) {
        super(context, theme);
    }
}
