/*
 * Extends GridView so that header views spanning a full row can sit above the adapter's items.
 * Headers are kept as FixedViewInfo records, and setAdapter wraps the given adapter in
 * HeaderAdapter. The wrapper reserves columns() cells per header ahead of the real items and maps
 * positions between the two. The column count is final only after measuring, so onMeasure and
 * addHeaderView both tell the wrapper to recount. FullWidthLayout sizes each header to the grid's
 * inner width.
 */
package com.quanevo.huishe.common.xlistview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部的 GridView：每个头部占满一整行（第一格放头部，同行其余格是等高的空白占位），
 * 之后才是数据条目。头部要在 setAdapter 之前加。
 */
public class HeaderGridView extends GridView {

    /**
     * Per-header record: the container holding the view, the object getItem returns for the header
     * cell, and whether that cell can be clicked.
     */
    private static class FixedViewInfo {
        ViewGroup container;
        Object data;
        boolean isSelectable;
    }

    private final List<FixedViewInfo> headers = new ArrayList<>();

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View v, Object data, boolean isSelectable) {
        FixedViewInfo info = new FixedViewInfo();
        // Wrapping the view in FullWidthLayout lets the header be measured as wide as the row even
        // though it occupies a single grid cell.
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        info.container = container;
        info.data = data;
        info.isSelectable = isSelectable;
        headers.add(info);
        // If the wrapper is already installed, the grid is told to recount so the new header's row
        // appears; with an unwrapped adapter this step does nothing.
        if (getAdapter() instanceof HeaderAdapter) {
            ((HeaderAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // No wrapping happens when there are no headers or the adapter is null, so in those cases
        // the grid gets the caller's adapter as is.
        super.setAdapter(headers.isEmpty() || adapter == null ? adapter : new HeaderAdapter(adapter));
    }

    private int columns() {
        int n = getNumColumns();
        if (n <= 0) {
            n = requestedColumns;// 还没测量时用要求的列数
        }
        // The result is never less than 1, because the header cell count and all position math
        // divide by it. If neither count is positive yet, one column is assumed.
        return n > 0 ? n : 1;
    }

    /**
     * -1 is never a real count, so the first positive column count seen in onMeasure always
     * triggers a recount.
     */
    private int measuredColumns = -1;
    private int requestedColumns;// 不赋初值：父类构造时就会调用 setNumColumns

    @Override
    public void setNumColumns(int numColumns) {
        // Records the requested count so columns() has a value to use before the grid has
        // measured.
        requestedColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 自动列数（auto_fit）要测量后才知道，列数变了头部占的格数也变
        if (getAdapter() instanceof HeaderAdapter && getNumColumns() > 0 && getNumColumns() != measuredColumns) {
            // The count is stored before notifying, so later measure passes with the same count do
            // not recount again.
            measuredColumns = getNumColumns();
            ((HeaderAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    /** 头部容器按整个网格的宽度测量 */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Width comes from the grid itself, minus its horizontal padding. Before the grid has
            // a measured width this is not positive, and the cell's own spec is kept.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft() - HeaderGridView.this.getPaddingRight();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private class HeaderAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;
        private final DataSetObservable observable = new DataSetObservable();

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Notifies only the observers registered through this wrapper; used when headers or the
         * column count change.
         */
        void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        private int headerCells() {
            // Each header takes a full row; for example, 2 headers at 3 columns reserve 6 cells,
            // positions 0 to 5.
            return headers.size() * columns();
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            if (position < headerCells()) {
                // Only the first cell of a header row returns the header data. With 3 columns,
                // position 3 gives header 1's data, and positions 4 and 5 give null.
                return position % columns() == 0 ? headers.get(position / columns()).data : null;
            }
            return adapter.getItem(position - headerCells());
        }

        @Override
        public long getItemId(int position) {
            return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headerCells()) {
                ViewGroup container = headers.get(position / columns()).container;
                // The first cell of each header row returns the header container itself; with 3
                // columns, position 4 maps to header 1 and becomes a blank.
                if (position % columns() == 0) {
                    return container;
                }
                // 同一行其余格：与头部等高的空白
                View blank = convertView != null ? convertView : new View(parent.getContext());
                blank.setVisibility(View.INVISIBLE);
                // Copies the header's current height so the other cells in the row match it.
                blank.setMinimumHeight(container.getHeight());
                return blank;
            }
            // Real items are shifted down by headerCells(); with 6 header cells, grid position 7
            // is adapter position 1.
            return adapter.getView(position - headerCells(), convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCells()) {
                // Header containers use the header-or-footer type, which the grid does not
                // recycle, so they are never handed out as convertView. Blanks get the one extra
                // type just past the wrapped adapter's range, so the blank branch only ever
                // receives an earlier blank.
                return position % columns() == 0 ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER : adapter.getViewTypeCount();
            }
            return adapter.getItemViewType(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            // One more than the wrapped adapter reports, to make room for the blank type.
            return adapter.getViewTypeCount() + 1;
        }

        @Override
        public boolean isEmpty() {
            // The wrapper counts as empty only when there are neither wrapped items nor headers.
            return adapter.isEmpty() && headers.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            if (position < headerCells()) {
                // Blank cells are always disabled, which is also why areAllItemsEnabled is false;
                // a header cell follows its isSelectable flag.
                return position % columns() == 0 && headers.get(position / columns()).isSelectable;
            }
            return adapter.isEnabled(position - headerCells());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on both this wrapper's own observable and the wrapped
            // adapter, so header changes and item changes both reach the grid; unregister removes
            // them from both.
            observable.registerObserver(observer);
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }
    }
}
