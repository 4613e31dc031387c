/*
 * Shows first-level goods categories as a single-selection list. Each entry's isSelect flag, "1"
 * for selected and "0" otherwise, sets the row's text and background colours. Tapping a row moves
 * the "1" flag to it, redraws the list and passes that category's goodsTypeKey to the
 * LeftListItemClickListener. The entries live in the caller's list object, and addCommentItem
 * appends to that same list.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.me.pic1.MyImageLoader;
import com.quanevo.huishe.store.bean.FirstGoodsType;

import java.util.List;

/**
 * 左侧分类的适配器
 */
public class LeftGoodsListAdapter extends BaseAdapter {

    private List<FirstGoodsType> mList;
    private LayoutInflater mInflater;
    MyApplication myapplication;
    private MyImageLoader imageLoader;
    Context mContext;
    LayoutInflater backScoreLyout;

    private LeftListItemClickListener leftListItemClickListener = null;


    public interface LeftListItemClickListener{

        /**
         * Receives the goodsTypeKey of the category just selected, after the selection flags are
         * updated and the list is redrawn.
         */
        void onListItemClick(String goodsTypeKey);
    }


    /**
     * The list passed in is kept as is, not copied. Every entry needs a non-null isSelect because
     * getView compares it, and the listener is called without a null check.
     */
    public LeftGoodsListAdapter(Context context,
                                List<FirstGoodsType> mList, LeftListItemClickListener leftListItemClickListener) {
        super();
        mInflater = LayoutInflater.from(context);

        imageLoader = new MyImageLoader(context);
        mContext = context;
        this.mList = mList;
        this.leftListItemClickListener = leftListItemClickListener;
        myapplication = (MyApplication) mContext.getApplicationContext();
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
     * Appends without notifying the adapter, so the caller must call notifyDataSetChanged for the
     * row to appear.
     */
    public void addCommentItem(FirstGoodsType mMyLikeBean) {
        mList.add(mMyLikeBean);
    }

    /**
     * Inserts at location and shifts later entries. location must be between 0 and the size, or
     * List.add throws.
     */
    public void addCommentItem(int location, FirstGoodsType mMyLikeBean) {
        mList.add(location, mMyLikeBean);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.left_baseadapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FirstGoodsType firstGoodsType = mList.get(position);
        viewHolder.leftTypeName.setText(firstGoodsType.getTypeName());


        // The listener is rebound on every call, so position and firstGoodsType match the entry
        // now shown in this recycled row.
        viewHolder.allSmallType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears every existing selection first, so at most one entry holds "1" after the
                // tap. E.g. tapping row 2 while row 0 is selected leaves only row 2 flagged.
                for (int i = 0; i < mList.size(); i++) {
                    if ("1".equals(mList.get(i).getIsSelect())) {
                        mList.get(i).setIsSelect("0");
                    }
                }
                mList.get(position).setIsSelect("1");
                // Redraws all rows so their colours follow the new flags before the listener acts
                // on the chosen category.
                notifyDataSetChanged();
                leftListItemClickListener.onListItemClick(firstGoodsType.getGoodsTypeKey());
            }
        });


        //设置颜色
        if (firstGoodsType.getIsSelect().equals("1")) {
            // A selected entry gets text_dian text on a credits_confirm_bg background; any other
            // flag value gets text_79 text on white.
            viewHolder.leftTypeName.setTextColor(mContext.getResources().getColor(R.color.text_dian));
            viewHolder.allSmallType.setBackgroundColor(mContext.getResources().getColor(R.color.credits_confirm_bg));

        } else {
            viewHolder.leftTypeName.setTextColor(mContext.getResources().getColor(R.color.text_79));
            viewHolder.allSmallType.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.left_type_name)
        TextView leftTypeName;
        @BindView(R.id.line_btn)
        View lineBtn;
        @BindView(R.id.all_small_type)
        RelativeLayout allSmallType;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
