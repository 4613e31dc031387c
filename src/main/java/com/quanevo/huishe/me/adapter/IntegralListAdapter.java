/*
 * Feeds a RecyclerView an optional header, which shows a formatted points balance and a link to a
 * rules page, followed by one row per UserJifenDetail. Every row is derived from mData: when its
 * IntegerTop is present, position 0 is the header and the detail rows shift down by one.
 * getItemViewType, getItemCount and the detail binder all apply that same offset, so they must
 * change together. notifyDataChanged swaps the header only on refresh and appends detail rows, and
 * isEmpty checks the header alone.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.me.bean.IntegerTop;
import com.quanevo.huishe.me.bean.IntegralAll;
import com.quanevo.huishe.me.bean.UserJifenDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<IntegralAll<IntegerTop, List<UserJifenDetail>>> {

    private Context context;
    private LayoutInflater inflater;

    /**
     * View-type constants: ITEM_MOVIE marks the header row and ITEM_DISCUSS a detail row, as
     * chosen in getItemViewType.
     */
    private static final int ITEM_MOVIE = 0;
    private static final int ITEM_DISCUSS = 1;
    /**
     * Starts with no header and an empty detail list, so the count is 0 before the first load; the
     * list object is later cleared and extended, not replaced.
     */
    private IntegralAll<IntegerTop, List<UserJifenDetail>> mData = new IntegralAll<>(null, new ArrayList<UserJifenDetail>());
    /**
     * Formats to two decimals, e.g. 12.5 shows as "12.50" and 3 as "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public IntegralListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two view types that getItemViewType returns have a layout here.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_MOVIE:
                viewHolder = new IntegralHeaderViewHolder(inflater.inflate(R.layout.item_integral_top, parent, false));
                break;
            case ITEM_DISCUSS:
                viewHolder = new IntegralListViewHolder(inflater.inflate(R.layout.item_balance_yue, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is derived from position and the header, so position 0 is bound as the
        // header only when a header is present.
        switch (getItemViewType(position)) {
            case ITEM_MOVIE:
                onBindIntegralHeaderViewHolder(holder, position);
                break;
            case ITEM_DISCUSS:
                onBindIntegralListViewHolder(holder, position);
                break;

        }
    }

    /**
     * Reached only when getItemViewType saw a non-null header, so interalDetail is non-null here.
     */
    private void onBindIntegralHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralHeaderViewHolder viewHolder = (IntegralHeaderViewHolder) holder;
        final IntegerTop interalDetail = mData.getIntegerTop();

        // A null or empty frozen value shows "0"; anything else goes through Double.parseDouble,
        // so non-numeric text throws NumberFormatException. Example: "1234.5" shows as "1234.50".
        if (interalDetail.getFrozenJifen() != null && !"".equals(interalDetail.getFrozenJifen())) {
            viewHolder.tv_integral_yue.setText(df.format(Double.parseDouble(interalDetail.getFrozenJifen())));
        } else {
            viewHolder.tv_integral_yue.setText("0");
        }

        // Opens WebActivity with url, title and back_content passed as extras;
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        viewHolder.rl_jifen_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://www.baidu.com");
                bundle.putSerializable("title", "常见问题");
                bundle.putSerializable("back_content", "");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    private void onBindIntegralListViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralListViewHolder viewHolder = (IntegralListViewHolder) holder;
        // position 0 is the header row when a header is present
        final UserJifenDetail userJifenDetail = mData.getUserJifenDetails().get(mData.getIntegerTop() != null ? position - 1 : position);

        // Detail type "6" gets one label and every other type the second label.
        if ("6".equals(userJifenDetail.getDetailType())) {
            viewHolder.tv_status.setText("现金购买");
        } else {
            viewHolder.tv_status.setText("解冻积分");
        }

        viewHolder.tv_time.setText(userJifenDetail.getCreateTime());

        // Type "7" is shown as a deduction with a minus sign and my_vip_jin color, any other type
        // as a gain in balance_green_text. Example: amount "20" with type "7" shows "-20.00分"; a
        // non-numeric amount makes parseDouble throw.
        if ("7".equals(userJifenDetail.getDetailType())) {
            viewHolder.tv_money.setText("-" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) + "分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.my_vip_jin));
        } else {
            viewHolder.tv_money.setText("+" + df.format(Double.parseDouble(userJifenDetail.getDetailJifen())) + "分");
            viewHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header only when the header object is present.
        return position == 0 && mData.getIntegerTop() != null ? ITEM_MOVIE : ITEM_DISCUSS;
    }

    @Override
    public int getItemCount() {
        // A present header adds one row. Example: a header plus 5 details gives 6, and 5 details
        // without a header give 5.
        return (mData.getIntegerTop() != null ? 1 : 0) + mData.getUserJifenDetails().size();
    }

    @Override
    public void notifyDataChanged(IntegralAll<IntegerTop, List<UserJifenDetail>> data, boolean isRefresh) {
        // A refresh takes the header from data, and a null header removes the header row, then
        // empties the details. An append keeps the current header whatever data carries.
        if (isRefresh) {
            mData.setIntegerTop(data.getIntegerTop());
            mData.getUserJifenDetails().clear();
        }

        // A null detail list adds no rows but still triggers the redraw below.
        if (data.getUserJifenDetails() != null) {
            mData.getUserJifenDetails().addAll(data.getUserJifenDetails());
        }

        notifyDataSetChanged();
    }

    @Override
    public IntegralAll<IntegerTop, List<UserJifenDetail>> getData() {
        return mData;
    }

    /**
     * Reports empty whenever no header is set, even if detail rows exist.
     */
    @Override
    public boolean isEmpty() {
        return mData.getIntegerTop() == null;
    }


    /**
     * Both header views are looked up once in the constructor and reused on every bind.
     */
    private static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_integral_yue;
        private RelativeLayout rl_jifen_rules;

        public IntegralHeaderViewHolder(View itemView) {
            super(itemView);

            tv_integral_yue = (TextView) itemView.findViewById(R.id.tv_integral_yue);
            rl_jifen_rules = (RelativeLayout) itemView.findViewById(R.id.rl_jifen_rules);

        }
    }

    /**
     * The three detail views are looked up once here, so onBindIntegralListViewHolder only sets
     * text and color.
     */
    private static class IntegralListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_status;
        private TextView tv_time;
        private TextView tv_money;


        public IntegralListViewHolder(View itemView) {
            super(itemView);

            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);

        }
    }

}
