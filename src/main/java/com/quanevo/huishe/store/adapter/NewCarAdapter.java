/*
 * Lays out the cart screen as a RecyclerView of at most two rows, each holding a ListView. The top
 * row lists the Data2's first list through NewCarUpAdapter, and the lower row lists the second
 * list through NewCarUpAdapter1. Data arrives through notifyDataChanged from the IDataAdapter
 * contract, which replaces the first list on refresh and appends to the second. getItemCount and
 * getItemViewType both check whether the first list is null, so together they decide whether the
 * top row exists. The inner adapters are rebuilt on every bind from the lists held in mData.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.activity.NewCarActivity;
import com.quanevo.huishe.store.bean.AdvertInfo;
import com.quanevo.huishe.store.bean.ShopCartInfo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<List<ShopCartInfo>, List<ShopCartInfo>>> {

    private LayoutInflater inflater;
    private NewCarAdapter.ItemClickListener itemClickListener;   //自定义的item点击事件
    private CartShangjiaAdapter adapter;
    private PtrClassicFrameLayout contentLayout;
    private View view;
    private CartXiajiaAdapter xiajiaAdapter;
    private NewCarAdapter.ViewPagerViewHolder viewHolder;
    private View dowanView;
    private RecyclerView recyclerView;
    private Context context;
    private NewCarAdapter.ListViewHolder listViewHolder;

    public interface ItemClickListener {
        void onItemClick(int position);
        void grideItemClick(int position);
    }
    private MyApplication myApplication;

    private List<AdvertInfo> adverInfoList;
    /**
     * Starts with two empty lists. The second list object is only ever cleared and appended to,
     * never replaced, so it stays non-null for addAll.
     */
    private Data2<List<ShopCartInfo>, List<ShopCartInfo>> mData = new Data2<List<ShopCartInfo>, List<ShopCartInfo>>(new ArrayList<ShopCartInfo>(), new ArrayList<ShopCartInfo>());
    private static final int ITEM_List = 1;//下方列表的情况
    private static final int ITEM_ViewPager = 0;//上方条目的情况
    private List<ShopCartInfo> shopCartInfos=new ArrayList<>();

    private boolean isAdLoaded = false;
    private boolean isTrue = true;
    private NewCarActivity newCarActivity;

    public NewCarAdapter(Context context, PtrClassicFrameLayout rotateHeaderListViewFrame, RecyclerView recyclerView, NewCarActivity newCarActivity) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        contentLayout = rotateHeaderListViewFrame;
        this.recyclerView = recyclerView;
        this.newCarActivity=newCarActivity;
    }

    public void setItemClickListener(NewCarAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Both types inflate the same layout and find the same list_view; they differ only in
        // which list is bound later. getItemViewType yields only types 0 and 1, so the null
        // default is not reached.
        switch (viewType) {
            case ITEM_ViewPager:
                holder = new NewCarAdapter.ViewPagerViewHolder(inflater.inflate(R.layout.up_list_car, parent, false));
                break;
            case ITEM_List:
                holder = new NewCarAdapter.ListViewHolder(inflater.inflate(R.layout.up_list_car, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the type recomputed for the position, so the cast in each bind method
        // matches the holder created for that type.
        switch (getItemViewType(position)) {
            case ITEM_ViewPager:
                onBindViewPagerViewHolder(holder, position);
                break;
            case ITEM_List:
                onBindListViewHolder(holder, position);
                break;
            default:
                break;
        }
    }

    private void onBindViewPagerViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //上方条目
        ViewPagerViewHolder viewPagerViewHolder = (ViewPagerViewHolder) holder;
        List<ShopCartInfo> shopCartInfoList=mData.getValue1();
        // A new adapter is built on every bind over value1 as it currently stands, so a value1
        // replaced on refresh appears after the next notify.
        NewCarUpAdapter adapter=new NewCarUpAdapter(context,shopCartInfoList);
        viewPagerViewHolder.listView.setAdapter(adapter);

    }

    private void onBindListViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //下方列表条目
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        List<ShopCartInfo> shopCartInfoList=mData.getValue2();
        // Built over mData's own second list, which notifyDataChanged changes in place.
        NewCarUpAdapter1 adapter1=new NewCarUpAdapter1(context,shopCartInfoList);
        listViewHolder.listView.setAdapter(adapter1);

    }

    @Override
    public int getItemCount() {
        // Always reports two rows while value1 is non-null. When value1 is null only one row is
        // reported, and position 0 is bound as the value2 row.
        int value1Size = mData.getValue1() == null ? 0 : 1;
        int value2Size = 1;
        return value1Size + value2Size;
    }

    @Override
    public int getItemViewType(int position) {
        // With value1 non-null, position 0 is the top row and position 1 the lower one. With
        // value1 null, the only row, position 0, is the lower one.
        return position == 0 && mData.getValue1() != null ? ITEM_ViewPager : ITEM_List;
    }

    @Override
    public void notifyDataChanged(Data2<List<ShopCartInfo>, List<ShopCartInfo>> data, boolean isRefresh) {
        // A refresh swaps in the new first list, which may be null and then removes the top row,
        // and empties the second list before the append below. A load-more keeps value1 and only
        // appends, e.g. a refresh with 3 items then a load-more with 2 leaves 5 in the lower list.
        if (isRefresh) {
            mData.setValue1(data.getValue1());
            mData.getValue2().clear();
        }

        if (data.getValue2() != null) {
            // Entries are copied into the held list rather than keeping the caller's list object.
            mData.getValue2().addAll(data.getValue2());
        }
        // Redraws both rows, which rebuilds their inner adapters.
        notifyDataSetChanged();
    }

    @Override
    public Data2<List<ShopCartInfo>, List<ShopCartInfo>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Reports the adapter as non-empty whatever the lists hold.
        return false;
    }

    //上方条目
    private class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        ListView listView;
        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            listView = (ListView) itemView.findViewById(R.id.list_view);
        }
    }

    //下方列表条目
    private class ListViewHolder extends RecyclerView.ViewHolder {
        ListView listView;
        public ListViewHolder(View itemView) {
            super(itemView);
            listView = (ListView) itemView.findViewById(R.id.list_view);
        }
    }
}
