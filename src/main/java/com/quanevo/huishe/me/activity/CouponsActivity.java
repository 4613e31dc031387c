/*
 * Shows the user's coupons as three swipeable tabs under a titled toolbar. onCreate binds the
 * views, and initView builds three fragments and wraps them, with the titles array, in a
 * TabsFragmentAdapter. It then attaches the adapter to the ViewPager and links the tab strip to
 * the pager. The back row closes the screen, and other clicks are ignored.
 */
package com.quanevo.huishe.me.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.camnter.easyslidingtabs.widget.EasySlidingTabs;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.adapter.TabsFragmentAdapter;
import com.quanevo.huishe.me.fragment.OverdueCouponsFragment;
import com.quanevo.huishe.me.fragment.UnuseCouponsFragment;
import com.quanevo.huishe.me.fragment.UsedCouponsFragment;

import java.util.LinkedList;
import java.util.List;

public class CouponsActivity extends AppCompatActivity {
    /**
     * These labels are passed to TabsFragmentAdapter together with fragments. Both hold three
     * entries in the same order, so adding or reordering a tab means changing both.
     */
    public static final String[] titles = {"未使用", "已使用", "已过期"};
    @BindView(R.id.easy_sliding_tabs)
    EasySlidingTabs easySlidingTabs;
    @BindView(R.id.tv_comment_point)
    TextView tvCommentPoint;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.easy_vp)
    ViewPager easyVp;
    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    List<Fragment> fragments;
    private TabsFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // The right button is given text and a color but is kept GONE, so it neither shows nor
        // takes clicks.
        tvButtonRight.setVisibility(View.GONE);
        tvButtonRight.setText("使用规则");
        tvButtonRight.setTextColor(getResources().getColor(R.color.address_gray));
        tvTitle.setText("优惠券");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        // fragments keeps insertion order, fka, fkb, then fkc, which is the same order as titles.
        fragments = new LinkedList<>();
        UnuseCouponsFragment fka = UnuseCouponsFragment.getInstance();
        UsedCouponsFragment fkb = UsedCouponsFragment.getInstance();
        OverdueCouponsFragment fkc = OverdueCouponsFragment.getInstance();

        fragments.add(fka);
        fragments.add(fkb);
        fragments.add(fkc);

        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        easyVp.setAdapter(adapter);
        // The adapter is set first, so the tab strip is linked to a pager that already has its
        // pages.
        easySlidingTabs.setViewPager(easyVp);
    }

    private void initData() {

    }

    private void hideKeyboard() {

        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void sysNotice(String message) {
        MyToast.getToast(this).systemNotice(message);
    }

    @OnClick({R.id.rl_back_button, R.id.tv_button_right})
    public void onClick(View view) {
        // Only rl_back_button has a case. A click on tv_button_right matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
}
