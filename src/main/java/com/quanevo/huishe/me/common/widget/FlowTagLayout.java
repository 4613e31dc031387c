/*
 * Builds a wrapping row of tag views from a ListAdapter and tracks which positions are selected.
 * setAdapter registers an observer, so every adapter change runs reloadData. reloadData throws
 * away all children and the selected list, then recreates one child per position, in order. Each
 * child's click runs onTagClick. In none mode that only reports the click. In the other modes it
 * toggles View.setSelected, updates mCheckedPositions, and reports both the click and a copy of
 * the selection.
 */
package com.quanevo.huishe.me.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局：子View由 adapter 提供，点击标签回调 OnTagClickListener；
 * 单选/多选模式下点击切换选中（View.setSelected），回调 OnTagSelectListener 当前选中的位置。
 * adapter 实现 OnInitSelectedPosition 时，按它给出默认选中。
 */
public class FlowTagLayout extends FlowLayout {
    //不选
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    //单选
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    //多选
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    /**
     * Read at reload for the initial selection and at each click; changing it does not rebuild the
     * children.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Adapter positions currently selected, in the order they were chosen. Child index equals
     * position because reloadData adds one child per position, in order.
     */
    private final List<Integer> mCheckedPositions = new ArrayList<>();
    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;

    /**
     * Both callbacks rebuild everything, so user selections are dropped and only the adapter's
     * initial selection is reapplied.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregister from the old adapter first, or its later changes would still rebuild this
        // layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        reloadData();
    }

    /**
     * @param tagMode 0 不选，1 单选，2 多选
     */
    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.mOnTagSelectListener = listener;
    }

    /**
     * 按 adapter 重新生成标签
     */
    private void reloadData() {
        removeAllViews();
        mCheckedPositions.clear();
        if (mAdapter == null) {
            return;
        }
        //标签间距5dp
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View childView = mAdapter.getView(i, null, this);
            // In single mode only the first marked position is kept, because the list is no longer
            // empty after it. With positions 1 and 3 marked, single mode selects 1 and multi mode
            // selects 1 and 3.
            boolean selected = mTagCheckMode != FLOW_TAG_CHECKED_NONE
                    && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)
                    && (mTagCheckMode == FLOW_TAG_CHECKED_MULTI || mCheckedPositions.isEmpty());
            childView.setSelected(selected);
            if (selected) {
                mCheckedPositions.add(i);
            }
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            addView(childView, lp);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(childView, position);
                }
            });
        }
    }

    private void onTagClick(View childView, int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onItemClick(this, childView, position);
            }
            return;
        }
        // Boxed so that remove(Object) removes by value. remove(int) would treat 5 as an index and
        // fail on a list holding only 5.
        Integer pos = position;
        if (mCheckedPositions.contains(pos)) {
            //再点一次取消选中
            mCheckedPositions.remove(pos);
            childView.setSelected(false);
        } else {
            if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                // Clears the previous single choice on its child, found by position since child
                // index equals position.
                for (Integer checked : mCheckedPositions) {
                    getChildAt(checked).setSelected(false);
                }
                mCheckedPositions.clear();
            }
            mCheckedPositions.add(pos);
            childView.setSelected(true);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, childView, position);
        }
        if (mOnTagSelectListener != null) {
            // A copy is passed, so a listener that keeps or changes the list does not affect
            // mCheckedPositions.
            mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mCheckedPositions));
        }
    }
}
