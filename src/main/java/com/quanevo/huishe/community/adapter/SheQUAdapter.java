/*
 * Drives the community page's RecyclerView, which has at most two rows. Position 0 is a village
 * header showing name, icon, user count, the first notice title and up to six member avatars.
 * Every other position is a row holding a ViewPager with the tabs "动态" and "物业管理". Data arrives
 * through notifyDataChanged as a Data2 pair of village info and dynamic entries, and the header
 * reads that village at bind time. Each bind of the pager row builds new fragments and a new
 * TabsFragmentAdapter, and getAdapter exposes the latest one.
 */
package com.quanevo.huishe.community.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.bean.NoticeInfo;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.community.bean.VillageInfo;
import com.quanevo.huishe.community.fragment.DongtaiFragment;
import com.quanevo.huishe.community.fragment.PhoneNumberFragment;
import com.quanevo.huishe.me.adapter.TabsFragmentAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SheQUAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<VillageInfo, List<UserDynamicInfo>>> {
    private LayoutInflater inflater;
    /**
     * Starts with a non-null village and an empty list. getItemCount is therefore 2 from
     * construction, and getValue2 can be cleared or appended to without a null check.
     */
    private Data2<VillageInfo, List<UserDynamicInfo>> mData = new Data2<>(new VillageInfo(), new ArrayList<UserDynamicInfo>());
    PtrClassicFrameLayout contentLayout;
    RecyclerView recyclerView;
    private Context context;
    /**
     * getItemViewType gives this type to position 0, which inflates the village header
     * (shequ_hand).
     */
    private static final int ITEM_ViewPager = 0;
    /**
     * Every position after 0 gets this type, which inflates the tab strip and pager
     * (fragment_community1).
     */
    private static final int ITEM_List = 1;
    /**
     * Tab titles in display order. They must line up with the order of fragments added in
     * onBindListViewHolder: dynamic entries first, phone numbers second.
     */
    public static final String[] titles = {"动态", "物业管理"};

    /**
     * Replaced by a fresh list each time the pager row is bound.
     */
    List<Fragment> fragments;
    private TabsFragmentAdapter adapter;
    private MyApplication myApplication;
    private String leixing, shijian;
    private ItemClickListener itemClickListener;
    private List<NoticeInfo> noteList;
    private FragmentManager fragmentManager;

    /**
     * childFragmentManager is handed to every TabsFragmentAdapter built here. noteList is kept by
     * reference, and the header reads its first element at each bind, so the caller's later edits
     * show after a rebind.
     */
    public SheQUAdapter(FragmentManager childFragmentManager, Context context, PtrClassicFrameLayout contentLayout, RecyclerView recyclerView, List<NoticeInfo> noteList) {
        this.context = context;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.noteList = noteList;
        fragmentManager = childFragmentManager;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types from getItemViewType reach this switch. Any other value would leave
        // the holder null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ViewPager:
                // Passing the parent with attachToRoot false applies the parent's layout params
                // while leaving the attaching to RecyclerView.
                viewHolder = new ViewPagerViewHolder(inflater.inflate(R.layout.shequ_hand, parent, false));
                break;
            case ITEM_List:
                viewHolder = new ListViewHolder(inflater.inflate(R.layout.fragment_community1, parent, false));
                break;

        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the position's type rather than the holder's class. The casts in the two
        // bind methods rely on onCreateViewHolder having made the matching holder type.
        switch (getItemViewType(position)) {
            case ITEM_ViewPager:
                onBindViewPagerViewHolder(holder, position);
                break;
            case ITEM_List:
                onBindListViewHolder(holder, position);
                break;

        }

    }

    /**
     * 小区信息头部
     *
     * @param holder
     * @param position
     */
    private void onBindViewPagerViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewPagerViewHolder v = (ViewPagerViewHolder) holder;
        // The village is read from mData at bind time, so a refresh that replaces it shows after
        // notifyDataSetChanged.
        VillageInfo villageInfo = mData.getValue1();
        v.tvSheuqu.setText(villageInfo.getVillageName());
        Glide.with(context).load(villageInfo.getShowIcon()).error(R.drawable.ic_activity).into(v.ivCity);
        v.tvNumber.setText(villageInfo.getUserCount());
        // Shows the first notice title, or clears the text when there are no notices.
        if (noteList != null && !noteList.isEmpty()) {
            v.tvLaba.setText(noteList.get(0).getTitle());
        } else {
            v.tvLaba.setText("");
        }

        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<UserInfo>>() {
        }.getType();
        List<UserInfo> userList = villageInfo.getUserList();
        // Users at index 0 to 5 go to iv1 to iv6. Each one is made visible and loaded as a
        // circle-cropped avatar, falling back to ic_user_img on error. Later users fall through
        // the switch. For example, 8 users show 6 avatars, and 2 users set only iv1 and iv2. This
        // method never hides an avatar view.
        if (userList.size() > 0) {
            for (int i = 0; i < userList.size(); i++) {
                switch (i) {
                    case 0:
                        v.iv1.setVisibility(View.VISIBLE);
                        // DiskCacheStrategy.ALL caches both the source and the transformed image.
                        // centerCrop runs before the circle crop, so the circle is cut from a
                        // filled square.
                        Glide.with(context).load(userList.get(i).getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(v.iv1);
                        break;
                    case 1:
                        v.iv2.setVisibility(View.VISIBLE);
                        Glide.with(context).load(userList.get(i).getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(v.iv2);
                        break;
                    case 2:
                        v.iv3.setVisibility(View.VISIBLE);
                        Glide.with(context).load(userList.get(i).getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(v.iv3);
                        break;
                    case 3:
                        v.iv4.setVisibility(View.VISIBLE);
                        Glide.with(context).load(userList.get(i).getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(v.iv4);
                        break;
                    case 4:
                        v.iv5.setVisibility(View.VISIBLE);
                        Glide.with(context).load(userList.get(i).getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(v.iv5);
                        break;
                    case 5:
                        v.iv6.setVisibility(View.VISIBLE);
                        Glide.with(context).load(userList.get(i).getUserImage()).error(R.drawable.ic_user_img).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().bitmapTransform(new CropCircleTransformation(context)).into(v.iv6);
                        break;
                }
            }
        }

    }

    /**
     * 动态和物业管理
     *
     * @param holder
     * @param position
     */
    private void onBindListViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<UserDynamicInfo> data2 = mData.getValue2();
        VillageInfo value1 = mData.getValue1();
        final ListViewHolder h = (ListViewHolder) holder;
        // Every bind creates a new fragment list and TabsFragmentAdapter and sets it on the pager.
        // Rebinding this row, for example after notifyDataSetChanged, therefore replaces the tabs'
        // adapter.
        fragments = new LinkedList<>();
        DongtaiFragment first = DongtaiFragment.getInstance();
        PhoneNumberFragment second = PhoneNumberFragment.getInstance();
        fragments.add(first);
        fragments.add(second);
        adapter = new TabsFragmentAdapter(fragmentManager, titles, fragments);
        h.vp1.setAdapter(adapter);
        // The tab strip is linked only after the pager has its adapter, so the tabs are built from
        // the adapter just set.
        h.est.setViewPager(h.vp1);
    }

    /**
     * Returns null until the pager row has been bound at least once, then the adapter from the
     * most recent bind.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 0 gives ITEM_ViewPager (the header), and position 1 gives ITEM_List
        // (the pager row).
        int type = ITEM_List;
        if (position == 0) {
            type = ITEM_ViewPager;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // One header row plus one tabbed pager row when a village is set, whatever the number of
        // dynamic entries. Example: a village and 3 entries gives 2.
        int count = 0;
        // The village only becomes null when a refresh passes a null value1, which drops the count
        // to 0.
        if (mData.getValue1() != null) {
            count = 2;
        }
        return count;
    }

    @Override
    public void notifyDataChanged(Data2<VillageInfo, List<UserDynamicInfo>> listListData2, boolean isRefresh) {
        // A refresh replaces the village, even with null, and empties the entries. A load without
        // refresh keeps the village and appends entries. For example, a refresh with 3 entries
        // then a load of 2 gives 5, while the row count stays 2.
        if (isRefresh) {
            mData.setValue1(listListData2.getValue1());
            mData.getValue2().clear();
        }
        // A null entry list is skipped, so only the village changes in that case.
        if (listListData2.getValue2() != null) {
            mData.getValue2().addAll(listListData2.getValue2());
        }
        // Rebinds both rows, which also rebuilds the tab fragments and their adapter.
        notifyDataSetChanged();

    }

    @Override
    public Data2<VillageInfo, List<UserDynamicInfo>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Always reports not empty, even when getItemCount is 0.
        return false;
    }

    /**
     * Callbacks for a row tap and a grid-item tap, each given the tapped position.
     */
    public interface ItemClickListener {

        public void onItemClick(int position);

        public void grideItemClick(int position);
    }

    /**
     * Description :小区信息头部viewholder
     */

    private class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivCity;
        private ImageView iv1;
        private ImageView iv2;
        private ImageView iv3;
        private ImageView iv4;
        private ImageView iv5;
        private ImageView iv6;
        private ImageView ivLaba;
        private TextView tvSheuqu;
        private TextView tvLaba;
        private TextView tvNumber;
        private LinearLayout llUserImg;
        private RelativeLayout rlBgCity;
        /**
         * The six avatar ids in the same order as iv1 to iv6, matching the index mapping used when
         * binding the header.
         */
        public int[] imgs = {R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6};

        /**
         * Each view is looked up once when the holder is created. The header bind then uses these
         * references without further lookups.
         */
        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            ivCity = (ImageView) itemView.findViewById(R.id.iv_city);
            iv1 = (ImageView) itemView.findViewById(R.id.iv1);
            iv2 = (ImageView) itemView.findViewById(R.id.iv2);
            iv3 = (ImageView) itemView.findViewById(R.id.iv3);
            iv4 = (ImageView) itemView.findViewById(R.id.iv4);
            iv5 = (ImageView) itemView.findViewById(R.id.iv5);
            iv6 = (ImageView) itemView.findViewById(R.id.iv6);
            ivLaba = (ImageView) itemView.findViewById(R.id.iv_laba);
            tvSheuqu = (TextView) itemView.findViewById(R.id.tv_sheuqu);
            tvLaba = (TextView) itemView.findViewById(R.id.tv_laba);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            llUserImg = (LinearLayout) itemView.findViewById(R.id.ll_user_img);
            rlBgCity = (RelativeLayout) itemView.findViewById(R.id.rl_bg_city);
        }
    }


    /**
     * Holds the tab strip and its pager. onBindListViewHolder links the two each time this row is
     * bound.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {
        private EasySlidingTabs est;
        private ViewPager vp1;

        public ListViewHolder(View itemView) {
            super(itemView);
            est = (EasySlidingTabs) itemView.findViewById(R.id.easy_sliding_tabs1);
            vp1 = (ViewPager) itemView.findViewById(R.id.easy_vp1);
        }
    }

    static class ViewHolder {


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
