/*
 * Shows filter labels as grid cells and keeps a list of chosen positions, where position 0 is the
 * 不限 cell. getView paints each cell from that list: selected state and top_bg colour when chosen,
 * text_title colour otherwise. Each cell's click handler edits the parent grid's visible cells
 * directly and updates the list. Picking 不限 clears the rest, picking another cell drops 0, and
 * unpicking the last chosen cell falls back to 0. Callers read the result through getPosition,
 * because some clicks replace the list object.
 */
package com.quanevo.huishe.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class SelectShaixuanAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> data = new ArrayList<>();
    /**
     * Positions currently chosen; 0 means the 不限 cell, which the click code always reaches as
     * child 0 of the parent.
     */
    private List<Integer> shanxuanPosition = new ArrayList<>();

    public SelectShaixuanAdapter(Context context, List<String> data, List<Integer> shanxuanPosition) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data = data;
        this.shanxuanPosition = shanxuanPosition;
    }

    /**
     * Returns the live list, which after a 不限 click or the fall-back to 0 is a new object rather
     * than the one given to the constructor.
     */
    public List<Integer> getPosition() {
        return shanxuanPosition;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shaixuan_type, null);
            holder = new ViewHolder(convertView);
            // The holder is kept in the view tag, so a recycled convertView reuses its bound
            // TextView instead of binding again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvShaixuan.setText(data.get(position));
        // contains boxes position to an Integer and compares by value, so a list of [0, 3] marks
        // cells 0 and 3.
        if (shanxuanPosition.contains(position)) {
            holder.tvShaixuan.setSelected(true);
            holder.tvShaixuan.setTextColor(context.getResources().getColor(R.color.top_bg));

        } else {
            holder.tvShaixuan.setSelected(false);
            holder.tvShaixuan.setTextColor(context.getResources().getColor(R.color.text_title));
        }

        // A new listener is set on every getView, so a recycled cell's handler captures its
        // current position and parent.
        holder.tvShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView) view;
                //不限点击
                if ("不限".equals(textView.getText().toString())) {
                    //不限以外all不选
                    for (int i = 0; i < ((MyGridView) parent).getCount(); i++) {
                        // Every other cell reached through parent.getChildAt is turned off, with
                        // child index i taken as position i.
                        if (i != position) {
                            TextView nextText = (TextView) parent.getChildAt(i).findViewById(R.id.tv_shaixuan);
                            nextText.setSelected(false);
                            nextText.setTextColor(context.getResources().getColor(R.color.text_title));
                        }
                    }
                    //不限自身
                    view.setSelected(true);
                    ((TextView) view).setTextColor(context.getResources().getColor(R.color.top_bg));
                    // A new list is assigned rather than clearing the old one, so the list passed
                    // to the constructor keeps its contents and callers must use getPosition.
                    shanxuanPosition = new ArrayList<>();
                    shanxuanPosition.add(0);
                    //非不限点击
                } else {
                    //先判断是否已选择
                    if (view.isSelected()) {
                        //已选中，清除选择
                        view.setSelected(false);
                        ((TextView) view).setTextColor(context.getResources().getColor(R.color.text_title));
                        for (int j = 0; j < shanxuanPosition.size(); j++) {
                            // get(j) == position unboxes the Integer, so this compares values;
                            // remove(j) takes an int, so it removes by index.
                            if (shanxuanPosition.get(j) == position) {
                                shanxuanPosition.remove(j);
                            }
                        }
                        //判断除不限外是否所有都没选择,若都没选择，选中不限
                        int total = 0;
                        // Counts every visible cell still selected, cell 0 included; the clicked
                        // cell was already turned off above.
                        for (int i = 0; i < ((MyGridView) parent).getCount(); i++) {
                            TextView nextText = (TextView) parent.getChildAt(i).findViewById(R.id.tv_shaixuan);
                            if (nextText.isSelected()) {
                                total++;
                            }
                        }
                        // Example: with only position 2 chosen, tapping it again leaves total at
                        // 0, so cell 0 is selected and the list becomes [0].
                        if (total == 0) {
                            TextView nextText = (TextView) parent.getChildAt(0).findViewById(R.id.tv_shaixuan);
                            nextText.setSelected(true);
                            nextText.setTextColor(context.getResources().getColor(R.color.top_bg));
                            shanxuanPosition = new ArrayList<>();
                            shanxuanPosition.add(0);
                        }

                    } else {
                        //未选中，选中
                        TextView nextText = (TextView) parent.getChildAt(0).findViewById(R.id.tv_shaixuan);
                        // Choosing a normal cell turns off cell 0 and removes 0 from the list, so
                        // 不限 and a real choice are not left on together.
                        nextText.setSelected(false);
                        nextText.setTextColor(context.getResources().getColor(R.color.text_title));
                        view.setSelected(true);
                        ((TextView) view).setTextColor(context.getResources().getColor(R.color.top_bg));
                        for (int j = 0; j < shanxuanPosition.size(); j++) {
                            if (shanxuanPosition.get(j) == 0) {
                                shanxuanPosition.remove(j);
                            }
                        }
                        // Example: from [0], tapping 3 gives [3], then tapping 5 gives [3, 5].
                        shanxuanPosition.add(position);
                    }

                }

            }
        });

        return convertView;
    }

    /**
     * ButterKnife.bind fills tvShaixuan through SelectShaixuanAdapter$ViewHolder$$ViewBinder,
     * which looks up tv_shaixuan in the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_shaixuan)
        TextView tvShaixuan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
