/*
 * Shows the goods lines of one order in a list and drives the after-sales button on each line.
 * getView fills a recycled row from an OrderGoodsInfo item, then reads orderStatus and, for orders
 * in status 3 or 4, the item's exchange or refund status to set that button's label, colours and
 * click handler. Each handler opens a status-specific screen through the host OrderDetailActivity,
 * mostly with startActivityForResult, and passes the row position as a string. updateCourseInfo
 * takes a new status, that position and the request code, writes the status into the list item and
 * calls notifyDataSetChanged, so the next getView redraws the button.
 */
package com.quanevo.huishe.me.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.me.activity.order.ChangeFailActivity;
import com.quanevo.huishe.me.activity.order.ChangeFinishActivity;
import com.quanevo.huishe.me.activity.order.ChangeNoStateActivity;
import com.quanevo.huishe.me.activity.order.ChangeRefuseActivity;
import com.quanevo.huishe.me.activity.order.ChangeStateActivity;
import com.quanevo.huishe.me.activity.order.ChangeingActivity;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.activity.order.RefundActivity;
import com.quanevo.huishe.me.activity.order.RefundFailActivity;
import com.quanevo.huishe.me.activity.order.RefundFinishActivity;
import com.quanevo.huishe.me.activity.order.RefundNoStateActivity;
import com.quanevo.huishe.me.activity.order.RefundRefuseActivity;
import com.quanevo.huishe.me.activity.order.RefundStateActivity;
import com.quanevo.huishe.me.activity.order.RefundinfActivity;
import com.quanevo.huishe.me.bean.order.OrderGoodsInfo;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * A BaseAdapter whose rows cannot be selected; only the after-sales button on each row reacts to
 * taps. getView derives the button's state afresh on every call, so every status change has to go
 * through the list items and a data-set notification to show up.
 */
public class OrderDetailAdapter extends BaseAdapter {

    /**
     * Overwritten with the item being bound on each getView call, so after a pass it holds
     * whichever row was bound last. The click handlers do not read it; when tapped, they look the
     * item up again with OrderGoodslist.get(position).
     */
    private OrderGoodsInfo orderGoodsInfo;
    /**
     * Used to inflate rows, load images through Glide, resolve colours and build every Intent. The
     * Intents are started through orderDetailActivity, not through this context.
     */
    private Context context;
    /**
     * The order price and the freight as strings. Both are parsed with Double.valueOf when a
     * button is tapped, and the freight is subtracted from the price for the "totalPrice" extra,
     * rounded to the cent. For example, "100.00" and "8.00" give "92.00".
     */
    private String price, yunfei;
    /**
     * The backing list. getCount, getItem and every click handler read it, and updateCourseInfo
     * changes its elements in place. Handlers fetch the item at tap time, so they see a status
     * written by updateCourseInfo even before the row is redrawn.
     */
    private List<OrderGoodsInfo> OrderGoodslist;
    /**
     * Created once from context in the constructor and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    /**
     * Formats the unit price with exactly two decimals, at least one integer digit and no
     * grouping: 19.9 becomes "19.90" and 0.5 becomes "0.50".
     */
    private final DecimalFormat df;
    /**
     * Opens every after-sales screen. Requests started with startActivityForResult return their
     * result to this activity, and updateCourseInfo acts only on codes 1312, 1313 and 1315.
     */
    private OrderDetailActivity orderDetailActivity;
    /**
     * The order time as text in yyyy-MM-dd HH:mm:ss form. The handlers for item status 1 compare
     * it with the current time to choose between RefundActivity and a no-state screen.
     */
    String time;
    /**
     * Passed on only by the handlers for exchange status 3, as the "order_id" extra.
     */
    private String order_id;

    /**
     * Parsed with Integer.valueOf on every getView call, so it must hold a decimal integer. Its
     * value picks the branch of the button logic, and that branch is the same for all rows.
     */
    String orderStatus;
    /**
     * Shared by every click handler and written by each parse. The handlers that parse the order
     * time clear it first and do nothing without one; a refund-time handler whose parse fails
     * reads whatever an earlier click left here.
     */
    Date date;


    /**
     * Stores the order-wide values shared by all rows. price, yunfei and time are kept as given
     * and parsed only when a button is tapped, so a value that does not parse fails at tap time,
     * not here.
     */
    public OrderDetailAdapter(Context context, String price, String yunfei, OrderDetailActivity orderDetailActivity, List<OrderGoodsInfo> OrderGoodslist, String order_id, String orderStatus, String time) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.OrderGoodslist = OrderGoodslist;
        this.order_id = order_id;
        this.orderStatus = orderStatus;
        this.orderDetailActivity = orderDetailActivity;
        this.time = time;
        this.price = price;
        this.yunfei = yunfei;
        // One formatter serves every getView call.
        df = new DecimalFormat("######0.00");
    }

    @Override
    public int getCount() {
        // One row per goods line; with an empty list the view is empty and getView is never
        // called.
        return OrderGoodslist.size();
    }

    public Object getItem(int position) {
        // Returns the raw OrderGoodsInfo, which getView casts back.
        return OrderGoodslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // goods line itself.
        return position;
    }


    @Override
    public boolean areAllItemsEnabled() {
        // Returning false here, with isEnabled false for every position, tells the list that no
        // row can be selected or clicked. The after-sales button's own listener still receives
        // taps.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {

        // Every position is disabled, whatever the item's status.
        return false;
    }


    /**
     * Binds one row in three steps: get or create the holder, fill picture, name, specification,
     * count and unit price, then set up the after-sales button from orderStatus. In the nested
     * switch, each case that shows the button sets label, text colour, background and listener
     * together, because a recycled row keeps whatever the previous row left on the button.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse: a new one is inflated and its holder
        // is stored as the view tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_order_retail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder as the tag, so the views are not looked up
            // again.
            holder = (ViewHolder) convertView.getTag();
        }

        orderGoodsInfo = (OrderGoodsInfo) getItem(position);
        // Glide ties the request to the image view and replaces any earlier load started on this
        // recycled view.
        Glide.with(context).load(orderGoodsInfo.getShowIcon()).into(holder.imvOrderItem);
        // Name and specification come straight from the item; setText on a recycled view replaces
        // the previous row's text.
        holder.tevOrderDetailName.setText(orderGoodsInfo.getGoodsName());
        holder.tevOrderGuige.setText(orderGoodsInfo.getStandardValue());
        // The goods count is shown with an x prefix in tevOrderDetailPriceYuan: a count of 3 gives
        // "x3".
        holder.tevOrderDetailPriceYuan.setText("x" + orderGoodsInfo.getGoodsCount());
        // The unit price string is parsed to a double, then formatted by df behind a currency
        // sign, so "19.9" shows as "¥19.90".
        holder.tvOrderRetailOrderNum.setText("¥" + df.format(Double.valueOf(orderGoodsInfo.getSinglePrice())));

        // Statuses 1, 2, 5, 6 and 7 hide the button; only 3 and 4 show it, and there the item's
        // own fields decide the label and the target screen. Any other number falls to default and
        // leaves the button exactly as the recycled row had it.
        switch (Integer.valueOf(orderStatus)) {
            case 1://1：待发票
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case 2://待提货
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case 3://已提货
                // The constant-first equals is null-safe. An item whose service field is "2" is
                // driven by its exchange status, and any other value, null included, by its refund
                // status.
                if ("2".equals(OrderGoodslist.get(position).getRefundApplyService())) {
                    // Exchange statuses 1 to 6 each get their own label and handler. A value
                    // outside that range changes nothing on the button, and Integer.valueOf needs
                    // the field to hold a decimal number.
                    switch (Integer.valueOf(OrderGoodslist.get(position).getExchangeStatus())) {
                        case 1:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货");
                            // Gray text on the plain background appears only for status 1, whose
                            // handler checks the 15-day window. Statuses 2, 3 and 5 use the
                            // price_9401 colour with the chengtext background, and 4 and 6 use the
                            // red style.
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.word_color_gray));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_notext);
                            // Every bind replaces the listener, and each listener captures
                            // position, so a recycled button always acts for the row it now shows.
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Counts whole days from the order time to now. Up to 15 days
                                    // opens RefundActivity for a result; later it opens
                                    // ChangeNoStateActivity with no result.
                                    long currentTime = System.currentTimeMillis();
                                    // A new SimpleDateFormat on each tap reads the pattern in the
                                    // device's default time zone and locale.
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    date = null;
                                    try {
                                        if (time != null) {
                                            date = simpleDateFormat.parse(time);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (date == null) {
                                        return;
                                    }
                                    // Integer division by 86400000, the milliseconds in a day,
                                    // truncates to whole days. At 15 days 23 hours after the order
                                    // the count is 15, which is not above 15, so the form still
                                    // opens; at 16 days the other screen opens. An order time in
                                    // the future gives a negative count and also opens the form.
                                    long subTime = (currentTime - Long.valueOf(date.getTime())) / 86400000;
                                    if (subTime > 15) {
                                        Intent intent1 = new Intent(context, ChangeNoStateActivity.class);
                                        // Launched with startActivity, so no result comes back and
                                        // the item's status stays as it is.
                                        orderDetailActivity.startActivity(intent1);
                                    } else {
                                        // This exchange-side handler opens RefundActivity, the
                                        // same form the refund branch uses, with request code
                                        // 1312.
                                        Intent intent = new Intent(context, RefundActivity.class);
                                        // The amount passed on excludes freight, rounded to the
                                        // cent: "100.00" less "8.00" is "92.00".
                                        intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));
                                        // order_goods_id identifies the goods line to the form;
                                        // the position extra identifies the row when the result
                                        // comes back.
                                        intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());
                                        // The position travels as a string; updateCourseInfo
                                        // parses it back with Integer.valueOf to find the item to
                                        // update.
                                        intent.putExtra("position", String.valueOf(position));
                                        Log.i("position", "" + position);
                                        // 1312 is one of the codes updateCourseInfo handles; it
                                        // writes the returned status into this item.
                                        orderDetailActivity.startActivityForResult(intent, 1312);
                                    }
                                }
                            });

                            break;
                        case 2:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货申请中");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Sends the application screen a refundtime: the refund time
                                    // plus 172800000 ms (48 hours) minus now. If the application
                                    // was made 10 hours ago, that gives 38 hours, or 136800000 ms;
                                    // once 48 hours have passed the value is negative.
                                    Intent intent = new Intent(context, ChangeStateActivity.class);
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        date = simpleDateFormat.parse(OrderGoodslist.get(position).getRefundTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // The millisecond sum is converted to a decimal string, so the
                                    // receiving screen gets text, not a long.
                                    intent.putExtra("refundtime", String.valueOf(Long.valueOf(date.getTime()) - currentTime + 172800000));
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));

                                    // updateCourseInfo handles code 1313 exactly as it handles
                                    // 1312.
                                    orderDetailActivity.startActivityForResult(intent, 1313);


                                }
                            });
                            break;
                        case 3:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货中");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The only screen given order_id. Its result code 1315 makes
                                    // updateCourseInfo write the exchange status, whatever
                                    // isChange holds.
                                    Intent intent = new Intent(context, ChangeingActivity.class);
                                    intent.putExtra("order_id", order_id);
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));

                                    orderDetailActivity.startActivityForResult(intent, 1315);


                                }
                            });
                            break;
                        case 4:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("申请被拒绝");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes the freight-excluded total and, under the "case" key,
                                    // the refusal reason, with code 1312, whose result
                                    // updateCourseInfo applies.
                                    Intent intent = new Intent(context, ChangeRefuseActivity.class);
                                    intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));

                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));
                                    // The exchange side also takes its reason from
                                    // getRefundRefuseReason.
                                    intent.putExtra("case", OrderGoodslist.get(position).getRefundRefuseReason());
                                    Log.i("position", "" + position);
                                    orderDetailActivity.startActivityForResult(intent, 1312);


                                }
                            });
                            break;
                        case 5:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货成功");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Receives the exchange success time under the
                                    // refundSuccessTime key. Code 1314 has no case in
                                    // updateCourseInfo, so a result with it leaves the list
                                    // unchanged.
                                    Intent intent = new Intent(context, ChangeFinishActivity.class);
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        date = simpleDateFormat.parse(OrderGoodslist.get(position).getRefundTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getExchangeSuccessTime());
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);

                                }
                            });
                            break;
                        case 6:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货失败");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Also uses the refundSuccessTime key, but fills it from
                                    // getExchangeTime; code 1314 again makes no change through
                                    // updateCourseInfo.
                                    Intent intent = new Intent(context, ChangeFailActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getExchangeTime());
                                    //这是失败通知时间
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);

                                }
                            });
                            break;
                    }
                    //换货跳转时间为，48小时+申请通过时间
                } else {
                    // Refund statuses 1 to 6 open refund screens, but the numbers map to screens
                    // differently than on the exchange side. Here 3 opens RefundRefuseActivity and
                    // 5 opens RefundinfActivity, while there 4 opens ChangeRefuseActivity and 3
                    // opens ChangeingActivity.
                    switch (Integer.valueOf(OrderGoodslist.get(position).getRefundStatus())) {
                        case 1:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.word_color_gray));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_notext);
                            // Same 15-day rule as the exchange handler for status 1, but a late
                            // tap opens RefundNoStateActivity instead of ChangeNoStateActivity.
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    date = null;
                                    try {
                                        if (time != null) {
                                            date = simpleDateFormat.parse(time);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (date == null) {
                                        return;
                                    }
                                    long subTime = (currentTime - Long.valueOf(date.getTime())) / 86400000;
                                    if (subTime > 15) {
                                        Intent intent1 = new Intent(context, RefundNoStateActivity.class);
                                        orderDetailActivity.startActivity(intent1);
                                    } else {
                                        Intent intent = new Intent(context, RefundActivity.class);
                                        intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));
                                        intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());
                                        intent.putExtra("position", String.valueOf(position));
                                        Log.i("position", "" + position);
                                        orderDetailActivity.startActivityForResult(intent, 1312);
                                    }

                                }
                            });
                            break;
                        case 2:

                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款申请中");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same 48-hour refundtime countdown and code 1313 as the
                                    // exchange application, sent to RefundStateActivity.
                                    Intent intent = new Intent(context, RefundStateActivity.class);
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        date = simpleDateFormat.parse(OrderGoodslist.get(position).getRefundTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("refundtime", String.valueOf(Long.valueOf(date.getTime()) - currentTime + 172800000));
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));

                                    orderDetailActivity.startActivityForResult(intent, 1313);


                                }
                            });

                            break;
                        case 3:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("申请被拒绝");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same extras and code as the exchange refusal handler, sent
                                    // to RefundRefuseActivity.
                                    Intent intent = new Intent(context, RefundRefuseActivity.class);
                                    intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));

                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));
                                    intent.putExtra("case", OrderGoodslist.get(position).getRefundRefuseReason());
                                    Log.i("position", "" + position);
                                    orderDetailActivity.startActivityForResult(intent, 1312);


                                }
                            });
                            break;
                        case 4:

                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款成功");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The screens for refund statuses 4, 5 and 6 get no
                                    // order_goods_id, only a time, refundMoney and the position.
                                    // They use code 1314, which updateCourseInfo ignores.
                                    Intent intent = new Intent(context, RefundFinishActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getRefundSuccessTime());
                                    // getMaxRefundPrice is passed as the amount here, not the
                                    // freight-excluded total that the form receives.
                                    intent.putExtra("refundMoney", OrderGoodslist.get(position).getMaxRefundPrice());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);


                                }
                            });
                            break;
                        case 5:

                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款中");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundinfActivity.class);
                                    // At this status the refundSuccessTime key carries
                                    // getRefundTime, not a success time.
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getRefundTime());
                                    intent.putExtra("refundMoney", OrderGoodslist.get(position).getMaxRefundPrice());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);


                                }
                            });
                            break;
                        case 6:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款失败");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundFailActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getRefundTime());
                                    intent.putExtra("refundMoney", OrderGoodslist.get(position).getMaxRefundPrice());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);


                                }
                            });
                            break;
                    }
                }
                break;
            // Order status 4 repeats status 3 case for case, with the same screens, codes and the
            // 15-day and 48-hour rules; only the status-1 label differs. A change to one branch
            // needs the same change in the other.
            case 4:
                // Same service check as in status 3: "2" picks the exchange status, anything else
                // the refund status.
                if ("2".equals(OrderGoodslist.get(position).getRefundApplyService())) {
                    switch (Integer.valueOf(OrderGoodslist.get(position).getExchangeStatus())) {
                        case 1:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            // Under this order status, the status-1 button reads 申请售后 for both
                            // exchange and refund items.
                            holder.tuikuan.setText("申请售后");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.word_color_gray));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_notext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    date = null;
                                    try {
                                        if (time != null) {
                                            date = simpleDateFormat.parse(time);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (date == null) {
                                        return;
                                    }
                                    long subTime = (currentTime - Long.valueOf(date.getTime())) / 86400000;
                                    if (subTime > 15) {
                                        Intent intent1 = new Intent(context, ChangeNoStateActivity.class);
                                        orderDetailActivity.startActivity(intent1);
                                    } else {
                                        Intent intent = new Intent(context, RefundActivity.class);
                                        // The form gets the same two-decimal amount on every goods
                                        // line, because price and yunfei belong to the whole
                                        // order, not to the item.
                                        intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));
                                        intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());
                                        intent.putExtra("position", String.valueOf(position));
                                        Log.i("position", "" + position);
                                        orderDetailActivity.startActivityForResult(intent, 1312);
                                    }
                                }
                            });
                            break;
                        case 2:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货申请中");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, ChangeStateActivity.class);
                                    long currentTime = System.currentTimeMillis();
                                    // Logs the tap time twice under one tag; the refundtime sent
                                    // matches the status 3 branch.
                                    Log.i("12541254", "" + currentTime);
                                    Log.i("12541254", "" + currentTime);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        date = simpleDateFormat.parse(OrderGoodslist.get(position).getRefundTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("refundtime", String.valueOf(Long.valueOf(date.getTime()) - currentTime + 172800000));
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));

                                    orderDetailActivity.startActivityForResult(intent, 1313);


                                }
                            });
                            break;
                        case 3:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货中");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, ChangeingActivity.class);
                                    intent.putExtra("order_id", order_id);
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));

                                    orderDetailActivity.startActivityForResult(intent, 1315);


                                }
                            });
                            break;
                        case 4:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setText("申请被拒绝");
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, ChangeRefuseActivity.class);
                                    intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));

                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));
                                    intent.putExtra("case", OrderGoodslist.get(position).getRefundRefuseReason());
                                    Log.i("position", "" + position);
                                    orderDetailActivity.startActivityForResult(intent, 1312);


                                }
                            });
                            break;
                        case 5:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货成功");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, ChangeFinishActivity.class);
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        date = simpleDateFormat.parse(OrderGoodslist.get(position).getRefundTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getExchangeSuccessTime());
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);

                                }
                            });
                            break;
                        case 6:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("换货失败");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, ChangeFailActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getExchangeTime());
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);

                                }
                            });
                            break;
                    }
                } else {
                    // Under order status 4, refund statuses open the same screens with the same
                    // extras and codes as under status 3.
                    switch (Integer.valueOf(OrderGoodslist.get(position).getRefundStatus())) {
                        case 1:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("申请售后");
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.word_color_gray));
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_notext);
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    long currentTime = System.currentTimeMillis();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    date = null;
                                    try {
                                        if (time != null) {
                                            date = simpleDateFormat.parse(time);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (date == null) {
                                        return;
                                    }
                                    long subTime = (currentTime - Long.valueOf(date.getTime())) / 86400000;
                                    if (subTime > 15) {
                                        Intent intent1 = new Intent(context, RefundNoStateActivity.class);
                                        orderDetailActivity.startActivity(intent1);
                                    } else {
                                        Intent intent = new Intent(context, RefundActivity.class);
                                        intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));
                                        intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());
                                        // Logs the goods id instead of the position; the extras
                                        // match the other handlers for status 1.
                                        Log.i("0.22.0", "" + OrderGoodslist.get(position).getOrderGoodsId());
                                        intent.putExtra("position", String.valueOf(position));
                                        orderDetailActivity.startActivityForResult(intent, 1312);
                                    }

                                }
                            });
                            break;
                        case 2:

                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款申请中");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundStateActivity.class);
                                    long currentTime = System.currentTimeMillis();
                                    Log.i("0000121210", "" + OrderGoodslist.get(position).getRefundTime());
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    try {
                                        date = simpleDateFormat.parse(OrderGoodslist.get(position).getRefundTime());
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // Logs the same refundtime sum as the extra below, with the
                                    // terms in another order.
                                    Log.i("012012", "" + String.valueOf(Long.valueOf(date.getTime()) + 172800000 - currentTime));
                                    intent.putExtra("refundtime", String.valueOf(Long.valueOf(date.getTime()) - currentTime + 172800000));
                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));

                                    orderDetailActivity.startActivityForResult(intent, 1313);


                                }
                            });

                            break;
                        case 3:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("申请被拒绝");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundRefuseActivity.class);
                                    intent.putExtra("totalPrice", DataUtil.doubleChangeToStr(Double.valueOf(price) - Double.valueOf(yunfei), 2));

                                    intent.putExtra("order_goods_id", OrderGoodslist.get(position).getOrderGoodsId());

                                    intent.putExtra("position", String.valueOf(position));
                                    intent.putExtra("case", OrderGoodslist.get(position).getRefundRefuseReason());
                                    Log.i("position", "" + position);
                                    orderDetailActivity.startActivityForResult(intent, 1312);


                                }
                            });
                            break;
                        case 4:

                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款成功");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundFinishActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getRefundSuccessTime());
                                    intent.putExtra("refundMoney", OrderGoodslist.get(position).getMaxRefundPrice());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);


                                }
                            });
                            break;
                        case 5:

                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款中");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_chengtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.price_9401));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundinfActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getRefundTime());
                                    intent.putExtra("refundMoney", OrderGoodslist.get(position).getMaxRefundPrice());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);


                                }
                            });
                            break;
                        case 6:
                            holder.tuikuan.setVisibility(View.VISIBLE);
                            holder.tuikuan.setText("退款失败");
                            holder.tuikuan.setBackgroundResource(R.drawable.circle_goods_redtext);
                            holder.tuikuan.setTextColor(context.getResources().getColor(R.color.study_word_color_red));
                            holder.tuikuan.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, RefundFailActivity.class);
                                    intent.putExtra("refundSuccessTime", OrderGoodslist.get(position).getRefundTime());
                                    intent.putExtra("refundMoney", OrderGoodslist.get(position).getMaxRefundPrice());
                                    intent.putExtra("position", String.valueOf(position));
                                    orderDetailActivity.startActivityForResult(intent, 1314);


                                }
                            });
                            break;
                    }
                }
                break;
            // Statuses 5, 6 and 7 hide the button, so these rows offer no after-sales action.
            case 5://订单超时
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case 6://已取消
                holder.tuikuan.setVisibility(View.GONE);
                break;
            case 7://驳回
                holder.tuikuan.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Applies a result from an after-sales screen to one item and redraws; only codes 1312, 1313
     * and 1315 change anything. For 1312 and 1313, isChange "0" sends refundStatusid to the refund
     * status, and any other value, null included, sends it to the exchange status. Example: ("2",
     * "3", 1312, "0", "1") sets item 3's refund status to "2" and its service to "1". In an order
     * of status 3 or 4, the next getView then shows that item's refund status 2 button.
     */
    public void updateCourseInfo(String refundStatusid, String position, int code, String isChange, String refundApplyService) {
        switch (code) {
            case 1312:
                // A null isChange fails the constant-first equals and takes the exchange branch.
                if ("0".equals(isChange)) {
                    // The service field is written as well because getView uses it to choose which
                    // status to read; writing only the status could leave the row on its old
                    // branch.
                    OrderGoodslist.get(Integer.valueOf(position)).setRefundApplyService(refundApplyService);
                    OrderGoodslist.get(Integer.valueOf(position)).setRefundStatus(refundStatusid);
                    // notifyDataSetChanged makes the list call getView again, which rebuilds
                    // label, colours and listener from the updated item.
                    notifyDataSetChanged();
                } else {
                    // Exchange results also rewrite the service field, so an item can move between
                    // the refund and exchange branches of getView.
                    OrderGoodslist.get(Integer.valueOf(position)).setRefundApplyService(refundApplyService);
                    OrderGoodslist.get(Integer.valueOf(position)).setExchangeStatus(refundStatusid);
                    notifyDataSetChanged();
                }
                break;
            // Handled the same way as 1312.
            case 1313:
                if ("0".equals(isChange)) {
                    OrderGoodslist.get(Integer.valueOf(position)).setRefundApplyService(refundApplyService);
                    OrderGoodslist.get(Integer.valueOf(position)).setRefundStatus(refundStatusid);
                    notifyDataSetChanged();
                } else {
                    OrderGoodslist.get(Integer.valueOf(position)).setRefundApplyService(refundApplyService);
                    OrderGoodslist.get(Integer.valueOf(position)).setExchangeStatus(refundStatusid);
                    notifyDataSetChanged();
                }
                break;

            // 1315 ignores isChange and always updates the exchange status, matching the
            // ChangeingActivity request that uses this code.
            case 1315:
                OrderGoodslist.get(Integer.valueOf(position)).setRefundApplyService(refundApplyService);
                OrderGoodslist.get(Integer.valueOf(position)).setExchangeStatus(refundStatusid);
                notifyDataSetChanged();
                break;

            // Any other code, 1314 included, leaves the list untouched and does not redraw.
            default:
                break;
        }
    }


    static class ViewHolder {
        @BindView(R.id.imv_order_item)
        ImageView imvOrderItem;
        @BindView(R.id.tev_order_detail_name)
        TextView tevOrderDetailName;
        @BindView(R.id.tev_order_detail_price_yuan)
        TextView tevOrderDetailPriceYuan;
        @BindView(R.id.tev_order_detail_price_jiao)
        TextView tevOrderDetailPriceJiao;
        @BindView(R.id.tv_order_retail_order_num)
        TextView tvOrderRetailOrderNum;
        @BindView(R.id.tev_order_detail_tuikuan)
        TextView tuikuan;
        @BindView(R.id.tev_order_jiage_price)
        TextView tvOrderJiaGePrice;
        @BindView(R.id.tev_order_guige)
        TextView tevOrderGuige;

        /**
         * ButterKnife.bind fills the annotated fields from view. A missing id or a wrong view type
         * fails here, before getView uses the holder.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
