/*
 * Drives a RecyclerView for a balance screen. Position 0 is a header showing getFrozenJifen to two
 * decimals, with a tap area that opens a help page in WebActivity; every later position is one
 * detail entry. Pages arrive through notifyDataChanged into a single BalanceAll holding the header
 * object and the growing detail list. getItemViewType, onCreateViewHolder and onBindViewHolder
 * route each position to the matching holder and bind method.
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
import com.quanevo.huishe.me.bean.BalanceAll;
import com.quanevo.huishe.me.bean.BalanceTop;
import com.quanevo.huishe.me.bean.UserYueDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *    余额明细列表
 */
public class BalanceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<BalanceAll<BalanceTop,List<UserYueDetail>>>{
    /**
     * Starts with no header and an empty list, so getItemCount is 0 and isEmpty is true until a
     * refresh supplies a BalanceTop.
     */
    private BalanceAll<BalanceTop,List<UserYueDetail>> mData=new BalanceAll<>(null,new ArrayList<>());
    private LayoutInflater inflater;
    private Context context;
    /**
     * View types: 0 for the header row, 1 for detail rows.
     */
    private static final int ITEM_MOVIE=0;
    private static final int ITEM_DISCUSS=1;
    /**
     * Formats amounts with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");//格式化
    public BalanceListAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getItemViewType returns, which
        // never happens here.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_MOVIE:
                holder = new IntegralHeaderViewHolder(inflater.inflate(R.layout.item_integral_top, parent, false));
                break;
            case ITEM_DISCUSS:
                holder = new IntegralListViewHolder(inflater.inflate(R.layout.item_balance_yue, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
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
     * 列表头部视图
     */
    private void onBindIntegralHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralHeaderViewHolder myHolder = (IntegralHeaderViewHolder) holder;
        BalanceTop balanceDetail = mData.getBalanceTop();
        // A null or empty value shows "0" without decimals; otherwise the string must parse as a
        // double or parseDouble throws NumberFormatException.
        if(balanceDetail.getFrozenJifen() == null || "".equals(balanceDetail.getFrozenJifen())){
            myHolder.tv_integral_yue.setText("0");
        }else {
            myHolder.tv_integral_yue.setText(df.format(Double.parseDouble(balanceDetail.getFrozenJifen())));
        }
        myHolder.rl_jifen_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity with url, title and back_content extras;
                // FLAG_ACTIVITY_NEW_TASK lets the start work even when context is not an Activity.
                Intent ii = new Intent(context, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", "http://www.baidu.com");
                bundle.putSerializable("title", "常见问题");
                bundle.putSerializable("back_content", "");
                ii.putExtras(bundle);
                ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ii);
            }
        });
    }

    /**
     * 余额明细列表视图
     */
    private void onBindIntegralListViewHolder(RecyclerView.ViewHolder holder, int position) {
        IntegralListViewHolder myHolder = (IntegralListViewHolder) holder;
        // Position 0 is the header, so the detail index is position - 1; for example position 3
        // binds entry 2.
        UserYueDetail userYueDetail=mData.getUserYueDetails().get(position-1);
        // Only detail type "6" gets the first label; every other type, including null, gets the
        // second.
        if("6".equals(userYueDetail.getDetailType())){
            myHolder.tv_status.setText("现金购买");
        }else{
            myHolder.tv_status.setText("解冻积分");
        }
        myHolder.tv_time.setText(userYueDetail.getCreateTime());
        // Only type "7" shows a minus sign in the my_vip_jin colour; all others show a plus sign
        // in balance_green_text, e.g. an amount of "12.5" with type 7 reads "-12.50元".
        if("7".equals(userYueDetail.getDetailType())){
            myHolder.tv_money.setText("-"+df.format(Double.parseDouble(userYueDetail.getDetailJifen()))+"元");
            myHolder.tv_money.setTextColor(context.getResources().getColor(R.color.my_vip_jin));
        }else{
            myHolder.tv_money.setText("+"+df.format(Double.parseDouble(userYueDetail.getDetailJifen()))+"元");
            myHolder.tv_money.setTextColor(context.getResources().getColor(R.color.balance_green_text));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on position: row 0 is always the header slot and every other row is a
        // detail.
        if (position==0) {
            return ITEM_MOVIE;
        } else {
            return ITEM_DISCUSS;
        }
    }

    @Override
    public int getItemCount() {
        // One header row when a BalanceTop is set, plus one row per detail; e.g. a header and 5
        // details give 6.
        return (mData.getBalanceTop()==null?0:1)+mData.getUserYueDetails().size();
    }

    @Override
    public void notifyDataChanged(BalanceAll<BalanceTop,List<UserYueDetail>>data, boolean isRefresh) {
        // A refresh takes the new header and clears the details; a load-more keeps the existing
        // header and ignores data's BalanceTop.
        if(isRefresh){
            mData.setBalanceTop(data.getBalanceTop());
            mData.getUserYueDetails().clear();
        }
        // A null detail list adds nothing but still triggers a full redraw below.
        if(data.getUserYueDetails()!=null){
            mData.getUserYueDetails().addAll(data.getUserYueDetails());
        }
        notifyDataSetChanged();
    }

    @Override
    public BalanceAll<BalanceTop,List<UserYueDetail>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Empty means no header, even if details are present.
        return mData.getBalanceTop()==null;
    }

    private static class IntegralHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_integral_yue;
        private RelativeLayout rl_jifen_rules;

        public IntegralHeaderViewHolder(View itemView) {
            super(itemView);
            tv_integral_yue = (TextView) itemView.findViewById(R.id.tv_integral_yue);
            rl_jifen_rules = (RelativeLayout) itemView.findViewById(R.id.rl_jifen_rules);
        }
    }

    private static class IntegralListViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_status,tv_time,tv_money;
        public IntegralListViewHolder(View itemView) {
            super(itemView);
            tv_status=(TextView) itemView.findViewById(R.id.tv_status);
            tv_time=(TextView) itemView.findViewById(R.id.tv_time);
            tv_money=(TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
