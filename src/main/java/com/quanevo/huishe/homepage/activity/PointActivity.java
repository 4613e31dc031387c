/*
 * Shows a points history list whose title and data depend on the jfType string passed in the
 * launching intent. onCreate reads jfType before initView, and initView picks the title from it.
 * initView then installs a shared load view factory on MVCHelper and builds one of two
 * pull-to-refresh helpers on the same list. For "grjf" it uses the user points data source and
 * adapter; any other value uses the house points data source, which also receives jfType. The back
 * icon closes the screen.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.homepage.adapter.HouseDetailAdapter;
import com.quanevo.huishe.homepage.adapter.PointDetailAdapter;
import com.quanevo.huishe.homepage.bean.HouseJifenDetail;
import com.quanevo.huishe.me.bean.UserJifenDetail;
import com.quanevo.huishe.homepage.datasource.HouseJifenDataSource;
import com.quanevo.huishe.homepage.datasource.UserJifenDataSource;

import java.util.List;

public class PointActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ptr_point)
    PullToRefreshListView ptrPoint;
    /**
     * Set from the intent extra "jfType" in onCreate; it decides both the title and which helper
     * is created.
     */
    private String jfType;
    private MVCHelper<List<UserJifenDetail>> mvcHelper = null;
    private MVCHelper<List<HouseJifenDetail>> mvcHelper1 = null;


    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        ButterKnife.bind(this);
        // jfType must be read before initView, which branches on it. equals is called on it, so
        // the launching intent has to supply this extra.
        jfType = getIntent().getStringExtra("jfType");
        initView();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);

        // Three titles: "grjf" gets the first, "zhzf" the second, and every other value falls to
        // the last. For example, "zhzf" gets the second title and, below, the house data source.
        if(jfType.equals("grjf")){
            tvTitle.setText("个人积分明细");
        }else if(jfType.equals("zhzf")){
            tvTitle.setText("住户总分");
        }else {
            tvTitle.setText("住户剩余积分");
        }



        // The empty type is set on the factory before the factory is passed to the static
        // MVCHelper setter. That setter runs before either helper is constructed.
        myLoadViewFactory.setShowEmptyType(0);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        // Only one of mvcHelper and mvcHelper1 is ever created, chosen by the same "grjf" test as
        // the title; the other stays null.
        if (ptrPoint != null) {
            if (jfType.equals("grjf")) {
                mvcHelper = new MVCPullrefshHelper<List<UserJifenDetail>>(ptrPoint);
                mvcHelper.setDataSource(new UserJifenDataSource(this));
                PointDetailAdapter mAdapter = new PointDetailAdapter(this);
                mvcHelper.setAdapter(mAdapter);
                mvcHelper.refresh();
            } else {
                mvcHelper1 = new MVCPullrefshHelper<List<HouseJifenDetail>>(ptrPoint);
                // jfType is passed on, so "zhzf" and all other non-"grjf" values share this branch
                // and differ only inside HouseJifenDataSource.
                mvcHelper1.setDataSource(new HouseJifenDataSource(this, jfType));
                HouseDetailAdapter mAdapter = new HouseDetailAdapter(this);
                mvcHelper1.setAdapter(mAdapter);
                mvcHelper1.refresh();
            }
        }
    }

    @OnClick(R.id.iv_back_button)
    public void onClick() {
        // Closes the screen; only the icon is wired to this method.
        finish();
    }
}
