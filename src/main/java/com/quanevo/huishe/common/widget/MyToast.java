/*
 * Shows short toasts through one shared static Toast, so a new message replaces the one on screen
 * instead of queueing behind it. getToast and show both keep a static MyToast and a static
 * context, and make a new instance, which overwrites that context, whenever none exists or the
 * caller passes a different context object. show and systemNotice then cancel any current toast
 * and build and show a fresh one from the stored context.
 */
package com.quanevo.huishe.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * 专门用来显示toast 单例模式  防止多次点击 而出现的多次显示 改成覆盖显示 提示更好
 */

public class MyToast {
    /**
     * Null only until the first message; after that it holds the latest toast, so the next call
     * can cancel it.
     */
    private static Toast toast = null;

    /**
     * Static, so constructing any instance changes the context used by every later toast.
     */
    private static Context mcontext;

    private static MyToast instance;

    public MyToast(Context context) {
        mcontext = context;
    }

    /**
     * 系统提示,用于一般
     */
    public void systemNotice(String exitstring) {
        if (null == toast) {
            toast = Toast.makeText(mcontext, exitstring, Toast.LENGTH_SHORT);
        } else {
            // Cancelling first hides the previous message at once, so rapid calls leave only the
            // newest text showing.
            toast.cancel();
            toast = Toast.makeText(mcontext, exitstring, Toast.LENGTH_SHORT);
            toast.setText(exitstring);
        }
        toast.show();
    }

    public static MyToast getToast(Context context) {
        // Compared by reference, so any other Context object rebuilds the instance and swaps the
        // shared context.
        if (null == instance || mcontext != context) {
            instance = new MyToast(context);
        }
        return instance;
    }

    /**
     * 防止多次点击 而出现的多次显示 改成覆盖显示 提示更好
     */
    public static void show(Context context, String content) {
        if (null == instance || mcontext != context) {
            instance = new MyToast(context);
        }
        if (null == toast) {
            toast = Toast.makeText(mcontext, content, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(mcontext, content, Toast.LENGTH_SHORT);
            toast.setText(content);
        }
        toast.show();
    }

}
