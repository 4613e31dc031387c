/*
 * Displays door access history records in a ListView and takes its data through the IDataAdapter
 * interface, whose notifyDataChanged receives each batch. The adapter owns its list: a refresh
 * replaces the contents, other batches append to them, and every change ends in
 * notifyDataSetChanged. getView then re-reads the rows and shows each record's name and creation
 * time.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.UserLockAccessHistoryInfo;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends BaseAdapter implements IDataAdapter<List<UserLockAccessHistoryInfo>> {
    private LayoutInflater inflater;
    private Context mContext;

    public HistoryAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Starts empty, so the count is zero until the first notifyDataChanged.
     */
    private List<UserLockAccessHistoryInfo> historyInfo = new ArrayList<>();


    @Override
    public int getCount() {
        return historyInfo.size();
    }

    @Override
    public UserLockAccessHistoryInfo getItem(int position) {
        return historyInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent; the holder is kept as the tag for reuse.
            convertView = inflater.inflate(R.layout.item_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        UserLockAccessHistoryInfo item = getItem(position);

        // A null entry leaves a recycled row showing the text from its previous binding.
        if (item != null) {
            viewHolder.tvDoorName.setText(item.getAccessHistoryName());
            viewHolder.tvOpenTime.setText(item.getCreateTime());

        }


        return convertView;
    }


    @Override
    public void notifyDataChanged(List<UserLockAccessHistoryInfo> userLockAccessHistoryInfos, boolean isRefresh) {
        // A refresh clears first, so the batch replaces the data; otherwise it is appended, so 20
        // rows plus a 20-row batch gives 40. A null batch makes addAll throw NullPointerException.
        if (isRefresh) {
            this.historyInfo.clear();
        }
        this.historyInfo.addAll(userLockAccessHistoryInfos);
        notifyDataSetChanged();
    }

    @Override
    public List<UserLockAccessHistoryInfo> getData() {
        // Returns the live list rather than a copy, so a caller that changes it must call
        // notifyDataSetChanged.
        return  historyInfo;
    }

    static class ViewHolder {
        @BindView(R.id.tv_door_name)
        TextView tvDoorName;
        @BindView(R.id.tv_open_time)
        TextView tvOpenTime;

        /**
         * Fills tvDoorName and tvOpenTime from view by their ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
