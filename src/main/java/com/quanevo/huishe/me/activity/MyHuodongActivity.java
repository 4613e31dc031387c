/*
 * Shows the user's activities in a pull-to-refresh list with a back button and title bar. onCreate
 * sets the layout, binds the views with ButterKnife, and then runs initView and initData. initData
 * builds a list helper around the list view with an empty-list hint, a data source and an adapter,
 * then loads the first page. Tapping the back button finishes the activity.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.community.mvchelper.MVCHelper;
import com.quanevo.huishe.community.mvchelper.MVCPullrefshHelper;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.me.adapter.HuodongAdapter;
import com.quanevo.huishe.homepage.bean.ActivityInfo;
import com.quanevo.huishe.me.datasource.HuodongDataSource;

import java.util.List;

public class MyHuodongActivity extends Activity{

	@BindView(R.id.tv_top_back_button)
	TextView tvTopBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.pullToRefreshListView_huodong)
	PullToRefreshListView pullToRefreshListViewHuodong;

	private MyApplication myApplication;
	private Request<String> request;
	private HuodongAdapter adapter;

	//空列表时的提示视图工厂。
		private NoListDetailFactory integralViewFactory =null;
	//帮助者。
		private MVCHelper<List<ActivityInfo>> mvcHelper = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_huodong);
		// Binding must follow setContentView, or the required views are not found, and it must
		// come before initView and initData, which use the bound fields.
		ButterKnife.bind(this);
		myApplication = (MyApplication) this.getApplication();
		initView();
		initData();
	}
	private void initView(){
		rlBackButton.setVisibility(View.VISIBLE);
		tvTopBackButton.setText(" ");
		tvTitle.setText("我的活动");
		
	}
	private void initData(){
		mvcHelper=new MVCPullrefshHelper<List<ActivityInfo>>(pullToRefreshListViewHuodong);
		// The cast assumes the helper's load view factory is a NoListDetailFactory, and any other
		// factory would throw ClassCastException here.
		integralViewFactory=(NoListDetailFactory) mvcHelper.getLoadViewFactory();
		integralViewFactory.setNoListDetailFactoryCan(0, 1, "暂无活动", 0);
		mvcHelper.setDataSource(new HuodongDataSource(this));
		mvcHelper.setAdapter(new HuodongAdapter(this));
		// refresh comes last because it loads through the data source and shows results through
		// the adapter, and both have to be set first.
		mvcHelper.refresh();
	}
	

	/**
	 * The binder attaches this method to the back button through its debouncing listener.
	 */
	@OnClick(R.id.rl_back_button)
	public void onClick() {
		finish();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
