/*
 * Shows insurance money records in a pull-to-refresh list whose loading and paging are handled by
 * an MVCHelper. onCreate binds the views. initData then wraps the list in an MVCPullrefshHelper,
 * gives it an InsuranceMoneyDataSource and an InsuranceMoneyAdapter, and starts the first load.
 */
package com.quanevo.huishe.me.activity;

import android.app.Activity;
import android.os.Bundle;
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
import com.quanevo.huishe.me.adapter.InsuranceMoneyAdapter;
import com.quanevo.huishe.me.bean.InsuranceMoneyInfo;
import com.quanevo.huishe.me.datasource.InsuranceMoneyDataSource;

import java.util.List;

public class InsuranceMoneyActivity extends Activity {

  @BindView(R.id.tv_top_back_button)
  TextView tvTopBackButton;
  @BindView(R.id.rl_back_button)
  RelativeLayout rlBackButton;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.pullToRefreshListView_insurance)
  PullToRefreshListView pullToRefreshListViewInsurance;
  private MyApplication myApplication;
  private Request<String> request;
  private MVCHelper<List<InsuranceMoneyInfo>> mvcHelper = null;
  @Override

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_insurance_money);
    ButterKnife.bind(this);
    myApplication = (MyApplication) getApplication();
    initView();
    initData();
  }

  private void initView() {

  }

  private void initData() {
    // The helper drives the pull-to-refresh widget, so no refresh listener is set in this
    // activity.
    mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListViewInsurance);
    //设置数据源
    mvcHelper.setDataSource(new InsuranceMoneyDataSource(this));
    mvcHelper.setAdapter(new InsuranceMoneyAdapter(this));
    // refresh comes last because it loads through the data source and displays results through the
    // adapter set just above.
    mvcHelper.refresh();
  }

  @OnClick({R.id.rl_back_button})
  public void onClick() {
  }


}
