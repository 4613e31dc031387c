/*
 * Feeds a store page RecyclerView whose position 0 is a header and whose later positions are goods
 * rows. The header shows the leixing and shijian labels, an ad carousel held in a CycleViewPager
 * fragment, and a horizontally scrolling grid of the value1 goods. Each row shows the value2 item
 * at its position minus one. Data arrives through notifyDataChanged: a refresh replaces value1 and
 * clears value2, and every call appends value2. The carousel is built only on the first header
 * bind, and touch listeners on the grid and the carousel switch off pull-to-refresh and the
 * RecyclerView while a finger drags across them.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.activity.NewListActivity;
import com.quanevo.huishe.store.activity.StoreDetailsActivity;
import com.quanevo.huishe.store.bean.AdvertInfo;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.common.CycleViewPager;
import com.quanevo.huishe.store.common.ViewFactory;
import com.quanevo.huishe.store.fragment.ShangChengFragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */
public class ShangChengAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<List<GoodsInfo1>, List<GoodsInfo1>>> {
    /**
     * Only position 0 gets this type; getItemViewType maps all other positions to ITEM_List.
     */
    private static final int ITEM_ViewPager = 0;//轮播图及横向栏目
    private static final int ITEM_List = 1;//商品

    private Context context;
    private LayoutInflater inflater;
    private ShangChengFragment shangChengFragment;

    /**
     * value1 fills the header grid and value2 the rows; both start as empty lists, so counting and
     * binding work before the first load.
     */
    private Data2<List<GoodsInfo1>, List<GoodsInfo1>> mData = new Data2<List<GoodsInfo1>, List<GoodsInfo1>>(new ArrayList<GoodsInfo1>(), new ArrayList<GoodsInfo1>());
    private List<AdvertInfo> adverInfoList;
    private String leixing;
    private String shijian;
    /**
     * Ad resolved by the latest carousel tap, overwritten on each tap.
     */
    AdvertInfo advertInfo;
    /**
     * Column count of the header grid, never below 1.
     */
    private int size;
    private MyApplication myApplication;
    //栏目横向gridview适配器
    private MyHorizontalListAdapter adapter;

    /**
     * The carousel fragment currently added to top_news_lay_square; a rebuild removes it before
     * adding a new one.
     */
    public CycleViewPager cycleViewPager;
    /**
     * Image views handed to the carousel, cleared and refilled by initialize.
     */
    List<ImageView> views = new ArrayList<>();
    /**
     * Both are switched off during horizontal drags on the grid or carousel and switched back on
     * when the finger lifts.
     */
    PtrClassicFrameLayout contentLayout;
    RecyclerView recyclerView;
    private int width;

    public ShangChengAdapter(ShangChengFragment shangChengFragment, Context context, final PtrClassicFrameLayout contentLayout, RecyclerView recyclerView, List<AdvertInfo> adverInfoList, String leixing, String shijian) {
        this.shangChengFragment = shangChengFragment;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.contentLayout = contentLayout;
        this.adverInfoList = adverInfoList;
        this.recyclerView = recyclerView;
        this.leixing = leixing;
        this.shijian = shijian;
        WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        // Display width in pixels, read once here; the carousel height is two fifths of it.
        width = display.getWidth();
    }


    /**
     * Nothing in this class resets this flag after the first header bind sets it, so later rebinds
     * from scrolling or notifyDataSetChanged leave the carousel alone.
     */
    private boolean isAdLoaded = false;//轮播图是否已加载
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown type, but getItemViewType only returns the two types handled
        // here.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_ViewPager:
                viewHolder = new ViewPagerViewHolder(inflater.inflate(R.layout.viewpager_top, parent, false));
                break;
            case ITEM_List:
                viewHolder = new ListViewHolder(inflater.inflate(R.layout.list_down, parent, false));
                break;

            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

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

    private ItemClickListener itemClickListener;

    /**
     * onItemClick receives the adapter position with the header counted, so the row's data sits at
     * position minus one; grideItemClick is not called in this class.
     */
    public interface ItemClickListener {
        void onItemClick(int position);

        void grideItemClick(int position);
    }

    /**
     * Set this before rows bind; rows bound while it is null get no click handler from
     * onBindListViewHolder.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void onBindViewPagerViewHolder(RecyclerView.ViewHolder holder, int position) {

        final List<GoodsInfo1> goodsInfos = mData.getValue1();
        final ViewPagerViewHolder viewHolder = (ViewPagerViewHolder) holder;
        viewHolder.tevPinZhong.setText(leixing);
        viewHolder.tevTime.setText(shijian);
        //判断轮播图是否已加载
        if (!isAdLoaded) {
            // The cast needs topNews to sit in a LinearLayout. Both branches below set the height
            // to width * 2 / 5, so a 1080 px wide display gives 432 px.
            LinearLayout.LayoutParams newParam = (LinearLayout.LayoutParams) viewHolder.topNews.getLayoutParams();
            Log.i("111100987654",""+adverInfoList);
            //设置首页轮播条框高度
            if (adverInfoList.size() ==0) {
                newParam.height = width * 2 / 5;
                viewHolder.topNews.setLayoutParams(newParam);
            } else {
                newParam.height = width * 2 / 5;
                viewHolder.topNews.setLayoutParams(newParam);
            }
            FragmentManager fragmentManager = shangChengFragment.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Dropping the previous fragment keeps a single carousel in the container.
            if (cycleViewPager != null) {
                transaction.remove(cycleViewPager);
            }
            cycleViewPager= new CycleViewPager();
            transaction.add(R.id.top_news_lay_square, cycleViewPager).commit();
            //移除轮播Fragment后轮播fragment被添加至FragmentTransaction会有延迟
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // commit() only schedules the transaction, so initialize runs 50 ms later
                    // instead of right after commit.
                    initialize(adverInfoList);
                }
            }, 50);

        }
        // Set on every bind, so only the first bind builds the carousel.
        isAdLoaded = true;

        // A null or empty value1 still yields one column; 4 goods give 4 columns.
        if (goodsInfos != null && goodsInfos.size() > 0) {
            size = goodsInfos.size();
        } else {
            size = 1;
        }


        //新经典横向框
        DisplayMetrics dm = new DisplayMetrics();
        shangChengFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Width grows by 186 dp per item: 4 items at density 3.0 give 4 * 186 * 3 = 2232 px. Each
        // column is 180 dp (540 px), with 15 px spacing.
        int recommend_gridview_width = (int) (size * (120 + 66) * density);        //GridView的宽度
        int recommend_gridview_itemWidth = (int) (180 * density);               // GridView每个Item的宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(recommend_gridview_width,
                LinearLayout.LayoutParams.MATCH_PARENT);
        viewHolder.gridView.setLayoutParams(params);
        viewHolder.gridView.setColumnWidth(recommend_gridview_itemWidth);
        viewHolder.gridView.setHorizontalSpacing(15);
        viewHolder.gridView.setStretchMode(GridView.NO_STRETCH);
        viewHolder.gridView.setNumColumns(size);       //GridView的列数
        // A new grid adapter replaces the field on each header bind, and the item click handler
        // below reads from this latest one.
        adapter = new MyHorizontalListAdapter(context, goodsInfos);
        viewHolder.gridView.setAdapter(adapter);
        // Returning false lets the GridView handle the same events itself, so its scrolling and
        // item clicks keep working.
        viewHolder.gridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        break;

                    case MotionEvent.ACTION_MOVE:
                        // A horizontal move stops the pull-to-refresh frame and the RecyclerView
                        // from taking the gesture; UP or CANCEL switches them back on.
                        contentLayout.setPullToRefresh(false);
                        contentLayout.setEnabled(false);
                        contentLayout.disableWhenHorizontalMove(true);
                        recyclerView.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        contentLayout.setEnabled(true);
                        contentLayout.setPullToRefresh(true);
                        recyclerView.setEnabled(true);
                        break;
                }

                return false;
            }
        });
        viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                Log.i("1234321", " " + p);
                // p indexes the grid adapter and so maps straight to value1; the detail screen
                // gets that item's goods id under goods_id.
                GoodsInfo1 goodsInfo1 = (GoodsInfo1) adapter.getItem(p);
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                intent.putExtra("goods_id", goodsInfo1.getGoodsId());
                context.startActivity(intent);

            }
        });
        //更多点击
        viewHolder.lilMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full list for the leixing label shown in this header.
                Intent intent = new Intent(context, NewListActivity.class);
                intent.putExtra("leixing", leixing);
                context.startActivity(intent);

            }
        });

    }

    /**
     * Builds the carousel pages from adverInfoList. With more than one ad the pages are padded for
     * wrap-around, so ads A, B, C become pages C, A, B, C, A, and cycling and a 3000 ms auto wheel
     * are turned on. A single ad gives one page with cycling off.
     */
    private void initialize(List<AdvertInfo> adverInfoList) {
        Log.i("3333","3333");
        views.clear();
        // With no ads, one placeholder page is shown and an empty AdvertInfo is appended to the
        // caller's own list. That list then has size 1, so later taps take the single-ad branch of
        // the click callback. This branch sets no touch listener on the pager.
        if (adverInfoList.size() == 0) {
            views.add(ViewFactory.getImageView(context, "1"));

            adverInfoList.add(new AdvertInfo());
            cycleViewPager.setData(views, adverInfoList, mAdCycleViewListener);

        } else {
            if (adverInfoList.size() == 1) {
                views.add(ViewFactory.getImageView(context, adverInfoList.get(0).getImagePath()));
            } else {
                Log.i("33333",""+ adverInfoList.get(adverInfoList.size() - 1).getImagePath());
                views.add(ViewFactory.getImageView(context, adverInfoList.get(adverInfoList.size() - 1).getImagePath()));

                for (int i1 = 0; i1 < adverInfoList.size(); i1++) {
                    views.add(ViewFactory.getImageView(context, adverInfoList.get(i1).getImagePath()));
                }
                views.add(ViewFactory.getImageView(context, adverInfoList.get(0).getImagePath()));
            }

            if (adverInfoList.size() > 1) {
                cycleViewPager.setCycle(true);
                cycleViewPager.setData(views, adverInfoList, mAdCycleViewListener);
                cycleViewPager.setWheel(true);
                //设置轮播时间
                cycleViewPager.setTime(3000);
                cycleViewPager.setIndicatorCenter();
            } else {
                //禁止轮播
                cycleViewPager.setCycle(false);
                cycleViewPager.setData(views, adverInfoList, mAdCycleViewListener);
                cycleViewPager.setWheel(false);
            }
            // Same drag handling as the header grid: a move disables refresh and the list, UP or
            // CANCEL restores them, and returning false lets the pager still scroll.
            cycleViewPager.getViewPager().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            break;

                        case MotionEvent.ACTION_MOVE:
                            contentLayout.setPullToRefresh(false);
                            contentLayout.setEnabled(false);
                            contentLayout.disableWhenHorizontalMove(true);
                            recyclerView.setEnabled(false);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            contentLayout.setEnabled(true);
                            contentLayout.setPullToRefresh(true);
                            recyclerView.setEnabled(true);
                            break;
                    }

                    return false;
                }
            });
        }
    }
    /**
     * 轮播图回调
     */
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(AdvertInfo advert, int postion, View imageView) {
            Log.i("dianji",""+postion);
            // With several ads the page list has one extra page in front, so the ad is read at
            // postion - 1; for example, postion 2 reads index 1. A single ad is read at postion
            // directly.
            if (adverInfoList.size() == 1) {
                advertInfo = adverInfoList.get(postion);
            } else {
                advertInfo = adverInfoList.get(postion-1);
            }
            // Ads with a null or empty goods id do nothing when tapped.
            if (advertInfo.getGoodsId() != null&&! "".equals(advertInfo.getGoodsId())) {
                Intent intent = new Intent(context, StoreDetailsActivity.class);
                intent.putExtra("goods_id", advertInfo.getGoodsId());
                context.startActivity(intent);
            }

        }
    };

    private void onBindListViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListViewHolder listViewHolder = (ListViewHolder) holder;
        // Row positions start at 1 after the header, so position 1 reads value2 index 0.
        GoodsInfo1 goodsInfo = mData.getValue2().get(position - 1);
        Log.i("11110000111",""+goodsInfo);
        Glide.with(context).load(goodsInfo.getShowIcon())
                .into(listViewHolder.imgPic);
        listViewHolder.tevJieShao.setText(goodsInfo.getGoodsName());
        listViewHolder.tevShuoMing.setText(goodsInfo.getNote());
        listViewHolder.tevPrice.setText(goodsInfo.getSellPrice());

        if (itemClickListener != null) {
            listViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // A refresh stores an empty list for a missing value1, so the header is always counted
        // and position 0 stays the header, as getItemViewType treats it.
        int viewPagerViewHolder = mData.getValue1() == null ? 0 : 1;
        // Example: after a refresh with 5 row goods the count is 6, the header plus rows 1 to 5.
        return viewPagerViewHolder + mData.getValue2().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the data, matching the one counted for the header in
        // getItemCount.
        if (position == 0) {
            return ITEM_ViewPager;
        } else
            return ITEM_List;
    }


    @Override
    public void notifyDataChanged(Data2<List<GoodsInfo1>, List<GoodsInfo1>> newData, boolean isRefresh) {
        // A refresh swaps in the new value1 (an empty list for null) and drops the old rows; a
        // non-refresh call keeps value1 and only appends. For example, 10 rows plus a load of 10
        // more give 20 rows.
        if (isRefresh) {
            mData.setValue1(newData.getValue1() != null ? newData.getValue1() : new ArrayList<GoodsInfo1>());
            mData.getValue2().clear();

        }
        if (newData.getValue2() != null) {
            mData.getValue2().addAll(newData.getValue2());
        }

        // Rebinds everything; the header rebuilds its grid each time but skips the carousel once
        // isAdLoaded is set.
        notifyDataSetChanged();

    }

    @Override
    public Data2<List<GoodsInfo1>, List<GoodsInfo1>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even when value2 holds no rows.
        return false;
    }


    /**
     * Views of the viewpager_top header; the carousel fragment is added to the container whose id
     * topNews carries.
     */
    private class ViewPagerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lilMore;
        private TextView tevPinZhong;
        private TextView tevTime;
        private HorizontalScrollView horizontalScrollView;
        private GridView gridView;
        private RelativeLayout topNews;

        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            lilMore = (LinearLayout) itemView.findViewById(R.id.lil_more_click);
            tevPinZhong = (TextView) itemView.findViewById(R.id.tev_pinzhong);
            tevTime = (TextView) itemView.findViewById(R.id.tev_time);
            horizontalScrollView = (HorizontalScrollView) itemView.findViewById(R.id.horizontal_ScrollView);
            gridView = (GridView) itemView.findViewById(R.id.horizontal_gridview);
            topNews = (RelativeLayout) itemView.findViewById(R.id.top_news_lay_square);
        }
    }

    /**
     * Views of one list_down goods row, looked up once per holder.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgPic;
        private TextView tevJieShao;
        private TextView tevShuoMing;
        private TextView tevPrice;


        public ListViewHolder(View itemView) {
            super(itemView);
            tevJieShao = (TextView) itemView.findViewById(R.id.tev_jieshao);
            tevShuoMing = (TextView) itemView.findViewById(R.id.tev_shuoming);
            tevPrice = (TextView) itemView.findViewById(R.id.tev_price);
            imgPic = (ImageView) itemView.findViewById(R.id.img_pic);
        }

    }

}
