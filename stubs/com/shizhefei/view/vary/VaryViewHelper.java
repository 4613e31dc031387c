/*
 * Replacement for the MVCHelper library's view switcher, which no registry here serves: puts
 * another view in the place of a view (same parent, position and layout parameters) and back.
 */
package com.shizhefei.view.vary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class VaryViewHelper {
    private final View view;
    private View current;

    public VaryViewHelper(View view) {
        this.view = view;
        this.current = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null, false);
    }

    /** Shows layout where the original view (or the layout shown before) is. */
    public void showLayout(View layout) {
        if (layout == current) {
            return;
        }
        ViewParent parent = current.getParent();
        if (!(parent instanceof ViewGroup)) {
            return; // not placed in a layout, so there is no place to swap
        }
        ViewGroup group = (ViewGroup) parent;
        int index = group.indexOfChild(current);
        group.removeViewAt(index);
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            group.addView(layout, index, params);
        } else {
            group.addView(layout, index);
        }
        current = layout;
    }

    public void restoreView() {
        showLayout(view);
    }
}
