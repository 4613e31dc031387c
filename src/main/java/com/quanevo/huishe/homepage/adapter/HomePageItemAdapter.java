/*
 * Shows the user's chosen home-page modules as a grid of icon-and-name cells, and routes a tap on
 * a cell's icon to the matching screen. The constructor keeps only modules flagged both selected
 * and in use, and getCount, getItem and getView all read that filtered list. A tap first checks
 * the application's stored user. With a user, the module's screen opens or the main activity
 * switches tab; without one, the tap goes to the ItemOnClick callback with a code from "1" to "8".
 * Some module names only show a not-yet-open toast.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.PropertyActivity;
import com.quanevo.huishe.garbage.activity.GarbageClassifyActivity;
import com.quanevo.huishe.homepage.activity.APPManageActivity1;
import com.quanevo.huishe.homepage.activity.CommunityActivity;
import com.quanevo.huishe.homepage.activity.OpenDoorActivity;
import com.quanevo.huishe.homepage.activity.PersonPointActivity;
import com.quanevo.huishe.homepage.bean.UserModuleInfo;
import com.quanevo.huishe.main.activity.MainActivity;
import com.quanevo.huishe.me.activity.ErweimaActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds the modules actually displayed. It is filled once in the constructor and not changed
     * afterwards, so showing new data needs a new adapter.
     */
    private List<UserModuleInfo> used = new ArrayList<>();
    private ItemOnClick itemOnClick;
    /**
     * Passed unchanged as the "now_used" extra to the QR-code and app-management screens. Because
     * of the cast there, it must be a Serializable list at runtime.
     */
    private List<UserModuleInfo> toAPPGuanLI = new ArrayList<>();
    /**
     * The application object, read at click time to decide whether a user is logged in.
     */
    private final MyApplication mp;

    public HomePageItemAdapter(Context context, List<UserModuleInfo> homeItemtItemList, List<UserModuleInfo> toAPPGuanLI) {
        this.context = context;
        this.toAPPGuanLI = toAPPGuanLI;
        this.mp = (MyApplication) context.getApplicationContext();
        // A null list leaves the grid empty. Both flags are compared with "1", so a module whose
        // flag is null throws here. For example, selected "1" with status "0" is skipped.
        if (homeItemtItemList != null) {
            for (UserModuleInfo hi : homeItemtItemList) {
                if (hi.getIsSelected().equals("1") && hi.getUseStatus().equals("1")) {
                    used.add(hi);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return used.size();
    }

    @Override
    public UserModuleInfo getItem(int position) {
        return used.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled. A fresh view is inflated and its holder stored as the tag, while a
        // reused view gets its holder back from the tag, so binding runs once per view.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_page, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UserModuleInfo item = getItem(position);
        if (item.getIsSelected().equals("1")) {
            holder.tvItemName.setText(item.getModuleName());
            // The big-icon string is parsed as an integer and loaded by Glide as a drawable
            // resource id. A non-numeric value throws NumberFormatException.
            Glide.with(context).load(Integer.valueOf(item.getModuleBigIcon())).into(holder.ivItemImg);
            // The listener sits on the image, not on the whole cell. Because item is final, each
            // listener captures its own cell's module.
            holder.ivItemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching is on the exact display name; a name not listed here falls through
                    // and does nothing.
                    switch (item.getModuleName()) {
                        case "智慧开门":
                            if (mp.getUserInfo() != null) {
                                context.startActivity(new Intent(context, OpenDoorActivity.class));
                            } else {
                                // A logged-out tap is reported instead of opening anything. The
                                // callback is read at click time, so setItemOnClick only has to
                                // run before the first such tap.
                                itemOnClick.everyOnClick("1");
                            }
                            break;
                        case "垃圾分类":
                            if (mp.getUserInfo() != null) {
                                Intent iiLevel = new Intent(context, GarbageClassifyActivity.class);
                                context.startActivity(iiLevel);
                            } else {
                                itemOnClick.everyOnClick("2");
                            }
                            break;
                        case "社区":
                            if (mp.getUserInfo() != null) {
                                // Switches MainActivity's fragment and tab instead of starting a
                                // new screen. The cast needs the adapter to be built with a
                                // MainActivity as its context.
                                MainActivity m = (MainActivity) context;
                                m.makeChangeFragmeng("shequ");
                                m.tabClick(2);
                            } else {
                                itemOnClick.everyOnClick("3");
                            }
                            break;
                        case "社区活动":
                            if (mp.getUserInfo() != null) {
                                context.startActivity(new Intent(context, CommunityActivity.class));
                            } else {
                                itemOnClick.everyOnClick("4");
                            }
                            break;
                        case "个人积分":
                            if (mp.getUserInfo() != null) {
                                context.startActivity(new Intent(context, PersonPointActivity.class));
                            } else {
                                itemOnClick.everyOnClick("5");
                            }
                            break;
                        case "物业":
                            if (mp.getUserInfo() != null) {
                                context.startActivity(new Intent(context, PropertyActivity.class));
                            } else {
                                itemOnClick.everyOnClick("6");
                            }
                            break;
                        case "我的二维码":
                            if (mp.getUserInfo() != null) {
                                Intent i = new Intent(context, ErweimaActivity.class);
                                i.putExtra("now_used", (Serializable) toAPPGuanLI);
                                context.startActivity(i);
                            } else {
                                itemOnClick.everyOnClick("7");
                            }
                            break;
                        // A module with an empty name opens the app-management screen with the
                        // in-use list, or reports code "8" when logged out.
                        case "":
                            if (mp.getUserInfo() != null) {
                                Intent i = new Intent(context, APPManageActivity1.class);
                                i.putExtra("now_used", (Serializable) toAPPGuanLI);
                                context.startActivity(i);
                            } else {
                                itemOnClick.everyOnClick("8");
                            }
                            break;
                        // These four names all show the same toast and skip the login check.
                        case "理财保险":
                            MyToast.show(context, "版块暂未开放,敬请期待");
                            break;
                        case "智慧医疗":
                            MyToast.show(context, "版块暂未开放,敬请期待");
                            break;
                        case "智慧旅游":
                            MyToast.show(context, "版块暂未开放,敬请期待");
                            break;
                        case "优惠买单":
                            MyToast.show(context, "版块暂未开放,敬请期待");
                            break;
                        // Unlike the other entries, this one needs no login. It switches
                        // MainActivity to "store" and tab 1, so it also depends on a MainActivity
                        // context.
                        case "拼团团购":
                            MainActivity m = (MainActivity) context;
                            m.makeChangeFragmeng("store");
                            m.tabClick(1);
                            break;
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public void setItemOnClick(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item_img)
        ImageView ivItemImg;
        @BindView(R.id.tv_item_name)
        TextView tvItemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives the code of a module tapped without a logged-in user, from "1" for the first entry
     * through "8" for the empty-name entry.
     */
    public interface ItemOnClick {
        void everyOnClick(String type);
    }
}
