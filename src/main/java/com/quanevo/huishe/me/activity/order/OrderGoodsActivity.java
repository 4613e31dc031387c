/*
 * Shows the user's orders as five swipeable pages (all, awaiting payment, awaiting shipment,
 * awaiting receipt, refunds), with a tab strip linked to a ViewPager. onCreate inflates the layout
 * and binds the views with ButterKnife. It then reads the "orderType" extra, sets up the back
 * button and title in initView, and builds the fragments, adapter and pager in initData. The order
 * matters: initView and initData use fields that are filled only by ButterKnife.bind, which in
 * turn needs the content view already set. The adapter's reload hook swaps in a fresh set of
 * fragments, and getAdapter exposes the adapter to outside callers.
 */
package com.quanevo.huishe.me.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.adapter.TabsFragmentAdapter;
import com.quanevo.huishe.me.fragment.order.AcceptGoodsFragment;
import com.quanevo.huishe.me.fragment.order.AllGoodsFragment;
import com.quanevo.huishe.me.fragment.order.PayGoodsFragment;
import com.quanevo.huishe.me.fragment.order.RefundGoodsFragment;
import com.quanevo.huishe.me.fragment.order.SendGoodsFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 我的订单
 */

public class OrderGoodsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.easy_sliding_tabs1)
    EasySlidingTabs easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    private List<Fragment> fragments;
    private TabsFragmentAdapter adapter;
    /**
     * Title i labels page i. This order must match the order in which fragments are added in
     * initData and in onReload, or tabs will name the wrong pages.
     */
    public static final String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "退款"};
    /**
     * Raw value of the "orderType" extra. It is null when the extra is absent and is parsed in
     * initData to choose the starting page.
     */
    private String num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        num = intent.getStringExtra("orderType");
        initView();
        initData();
    }

    private void initData() {
        fragments = new LinkedList<>();
        AllGoodsFragment allGoodsFragment = AllGoodsFragment.getInstance();
        PayGoodsFragment payGoodsFragment = PayGoodsFragment.getInstance();
        SendGoodsFragment sendGoodsFragment = SendGoodsFragment.getInstance();
        AcceptGoodsFragment acceptGoodsFragment = AcceptGoodsFragment.getInstance();
        RefundGoodsFragment refundGoodsFragment = RefundGoodsFragment.getInstance();
        fragments.add(allGoodsFragment);
        fragments.add(payGoodsFragment);
        fragments.add(sendGoodsFragment);
        fragments.add(acceptGoodsFragment);
        fragments.add(refundGoodsFragment);
        // The adapter receives the titles and the fragment list together and pairs them by index.
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        // On reload, the adapter gets five new fragments made with their constructors instead of
        // getInstance. They are added in the same order as titles, so indexes 0 to 4 keep their
        // meaning.
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                fragments = null;
                List<Fragment> newFragments = new ArrayList<>();
                newFragments.add(new AllGoodsFragment());
                newFragments.add(new PayGoodsFragment());
                newFragments.add(new SendGoodsFragment());
                newFragments.add(new AcceptGoodsFragment());
                newFragments.add(new RefundGoodsFragment());
                adapter.setPagerItems(newFragments);
            }
        });
        easyVp1.setAdapter(adapter);
        // ViewPager keeps this many pages on each side of the current one. With five pages the
        // farthest neighbour is at most four away, so every page stays alive once it has been
        // created.
        easyVp1.setOffscreenPageLimit(5);
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The pager already has its adapter when it is handed to the tab strip.
        easySlidingTabs1.setViewPager(easyVp1);
        // The string literal comes first in the equals call, so a null num does not throw. Both
        // null and "" fall to the else branch and show page 0. The value "3" parses to 3 and
        // selects page 3, the awaiting-receipt tab. A number outside 0 to 4 matches no case and
        // leaves the current page unchanged. Text that is not a plain integer, such as " 3", makes
        // Integer.valueOf throw NumberFormatException.
        if (!"".equals(num) && num != null) {
            switch (Integer.valueOf(num)) {
                case 0:
                    easyVp1.setCurrentItem(0);
                    break;
                case 1:
                    easyVp1.setCurrentItem(1);
                    break;
                case 2:
                    easyVp1.setCurrentItem(2);
                    break;
                case 3:
                    easyVp1.setCurrentItem(3);
                    break;
                case 4:
                    easyVp1.setCurrentItem(4);
                    break;
            }
        } else {
            easyVp1.setCurrentItem(0);
        }
    }

    private void initView() {
        // Shows the back area with empty text beside it. A click anywhere in rlBackButton closes
        // the screen.
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("我的订单");
    }

    /**
     * 系统提示
     *
     * @param message 提示内容
     */
    public void sysNotice(String message) {
        // Shows the message through the MyToast helper, tied to this activity.
        MyToast.getToast(OrderGoodsActivity.this).systemNotice(message);
    }

    /**
     * Returns null until initData has run during onCreate.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }
}
