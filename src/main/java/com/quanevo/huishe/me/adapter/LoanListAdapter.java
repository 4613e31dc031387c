/*
 * Feeds a RecyclerView with one loan summary header followed by a list of loan detail rows, using
 * data handed in through the IDataAdapter callback. notifyDataChanged merges each incoming page
 * into the single LoanAll held in mData. getItemCount and getItemViewType read that object to size
 * the list and to choose the header layout at position 0 or the status row layout elsewhere.
 * onCreateViewHolder and onBindViewHolder then dispatch on that view type to the matching holder
 * class.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.LoanAll;
import com.quanevo.huishe.me.bean.LoanDetail;
import com.quanevo.huishe.me.bean.LoanTop;

import java.util.ArrayList;
import java.util.List;

public class LoanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IDataAdapter<LoanAll<LoanTop,List<LoanDetail>>>{
    /**
     * View type for position 0, inflated from item_loan_top into a BalanceHeaderViewHolder.
     */
    private static final int ITEM_MOVIE = 0;
    /**
     * View type for every position after the first, inflated from item_loan_status into a
     * BalanceListViewHolder.
     */
    private static final int ITEM_DISCUSS = 1;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts with no header and an empty, mutable detail list, so getItemCount and isEmpty work
     * before the first load and notifyDataChanged can clear and append in place.
     */
    private LoanAll<LoanTop,List<LoanDetail>> mData = new LoanAll<>(null, new ArrayList<LoanDetail>());
    private boolean isNo = false;


    public LoanListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only the two constants returned by getItemViewType are handled; any other type would
        // leave the holder null.
        switch (viewType) {
            case ITEM_MOVIE:
                viewHolder = new BalanceHeaderViewHolder(inflater.inflate(R.layout.item_loan_top, parent, false));
                break;
            case ITEM_DISCUSS:
                viewHolder = new BalanceListViewHolder(inflater.inflate(R.layout.item_loan_status, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from position alone, so binding always agrees with the layout chosen in
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case ITEM_MOVIE:
                onBindBalanceHeaderViewHolder(holder, position);
                break;
            case ITEM_DISCUSS:
                onBindBalanceListViewHolder(holder, position);
                break;
        }
    }

    private void onBindBalanceHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BalanceHeaderViewHolder balanceHeaderViewHolder = (BalanceHeaderViewHolder) holder;

    }

    private void onBindBalanceListViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BalanceListViewHolder balanceListViewHolder = (BalanceListViewHolder) holder;


    }


    @Override
    public int getItemViewType(int position) {
        // With a header and 3 details, position 0 is the header and positions 1 to 3 are detail
        // rows.
        return position == 0 ? ITEM_MOVIE : ITEM_DISCUSS;
    }

    @Override
    public int getItemCount() {
        // The header counts as one row only when present: a header with 3 details gives 4, and no
        // header with 3 details gives 3.
        return (mData.getLoanTop() == null ? 0 : 1) + mData.getLoanDetails().size();
    }

    @Override
    public void notifyDataChanged(LoanAll<LoanTop, List<LoanDetail>> data, boolean isRefresh) {
        // A refresh replaces the header and drops earlier details; a non-refresh call keeps both
        // and appends the new details, as when the next page is loaded.
        if (isRefresh) {
            mData.setLoanTop(data.getLoanTop());
            mData.getLoanDetails().clear();
        }
        // A null detail list is skipped, so a page carrying only a header leaves the accumulated
        // rows unchanged.
        if (data.getLoanDetails() != null) {
            mData.getLoanDetails().addAll(data.getLoanDetails());
        }
        // The whole list is rebound because rows may have been cleared as well as added.
        notifyDataSetChanged();
    }

    @Override
    public LoanAll<LoanTop, List<LoanDetail>> getData() {
        return mData;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged by the header alone, so details without a header still count as
        // empty.
        return mData.getLoanTop() == null;
    }


    /**
     * Holder for one loan status row; its views are looked up once, when the holder is created.
     */
    private static class BalanceListViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_jifen;

        private TextView tv_jine;
        //借款状态
        private ImageView loan_type;


        public BalanceListViewHolder(View itemView) {
            super(itemView);
            tv_jifen = (TextView) itemView.findViewById(R.id.tv_jifen);
            tv_jine = (TextView) itemView.findViewById(R.id.tv_jine);
            loan_type = (ImageView) itemView.findViewById(R.id.loan_type);
        }
    }

    /**
     * Holder for the summary header row.
     */
    private static class BalanceHeaderViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_note;
        private TextView tv_integral;

        public BalanceHeaderViewHolder(View itemView) {
            super(itemView);
            tv_note = (TextView) itemView.findViewById(R.id.tv_note);
            tv_integral = (TextView) itemView.findViewById(R.id.tv_integral);
        }
    }
}
