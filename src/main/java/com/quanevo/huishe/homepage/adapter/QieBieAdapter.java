/*
 * Feeds a list of VillageInfoListBean entries to a list view, one row per entry. Each row shows
 * the entry's village name, buildings, unit and house number joined into one text, plus a check
 * image shown only on the row whose joined ids equal the selection key ss. Change swaps the key
 * and redraws. setVillageInfoListBeen swaps the list without redrawing, so callers follow it with
 * notifyDataSetChanged.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.VillageInfoListBean;

import java.util.List;

public class QieBieAdapter extends BaseAdapter {
    private Context context;
    private List<VillageInfoListBean> villageInfoListBeen;
    private LayoutInflater inflater;
    /**
     * Selection key compared against each row's joined ids; it must be non-null because getView
     * calls equals on it.
     */
    private String ss;

    public QieBieAdapter(Context context, List<VillageInfoListBean> villageInfoListBeen, String ss) {
        this.context = context;
        this.villageInfoListBeen = villageInfoListBeen;
        inflater = LayoutInflater.from(context);
        this.ss = ss;
    }

    public void setVillageInfoListBeen(List<VillageInfoListBean> villageInfoListBeen) {
        this.villageInfoListBeen = villageInfoListBeen;
    }

    @Override
    public int getCount() {
        return villageInfoListBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return villageInfoListBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds a holder only for new rows; recycled rows reuse the holder stored in
        // their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_qubie, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VillageInfoListBean villageInfoListBean = villageInfoListBeen.get(position);
        // A null entry leaves the row's views as they were. Otherwise one of the two visibility
        // branches always runs, so a recycled row never keeps another row's check mark.
        if (villageInfoListBean != null) {
            // Mark the entry whose combined ids match the selected key
            if (ss.equals(villageInfoListBean.getCommunityId() + villageInfoListBean.getVillageId() + villageInfoListBean.getBuildingsId() + villageInfoListBean.getHouseId())) {
                viewHolder.imgImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgImg.setVisibility(View.GONE);
            }
            viewHolder.tevItem.setText(villageInfoListBean.getVillageName() + villageInfoListBean.getBuildings() + villageInfoListBean.getUnit() + villageInfoListBean.getHouseNumber());
        }
        return convertView;
    }

    /**
     * Sets a new selection key and redraws the visible rows, so the check mark moves to the row
     * matching systemPosition, or disappears if no row matches.
     */
    public void Change(String systemPosition) {
        ss = systemPosition;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's text and check image, filled by ButterKnife.bind from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tev_item)
        TextView tevItem;
        @BindView(R.id.img_img)
        ImageView imgImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
