/*
 * Feeds a ListView with goods rows, each showing image, name, note and sell price plus either a
 * cart icon or a choose-standard text. Rows are reused through a ViewHolder stored in the row
 * view's tag. The loading side fills the list through notifyDataChanged, and getView reads that
 * same list by position. Taps on either action first check whether the application holds user
 * info. Without it they open the register screen; with it they hand the position, and for the cart
 * also the goods id and first standard id, to the listener given to setListItemClickListener.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.bean.GoodsInfo1;
import com.quanevo.huishe.store.bean.GoodsStandardInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreAdapter1 extends BaseAdapter implements IDataAdapter<List<GoodsInfo1>> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter; getData returns this same instance, so a caller that changes it
     * changes what the list shows.
     */
    private List<GoodsInfo1> goodsInfo1s = new ArrayList<>();
    private DecimalFormat df;
    private ListItemClickListener itemClickListener;
    private MyApplication myApplication;

    public StoreAdapter1(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // At least one integer digit and exactly two decimals, e.g. 3.5 formats as "3.50".
        df = new DecimalFormat("######0.00");
        // The cast needs the context to belong to a MyApplication app, or construction throws
        // ClassCastException.
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        return goodsInfo1s.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsInfo1s.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // goods item.
        return position;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With a null parent, the ListView is not used to resolve the inflated root's layout
            // params.
            convertView = mInflater.inflate(R.layout.fenlei_list, null);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled row skips the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final GoodsInfo1 goodsInfo = goodsInfo1s.get(position);
        if (goodsInfo != null) {
            Glide.with(context).load(goodsInfo.getShowIcon()).into(viewHolder.imgPic);
            viewHolder.tevTitle.setText(goodsInfo.getGoodsName());
            viewHolder.tevJieshao.setText(goodsInfo.getNote());
            viewHolder.tevPrice.setText(goodsInfo.getSellPrice());
            if (goodsInfo.getGoodsStandardList() != null) {
                // One standard lets the row add to the cart directly; zero or several show the
                // choose-standard text instead, e.g. a list of 3 hides the icon.
                if (goodsInfo.getGoodsStandardList().size() == 1) {
                    viewHolder.imgGouwuchePic.setVisibility(View.VISIBLE);
                    viewHolder.tevXgg.setVisibility(View.GONE);
                } else {
                    viewHolder.imgGouwuchePic.setVisibility(View.GONE);
                    viewHolder.tevXgg.setVisibility(View.VISIBLE);
                }
            } else {
                // A null standard list hides both the cart icon and the choose-standard text, whose
                // taps read the first standard, and toasts once per bind, so scrolling repeats the
                // toast.
                viewHolder.imgGouwuchePic.setVisibility(View.GONE);
                viewHolder.tevXgg.setVisibility(View.GONE);
                MyToast.show(context, "没有数据");
            }
        }

        // Listeners are set again on every bind, so a recycled row reports its current position
        // and goods rather than those it first showed.
        viewHolder.tevXgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myApplication.getUserInfo() == null) {
                    Intent intent = new Intent(context, RegisterActivity.class);
                    context.startActivity(intent);
                } else {
                    itemClickListener.onPayItemClick(position);
                }
            }
        });
        viewHolder.imgGouwuchePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加入购物车
                if (myApplication.getUserInfo() == null) {
                    Intent intent = new Intent(context, RegisterActivity.class);
                    context.startActivity(intent);
                } else {
                    // Adds a quantity of "1" for the first standard; the icon is shown only when
                    // the standard list has exactly one entry.
                    itemClickListener.addToCatr(position, goodsInfo.getGoodsId(), ((GoodsStandardInfo) goodsInfo.getGoodsStandardList().get(0)).getGoodsStandardId(), "1");
                }

            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<GoodsInfo1> _data, boolean isRefresh) {
        // A refresh replaces the rows; otherwise the page is appended, e.g. 10 rows plus a page of
        // 10 gives 20.
        if (isRefresh) {
            this.goodsInfo1s.clear();
        }
        this.goodsInfo1s.addAll(_data);
        notifyDataSetChanged();
    }

    @Override
    public List<GoodsInfo1> getData() {
        return goodsInfo1s;
    }

    /**
     * Widget fields are filled by ButterKnife from the R.id values in the annotations when the
     * constructor runs.
     */
    static class ViewHolder {
        @BindView(R.id.img_pic)
        ImageView imgPic;
        @BindView(R.id.tev_title)
        TextView tevTitle;
        @BindView(R.id.tev_jieshao)
        TextView tevJieshao;
        @BindView(R.id.tev_jiaqian)
        TextView tevJiaqian;
        @BindView(R.id.tev_price)
        TextView tevPrice;
        @BindView(R.id.img_gouwuche_pic)
        ImageView imgGouwuchePic;
        @BindView(R.id.tev_xgg)
        TextView tevXgg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Row action callbacks; getView calls only addToCatr and onPayItemClick.
     */
    public interface ListItemClickListener {
        /**
         * 点击加入购物车
         *
         * @param position
         */
        public void addToCatr(int position, String goodsid, String goodsStandardId, String number);

        public void onListItemClick(int position);

        public void onPayItemClick(int position);

        public void onSureItemClick(int position);


    }
}
