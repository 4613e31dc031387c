/*
 * Replacement for the MVCHelper library, which no registry here serves: shows the app's
 * RecyclerView adapter followed by footer views (the load-more footer), passing the app
 * adapter's change notices on.
 */
package com.shizhefei.mvc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

final class FooterRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Footer view types, far from any type an app adapter uses. */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE / 2;

    private final List<View> footers = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> inner;

    private final RecyclerView.AdapterDataObserver forward = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start, count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            for (int i = 0; i < count; i++) {
                notifyItemMoved(from + i, to + i);
            }
        }
    };

    @SuppressWarnings("unchecked")
    void setInner(RecyclerView.Adapter<?> adapter) {
        if (inner == adapter) {
            return;
        }
        if (inner != null) {
            inner.unregisterAdapterDataObserver(forward);
        }
        inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        inner.registerAdapterDataObserver(forward);
        notifyDataSetChanged();
    }

    void addFooter(View view) {
        footers.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    private int innerCount() {
        return inner == null ? 0 : inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int count = innerCount();
        return position < count ? inner.getItemViewType(position) : FOOTER_TYPE + (position - count);
    }

    @Override
    public long getItemId(int position) {
        return position < innerCount() ? inner.getItemId(position) : RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int footer = viewType - FOOTER_TYPE;
        if (footer >= 0 && footer < footers.size()) {
            View view = footers.get(footer);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(holder) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < innerCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (position < innerCount()) {
            inner.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder.getItemViewType() - FOOTER_TYPE < 0 || holder.getItemViewType() - FOOTER_TYPE >= footers.size()) {
            inner.onViewRecycled(holder);
        }
    }
}
