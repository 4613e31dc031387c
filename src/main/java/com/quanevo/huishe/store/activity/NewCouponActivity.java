/*
 * Lists the user's coupons and returns the tapped one to the calling screen. onCreate reads the
 * order amount from the "price" extra. It then sets up an MVCPullrefshHelper that loads
 * NewCouponDataSource into NewCouponAdapter, and installs the item click handler. A tap compares
 * the coupon's minimum spend with that amount. It then either shows a notice or finishes with
 * RESULT_OK and the coupon's id, name and price.
 */
package com.quanevo.huishe.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.store.adapter.NewCouponAdapter;
import com.quanevo.huishe.store.bean.UserCouponInfo;
import com.quanevo.huishe.store.datasource.NewCouponDataSource;

import java.util.List;

/**
 * 功能描述：我的优惠券
 */
public class NewCouponActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_button_right)
    TextView tvButtonRight;
    @BindView(R.id.pullToRefreshListView_comment)
    PullToRefreshListView pullToRefreshListViewComment;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    private MVCHelper<List<UserCouponInfo>> mvcHelper = null;
    private NewCouponAdapter adapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    /**
     * The order amount from the caller is kept as text and parsed again on each tap.
     */
    private String price;
    private MyApplication myApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_coupon);
        ButterKnife.bind(this);
        price = getIntent().getStringExtra("price");
        initView();
        initData();
    }

    private void initData() {
        pullToRefreshListViewComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count the pull-to-refresh header row, so position 1 maps to
                // adapter item 0.
                UserCouponInfo userCouponInfo= (UserCouponInfo) adapter.getItem(position-1);
                try {
                    // For example, a price of "80" with a use amount of "100" shows "要满100才可以使用"
                    // and keeps the screen open, while a price of "120" selects the coupon.
                    if(Double.valueOf(price)<Double.valueOf(userCouponInfo.getCouponInfo().getUseAmount())){
                        sysNotice("要满"+userCouponInfo.getCouponInfo().getUseAmount()+"才可以使用");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The caller reads couponId, couponName and couponPrice from this result intent.
                Intent intent=new Intent();
                intent.putExtra("couponId",userCouponInfo.getUserCouponId());
                intent.putExtra("couponName",userCouponInfo.getCouponInfo().getCouponName());
                intent.putExtra("couponPrice",userCouponInfo.getCouponInfo().getCouponPrice());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initView() {
        tvTopBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setText("");
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("优惠券");
        // The empty-view type is set on the factory and registered on the class before the helper
        // is built and refreshed.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper=new MVCPullrefshHelper<>(pullToRefreshListViewComment);
        mvcHelper.setDataSource(new NewCouponDataSource(this));
        adapter=new NewCouponAdapter(this);
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
    }

    /**
     * Shows a system-style notice through MyToast; here it carries the minimum-spend message.
     */
    public void sysNotice(String errorMessage){
        MyToast.getToast(this).systemNotice(errorMessage);
    }
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }


}
