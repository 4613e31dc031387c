/*
 * Shows each UserLockInfo as a RecyclerView row with its lock name and an image that reports
 * clicks. onCreateViewHolder inflates item_door once per holder. onBindViewHolder sets the name
 * and, when a listener has been set through setmOnItemClickListener, attaches a click handler to
 * the image that passes the image view and the row position.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.UserLockInfo;

import java.util.List;

public class DoorAdapter extends RecyclerView.Adapter<DoorAdapter.MyViewHolder> {
    private Context mContext;
    private List<UserLockInfo> adList;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public DoorAdapter(Context context, List<UserLockInfo> adList) {
        this.mContext = context;
        this.adList = adList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_door, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Logs at error level every time a holder is created.
        Log.e("1111", "11111111111");
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvAd.setText(adList.get(position).getLockName());
        // A listener set after a row is bound reaches that row only when the row is bound again.
        if (mOnItemClickListener != null) {
            holder.ivAd.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {
                                                   // Reports the position captured when this row was
                                                   // bound.
                                                   mOnItemClickListener.onItemClick(holder.ivAd, position);
                                               }
                                           }
            );
        }
    }


    @Override
    public int getItemCount() {
        return adList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAd;
        TextView tvAd;

        public MyViewHolder(View view) {
            super(view);
            ivAd = (ImageView) view.findViewById(R.id.iv_door);
            tvAd = (TextView) view.findViewById(R.id.tv_door);

        }
    }

    /**
     * Set this before the rows are bound, or call notifyDataSetChanged afterwards so the handlers
     * get attached.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
