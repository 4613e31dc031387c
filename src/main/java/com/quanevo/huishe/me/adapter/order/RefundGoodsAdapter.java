/*
 * Shows a list of orders as rows. Each row has the order id, an item count, a price split into
 * whole and fractional parts, up to three goods images, and a status label with action buttons
 * that depend on the status code. Data arrives through notifyDataChanged, which either replaces or
 * extends the backing list that getView reads from. A row's cancel button records its position in
 * ListPosition and opens a shared confirm dialog. The adapter is itself the dialog's click handler
 * and, on confirmation, removes the order at the recorded position. The confirm-receipt button
 * forwards to a listener set through setListItemClickListener.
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

public class RefundGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>, OnItemClickListener {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Backing list read by getCount, getItem and getView. It starts empty, so no rows appear until
     * notifyDataChanged supplies data.
     */
    private List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
    /**
     * Stays null until setListItemClickListener is called. While it is null, the confirm-receipt
     * click does nothing.
     */
    private ListItemClickListener itemClickListener = null;
    /**
     * A single dialog, built in the constructor and shared by every row. Its confirm action uses
     * whatever position was last stored in ListPosition.
     */
    private AlertView alertView;

    public RefundGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

        // Passing this as the item listener routes both dialog buttons to onItemClick.
        // setCancelable(false) makes the dialog close through its buttons rather than through a
        // touch outside it.
        alertView = new AlertView("提示", "是否取消该订单？", "取消",
                new String[]{"确定"}, null, context, AlertView.Style.Alert, this)
                .setCancelable(false).setOnDismissListener(null);
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return orderInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an order's id changes when earlier rows are removed or
        // the list is refreshed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // get(0) runs only when the order's goods list is present and not empty; otherwise the
        // logged item is null.
        OrderInfo orderInfo = orderInfos.get(position);
        Log.i("11111233", "" + orderInfo);
        Log.i("11111523", "" + orderInfo.getOrderGoodsList());

        OrderGoodsInfo orderGoodsInfo = (orderInfo.getOrderGoodsList() != null && !orderInfo.getOrderGoodsList().isEmpty())
                ? orderInfo.getOrderGoodsList().get(0) : null;
        Log.i("11111523", "" + orderGoodsInfo);

        ViewHolder viewHolder;

        // On first inflation the holder is stored as the view's tag; a recycled row returns it
        // from the tag, so child views are looked up only once per row view.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_allgoods, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        if (orderInfo != null) {
            viewHolder.tvAllgoodsTime.setText(orderInfo.getOrderId());
            //件数
            viewHolder.tvAllgoodsAll.setText("共" + (orderInfo.getOrderGoodsList() == null ? 0 : orderInfo.getOrderGoodsList().size()) + "件");
            //价格
            if (Double.valueOf(orderInfo.getOrderPrice().toString()) > 0) {
                // Splitting the string form of the price on a literal dot gives the whole and
                // fractional parts. For example, "12.5" shows "12." and "5", while "30" has no dot
                // and shows "30." with "0" in the second view. A price of zero or less skips this
                // branch and shows "0." and "0".
                String[] price1 = orderInfo.getOrderPrice().toString().split("\\.");
                if (price1 != null && price1.length >= 1) {
                    String yuan = price1[0];
                    viewHolder.tvAllgoodsPrice.setText(yuan + ".");
                }
                if (price1 != null && price1.length >= 2) {
                    String jiao = price1[1];
                    viewHolder.tvAllgoodsPrice1.setText(jiao);
                } else {
                    viewHolder.tvAllgoodsPrice1.setText("0");
                }
            } else {
                viewHolder.tvAllgoodsPrice.setText("0.");
                viewHolder.tvAllgoodsPrice1.setText("0");
            }

            //第1张图片
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 1) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(0).getShowIcon());

                if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
                    viewHolder.ivGoodsShow1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(viewHolder.ivGoodsShow1);
                }
            } else {
                // Each of the three image slots is filled only when the goods list has at least
                // that many entries. For example, with two goods, slots one and two load their
                // icons through Glide and slot three is hidden.
                viewHolder.ivGoodsShow1.setVisibility(View.GONE);
            }

            //第2张图片
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 2) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(1).getShowIcon());

                if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
                    viewHolder.ivGoodsShow2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(viewHolder.ivGoodsShow2);
                }
            } else {
                viewHolder.ivGoodsShow2.setVisibility(View.GONE);
            }

            //第3张图片
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 3) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(2).getShowIcon());

                if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
                    viewHolder.ivGoodsShow3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(viewHolder.ivGoodsShow3);
                }
            } else {
                viewHolder.ivGoodsShow3.setVisibility(View.GONE);
            }

            //订单状态1待付款2待发货3已发货4交易成功5已取消6已拒绝7超时关闭
            switch (orderInfo.getOrderStatus()) {
                // Listeners are set anew on each bind, so a recycled row does not keep a click
                // handler that captured another row's position. Status "1" makes both bottom
                // buttons visible and relabels them.
                case "1":
                    viewHolder.tvAllgoodsState.setText("等待付款");
                    viewHolder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);

                    viewHolder.tvAllgoodsDownState.setText("付款");
                    viewHolder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    viewHolder.tvAllgoodsDownState2.setText("取消订单");
                    viewHolder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is stored before the dialog is shown because
                            // onItemClick receives only the dialog button index, not the row.
                            ListPosition = position;
                            alertView.show();
                        }
                    });
                    break;
                case "2":
                    viewHolder.tvAllgoodsState.setText("等待发货");
                    // Status "2" hides both buttons, as do "4" to "7", so a recycled row that last
                    // showed an unpaid order loses its buttons. A status outside "1" to "7"
                    // matches no case and leaves the label and buttons from the row's previous
                    // binding.
                    viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "3":
                    viewHolder.tvAllgoodsState.setText("已发货");
                    // Status "3" shows only the first button, relabelled for confirming receipt.
                    viewHolder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);

                    viewHolder.tvAllgoodsDownState.setText("确认收货");
                    viewHolder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The click is dropped when no listener is set. Otherwise the position
                            // is recorded and passed to onSureItemClick.
                            if (itemClickListener != null) {
                                ListPosition = position;
                                itemClickListener.onSureItemClick(position);
                            }
                        }
                    });
                    break;
                case "4":
                    viewHolder.tvAllgoodsState.setText("交易成功");
                    viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "5":
                    viewHolder.tvAllgoodsState.setText("已取消");
                    viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "6":
                    viewHolder.tvAllgoodsState.setText("已拒绝");
                    viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "7":
                    viewHolder.tvAllgoodsState.setText("超时关闭");
                    viewHolder.tvAllgoodsDownState.setVisibility(View.GONE);
                    viewHolder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
            }
        }

        return view;
    }

    /**
     * Caches a row's child views; the generated binder fills these fields from the annotated ids.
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

        /**
         * Binding happens in the constructor, so a holder is usable as soon as it is created from
         * an inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the confirm-receipt action off again.
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * With isRefresh true, the list is cleared before data is appended, which replaces the
     * contents. With false, the new orders are appended after the existing ones; for example, a
     * page of 10 after 20 rows gives 30. notifyDataSetChanged then redraws the list.
     */
    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {

        // 刷新
        if (isRefresh) {
            orderInfos.clear();
        }

        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by a caller appear in the
     * rows at the next redraw.
     */
    @Override
    public List<OrderInfo> getData() {
        return orderInfos;
    }

    /**
     * Called for both dialog buttons. The cancel index only dismisses the dialog. Any other index,
     * here the single confirm button, removes the order at ListPosition from the local list and
     * redraws; nothing else is called.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            orderInfos.remove(ListPosition);
            notifyDataSetChanged();
        }
    }

    /**
     * Row index of the most recent cancel or confirm-receipt click, read only by onItemClick.
     */
    private int ListPosition;

    /**
     * Callbacks a host can register for row actions. In this adapter only onSureItemClick is
     * invoked, from the status "3" button.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);

        void onPayItemClick(int position);

        void onSureItemClick(int position);
    }
}
