/*
 * Lists second-level goods types by name and reports a tapped one to a RightListItemClickListener.
 * Each tap sets that item's isSelect flag to "1" and every other item's flag to "0", then
 * refreshes the list. 500 ms later it passes the item's type id and name to the listener. The
 * adapter stores the caller's list reference, so the add methods change that list directly.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.bean.SecondGoodsType;

import java.util.List;

public class RightGoodsListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<SecondGoodsType> mList;
    /**
     * Shared across getView calls; it only holds the holder of the row being bound at that moment.
     */
    private ViewHolder holder;
    private RightListItemClickListener rightListItemClickListener = null;

    public RightGoodsListAdapter(Context context, List<SecondGoodsType> arrayList, RightListItemClickListener rightListItemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = arrayList;
        this.rightListItemClickListener = rightListItemClickListener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both add methods change the list without calling notifyDataSetChanged, so the caller must
     * refresh the view afterwards.
     */
    public void addCommentItem(SecondGoodsType info){
        mList.add(info);
    }
    public void addCommentItem(int i, SecondGoodsType info){
        mList.add(i,info);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.right_baseadapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SecondGoodsType secondGoodsType = mList.get(position);
        holder.goodName.setText(secondGoodsType.getTypeName());
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag on every item first, so after the tap exactly one item carries
                // "1".
                for (int x = 0; x < mList.size(); x++) {
                    if ("1".equals(mList.get(x).getIsSelect())) {
                        mList.get(x).setIsSelect("0");
                    }
                }
                mList.get(position).setIsSelect("1");
                notifyDataSetChanged();

                // The listener runs 500 ms after the tap, through a Handler on the thread handling
                // the click. It gets the id and name of the item this row was bound to.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rightListItemClickListener.onListItemClick(secondGoodsType.getGoodsTypeId(),secondGoodsType.getTypeName());
                    }
                }, 500);

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.good_image)
        ImageView goodImage;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.all)
        LinearLayout all;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface RightListItemClickListener {
        void onListItemClick(String goodsTypeId,String typeName);
    }
}
