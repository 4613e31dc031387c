/*
 * Shows a pull-to-refresh list of notices. initView sets up the title bar and installs the load
 * view factory. It then builds an MVCHelper over the list, with NoticeDataSource feeding
 * NoticeAdapter, and starts a refresh. The lifecycle methods share that helper: onResume refreshes
 * it again and onDestroy releases it.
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
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.homepage.adapter.NoticeAdapter;
import com.quanevo.huishe.community.bean.NoticeInfo;
import com.quanevo.huishe.homepage.datasource.NoticeDataSource;

import java.util.List;

public class WuYeNoticeActivity extends Activity {
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ptr_histoty)
	PullToRefreshListView ptrHistoty;

	private MyApplication myApplication;
	private MVCHelper<List<NoticeInfo>> mvcHelper = null;
	private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
	private NoticeAdapter notice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acticity_wuye_notice);
		ButterKnife.bind(this);
		myApplication = (MyApplication) this.getApplication();
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so on first display the list refreshes both in
		// initView and here. When the user comes back to the screen, it refreshes only here.
		mvcHelper.refresh();
	}

	private void initView() {
		rlBackButton.setVisibility(View.VISIBLE);
		tvTitle.setText("物业公告");
		// The factory is configured and handed to MVCHelper through a static call before the
		// helper is created below.
		myLoadViewFactory.setShowEmptyType(0);
		MVCHelper.setLoadViewFractory(myLoadViewFactory);

		// The helper, its data source and its adapter are only set up when the list view was
		// bound.
		if (ptrHistoty != null) {
			mvcHelper = new MVCPullrefshHelper<>(ptrHistoty);
			mvcHelper.setDataSource(new NoticeDataSource(this));
			notice = new NoticeAdapter(this);
			mvcHelper.setAdapter(notice);
			mvcHelper.refresh(); // 进入界面时 要做刷新数据界面
		}
	}

	@OnClick(R.id.iv_back_button)
	public void onClick() {
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the helper when the activity is destroyed.
		mvcHelper.destory();
	}
}
