/*
 * Fills a ListView with order rows. Each row shows the order id, an item count, the price split
 * into whole and fraction parts, up to three item thumbnails, and status text with action buttons
 * chosen by the status code. Orders arrive through notifyDataChanged, which either replaces or
 * appends to the backing list. Tapping "取消订单" on a status-1 row saves that row's position and
 * opens a confirm AlertView. The adapter is also that dialog's listener, so onItemClick removes
 * the saved order from the list. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.quanevo.huishe.me.adapter.order;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;
import com.quanevo.huishe.me.bean.order.OrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter serves as the list adapter, the data sink for the shizhefei MVC loader, and the
 * click listener for its own confirm dialog.
 */
public class SendGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>, OnItemClickListener {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * getData returns this same instance, so changes callers make to the returned list are the
     * adapter's data.
     */
    private List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
    private AlertView alertView;
    // list position of the order whose cancellation is being confirmed
    private int cancelPosition = -1;

    public SendGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // The dialog is built once and reused for every row. Its cancel button and its single "确定"
        // button both report to onItemClick, and setCancelable(false) means the user must pick one
        // of them.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this)
                .setCancelable(false)
                .setOnDismissListener(null);
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return orderInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a removal every later row gets a new id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final OrderInfo orderInfo = orderInfos.get(position);

        Log.i("11111233", "" + orderInfo);
        Log.i("11111523", "" + orderInfo.getOrderGoodsList());
        // The first goods item is picked only for logging. It is null when the list is missing or
        // empty, and the ternary avoids an index error in that case.
        OrderGoodsInfo orderGoodsInfo = (orderInfo.getOrderGoodsList() != null && !orderInfo.getOrderGoodsList().isEmpty())
                ? orderInfo.getOrderGoodsList().get(0) : null;
        Log.i("11111523", "" + orderGoodsInfo);

        // A recycled row reuses the holder stored in its tag; only new rows inflate the layout and
        // bind views.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_allgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (orderInfo != null) {

            holder.tvAllgoodsTime.setText(orderInfo.getOrderId());
            // The count is the number of goods entries and shows 0 when the list is null, e.g.
            // three entries give "共3件".
            holder.tvAllgoodsAll.setText("共" + (orderInfo.getOrderGoodsList() == null ? 0 : orderInfo.getOrderGoodsList().size()) + "件");
            // The price string is split on a literal dot (split takes a regex, hence "\\."). For
            // example "12.5" shows "12." and "5", "30" shows "30." and "0", and a value of zero or
            // less shows "0." and "0".
            if (Double.valueOf(orderInfo.getOrderPrice().toString()) > 0) {
                String[] price1 = orderInfo.getOrderPrice().toString().split("\\.");
                if (price1 != null && price1.length >= 1) {
                    String yuan = price1[0];
                    holder.tvAllgoodsPrice.setText(yuan + ".");
                }
                if (price1 != null && price1.length >= 2) {
                    String jiao = price1[1];
                    holder.tvAllgoodsPrice1.setText(jiao);

                } else {
                    holder.tvAllgoodsPrice1.setText("0");
                }
            } else {
                holder.tvAllgoodsPrice.setText("0.");
                holder.tvAllgoodsPrice1.setText("0");
            }

            // Thumbnail slot n is hidden when the order has fewer than n goods. Otherwise the slot
            // is made visible and Glide loads that item's icon, but only when the icon is not
            // null.
            if (orderInfo.getOrderGoodsList() == null || orderInfo.getOrderGoodsList().size() < 1) {
                holder.ivGoodsShow1.setVisibility(View.GONE);
            } else {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(0).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
                    holder.ivGoodsShow1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);
                }
            }

            if (orderInfo.getOrderGoodsList() == null || orderInfo.getOrderGoodsList().size() < 2) {
                holder.ivGoodsShow2.setVisibility(View.GONE);
            } else {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(1).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
                    holder.ivGoodsShow2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
                }
            }

            if (orderInfo.getOrderGoodsList() == null || orderInfo.getOrderGoodsList().size() < 3) {
                holder.ivGoodsShow3.setVisibility(View.GONE);
            } else {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(2).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
                    holder.ivGoodsShow3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);
                }
            }


            // Status codes "1" to "7" each set the state text and decide which of the two bottom
            // buttons show. Only "1" shows both buttons and only "3" shows one.
            switch (orderInfo.getOrderStatus()) {
                case "1":
                    holder.tvAllgoodsState.setText("等待付款");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState.setText("付款");
                    // The listeners are set again on every bind because a recycled view would
                    // otherwise keep the handler of the row it showed before.
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    holder.tvAllgoodsDownState2.setText("取消订单");
                    holder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is the final parameter captured by this listener, so
                            // the saved index is the row's index at bind time.
                            cancelPosition = position;
                            alertView.show();
                        }
                    });

                    break;

                case "2":
                    holder.tvAllgoodsState.setText("等待发货");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;

                case "3":
                    holder.tvAllgoodsState.setText("已发货");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState.setText("确认收货");
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    break;

                case "4":
                    holder.tvAllgoodsState.setText("交易成功");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;

                case "5":
                    holder.tvAllgoodsState.setText("已取消");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;

                case "6":
                    holder.tvAllgoodsState.setText("已拒绝");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;

                case "7":
                    holder.tvAllgoodsState.setText("超时关闭");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
            }
        }
        return convertView;
    }


    /**
     * The holder's fields are filled by ButterKnife from the ids in each annotation; the holder is
     * reached through the row view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_allgoods_time)
        TextView tvAllgoodsTime;
        @BindView(R.id.tv_allgoods_state)
        TextView tvAllgoodsState;
        @BindView(R.id.iv_goods_show1)
        ImageView ivGoodsShow1;
        @BindView(R.id.iv_goods_show2)
        ImageView ivGoodsShow2;
        @BindView(R.id.iv_goods_show3)
        ImageView ivGoodsShow3;
        @BindView(R.id.tv_allgoods_all)
        TextView tvAllgoodsAll;
        @BindView(R.id.iv_allgoods_select)
        ImageView ivAllgoodsSelect;
        @BindView(R.id.rel_allgoods_select)
        RelativeLayout relAllgoodsSelect;
        @BindView(R.id.tv_allgoods_price_heji)
        TextView tvAllgoodsPriceHeji;
        @BindView(R.id.tv_allgoods_price)
        TextView tvAllgoodsPrice;
        @BindView(R.id.tv_allgoods_price1)
        TextView tvAllgoodsPrice1;
        @BindView(R.id.tv_allgoods_down_state)
        TextView tvAllgoodsDownState;
        @BindView(R.id.tv_allgoods_down_state2)
        TextView tvAllgoodsDownState2;

        ViewHolder(View view) {
            // ButterKnife.bind runs the ViewBinder for this holder, which fills every annotated
            // field from the row view.
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
        // A refresh clears the list first; otherwise the new page is appended after the existing
        // orders.
        if (isRefresh) {
            orderInfos.clear();
        }
        // A null data list makes ArrayList.addAll throw a NullPointerException.
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<OrderInfo> getData() {
        return orderInfos;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 is the dialog's cancel button, which just closes it. Any other position is
        // the "确定" button and confirms the cancellation.
        if (-1 == position) {
            alertView.dismiss();
        } else {
            // The range check skips the removal when no row was saved (-1) or the list has shrunk
            // below the saved index since the tap. In those cases only the redraw below runs.
            if (cancelPosition >= 0 && cancelPosition < orderInfos.size()) {
                orderInfos.remove(cancelPosition);
            }
            // The redraw runs after the removal so the list no longer shows the cancelled order;
            // the removal changes only this in-memory list.
            notifyDataSetChanged();

        }
    }
}
