/*
 * Backs a message list: rows come from messageList, which notifyDataChanged fills through the
 * paging loader's IDataAdapter contract and which getCount, getItem and getView read. getView
 * reuses rows through a ViewHolder kept in the row's tag, binds the texts, toggles the unread dot
 * and passes row taps to the listener set with setmListener.
 */
package com.quanevo.huishe.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shizhefei.mvc.IDataAdapter;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.bean.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知列表：标题、内容、时间，未读（isRead 不为 "1"）的显示红点；点一行回调 imgClick。
 */
public class MessageAdapter extends BaseAdapter implements IDataAdapter<List<MessageInfo>> {
    /**
     * Created once and never replaced, so getData returns the same live list that later refreshes
     * clear and refill.
     */
    private List<MessageInfo> messageList = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnViewClickListener mListener;

    public MessageAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    public void setmListener(OnViewClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever rows before it are cleared
        // or added.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout root's own layout params are not applied.
            convertView = mInflater.inflate(R.layout.item_message, null);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_message_title);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_message_content);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_message_time);
            holder.vUnread = convertView.findViewById(R.id.v_message_unread);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageInfo messageInfo = messageList.get(position);
        holder.tvTitle.setText(messageInfo.getMessageTitle());
        holder.tvContent.setText(messageInfo.getMessageContent());
        holder.tvTime.setText(messageInfo.getCreateTime());
        // Only the exact string "1" hides the dot; null, "0" or any other value shows the message
        // as unread.
        holder.vUnread.setVisibility("1".equals(messageInfo.getIsRead()) ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, so a recycled row reports its current position and
        // not the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.imgClick(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<MessageInfo> data, boolean isRefresh) {
        // A refresh replaces the list; otherwise the page is appended, so 20 rows followed by a
        // 20-row next page gives 40.
        if (isRefresh) {
            messageList.clear();
        }
        messageList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<MessageInfo> getData() {
        return messageList;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        View vUnread;
    }

    /**
     * 点击一条消息
     */
    public interface OnViewClickListener {
        void imgClick(int position);
    }
}
