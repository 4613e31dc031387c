/*
 * Shows five full-screen guide images in a swipeable pager, with a row of small dots marking the
 * current page. onCreate binds the views, opens the "yindao" preferences and builds the pages.
 * Each page is inflated once and loaded with its image, and the adapter later adds those same
 * views to the pager or removes them. The page-change listener moves the red dot and shows the
 * enter text only on the fifth page. Tapping that text writes false under "istrue", opens
 * RegisterActivity with extra "isTrue" set to "1" and closes this screen.
 */
package com.quanevo.huishe.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quanevo.huishe.R;
import com.quanevo.huishe.register.activity.RegisterActivity;
import com.quanevo.huishe.store.common.HackyViewPager;

import java.util.ArrayList;

public class GuideActivity extends Activity {

    @BindView(R.id.vip_goods)
    HackyViewPager vipGoods;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.activity_guide)
    RelativeLayout activityGuide;
    @BindView(R.id.tev_jinru)
    TextView tevJinru;

    /**
     * Same LinearLayout as ll, fetched again by id in initDownPoint.
     */
    private LinearLayout pointLinearLayout;
    //做标记的
    private ImageView[] points;
    /**
     * Pre-built page views, one per image; the adapter hands out these exact objects rather than
     * creating new ones.
     */
    private ArrayList<View> allListView;
    //图片的初始化地址
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Order here is page order: index 0 is the first page and index 4 the last.
     */
    private int[] yindaye = {R.drawable.yindao_zero, R.drawable.yindao_one, R.drawable.yindao_two, R.drawable.yindao_three, R.drawable.yindao_four};
    //position为页数
    private int position = 0;
    /**
     * Written only when the user leaves through the enter text on the last page.
     */
    private SharedPreferences recordpreferencesyindao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // Must run after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        //获取保存的数据
        recordpreferencesyindao = getSharedPreferences("yindao", Context.MODE_PRIVATE);

        initData();
    }

    /**
     * 图片数组的初始化
     */
    private void initData() {
        for (int i = 0; i < yindaye.length; i++) {
            // Stores each id as text; only the list's size is read later, because the images are
            // loaded from yindaye by index.
            picList.add(String.valueOf(yindaye[i]));
        }
        initViewPager(picList);
    }

    /**
     * 创建ViewPage相关的一切
     *
     * @param resImgoods
     */
    @SuppressLint("WrongConstant")
    private void initViewPager(ArrayList<String> resImgoods) {
        // Drops any earlier page list so repeated calls do not add duplicate pages.
        if (allListView != null) {
            allListView.clear();
            allListView = null;
        }
        allListView = new ArrayList<>();
        for (int i = 0; i < resImgoods.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.pic_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
            // Loads yindaye[i] directly, so resImgoods must be no longer than yindaye or this
            // index would run past the array.
            Glide.with(this).load(yindaye[i]).into(imageView);
            allListView.add(view);
        }
        //做成下箭点
        initDownPoint(allListView);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        vipGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The parameter hides the field, so the outer instance is named explicitly to save
                // the page index.
                GuideActivity.this.position = position;
                // Every dot is reset to grey first, so exactly one dot is red after each change:
                // swiping from page 1 to page 2 greys dot 1 and reddens dot 2.
                for (int i = 0; i < points.length; i++) {
                    points[i].setBackgroundResource(R.drawable.bg_point_gay);
                }
                points[position].setBackgroundResource(R.drawable.bg_point_oval_red);
                // Hidden by default so the enter text disappears again when the user swipes back
                // from the last page.
                tevJinru.setVisibility(View.GONE);
                // 4 is the last index of the five-image array; with a different image count this
                // check would not match the last page.
                if (position == 4) {
                    tevJinru.setVisibility(View.VISIBLE);
                    // A fresh listener is attached each time page 4 is selected, replacing the
                    // previous one rather than stacking.
                    tevJinru.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferences.Editor edit = recordpreferencesyindao.edit();
                            edit.putBoolean("istrue", false);
                            // commit writes synchronously, so the flag is stored before the next
                            // screen starts.
                            edit.commit();
                            Intent intents = new Intent();
                            intents.putExtra("isTrue", "1");
                            intents.setClass(GuideActivity.this, RegisterActivity.class);
                            // Clears activities above an existing RegisterActivity in the task
                            // instead of stacking a second copy on top.
                            intents.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intents);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set last, after the listener, so page selections from the start are
        // reported to it.
        vipGoods.setAdapter(viewPagerAdapter);
    }

    /**
     * 做表示的小圆点集合
     *
     * @param picList
     */
    private void initDownPoint(ArrayList<View> picList) {
        // A single page needs no indicator, so no dots are created and the row keeps its layout
        // visibility.
        if (picList.size() == 1) {
            return;
        }
        pointLinearLayout = (LinearLayout) findViewById(R.id.ll);
        pointLinearLayout.setVisibility(View.VISIBLE);
        points = new ImageView[picList.size()];
        //循环取得小点图片
        for (int i = 0; i < picList.size(); i++) {
            //得到一个LinearLayout下面的每一个子元素
            ImageView imgView = new ImageView(GuideActivity.this);

            // Sizes and margins here are raw pixels, so the dots look smaller on denser screens.
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(20, 20);

            params_linear.setMargins(7, 10, 7, 10);//4个参数按顺序分别是左上右下
            imgView.setLayoutParams(params_linear);
            points[i] = imgView;
            if (i == 0) {
                //默认第一个图片为选中状态
                points[i].setBackgroundResource(R.drawable.bg_point_oval_red);
            } else {
                points[i].setBackgroundResource(R.drawable.bg_point_gay);
            }
            pointLinearLayout.addView(points[i]);
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Equivalent to returning allListView.size(); an empty list gives 0 pages.
            int size = 0;
            if (allListView.size() != 0) {
                size = allListView.size();
            }
            return size;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check works because instantiateItem returns the page view itself as the
            // key.
            return view == (View) object;
        }


        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view is required because the same view object is added again when the
            // page is revisited, and a view can have only one parent.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the pre-built view for this position instead of inflating a new one.
            View view = allListView.get(position);
            container.addView(view);
            return view;
        }
    }
}
