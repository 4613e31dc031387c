/*
 * Shows a user's point totals: it asks a fixed server endpoint for the user and house totals,
 * fills text fields and five progress bars from the JSON reply, and loads up to four service
 * images. onCreate inflates the layout, binds the views with ButterKnife, then starts the request;
 * the reply arrives in httpListener, which shows either the scroll view with data or the
 * relNoSings layout with a toast. The service list parsed from the reply is shared state between
 * httpListener and onClick: indexes 0 to 3 of it feed the four image slots and the web pages they
 * open. The three total rows open PointActivity with a jfType extra naming which total to show.
 */
package com.quanevo.huishe.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.web.WebActivity;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.homepage.bean.PersonJifenModel;
import com.quanevo.huishe.homepage.bean.SelectServiceInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户积分界面
 */
public class PersonPointActivity extends Activity {

	/**
	 * ButterKnife fills these fields in onCreate and nulls them on unbind; they must not be
	 * touched before ButterKnife.bind runs.
	 */
	@BindView(R.id.rl_back_button)
	RelativeLayout rlBackButton;// 返回整个布局
	@BindView(R.id.iv_back_button)
	ImageView ivBackButton;// 返回
	@BindView(R.id.tv_title)
	TextView tvTitle;// 标题
	@BindView(R.id.tv_zhzf)
	TextView tvZhzf;// 账户支付积分
	@BindView(R.id.rl_zhzf)
	RelativeLayout rlZhzf;
	@BindView(R.id.tv_syjf)
	TextView tvSyjf;// 使用积分
	@BindView(R.id.rl_syjf)
	RelativeLayout rlSyjf;
	@BindView(R.id.tv_grjf)
	TextView tvGrjf;// 个人积分
	@BindView(R.id.rl_grjf)
	RelativeLayout rlGrjf;
	@BindView(R.id.iv_xx)
	ImageView ivXx;
	@BindView(R.id.iv_xxx)
	ImageView ivXxx;
	@BindView(R.id.tv_month_cast)
	TextView tvMonthCast;// 当月消费情况
	@BindView(R.id.pb_laji)
	ProgressBar pbLaji;// 垃圾积分
	@BindView(R.id.tv_lj_point)
	TextView tvLjPoint;// 垃圾积分
	@BindView(R.id.pb_market)
	ProgressBar pbMarket;// 购物积分
	@BindView(R.id.tv_market_point)
	TextView tvMarketPoint;// 购物积分
	@BindView(R.id.pb_activity)
	ProgressBar pbActivity;// 活动积分
	@BindView(R.id.tv_activity_point)
	TextView tvActivityPoint;// 活动积分
	@BindView(R.id.pb_baoxianlicai)
	ProgressBar pbBaoxianlicai;//理财保险
	@BindView(R.id.tv_bxlc_point)
	TextView tvBxlcPoint;//理财保险积分
	@BindView(R.id.pb_other)
	ProgressBar pbOther;//其他积分
	@BindView(R.id.tv_other_point)
	TextView tvOtherPoint;//其他积分
	@BindView(R.id.iv_nongye_bank)
	ImageView ivNongyeBank; // 农业银行
	@BindView(R.id.iv_zhejiang_bank)
	ImageView ivZhejiangBank; // 浙江银行
	@BindView(R.id.iv_shop_youhui)
	ImageView ivShopYouhui; // 店铺优惠
	@BindView(R.id.iv_duihuan_ticket)
	ImageView ivDuihuanTicket; // 兑换车票

	/**
	 * Made visible whenever loading or parsing fails, in place of scrollView.
	 */
	@BindView(R.id.rel_no_sings)
	RelativeLayout relNoSings;
	@BindView(R.id.rel_jiazai)
	RelativeLayout relJiazai;// 加载框
	@BindView(R.id.scroll_view)
	ScrollView scrollView;

	/**
	 * Supplies the user id and house id sent with the request.
	 */
	private MyApplication mp;
	private Request<String> request;
	/**
	 * Starts empty so onClick can guard on isEmpty before any reply; after a good reply it is
	 * replaced by the list from the parsed model.
	 */
	private List<SelectServiceInfo> selectServiceInfoList = new ArrayList<>();

	/**
	 * The order matters: the layout must be set before bind, and bind and mp must be ready before
	 * initView, which touches views and sends the request.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_points);
		ButterKnife.bind(this);
		mp  = (MyApplication) getApplication();
		initView();
	}

	private void initView() {
		rlBackButton.setVisibility(View.VISIBLE);
		tvTitle.setText("个人积分");
		// 加载接口数据
		requestNet();
	}

	/**
	 * Handles only request what 0; all view changes here assume the bound fields are still set.
	 */
	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) throws JSONException {
			// Only a 200 status is handled; any other status returns without hiding relJiazai.
			if (response.getHeaders().getResponseCode() == 200) {// 请求成功
				if (RequestMethod.HEAD == response.getRequestMethod()) {// 不请求body数据。
					return;
				}
				// Left null when the body is not valid JSON, so case 0 treats it the same as an
				// error code.
				JSONObject jsonResult = null;
				try {
					jsonResult = new JSONObject(response.get());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// The what value is the 0 passed to CallServer in requestNet.
				switch (what) { // 根据what判断是那个请求
				case 0:
					try {
						// Any error_code other than "00000", or a missing key, leads to the error
						// layout; a missing key throws JSONException and lands in the catch below.
						if (jsonResult == null || !jsonResult.getString("error_code").equals("00000")) {
							relJiazai.setVisibility(View.GONE);
							scrollView.setVisibility(View.GONE);
							relNoSings.setVisibility(View.VISIBLE);
							MyToast.show(PersonPointActivity.this, "数据错误");
							return;
						} else {
							PersonJifenModel personJifenModel = GsonControl.getPerson(jsonResult.getString("personJifenModel"),PersonJifenModel.class);
							relJiazai.setVisibility(View.GONE);
							scrollView.setVisibility(View.VISIBLE);
							relNoSings.setVisibility(View.GONE);
							// The list is replaced only when the model parses; otherwise the
							// previous list, empty on first load, stays and no images are loaded.
							if(personJifenModel != null){
								selectServiceInfoList.clear();
								selectServiceInfoList = personJifenModel.getSelectServiceList();
							}
							// The same object is read again as raw JSON so each total is shown
							// exactly as the server's string.
							JSONObject job = jsonResult.getJSONObject("personJifenModel");
							
							tvGrjf.setText(job.getString("personUseJifen"));// 个人积分
							tvZhzf.setText(job.getString("houseCreditJifen")); // 账户支付
							tvSyjf.setText(job.getString("houseUseJifen")); // 使用积分
							// Calendar.MONTH counts from 0, so the +1 gives the calendar month; in
							// March get returns 2 and the text starts with 3.
							tvMonthCast.setText((Calendar.getInstance().get(Calendar.MONTH)+1) + "月消费情况");

							// Each bar has a max of 100 and takes the integer part of the value;
							// "37.8" gives progress 37, and a value over 100 fills the bar.
							pbLaji.setMax(100);
							pbLaji.setProgress((int) Double.parseDouble(job.getString("garbageBagJifen")));
							// The colour test compares strings, so only the exact text "0" gets
							// the dark colour; "0.0" is shown in white like any other value.
							if(job.getString("garbageBagJifen").equals("0")){
								tvLjPoint.setTextColor(getResources().getColor(R.color.word_color_black));
							}else{
								tvLjPoint.setTextColor(getResources().getColor(R.color.white));
							}
							tvLjPoint.setText(job.getString("garbageBagJifen") + "分");// 垃圾积分

							pbMarket.setMax(100);
							pbMarket.setProgress((int) Double.parseDouble(job.getString("shopJifen")));
							if(job.getString("shopJifen").equals("0")){
								tvMarketPoint.setTextColor(getResources().getColor(R.color.word_color_black));
							}else{
								tvMarketPoint.setTextColor(getResources().getColor(R.color.white));
							}
							tvMarketPoint.setText(job.getString("shopJifen") + "分");// 购物积分

							pbActivity.setMax(100);
							pbActivity.setProgress((int) Double.parseDouble(job.getString("activityJifen")));
							if(job.getString("activityJifen").equals("0")){
								tvActivityPoint.setTextColor(getResources().getColor(R.color.word_color_black));
							}else{
								tvActivityPoint.setTextColor(getResources().getColor(R.color.white));
							}
							tvActivityPoint.setText(job.getString("activityJifen") + "分");// 活动积分
							
							pbBaoxianlicai.setMax(100);
							Log.e("1111", "1="+Double.parseDouble(job.getString("insuranceJifen")));
							pbBaoxianlicai.setProgress((int) Double.parseDouble(job.getString("insuranceJifen")));
							if(job.getString("insuranceJifen").equals("0")){
								tvBxlcPoint.setTextColor(getResources().getColor(R.color.word_color_black));
							}else{
								tvBxlcPoint.setTextColor(getResources().getColor(R.color.white));
							}
							tvBxlcPoint.setText(job.getString("insuranceJifen") + "分");//理财保险积分
							
							pbOther.setMax(100);
							pbOther.setProgress((int) Double.parseDouble(job.getString("otherJifen")));
							if(job.getString("otherJifen").equals("0")){
								tvOtherPoint.setTextColor(getResources().getColor(R.color.word_color_black));
							}else{
								tvOtherPoint.setTextColor(getResources().getColor(R.color.white));
							}
							tvOtherPoint.setText(job.getString("otherJifen") + "分");//其他积分
							
							// Images are filled in list order into the four slots; a list of five
							// or more matches no branch, so no image is loaded for it.
							if(!selectServiceInfoList.isEmpty()){
								if (1 == selectServiceInfoList.size()) {
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(0).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivNongyeBank);
								} else if (2 == selectServiceInfoList.size()) {
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(0).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivNongyeBank);
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(1).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivZhejiangBank);
								} else if (3 == selectServiceInfoList.size()) {
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(0).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivNongyeBank);
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(1).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivZhejiangBank);
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(2).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivShopYouhui);
								} else if (4 == selectServiceInfoList.size()) {
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(0).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivNongyeBank);
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(1).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivZhejiangBank);
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(2).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivShopYouhui);
									Glide.with(PersonPointActivity.this).load(selectServiceInfoList.get(3).getShowUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(ivDuihuanTicket);
								}
							}
							// Skips the catch and ends the switch after a good reply.
							break;
						}

					} catch (JSONException e) {
						relJiazai.setVisibility(View.GONE);
						scrollView.setVisibility(View.GONE);
						relNoSings.setVisibility(View.VISIBLE);
						MyToast.show(PersonPointActivity.this, "解析异常" + e);
						e.printStackTrace();
					}
					break;
				default:
					break;
				}
			}
		}

		// Network failure gets the same layout as a data error, so relJiazai never stays visible
		// after a failure.
		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
				long networkMillis) {
			MyToast.show(PersonPointActivity.this, "网络请求失败");
			relJiazai.setVisibility(View.GONE);
			scrollView.setVisibility(View.GONE);
			relNoSings.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * 请求网络数据
	 */
	private void requestNet() {
		// A fresh GET request is built on each call and kept in the request field.
		String url = "http://appservice.example:8000/app/jifen/get_person_jifen_info.do";
		request = NoHttp.createStringRequest(url, RequestMethod.GET);
		// 缓存模式
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<String, String>();
		if (request != null) {
			// Both ids come from the user info held by the application object.
			paramMap.put("user_id", mp.getUserInfo()
					.getUserId());
			paramMap.put("house_id", mp.getUserInfo()
					.getHouseId());
			// The parameter map is passed with the request to DataUtil.requestDateContrl before
			// the request is queued.
			DataUtil.requestDateContrl(paramMap, request);
			// The 0 here is the what value that onSucceed switches on; a different value would
			// fall to the default branch and show nothing.
			CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
		}
	}

	/**
	 * The ids listed match the eight views whose listeners forward here.
	 */
	@OnClick({ R.id.iv_back_button, R.id.rl_zhzf, R.id.rl_syjf,R.id.rl_grjf,R.id.iv_nongye_bank, R.id.iv_zhejiang_bank ,R.id.iv_shop_youhui,R.id.iv_duihuan_ticket})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back_button:
			finish();
			break;
		case R.id.rl_zhzf:// 账户积分
			// The jfType extra is "zhzf", "syjf" or "grjf", matching the row tapped, so one
			// PointActivity serves all three totals.
			Intent zhzf = new Intent(this, PointActivity.class);
			zhzf.putExtra("jfType", "zhzf");
			startActivity(zhzf);
			break;
		case R.id.rl_syjf:// 使用积分
			Intent syjf = new Intent(this, PointActivity.class);
			syjf.putExtra("jfType", "syjf");
			startActivity(syjf);
			break;
		case R.id.rl_grjf:// 个人积分
			Intent grjf = new Intent(this, PointActivity.class);
			grjf.putExtra("jfType", "grjf");
			startActivity(grjf);
			break;
		case R.id.iv_nongye_bank:
			// The size check keeps get(0) in range; each slot below demands a list longer than its
			// index, so a tap on a slot with no entry does nothing.
			if(!selectServiceInfoList.isEmpty()&&selectServiceInfoList.size()>0){
				Intent ii = new Intent(PersonPointActivity.this, WebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("url", selectServiceInfoList.get(0).getSkipUrl());
				bundle.putSerializable("title", selectServiceInfoList.get(0).getTitle());
				// Each web page is opened with the entry's skip URL and title, and back_content
				// set to a single space.
				bundle.putSerializable("back_content", " ");
				ii.putExtras(bundle);
				startActivity(ii);
			}
			break;
		case R.id.iv_zhejiang_bank:
			if(!selectServiceInfoList.isEmpty()&&selectServiceInfoList.size()>1){
				Intent ii = new Intent(PersonPointActivity.this, WebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("url", selectServiceInfoList.get(1).getSkipUrl());
				bundle.putSerializable("title", selectServiceInfoList.get(1).getTitle());
				bundle.putSerializable("back_content", " ");
				ii.putExtras(bundle);
				startActivity(ii);
			}
			break;
		case R.id.iv_shop_youhui:
			if(!selectServiceInfoList.isEmpty()&&selectServiceInfoList.size()>2){
				Intent ii = new Intent(PersonPointActivity.this, WebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("url", selectServiceInfoList.get(2).getSkipUrl());
				bundle.putSerializable("title", selectServiceInfoList.get(2).getTitle());
				bundle.putSerializable("back_content", " ");
				ii.putExtras(bundle);
				startActivity(ii);
			}
			break;
		case R.id.iv_duihuan_ticket:
			if(!selectServiceInfoList.isEmpty()&&selectServiceInfoList.size()>3){
				Intent ii = new Intent(PersonPointActivity.this, WebActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("url", selectServiceInfoList.get(3).getSkipUrl());
				bundle.putSerializable("title", selectServiceInfoList.get(3).getTitle());
				bundle.putSerializable("back_content", " ");
				ii.putExtras(bundle);
				startActivity(ii);
			}
			break;
		default:
			break;
		}
	}
}
