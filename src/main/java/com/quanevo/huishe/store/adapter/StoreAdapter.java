/*
 * Feeds a RecyclerView whose first row is a category selector header and whose other rows are
 * goods cards, with data pushed in through the IDataAdapter contract. notifyDataChanged fills
 * mData, getItemCount and getItemViewType split positions into header and goods rows, and the
 * onBind methods wire taps to the ListItemClickListener. Goods rows read mData's second list at
 * adapter position minus one. The header holder is kept in a field, so that setBack and the expand
 * and collapse toggles restyle whichever header was bound last. setListItemClickListener must be
 * called before any header or purchase tap, because those paths call the listener without a null
 * check.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.data.Data2;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.bean.GoodsInfo;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.bean.GoodsStandardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 maps to ITEM_ViewPager (the header) and every later position maps to ITEM_List (a
 * goods row).
 */
public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<Data2<List<String>, List<GoodsInfo1>>> {
    private static final int ITEM_ViewPager = 0;
    private static final int ITEM_List = 1;
    private Context context;
    /**
     * Holds the String list whose presence decides if the header is counted, plus the growing
     * goods list; both lists start empty, so they are never null before the first load.
     */
    private Data2<List<String>, List<GoodsInfo1>> mData = new Data2<>(new ArrayList<String>(), new ArrayList<GoodsInfo1>());
    private LayoutInflater inflater;
    private List<String> list;
    private MyFenLeiAdapter adapter;
    private List<GoodsInfo> goodsInfoList = new ArrayList<>();
    /**
     * The most recently bound header; click handlers and setBack read this field rather than a
     * captured local.
     */
    private ViewPagerViewHolder viewHolder;
    private ListItemClickListener itemClickListener = null;
    /**
     * True while the header's extra category row is expanded; the more button reads it to choose
     * between expanding and selecting.
     */
    private boolean isAdLoaded = false;
    /**
     * Used to check login state through getUserInfo before any purchase action.
     */
    private MyApplication myApplication;
    private GoodsInfo goodsInfo;

    public StoreAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // The cast requires the application context to be a MyApplication instance.
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two view types produced by getItemViewType are handled; any other value returns
        // null.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case ITEM_ViewPager:
                viewHolder = new ViewPagerViewHolder(inflater.inflate(R.layout.fenlei, parent, false));
                break;
            case ITEM_List:
                viewHolder = new ListViewHolder(inflater.inflate(R.layout.fenlei_list, parent, false));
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
        }
    }

    /**
     * Reattaches every header listener on each bind and stores the holder in the field. Each
     * category tap restyles the buttons via setBack and reports a fixed index from 0 to 9 to
     * onSureItemClick.
     */
    private void onBindViewPagerViewHolder(RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewPagerViewHolder) holder;


        viewHolder.relMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap expands the hidden row and sets the label; a tap while expanded
                // selects category index 7 and highlights the more button.
                if (isAdLoaded) {
                    Log.i("0123456789", (String) viewHolder.tevRuPin.getText());
                    setBack("eight");
                    itemClickListener.onSureItemClick(7);
                } else {
                    viewHolder.lilMore.setVisibility(View.VISIBLE);
                    viewHolder.tevRuPin.setText("乳品");
                    viewHolder.imgMore.setVisibility(View.GONE);
                    isAdLoaded = true;
                }
            }
        });
        // Collapsing restores the "更多" label and the arrow icon, and greys the more button even if
        // it was selected. It also clears isAdLoaded, so the next tap on the more button expands
        // again instead of selecting.
        viewHolder.relShouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.lilMore.setVisibility(View.GONE);
                viewHolder.tevRuPin.setText("更多");
                viewHolder.imgMore.setVisibility(View.VISIBLE);
                viewHolder.tevRuPin.setTextColor(context.getResources().getColor(R.color.text_79));
                viewHolder.relMore.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
                isAdLoaded = false;
            }
        });
        // The header has no eighth text view; index 7 comes from the more button, so these
        // listeners map tevNine to 8 and tevTen to 9.
        viewHolder.tevOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevOne.getText());
                setBack("one");
                itemClickListener.onSureItemClick(0);
            }
        });
        viewHolder.tevTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevTwo.getText());
                setBack("two");
                itemClickListener.onSureItemClick(1);
            }
        });
        viewHolder.tevThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevThree.getText());
                setBack("three");
                itemClickListener.onSureItemClick(2);
            }
        });
        viewHolder.tevFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevFour.getText());
                setBack("four");
                itemClickListener.onSureItemClick(3);
            }
        });
        viewHolder.tevFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevFive.getText());
                setBack("five");
                itemClickListener.onSureItemClick(4);
            }
        });
        viewHolder.tevSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevSix.getText());
                setBack("six");
                itemClickListener.onSureItemClick(5);
            }
        });
        viewHolder.tevSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevSeven.getText());
                setBack("seven");
                itemClickListener.onSureItemClick(6);
            }
        });
        viewHolder.tevNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevNine.getText());
                setBack("nine");
                itemClickListener.onSureItemClick(8);
            }
        });
        viewHolder.tevTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("0123456789", (String) viewHolder.tevTen.getText());
                setBack("ten");
                itemClickListener.onSureItemClick(9);
            }
        });
    }

    /**
     * Resets every category button, the more button included, to grey text and the grey
     * background. It then highlights only the one whose key matches, so exactly one stays
     * selected; an unknown key leaves everything grey. For example, "nine" highlights tevNine,
     * which reported index 8.
     */
    public void setBack(String ss) {
        viewHolder.tevRuPin.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.relMore.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevOne.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevOne.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevTwo.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevTwo.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevThree.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevThree.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevFour.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevFour.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevFive.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevFive.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevSix.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevSix.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevSeven.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevSeven.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevNine.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevNine.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        viewHolder.tevTen.setTextColor(context.getResources().getColor(R.color.text_79));
        viewHolder.tevTen.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei_hui));
        // Keys are compared by String equality; "eight" styles relMore and tevRuPin instead of a
        // text button.
        switch (ss) {
            case "one":
                viewHolder.tevOne.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevOne.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "two":
                viewHolder.tevTwo.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevTwo.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "three":
                viewHolder.tevThree.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevThree.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "four":
                viewHolder.tevFour.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevFour.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "five":
                viewHolder.tevFive.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevFive.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "six":
                viewHolder.tevSix.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevSix.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "seven":
                viewHolder.tevSeven.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevSeven.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "eight":
                viewHolder.tevRuPin.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.relMore.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "nine":
                viewHolder.tevNine.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevNine.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
            case "ten":
                viewHolder.tevTen.setTextColor(context.getResources().getColor(R.color.top_bg));
                viewHolder.tevTen.setBackground(context.getResources().getDrawable(R.drawable.bg_fenlei));
                break;
        }
    }

    /**
     * Binds a goods card for mData's second list at position minus one, because the header
     * occupies position 0. For example, adapter position 3 shows the goods entry at index 2.
     */
    private void onBindListViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ListViewHolder listViewHolder = (ListViewHolder) holder;
        final GoodsInfo1 goodsInfo = mData.getValue2().get(position - 1);
        // Hidden first so that a recycled row cannot keep the icon from a previous goods entry; it
        // is shown again below only for single-standard goods.
        listViewHolder.imgPic.setVisibility(View.GONE);
        if (goodsInfo != null) {
            Glide.with(context).load(goodsInfo.getShowIcon()).into(listViewHolder.goodsImgPic);
            listViewHolder.tevTitle.setText(goodsInfo.getGoodsName());
            listViewHolder.tevJieShao.setText(goodsInfo.getNote());
            listViewHolder.tevPrice.setText(goodsInfo.getSellPrice());
            // The row tap listener is attached only if a listener is already set; a listener set
            // later applies only to rows bound after that.
            if (itemClickListener != null) {
                listViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the adapter position, which includes the header offset, so
                        // receivers must subtract one to index the goods list.
                        itemClickListener.onListItemClick(position);
                    }
                });
            }
            // Exactly one standard shows the quick-add icon and hides the standard selector; zero
            // or several standards show the selector.
            if (goodsInfo.getGoodsStandardList() != null) {
                if (goodsInfo.getGoodsStandardList().size() == 1) {//为1是加号
                    listViewHolder.imgPic.setVisibility(View.VISIBLE);
                    listViewHolder.tevGuiGe.setVisibility(View.GONE);
                } else {//更多
                    listViewHolder.imgPic.setVisibility(View.GONE);
                    listViewHolder.tevGuiGe.setVisibility(View.VISIBLE);
                }
            } else {
                // A null standard list shows a toast and leaves both controls in their reset
                // state: the icon is hidden, and the selector keeps whatever visibility the
                // recycled view had.
                MyToast.show(context, "没有数据");
            }
        }
        // With no user info the tap opens RegisterActivity instead of reaching the listener.
        listViewHolder.tevGuiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myApplication.getUserInfo() == null) {
                    Intent ii = new Intent(context, RegisterActivity.class);
                    context.startActivity(ii);
                } else {
                    itemClickListener.onPayItemClick(position);
                }
            }
        });
        // Quick add sends the goods id, the id of the first (only) standard, and the quantity
        // string "1". It runs only after the login check passes.
        listViewHolder.imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myApplication.getUserInfo() == null) {
                    Intent ii = new Intent(context, RegisterActivity.class);
                    context.startActivity(ii);
                } else {
                    itemClickListener.addToCatr(position, goodsInfo.getGoodsId(), ((GoodsStandardInfo) goodsInfo.getGoodsStandardList().get(0)).getGoodsStandardId(), "1");
                }
            }
        });
    }

    /**
     * The header is counted only when the first value is non-null. For example, a non-null first
     * value with 5 goods gives 6 rows, and a null first value gives 5.
     */
    @Override
    public int getItemCount() {
        int i = mData.getValue1() == null ? 0 : 1;
        return mData.getValue2().size() + i;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_ViewPager : ITEM_List;
    }


    @Override
    public void notifyDataChanged(Data2<List<String>, List<GoodsInfo1>> listListData2, boolean isRefresh) {
        if (isRefresh) {
            mData.setValue1(listListData2.getValue1());
            mData.getValue2().clear();
        }
        // A null goods list in the incoming data is skipped, so the stored list object is kept and
        // never replaced.
        if (listListData2.getValue2() != null) {
            mData.getValue2().addAll(listListData2.getValue2());
        }
        // Rebinds every row, including the header, which reattaches its listeners.
        notifyDataSetChanged();
    }

    /**
     * Returns the live container, not a copy; changing its lists without calling notifyDataChanged
     * leaves the view out of sync.
     */
    @Override
    public Data2<List<String>, List<GoodsInfo1>> getData() {
        return mData;
    }

    /**
     * Reports non-empty in all cases, whatever mData holds.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }


    /**
     * Looks up the header's category buttons by id. lilMore is the expandable row from lil_three,
     * and tevRuPin is the more button's label from tev_more1.
     */
    private class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relMore;
        private RelativeLayout relShouqi;
        private LinearLayout lilMore;
        private TextView tevRuPin;
        private ImageView imgMore;
        private TextView tevOne;
        private TextView tevTwo;
        private TextView tevThree;
        private TextView tevFour;
        private TextView tevFive;
        private TextView tevSix;
        private TextView tevSeven;
        private TextView tevNine;
        private TextView tevTen;

        /**
         * The casts assume the fenlei layout uses these view classes for these ids.
         */
        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            relMore = (RelativeLayout) itemView.findViewById(R.id.rel_more);
            relShouqi = (RelativeLayout) itemView.findViewById(R.id.rel_shouqi);
            lilMore = (LinearLayout) itemView.findViewById(R.id.lil_three);
            tevRuPin = (TextView) itemView.findViewById(R.id.tev_more1);
            imgMore = (ImageView) itemView.findViewById(R.id.img_pic_more);
            tevOne = (TextView) itemView.findViewById(R.id.tev_one);
            tevTwo = (TextView) itemView.findViewById(R.id.tev_two);
            tevThree = (TextView) itemView.findViewById(R.id.tev_three);
            tevFour = (TextView) itemView.findViewById(R.id.tev_four);
            tevFive = (TextView) itemView.findViewById(R.id.tev_five);
            tevSix = (TextView) itemView.findViewById(R.id.tev_six);
            tevSeven = (TextView) itemView.findViewById(R.id.tev_seven);
            tevNine = (TextView) itemView.findViewById(R.id.tev_nine);
            tevTen = (TextView) itemView.findViewById(R.id.tev_ten);

        }
    }

    /**
     * Holds a goods card's views: text fields, the product image loaded through Glide, the
     * quick-add icon imgPic, and the standard selector tevGuiGe.
     */
    private class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView tevJieShao;
        private TextView tevTitle;
        private TextView tevPrice;
        private TextView tevGuiGe;
        private ImageView imgPic;
        private ImageView goodsImgPic;

        public ListViewHolder(View itemView) {
            super(itemView);
            tevJieShao = (TextView) itemView.findViewById(R.id.tev_jieshao);
            tevTitle = (TextView) itemView.findViewById(R.id.tev_title);
            tevPrice = (TextView) itemView.findViewById(R.id.tev_price);
            tevGuiGe = (TextView) itemView.findViewById(R.id.tev_xgg);
            imgPic = (ImageView) itemView.findViewById(R.id.img_gouwuche_pic);
            goodsImgPic = (ImageView) itemView.findViewById(R.id.img_pic);
        }
    }

    /**
     * Replaces any earlier listener; rows bound before this call keep no row tap listener.
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callbacks from the adapter to its host; every position argument is an adapter position, not
     * a goods list index.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);

        void onPayItemClick(int position);

        /**
         * Receives the adapter position, goods id, chosen standard id, and a quantity string that
         * this adapter always sends as "1".
         */
        void addToCatr(int position, String goodsId, String goodsStandardId, String s);

        /**
         * Receives the selected category index, from 0 to 9, with 7 meaning the more button.
         */
        void onSureItemClick(int position1);


    }
}
