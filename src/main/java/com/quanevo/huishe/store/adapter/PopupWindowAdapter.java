/*
 * Shows a goods item's standard options as selectable text cells in a grid and tracks which one is
 * chosen. selectPosition starts at 0, so the first option is highlighted until a click moves it.
 * getView gives the cell at selectPosition the selected state and highlight color, and gives every
 * other cell the plain color. A click on an unselected cell records its position, writes that
 * option's inventory into the stock view passed in, and resets the other visible cells of the
 * parent grid directly, without a data refresh.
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
import com.quanevo.huishe.store.bean.GoodsStandardInfo;
import com.quanevo.huishe.store.bean.NewGoodsInfo;
import com.quanevo.huishe.store.common.MyGridView;

public class PopupWindowAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private NewGoodsInfo newGoodsInfo;
    /**
     * Index into the goods' standard list of the chosen option; getPosition exposes it to callers.
     */
    private int selectPosition = 0;
    private TextView tvKuncun;
    private TextView tvGoodsName;

    public PopupWindowAdapter(Context context, NewGoodsInfo newGoodsInfo, TextView tvGoodsName, TextView tvKuncun) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.newGoodsInfo = newGoodsInfo;
        this.tvKuncun = tvKuncun;
        this.tvGoodsName = tvGoodsName;
    }

    /**
     * Returns the last clicked index, or 0 when nothing has been clicked yet.
     */
    public int getPosition() {
       return selectPosition;
    }

    @Override
    public int getCount() {
        // The standard list must be non-null; an empty list yields a grid with no cells.
        return newGoodsInfo.getGoodsStandardList().size();
    }

    @Override
    public Object getItem(int position) {
        return newGoodsInfo.getGoodsStandardList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_properties, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GoodsStandardInfo newGoodsStandard = newGoodsInfo.getGoodsStandardList().get(position);
        // Highlights the selected position and clears the highlight on every other position.
        if (position == selectPosition) {
            viewHolder.tvProperties.setSelected(true);
            viewHolder.tvProperties.setTextColor(context.getResources().getColor(R.color.text_guige_dian));
        } else {
            viewHolder.tvProperties.setSelected(false);
            viewHolder.tvProperties.setTextColor(context.getResources().getColor(R.color.txt_34));
        }
        viewHolder.tvProperties.setText(newGoodsStandard.getStandardValue());
        // A fresh listener is attached on every getView and captures this call's position, so a
        // recycled cell always reports the option it currently shows.
        viewHolder.tvProperties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the cell that is already selected does nothing, so the stock text and
                // the other cells are left as they are.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    // Recorded so that later getView calls, after scrolling or a refresh,
                    // highlight the same cell.
                    selectPosition = position;
                    GoodsStandardInfo goodsImgInfo = newGoodsInfo.getGoodsStandardList().get(position);
                    tvKuncun.setText("库存" + goodsImgInfo.getInventory() + "件");
                    ((TextView) v).setTextColor(context.getResources().getColor(R.color.text_guige_dian));
                    // parent is cast to MyGridView; the loop walks child indices up to the
                    // adapter's count and resets every cell except the clicked one, whose state
                    // was set just above.
                    for (int j = 0; j < ((MyGridView) parent).getCount(); j++) {
                        View aa = ((MyGridView) parent).getChildAt(j);
                        TextView bt2 = (TextView) aa.findViewById(R.id.tv_properties);
                        if (j != position) {//判断是否为当前选中的项，若不是则设置未选中的状态
                            bt2.setSelected(false);
                            bt2.setTextColor(context.getResources().getColor(R.color.txt_34));
                        }
                    }
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_properties)
        TextView tvProperties;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
