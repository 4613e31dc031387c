/*
 * Shows a list of orders, one row per OrderInfo, in a BaseAdapter. Each row gets the order id, an
 * item count, a price split into whole and fractional text, up to three product thumbnails loaded
 * with Glide, and a status label with action buttons. Data arrives through notifyDataChanged,
 * which either replaces or appends to orderInfos. Row buttons report back through
 * ListItemClickListener: pay and confirm-receipt fire at once, while cancel first opens a shared
 * confirm dialog and keeps the row index in ListPosition until onItemClick receives the answer.
 * updateCourseInfo lets the caller set a row's new status and redraw.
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
import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;
import com.quanevo.huishe.me.bean.order.OrderInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AllGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>, OnItemClickListener {
    private LayoutInflater mInflater;
    private List<OrderInfo> orderInfos = new ArrayList<>();
    private Context context;
    private Request<String> cancalOrderRequest;
    private final DecimalFormat df;
    /**
     * Stays null until setListItemClickListener is called. Every callback site checks for null, so
     * without a listener rows still render and their buttons do nothing.
     */
    private ListItemClickListener itemClickListener = null;
    /**
     * Overwritten by each getView call with the row being drawn, so it reflects only the latest
     * rendered row, not any selected one.
     */
    private OrderInfo orderInfo;
    private OrderGoodsInfo orderGoodsInfo;
    private AlertView alertView;
    /**
     * Row index saved when a cancel button is tapped, and read back in onItemClick once the dialog
     * is confirmed. All rows share one dialog, so only the most recent tap is remembered.
     */
    private int ListPosition;

    public AllGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // One shared confirm dialog with a cancel button and a single confirm button, with this
        // adapter as its item listener. setCancelable(false) keeps it from being dismissed by
        // tapping outside.
        alertView = new AlertView("提示", "是否取消该订单？", "取消",
                new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false)
                .setOnDismissListener(null);

        df = new DecimalFormat("######0.00");
    }

    /**
     * 设置监听器
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
        // Ids are just positions, so they do not stay fixed for an order when a refresh removes or
        // reorders entries.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        orderInfo = orderInfos.get(position);
        Log.i("11111233", "" + orderInfo);
        Log.i("11111523", "" + (orderInfo.getOrderGoodsList()));
        // get(0) runs only when the goods list is present and not empty; otherwise the logged
        // item is null.
        OrderGoodsInfo orderGoodsInfo = orderInfo.getOrderGoodsList() != null && !orderInfo.getOrderGoodsList().isEmpty()
                ? orderInfo.getOrderGoodsList().get(0) : null;
        Log.i("11111523", "" + (orderGoodsInfo));
        ViewHolder holder;
        // Rows are recycled. A new row is inflated and its holder stored as the tag, while a
        // reused row gets its holder back and still shows the previous order, so the code below
        // sets text and visibility again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_allgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (orderInfo != null) {
            holder.tvAllgoodsTime.setText(orderInfo.getOrderId());
            holder.tvAllgoodsAll.setText("共" + (orderInfo.getOrderGoodsList() == null ? 0 : orderInfo.getOrderGoodsList().size()) + "件");
            // The price text must parse as a number, or Double.valueOf throws. A price whose text
            // is 12.5 gives parts 12 and 5, shown as "12." and "5". Text 30 gives one part, so the
            // fraction falls back to "00". Zero or a negative price shows "0." and "00".
            if (Double.valueOf(orderInfo.getOrderPrice().toString()) > 0) {
                // The dot is escaped because split takes a regular expression, where a bare dot
                // would match every character.
                String[] price1 = orderInfo.getOrderPrice().toString().split("\\.");  //转义字符
                if (price1 != null && price1.length >= 1) {
                    String yuan = price1[0];
                    holder.tvAllgoodsPrice.setText(yuan + ".");
                }
                if (price1 != null && price1.length >= 2) {
                    String jiao = price1[1];
                    holder.tvAllgoodsPrice1.setText(jiao);
                } else {
                    holder.tvAllgoodsPrice1.setText("00");
                }
            } else {
                holder.tvAllgoodsPrice.setText("0" + ".");
                holder.tvAllgoodsPrice1.setText("00");
            }
            //判断有几件加载几件
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 1) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(0).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
                    holder.ivGoodsShow1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);
                }

            } else {
                holder.ivGoodsShow1.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 2) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(1).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
                    holder.ivGoodsShow2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
                }

            } else {
                holder.ivGoodsShow2.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 3) {
                Log.i("111111", "" + orderInfo.getOrderGoodsList().get(2).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
                    holder.ivGoodsShow3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);
                }

            } else {
                holder.ivGoodsShow3.setVisibility(View.GONE);
            }
            Log.i("111113443", "" + orderInfo.getOrderStatus());
            // Status codes are compared as strings. Code 1 shows pay and cancel, code 3 shows only
            // confirm-receipt, and codes 2 and 4 to 7 hide both buttons.
            switch (orderInfo.getOrderStatus()) {
                case "1": //待付款
                    holder.tvAllgoodsState.setText("等待付款");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState.setText("付款");
                    // Listeners are set on every bind because a recycled row may still carry
                    // another row's listener. The final position captured here is what the
                    // callback receives.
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
                            // The dialog appears before ListPosition is set, but both happen in
                            // this one click, before the user can answer, so onItemClick reads
                            // this row.
                            alertView.show();
                            ListPosition = position;
                        }
                    });
                    break;
                case "2":  //待发货
                    holder.tvAllgoodsState.setText("等待发货");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);

                    break;
                case "3":  //已发货
                    holder.tvAllgoodsState.setText("已发货");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState.setText("确认收货");
                    // Only reports the row index. The adapter does not change the status itself;
                    // the caller can apply the new status through updateCourseInfo.
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSureItemClick(position);
                            }
                        }
                    });
                    break;
                case "4":  //交易成功
                    holder.tvAllgoodsState.setText("交易成功");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "5":  //已取消
                    holder.tvAllgoodsState.setText("已取消");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "6":  //已拒绝
                    holder.tvAllgoodsState.setText("已拒绝");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
                case "7":  //超时关闭
                    holder.tvAllgoodsState.setText("超时关闭");
                    holder.tvAllgoodsDownState.setVisibility(View.GONE);
                    holder.tvAllgoodsDownState2.setVisibility(View.GONE);
                    break;
            }

        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
        // A refresh replaces the list; otherwise data is appended as a further page. For example,
        // 10 rows already shown plus 10 loaded gives 20 rows.
        if (isRefresh) {
            orderInfos.clear();
        }
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<OrderInfo> getData() {
        // Returns the adapter's own list rather than a copy, so edits made through it show only
        // after notifyDataSetChanged.
        return orderInfos;
    }

    /**
     * Filled by ButterKnife through the generated binder. Every bound id must exist in the
     * inflated item_allgoods row, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_allgoods_time)
        TextView tvAllgoodsTime; //订单编号
        @BindView(R.id.tv_allgoods_state)
        TextView tvAllgoodsState; //订单状态
        @BindView(R.id.iv_goods_show1)
        ImageView ivGoodsShow1; //订单列表商品图
        @BindView(R.id.iv_goods_show2)
        ImageView ivGoodsShow2;
        @BindView(R.id.iv_goods_show3)
        ImageView ivGoodsShow3;
        @BindView(R.id.tv_allgoods_all)
        TextView tvAllgoodsAll; //商品件数
        @BindView(R.id.iv_allgoods_select)
        ImageView ivAllgoodsSelect; //是否选择商品
        @BindView(R.id.rel_allgoods_select)
        RelativeLayout relAllgoodsSelect;
        @BindView(R.id.tv_allgoods_price_heji)
        TextView tvAllgoodsPriceHeji;//合计
        @BindView(R.id.tv_allgoods_price)
        TextView tvAllgoodsPrice; //单个订单总价钱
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

    //接口回调
    public interface ListItemClickListener {
        /**
         * Called with the row index when the pay button of an order with status 1 is tapped.
         */
        void onPayItemClick(int position);

        /**
         * Called with the row index when confirm-receipt is tapped on an order with status 3.
         */
        void onSureItemClick(int position);

        /**
         * Receives the stored ListPosition after the cancel dialog is confirmed, not the index of
         * the dialog's button.
         */
        void onListItemClick(int ListPosition);
    }

    /**
     * position arrives as text and is parsed, so it must be a valid decimal index into orderInfos;
     * for example, "3" changes the fourth order. The redraw then picks the label and buttons for
     * the new status.
     */
    public void updateCourseInfo(String refundStatusid, String position) {
        orderInfos.get(Integer.valueOf(position)).setOrderStatus(refundStatusid);
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // -1 comes from the dialog's cancel button. Any other index comes from the single confirm
        // button, which forwards the saved row.
        if (-1 == position) {//当是-1时代表取消按钮
            alertView.dismiss();
        } else {
            if (itemClickListener != null) {
                itemClickListener.onListItemClick(ListPosition);
            }
            notifyDataSetChanged();
        }
    }
}
