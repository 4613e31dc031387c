/*
 * Shows the users enrolled in an activity from a list the caller passes in, not from a fetch made
 * here. onCreate sets the layout, binds the views and reads the list from the intent extra
 * "activityId". initView then sets up the title bar, and initData gives the list to an adapter
 * driven by a pull-to-refresh helper. The back image finishes the screen, and onDestroy releases
 * the helper.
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
import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.homepage.adapter.UserListAdapter;
import com.quanevo.huishe.homepage.bean.ActivityEnrollUser;

import java.util.List;

public class BaoMingListActivity extends Activity {

    @BindView(R.id.iv_back_button)
    ImageView ivBackButton;
    @BindView(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ptr_user_list)
    PullToRefreshListView ptrUserList;

    /**
     * Holds the enrolled users, not an id: the extra stored under this key is cast to a list of
     * ActivityEnrollUser.
     */
    private List<ActivityEnrollUser> activityId;
    private String type;
    private UserListAdapter adapter;
    private MVCHelper<List<ActivityEnrollUser>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Request<String> request;
    private MyApplication mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoming);
        ButterKnife.bind(this);
        mp = (MyApplication) getApplication();
        // This is an unchecked cast. A missing extra gives null, which is passed to the adapter as
        // is.
        activityId = (List<ActivityEnrollUser>) getIntent().getSerializableExtra("activityId");
        initView();
        initData();
    }

    private void initView() {
        rlBackButton.setVisibility(View.VISIBLE);
        tvTitle.setText("活动报名");
    }

    private void initData() {
        myLoadViewFactory.setShowEmptyType(2);
        // The load-view factory is set statically on MVCHelper, so it must be configured before
        // the helper below is built.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (ptrUserList != null) {
            mvcHelper = new MVCPullrefshHelper<>(ptrUserList);
            adapter = new UserListAdapter(BaoMingListActivity.this, activityId);
            mvcHelper.setAdapter(adapter);
            // Only an adapter is given to the helper here; no data source is set, so the rows come
            // from the list built into the adapter.
            mvcHelper.refresh();
        }
    }

    @OnClick(R.id.iv_back_button)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvcHelper.destory();
    }

}
