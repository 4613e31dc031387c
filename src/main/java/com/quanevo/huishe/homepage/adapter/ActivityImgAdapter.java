/*
 * Pages through an activity's pictures in a ViewPager as an endless loop. Each page is a new
 * ImageView loaded with Glide, and tapping it opens Photo2Activity with the full list of image
 * URLs. A null image list falls back to the single activity icon on every page.
 */
package com.quanevo.huishe.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevo.huishe.R;
import com.quanevo.huishe.homepage.bean.ActivityImageInfo;
import com.quanevo.huishe.store.activity.Photo2Activity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityImgAdapter extends PagerAdapter {
    private List<ActivityImageInfo> activityImageInfoList;
    private Context context;
    private String activityIcon;
    /**
     * A scratch list shared across taps. It is rebuilt on each tap and handed to the photo viewer
     * as the "url" extra.
     */
    private ArrayList<String> viewList = new ArrayList<>();

    public ActivityImgAdapter(Context context, List<ActivityImageInfo> activityImageInfoList, String activityIcon) {
        this.context = context;
        this.activityImageInfoList = activityImageInfoList;
        this.activityIcon = activityIcon;
    }

    @Override
    public int getCount() {
        // Positions run up to Integer.MAX_VALUE and are wrapped onto the list size below; an empty
        // list gives no pages.
        return activityImageInfoList != null && activityImageInfoList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page key is the view itself, because instantiateItem returns the ImageView it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Every page gets a new ImageView and nothing is recycled; destroyItem only detaches it.
        final ImageView view = new ImageView(context);
        if (activityImageInfoList != null) {
            // Wrapping the page position by the list size makes the images loop: with 3 images,
            // position 7 shows index 7 % 3 = 1. A failed load shows the placeholder drawable
            // instead.
            Glide.with(context).load(activityImageInfoList.get(position % activityImageInfoList.size()).getImageUrl()).error(context.getResources().getDrawable(R.drawable.friends_sends_pictures_no)).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).centerCrop().into(view);
        } else {
            Glide.with(context).load(activityIcon).error(context.getResources().getDrawable(R.drawable.friends_sends_pictures_no)).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).centerCrop().into(view);
        }
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(view);
        // On tap the viewer receives the activity's whole image set, or the single icon.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first stops repeated taps from piling up duplicate URLs.
                viewList.clear();
                if (activityImageInfoList != null) {
                    for (ActivityImageInfo info : activityImageInfoList) {
                        viewList.add(info.getImageUrl());
                    }
                } else {
                    viewList.add(activityIcon);
                }
                Intent intent = new Intent(context, Photo2Activity.class);
                intent.putStringArrayListExtra("url", viewList);
                context.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }
}
