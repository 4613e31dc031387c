/*
 * Full-screen image viewer: a swipeable pager with one image per URL from the intent, and a
 * counter that follows the selected page. onCreate normalises the URL list and the start index,
 * attaches PhotoAdapter, then jumps to the start page. Both the page-change listener and a direct
 * call go through showIndex, which keeps the counter in step. Tapping any image closes the screen.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.R;
import com.quanevo.huishe.store.common.HackyViewPager;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动浏览一组图片，底部显示“第几张/共几张”，点图片返回。
 * extras：url 图片地址列表（ArrayList&lt;String&gt;），ID 先显示第几张（从0开始，默认0）
 */
public class Photo2Activity extends Activity {

    private HackyViewPager vpPhoto;
    private TextView tvPhotoIndex;
    /**
     * Never null after onCreate: a missing extra becomes an empty list, which both the adapter and
     * the counter handle.
     */
    private ArrayList<String> urlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo2);
        vpPhoto = (HackyViewPager) findViewById(R.id.vp_photo);
        tvPhotoIndex = (TextView) findViewById(R.id.tv_photo_index);

        urlList = getIntent().getStringArrayListExtra("url");
        if (urlList == null) {
            urlList = new ArrayList<>();
        }
        // An index outside the list falls back to the first page. For example, ID 7 with 3 URLs,
        // or any ID with an empty list, opens page 0.
        int position = getIntent().getIntExtra("ID", 0);
        if (position < 0 || position >= urlList.size()) {
            position = 0;
        }

        vpPhoto.setAdapter(new PhotoAdapter());
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Jumps without animation. showIndex is also called directly because onPageSelected does
        // not fire when the pager is already on the requested page, as with the default index 0.
        vpPhoto.setCurrentItem(position, false);
        showIndex(position);
    }

    /**
     * Turns the zero-based page into a one-based counter: page 2 of 5 URLs reads "3/5". An empty
     * list shows nothing.
     */
    private void showIndex(int position) {
        if (urlList.isEmpty()) {
            tvPhotoIndex.setText("");
        } else {
            tvPhotoIndex.setText((position + 1) + "/" + urlList.size());
        }
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new ImageView that Glide fills, using the default image if the load
            // fails. The view is added to the container and returned as the page key, so
            // isViewFromObject can match it.
            ImageView imageView = new ImageView(Photo2Activity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(Photo2Activity.this).load(urlList.get(position))
                    .error(R.drawable.ic_default_image_500x200)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
