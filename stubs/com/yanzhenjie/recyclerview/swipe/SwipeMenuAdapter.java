/*
 * Replacement for the class the served version (1.1.4) of the swipe-menu RecyclerView library
 * lacks: an adapter that creates each row from its content view. The served SwipeMenuRecyclerView
 * wraps any adapter and adds the swipe menu around the row itself, so this only splits
 * onCreateViewHolder into onCreateContentView and onCompatCreateViewHolder.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The row's content view, without the menu.
     */
    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    /**
     * The holder for a content view made by onCreateContentView.
     */
    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }
}
