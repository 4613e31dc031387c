/*
 * Backs a list of orders. Rows are kept as OrderInfo entries, and notifyDataChanged fills them
 * under the IDataAdapter contract. getView draws each row with the order id, the item count, a
 * price split into whole and fractional parts, up to three goods thumbnails loaded with Glide, and
 * a status label with action buttons chosen by the status code. Rows reuse a ViewHolder stored in
 * the view's tag. A button tap either opens one shared cancel-confirmation AlertView or reports
 * the row position to a ListItemClickListener. That position is remembered so shanchu can remove
 * the row later, and updateCourseInfo rewrites one row's status before redrawing.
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
 * The adapter is its own OnItemClickListener, so the AlertView built in the constructor sends its
 * button taps back to onItemClick.
 */
public class AcceptGoodsAdapter extends BaseAdapter implements IDataAdapter<List<OrderInfo>>,
        OnItemClickListener{

    /**
     * This is the backing list for getCount, getItem and getView, and it starts empty. getData
     * returns this same list object, so changes a caller makes through it show up at the next
     * redraw.
     */
    private List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
    private Context context;
    private LayoutInflater mInflater;
    private AlertView alertView;
    /**
     * Holds the position of the row whose confirm-receipt button was tapped last, and shanchu
     * reads it. It stays 0 until such a tap sets it.
     */
    private int ListPosition;

    public AcceptGoodsAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        // One dialog is built per adapter and reused by the cancel button of every row. It asks
        // whether to cancel the order, and its cancel label is the button at
        // AlertView.CANCELPOSITION.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null,
                context, AlertView.Style.Alert, this)
                .setCancelable(false)
                .setOnDismissListener(null);
    }

    /**
     * Null until set. The status-3 click handler checks for null and then skips the callback.
     */
    private ListItemClickListener itemClickListener = null;
    public void setListItemClickListener(ListItemClickListener itemClickListener){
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
        // Row ids are just positions, so an id follows the slot and not the order when rows are
        // removed or inserted.
        return position;
    }

    /**
     * Holds whichever row getView bound last, not the row the user acted on.
     */
    private OrderInfo orderInfo;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        orderInfo = orderInfos.get(position);
        Log.i("11111233",""+orderInfo);
        Log.i("11111523",""+orderInfo.getOrderGoodsList());
        // The first goods entry is only read when the goods list is non-empty; otherwise it is null.
        OrderGoodsInfo orderGoodsInfo = (orderInfo.getOrderGoodsList() != null && !orderInfo.getOrderGoodsList().isEmpty())
                ? orderInfo.getOrderGoodsList().get(0) : null;
        Log.i("11111523",""+orderGoodsInfo);

        ViewHolder holder = null;

        // A new row inflates item_allgoods and keeps its holder in the tag. A recycled row gets
        // its holder back from the tag, so each field set below carries the previous order's value
        // unless this pass sets it again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_allgoods, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (orderInfo != null){
            holder.tvAllgoodsTime.setText(orderInfo.getOrderId());

            // Shows the goods count, and a null goods list counts as 0 items.
            holder.tvAllgoodsAll.setText("共"+(orderInfo.getOrderGoodsList() == null ? 0 : orderInfo.getOrderGoodsList().size())+"件");
            // getOrderPrice must be non-null and its string must parse as a number, or this
            // throws. Zero and negative prices go to the else branch and show "0." and "0".
            if (Double.valueOf(orderInfo.getOrderPrice().toString()) > 0){
                String price = orderInfo.getOrderPrice().toString();

                // Splits on a literal dot. The string "12.5" gives ["12","5"], so the row shows
                // "12." and "5". The string "30" gives ["30"], so the row shows "30." and the
                // fraction falls back to "0".
                String[] price1=price.split("\\." );

                if((price1!=null)&&(price1.length>=1)){
                    String yuan=price1[0];
                    //赋值操作等
                    holder.tvAllgoodsPrice.setText(yuan+".");
                }
                if((price1!=null)&&(price1.length>=2)){
                    String jiao=price1[1];
                    //赋值操作等
                    holder.tvAllgoodsPrice1.setText(jiao);
                }else {
                    holder.tvAllgoodsPrice1.setText("0");
                }

            }else {
                holder.tvAllgoodsPrice.setText("0.");
                holder.tvAllgoodsPrice1.setText("0");
            }

            // Thumbnail slots 1 to 3 show goods entries 0 to 2. A slot is hidden when the list is
            // too short. It is made visible and loaded by Glide when its entry has a non-null
            // icon.
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 1){
                Log.i("111111",""+orderInfo.getOrderGoodsList().get(0).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(0).getShowIcon() != null) {
                    holder.ivGoodsShow1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(0).getShowIcon()).into(holder.ivGoodsShow1);
                }
            }else {
                holder.ivGoodsShow1.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 2){
                Log.i("111111",""+orderInfo.getOrderGoodsList().get(1).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(1).getShowIcon() != null) {
                    holder.ivGoodsShow2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(1).getShowIcon()).into(holder.ivGoodsShow2);
                }
            }else {
                holder.ivGoodsShow2.setVisibility(View.GONE);
            }
            if (orderInfo.getOrderGoodsList() != null && orderInfo.getOrderGoodsList().size() >= 3){
                Log.i("111111",""+orderInfo.getOrderGoodsList().get(2).getShowIcon());
                if (orderInfo.getOrderGoodsList().get(2).getShowIcon() != null) {
                    holder.ivGoodsShow3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(orderInfo.getOrderGoodsList().get(2).getShowIcon()).into(holder.ivGoodsShow3);
                }
            }else {
                holder.ivGoodsShow3.setVisibility(View.GONE);
            }

            // getOrderStatus must be non-null, because a switch on a null String throws. Codes "1"
            // to "7" each set the label and decide which of the two bottom buttons are visible.
            switch (orderInfo.getOrderStatus()){
                case "1":
                    holder.tvAllgoodsState.setText("等待付款");
                    holder.tvAllgoodsDownState.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState2.setVisibility(View.VISIBLE);
                    holder.tvAllgoodsDownState.setText("付款");
                    holder.tvAllgoodsDownState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.tvAllgoodsDownState2.setText("取消订单");
                    holder.tvAllgoodsDownState2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every row's cancel button opens the same shared dialog, and the row
                            // position is not passed to it.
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
                            if(itemClickListener != null){
                                // The position is recorded before the callback runs, so a later
                                // shanchu call removes this row.
                                ListPosition = position;
                                itemClickListener.onSureItemClick(position);
                            }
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
     * 实现分页添加数据
     *
     * @param data
     * @param isRefresh
     *            分页回来的数据是否是刷新回来的
     */
    @Override
    public void notifyDataChanged(List<OrderInfo> data, boolean isRefresh) {
        // A refresh replaces all rows. Otherwise the new page is appended after the existing rows.
        // data must be non-null for addAll.
        if (isRefresh) {
            orderInfos.clear();
        }
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public List<OrderInfo> getData() {
        return orderInfos;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only the cancel button is handled here, and it dismisses the shared dialog.
        if (position == AlertView.CANCELPOSITION) {
            alertView.dismiss();
        }
    }
    //删除
    public void shanchu() {
        // ListPosition is an int, so this calls remove(int) and removes by index. It targets the
        // row of the last confirm-receipt tap, or row 0 if no tap happened, and the index must
        // still be in range.
        orderInfos.remove(ListPosition);
        notifyDataSetChanged();
    }
    //更改
    public void updateCourseInfo(String refundStatusid, String position) {
        // The status change goes to the row at the given position.
        orderInfos.get(Integer.parseInt(position)).setOrderStatus(refundStatusid);
        // Reached only after the position string parses as an int that is in range; otherwise the
        // line above throws NumberFormatException or an index error.
        notifyDataSetChanged();
    }


    //Item点击回调接口
    public interface ListItemClickListener{
        public void onListItemClick(int position);
        public void onPayItemClick(int position);
        /**
         * Of these three callbacks, onSureItemClick is the only one this adapter calls, from the
         * status-3 button.
         */
        public void onSureItemClick(int position);
    }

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
            // Runs once per inflated row. Recycled rows reuse this holder through the view tag and
            // are not bound again.
            ButterKnife.bind(this, view);
        }
    }
}
