/*
 * Shows a list of orders, one row per OrderInfo, with the order id, item count, a price split into
 * whole and fractional parts, up to three goods icons and a status label. Rows come from
 * notifyDataChanged, which either appends a page or replaces the list. getView reuses row views
 * through a tagged ViewHolder. A shared confirm dialog and the ListPosition field tie a row's
 * cancel button to the later callbacks. Tapping cancel stores the row index, and the dialog's
 * answer forwards that index through ListItemClickListener. shanchu and updateCourseInfo then act
 * on that same saved index.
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

public class PayGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>, OnItemClickListener {

    private LayoutInflater mInflater;
    /**
     * The adapter's only copy of the rows. getCount, getItem and getView read it, and
     * notifyDataChanged, shanchu and updateCourseInfo change it.
     */
    private List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
    private ListItemClickListener itemClickListener = null;
    private Context context;
    private AlertView alertView;
    /**
     * Index of the row whose cancel button was tapped most recently. It is 0 until the first tap,
     * so onItemClick, shanchu and updateCourseInfo act on row 0 before any cancel tap.
     */
    private int ListPosition;
    private OrderInfo orderInfo;

    public void setListItemClickListener(ListItemClickListener listItemClickListener) {
        this.itemClickListener = listItemClickListener;
    }

    public PayGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // One dialog is built for the adapter's lifetime and shown again for every row. Because it
        // cannot be cancelled, it closes through its buttons, whose presses reach onItemClick on
        // this adapter.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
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
        // The id is the row's position, so ids shift when rows are removed or a refresh replaces
        // the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // orderInfo is a field, not a local, so after a pass it holds whichever row was bound
        // last. updateCourseInfo does not use it and changes the row saved in ListPosition.
        orderInfo = orderInfos.get(position);
        //获取订单商品
        Log.i("11111233", "" + orderInfo);
        Log.i("11111523", "" + orderInfo.getOrderGoodsList());
        // Gives null for an order with no goods or no goods list. The get(0) on the non-empty
        // branch cannot go out of range.
        OrderGoodsInfo orderGoodsInfo = (orderInfo.getOrderGoodsList() == null || orderInfo.getOrderGoodsList().isEmpty()) ? null : orderInfo.getOrderGoodsList().get(0);
        Log.i("11111523", "" + orderGoodsInfo);
        // Inflates and tags a holder only for a new row. A recycled view keeps its holder and
        // every visibility and listener it was last given.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_allgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (null != orderInfo) {
            //订单号
            holder.tvAllgoodsTime.setText(orderInfo.getOrderId());
            //共计
            holder.tvAllgoodsAll.setText("共" + (orderInfo.getOrderGoodsList() == null ? 0 : orderInfo.getOrderGoodsList().size()) + "件");
            //价格
            if (Double.valueOf(orderInfo.getOrderPrice().toString()) > 0) {
                // Splits on the literal dot. For example, 12.5 gives "12." and "5", and 30 gives
                // "30." and "0" because there is no second part.
                String[] price1 = orderInfo.getOrderPrice().toString().split("\\.");
                if (null != price1 && price1.length >= 1) {
                    String yuan = price1[0];
                    holder.tvAllgoodsPrice.setText(yuan + ".");
                }
                if (null != price1 && price1.length >= 2) {
                    String jiao = price1[1];
                    holder.tvAllgoodsPrice1.setText(jiao);
                } else {
                    holder.tvAllgoodsPrice1.setText("0");
                }
            } else {
                holder.tvAllgoodsPrice.setText("0.");
                holder.tvAllgoodsPrice1.setText("0");
            }
            // Icon slot one is hidden when the order has no goods. It is made visible and loaded
            // through Glide when the first goods has a non-null icon. Slots two and three follow
            // the same rule for the second and third goods, so at most three icons show however
            // many goods there are.
            if (null != orderInfo.getOrderGoodsList() && orderInfo.getOrderGoodsList().size() >= 1) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(0).getShowIcon());
                if (null != orderInfo.getOrderGoodsList().get(0).getShowIcon()) {
                    holder.ivGoodsShow1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);
                }
            } else {
                holder.ivGoodsShow1.setVisibility(View.GONE);
            }
            if (null != orderInfo.getOrderGoodsList() && orderInfo.getOrderGoodsList().size() >= 2) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(1).getShowIcon());
                if (null != orderInfo.getOrderGoodsList().get(1).getShowIcon()) {
                    holder.ivGoodsShow2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
                }
            } else {
                holder.ivGoodsShow2.setVisibility(View.GONE);
            }
            if (null != orderInfo.getOrderGoodsList() && orderInfo.getOrderGoodsList().size() >= 3) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(2).getShowIcon());
                if (null != orderInfo.getOrderGoodsList().get(2).getShowIcon()) {
                    holder.ivGoodsShow3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);
                }
            } else {
                holder.ivGoodsShow3.setVisibility(View.GONE);
            }
            //订单状态
            switch (orderInfo.getOrderStatus()) {
                case "1":
                    holder.tvAllgoodsState.setText("等待付款");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState.setText("付款");
                    // The listener captures this call's position, so the pay callback receives the
                    // row index as of the last time the row was drawn.
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }
                        }
                    });
                    holder.tvAllgoodsDownState2.setText("取消订单");
                    holder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index is stored when the dialog opens, and onItemClick reads it
                            // once the user answers. A later cancel tap on another row replaces
                            // it.
                            alertView.show();
                            ListPosition = position;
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
     * 刷新 MVCHelper 会将数据 data 和 isReload true交给你
     */
    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
        // A refresh empties the list before adding, and a load-more only appends. For example, 10
        // rows plus a page of 10 gives 20, while a refresh with 10 gives 10. addAll throws on a
        // null data list.
        if (isRefresh) {
            orderInfos.clear();
        }
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * MVCHelper 需要获得当前的data来处理上拉加载
     */
    @Override
    public List<OrderInfo> getData() {
        // Returns the adapter's own list rather than a copy, so changes made through it alter the
        // rows shown.
        return orderInfos;
    }

    /**
     * onListItemClick receives the saved cancel row once the dialog is answered. onPayItemClick
     * receives the row whose pay button was tapped.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);

        void onPayItemClick(int position);
    }

    @Override
    public void onItemClick(Object o, int position) {
        // -1 closes the dialog without a callback. Any other position, such as the single "确定"
        // button, forwards ListPosition rather than the button's own position.
        if (-1 == position) {
            alertView.dismiss();
        } else {
            if (itemClickListener != null) {
                itemClickListener.onListItemClick(ListPosition);
            }
        }
    }

    /**
     * The fields are package-private so that the generated binder in the same package can assign
     * them. The constructor fills them all from the row view.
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
            ButterKnife.bind(this, view);
        }
    }
   //删除订单
    public void shanchu() {
        // Removes the row at the saved index and redraws. Rows after it move up by one, so any
        // later use of that index refers to the next order.
        orderInfos.remove(ListPosition);
        notifyDataSetChanged();
    }
 //取消订单
    public void updateCourseInfo(String refundStatusid, String position) {
        // Writes the new status code onto the saved row, and the redraw picks the matching label
        // and buttons. For example, "5" shows the row as "已取消" with both buttons hidden.
        orderInfos.get(ListPosition).setOrderStatus(refundStatusid);
        notifyDataSetChanged();

    }
}
