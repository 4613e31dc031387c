/*
 * Shows a property fee breakdown passed in by intent: a total amount, a list of detail rows and,
 * depending on a type flag, coupon and payment rows. onCreate binds the views, reads the
 * serialized PropertyCostInfo and the "Type" string, and only when the info is present fills the
 * header through initView and then the list through initData. The back row closes the screen.
 */
package com.quanevo.huishe.community.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanevo.huishe.R;
import com.quanevo.huishe.community.adapter.PropertyCostDetailAdapter;
import com.quanevo.huishe.community.bean.PropertyCostDetail;
import com.quanevo.huishe.community.bean.PropertyCostInfo;
import com.quanevo.huishe.community.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class PropertyCostDetailActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.tv_top_back_button)
    TextView tvTopBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.mlv_mingxi)
    MyListView mlvMingxi;
    @BindView(R.id.tv_youhui_money)
    TextView tvYouhuiMoney;
    @BindView(R.id.tv_zhifu_money)
    TextView tvZhifuMoney;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;

    /**
     * This default is replaced in onCreate by the intent extra, which can leave it null.
     */
    private PropertyCostInfo propertyCostInfo = new PropertyCostInfo();
    private List<PropertyCostDetail> propertyCostDetailList = new ArrayList<PropertyCostDetail>();
    private PropertyCostDetailAdapter adapter;
    private String allMoney = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_cost_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The cast needs the "PropertyCostInfo" extra to be a PropertyCostInfo; a missing extra
        // gives null.
        propertyCostInfo = (PropertyCostInfo) intent.getSerializableExtra("PropertyCostInfo");
        // Read through getExtras(), so the intent must carry an extras bundle for this call to
        // succeed.
        type = intent.getExtras().getString("Type");
        // When the info is missing, neither init method runs: the views keep their layout defaults
        // and the list gets no adapter.
        if (propertyCostInfo != null) {
            // The list comes from the info object and replaces the empty list created with the
            // field.
            propertyCostDetailList = propertyCostInfo.getPropertyCostDetailList();
            allMoney = propertyCostInfo.getPropertyCostAmount();
            initView();
            initData();
        }
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setVisibility(View.VISIBLE);
        tvTopBackButton.setVisibility(View.GONE);
        tvTitle.setText("物业服务费");
        // The total is shown exactly as the bean's string, with no unit added.
        tvAllMoney.setText(allMoney);

        // Type "0" hides the coupon and payment rows
        if ("0".equals(type)) {
            rlYouhui.setVisibility(View.GONE);
            rlZhifu.setVisibility(View.GONE);
        } else {
            // Any type other than "0", including null, shows both rows.
            rlYouhui.setVisibility(View.VISIBLE);
            rlZhifu.setVisibility(View.VISIBLE);
            // Each amount is concatenated with the same unit suffix; an amount of "5" is shown
            // with that suffix directly after it.
            tvYouhuiMoney.setText(propertyCostInfo.getCouponAmount() + "元");
            tvZhifuMoney.setText(propertyCostInfo.getPayAmount() + "元");
        }
    }

    private void initData() {
        // initData runs after initView, and the adapter wraps the same list taken from the info
        // object.
        adapter = new PropertyCostDetailAdapter(this, propertyCostDetailList);
        mlvMingxi.setAdapter(adapter);
    }

    /**
     * The back row is the only clickable view bound here; tapping it closes the screen.
     */
    @OnClick(R.id.rl_back_button)
    public void onClick() {
        finish();
    }
}
