/*
 * Shows the current user's houses in a pull-to-refresh list, ten per page. From the list the user
 * can delete a house, make one the default, open its residents, return one to the caller, or add
 * one through the chooser screen. All three server calls share one response callback and are told
 * apart by the request code passed as what: 0 loads the list, 1 changes the default, 2 deletes.
 * successfulMethod either replaces or appends rows depending on isTrue, and index tracks the next
 * page. Every refresh-from-start path resets both values before calling getHouseList.
 */
package com.quanevo.huishe.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.miririo.base.TitleFactory.T_Style_1_Factory;
import com.miririo.base.TitleFactory.interfaces.Style_1_Callback;
import com.miririo.base.baseActFrgt.BaseActivity;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.dialog.DaodianzitiDialog;
import com.quanevo.huishe.common.mylistener.ListenerManager;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.adapter.MyHouseAdapter;
import com.quanevo.huishe.me.bean.MyUserHouseBean;
import com.quanevo.huishe.me.bean.UserHouseBean;
import com.quanevo.huishe.me.bean.UserInfo;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;
import com.quanevo.huishe.me.activity.ChoseXiaoQuActivitynew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的房屋
 */
public class MyHouseActivity
				extends BaseActivity {
	@BindView(R.id.ptr_listview)
	PullToRefreshListView ptrListview;
	@BindView(R.id.tv_btn)
	TextView tvBtn;
	@BindView(R.id.img_kong)
	ImageView imgKong;
	@BindView(R.id.tev_kong)
	TextView tevKong;
	@BindView(R.id.rel_nodata)
	RelativeLayout relNodata;
	/**
	 * Read from the launching intent and handed to the adapter.
	 */
	private String nage = "";
	private ListView listView;
	/**
	 * When true, successfulMethod clears the rows before adding the new page, so it replaces them.
	 * Every reload from the first page sets it true, and pull-up sets it false so that rows are
	 * appended.
	 */
	private boolean isTrue = false;
	private List<UserHouseBean> houseInfoList = new ArrayList<>();
	/**
	 * Page counter. getHouseList sends index*count as the offset, so index 2 sends "20". Only a
	 * full page advances it.
	 */
	private int index = 0;
	private int count = 10;
	private MyApplication myApp;
	private MyHouseAdapter adapter;
	/**
	 * Backing rows shared with the adapter and read by position in the default and delete
	 * responses.
	 */
	private List<MyUserHouseBean> userHouseBeanList = new ArrayList<>();
	/**
	 * Row position of the house whose deletion was confirmed, read back in the delete response.
	 */
	private int position = -1;//从0开始
	/**
	 * House id from the intent. Rows with this id are marked chosen, and on leaving it is compared
	 * with hId.
	 */
	private String id = "";
	private String hId = "";
	/**
	 * "1" when the only house is being deleted, "2" otherwise.
	 */
	private String isLast = "";
	/**
	 * Row position of the house whose default change is pending, read in the case 1 response.
	 */
	private int mpop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_house);
		ButterKnife.bind(this);
		myApp = (MyApplication) getApplication();
		nage = getIntent().getStringExtra("nage");
		id = getIntent().getStringExtra("id");
		initView();
		initData();
		// The first load runs one second after setup. initView must already have run, because the
		// response handler uses adapter and ptrListview.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				getHouseList();
			}
		}, 1000L);
	}

	private void initView() {
		// Both pull directions start enabled. successfulMethod narrows this to pull-down only once
		// a short page shows that no more pages exist.
		ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
		listView = ptrListview.getRefreshableView();
		adapter = new MyHouseAdapter(this, userHouseBeanList, nage);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
				// Tapping a row opens HousePeopleActivity with the house id and the user's
				// identity for that house.
				MyUserHouseBean m = (MyUserHouseBean) adapter.getItem(i);
				Intent ii = new Intent(MyHouseActivity.this, HousePeopleActivity.class);
				ii.putExtra("id", m.getHouseId());
				ii.putExtra("shenfen", m.getUserIdentity());
				startActivity(ii);
			}
		});
		adapter.setmListener(new MyHouseAdapter.MyListener() {
			@Override
			public void onRightDeteleClick(final int pop) {
				final MyUserHouseBean m = (MyUserHouseBean) adapter.getItem(pop);
				// Deleting the last remaining house uses a stronger warning. In both branches,
				// confirming records position, hId and isLast before the request, so the delete
				// response can find the row.
				if (adapter.getCount() == 1) {
					DaodianzitiDialog.createLinesDialog(MyHouseActivity.this, "删除唯一住房后需重新选择房屋，确定要删除吗？", "", new DaodianzitiDialog.Item1ClickListener() {
						@Override
						public void onSureItemClick(String price) {
							position = pop;
							hId = m.getHouseId();
							isLast = "1";
							askHttpDelete(m.getHouseId());
						}
					}).show();
				} else {
					DaodianzitiDialog.createLinesDialog(MyHouseActivity.this, "是否删除此房屋", "", new DaodianzitiDialog.Item1ClickListener() {
						@Override
						public void onSureItemClick(String price) {
							position = pop;
							hId = m.getHouseId();
							isLast = "2";
							askHttpDelete(m.getHouseId());
						}
					}).show();
				}
			}

			@Override
			public void onRightMorenClick(int pop) {
				// Saved because the response arrives later and must know which row became the
				// default.
				mpop = pop;
				MyUserHouseBean m = (MyUserHouseBean) adapter.getItem(pop);
				askHttpMoren(m.getHouseId());
			}

			@Override

			public void onEveryItemClick(int pop) {
				// Picking a row returns its bean to the caller as the serializable "bean" extra
				// with RESULT_OK and closes this screen.
				MyUserHouseBean mm = (MyUserHouseBean) adapter.getItem(pop);
				Intent intent = new Intent();
				Bundle b = new Bundle();
				b.putSerializable("bean", mm);
				intent.putExtras(b);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						// Pull-down hides the empty view and reloads from the first page in
						// replace mode, after a 500 ms delay.
						relNodata.setVisibility(View.GONE);
						isTrue = true;
						index = 0;
						getHouseList();
					}
				}, 500L);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						// Pull-up keeps index, so the request fetches the page after the last full
						// one and appends it.
						isTrue = false;
						getHouseList();
					}
				}, 500L);
			}
		});
	}

	NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
		@Override
		public void onSuccess(int what, Response<String> response) {
			JSONObject jsonResult = null;
			try {
				// A parse failure leaves jsonResult null. Every case checks for null before
				// reading fields.
				jsonResult = new JSONObject(response.get());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			switch (what) {
				case 0:
					try {
						// "00000" is the success code checked by all three cases.
						if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
							houseInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userHouseList"), UserHouseBean.class);
							if (null != houseInfoList && houseInfoList.size() > 0) {
								successfulMethod(houseInfoList);
								setViewType(4);
								relNodata.setVisibility(View.GONE);
								ptrListview.setVisibility(View.VISIBLE);
							} else {
								// An empty page after earlier pages keeps the existing rows and
								// only hides the empty view. With no rows at all, the empty-state
								// view is shown.
								if (null != userHouseBeanList && userHouseBeanList.size() > 0) {
									relNodata.setVisibility(View.GONE);
								} else {
									userHouseBeanList.clear();
									adapter.notifyDataSetChanged();
									relNodata.setVisibility(View.VISIBLE);
									tevKong.setText("暂无数据");
									imgKong.setImageResource(R.drawable.ic_no_datanew);
								}
								setViewType(4);
								ptrListview.onRefreshComplete();
								ptrListview.setVisibility(View.VISIBLE);
							}
						} else {
							// A non-success code clears the list, shows the error state, and
							// toasts the server's "error" text.
							userHouseBeanList.clear();
							adapter.notifyDataSetChanged();
							setViewType(4);
							relNodata.setVisibility(View.VISIBLE);
							tevKong.setText("网络错误，请重试");
							imgKong.setImageResource(R.drawable.ic_jiazaishibai);
							ptrListview.setVisibility(View.VISIBLE);
							ptrListview.onRefreshComplete();
							if (null != jsonResult) {
								MyToast.show(MyHouseActivity.this, jsonResult.getString("error"));
							}
						}
					} catch (JSONException e) {
						userHouseBeanList.clear();
						adapter.notifyDataSetChanged();
						setViewType(4);
						relNodata.setVisibility(View.VISIBLE);
						tevKong.setText("网络错误，请重试");
						imgKong.setImageResource(R.drawable.ic_jiazaishibai);
						ptrListview.setVisibility(View.VISIBLE);
						ptrListview.onRefreshComplete();
						e.printStackTrace();
					}
					break;
				case 1:
					try {
						if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
							// After a successful default change, the list reloads from the first
							// page. Pull-up stays off until a full page comes back.
							isTrue = true;
							index = 0;
							ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							getHouseList();
							// getHouseList only queues a request, and rows are cleared only in
							// successfulMethod, so mpop still points at the old row here.
							MyUserHouseBean userHouseBean = userHouseBeanList.get(mpop);
							myApp.getUserInfo().setCommunityId(userHouseBean.getCommunityId());
							myApp.getUserInfo().setCommunityName(userHouseBean.getCommunityName());
							myApp.getUserInfo().setHouseId(userHouseBean.getHouseId());
							myApp.getUserInfo().setVillageId(userHouseBean.getVillageId());
							myApp.getUserInfo().setVillageName(userHouseBean.getVillageName());
							myApp.getUserInfo().setBuildingsId(userHouseBean.getBuildingsId());
							myApp.getUserInfo().setUserCheckStatus(userHouseBean.getUserCheckStatus());
							myApp.getUserInfo().setUserIdentity(userHouseBean.getUserIdentity());
							// The detail address joins community, village, building, unit and
							// house number with no separators.
							myApp.getUserInfo().setDetailAddress(userHouseBean.getCommunityName()+userHouseBean.getVillageName()+
									userHouseBean.getBuildings()+userHouseBean.getUnit()+userHouseBean.getHouseNumber());
							ListenerManager.getInstance().sendBroadCast("change");
						} else if (null != jsonResult) {
							MyToast.show(MyHouseActivity.this, jsonResult.getString("error"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						if (null != jsonResult && jsonResult.getString("error_code").equals("00000")) {
							// The server returns updated user info, which replaces the app-wide
							// copy when it parses.
							UserInfo userInfo = GsonControl.getPerson(jsonResult.getString("userInfo"), UserInfo.class);
							if (null != userInfo) {
								myApp.setUserInfo(userInfo);
								ListenerManager.getInstance().sendBroadCast("change");
							}
							// When only one row existed, it is dropped, the list reloads, and the
							// chooser opens with request 292. Otherwise the position is passed to
							// adapter.change.
							if (userHouseBeanList.size() == 1) {
								userHouseBeanList.remove(position);
								index = 0;
								isTrue = true;
								getHouseList();
								Intent intent = new Intent(MyHouseActivity.this, ChoseXiaoQuActivitynew.class);
								intent.putExtra("nage", "2");
								startActivityForResult(intent, 292);
							} else {
								adapter.change(position);
							}

							// "shan" is broadcast after every successful delete.
							ListenerManager.getInstance().sendBroadCast("shan");
						} else if (null != jsonResult) {
							MyToast.show(MyHouseActivity.this, jsonResult.getString("error"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			// Only a failed list request shows the error state. Failures of the other requests
			// change nothing on screen.
			Log.e("LOG", "onFailed");
			switch (what) {
				case 0:
					setViewType(4);
					relNodata.setVisibility(View.VISIBLE);
					tevKong.setText("网络错误，请重试");
					ptrListview.setVisibility(View.VISIBLE);
					imgKong.setImageResource(R.drawable.ic_jiazaishibai);
					ptrListview.onRefreshComplete();
					break;
				case 1:
					break;
			}
		}

		@Override
		public void onResponseCodeError(int responseCode, int what, Response<String> response) {
			Log.e("LOG", "onResponseCodeError");
			switch (what) {
				case 0:
					setViewType(4);
					relNodata.setVisibility(View.VISIBLE);
					tevKong.setText("网络错误，请重试");
					ptrListview.setVisibility(View.VISIBLE);
					imgKong.setImageResource(R.drawable.ic_jiazaishibai);
					ptrListview.onRefreshComplete();
					break;
				case 1:
					break;
			}
		}
	};

	private void askHttpMoren(String houseId) {
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("user_id", myApp.getUserInfo().getUserId());
		paramMap.put("house_id", houseId);
		paramMap.put("login_identifier", myApp.getUserInfo().getLoginIdentifier());
		// Request code 1 routes the response to the default-change case.
		NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 1, "http://appservice.example:8000/zrhs//address/change_default_house.do", paramMap, RequestMethod.GET, onNetWorkResponse);
	}

	private void askHttpDelete(String houseId) {
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("user_id", myApp.getUserInfo().getUserId());
		paramMap.put("house_id", houseId);
		paramMap.put("login_identifier", myApp.getUserInfo().getLoginIdentifier());
		// Request code 2 routes the response to the delete case.
		NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 2, "http://appservice.example:8000/zrhs//address/del_user_house_info.do", paramMap, RequestMethod.GET, onNetWorkResponse);

	}

	private void initData() {

	}

	@Override
	protected View getTopBar() {
		T_Style_1_Factory t_style_1_factory = new T_Style_1_Factory.Builder(this)
						.setLeftImgRes(R.drawable.ic_back_black)
						.setCenterString("我的房屋")
						.setCallBack(new Style_1_Callback() {
							@Override
							public void leftClick() {
								// This matches the back-key handling. If the house deleted last is
								// the one passed in as id, RESULT_OK is set without data before
								// closing.
								if (!DataUtil.isSpecialEmpty(id) && id.equals(hId)) {
									setResult(RESULT_OK);
								}
								finish();
							}
						}).build();
		return t_style_1_factory.getTitleView();
	}

	@Override
	protected void reLoad() {
		// Reloads from the first page and replaces the rows.
		index = 0;
		isTrue = true;
		getHouseList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so that the same result logic as the title-bar back button runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!DataUtil.isSpecialEmpty(id) && id.equals(hId)) {
				setResult(RESULT_OK);
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnClick(R.id.tv_btn)
	public void onClick() {
		Intent ii = new Intent(this, ChoseXiaoQuActivitynew.class);
		ii.putExtra("nage", "2");
		// Opens the chooser to add a house. Request 291 makes onActivityResult reload the list.
		startActivityForResult(ii, 291);
	}

	//获取房屋数据
	public void getHouseList() {
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("user_id", myApp.getUserInfo().getUserId());
		// The offset is page times page size. For example, index 1 with count 10 sends "10".
		paramMap.put("index", String.valueOf(index * count) + "");
		paramMap.put("count", String.valueOf(count) + "");
		NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(this, 0, "http://appservice.example:8000/zrhs//address/get_user_house_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
	}

	//将返回的房屋数据填入列表
	private void successfulMethod(List<UserHouseBean> houseInfoList) {
		// A refresh from the start replaces the rows, and a pull-up appends to them.
		if (isTrue) {
			userHouseBeanList.clear();
		}
		for (int i = 0; i < houseInfoList.size(); i++) {
			MyUserHouseBean m = new MyUserHouseBean();
			m.setIsChosed("0");
			// The row whose house id equals id is marked chosen with "1". All others get "0".
			if (houseInfoList.get(i).getHouseId().equals(id)) {
				m.setIsChosed("1");
			}
			m.setAddress(houseInfoList.get(i).getAddress());
			m.setCreateTime(houseInfoList.get(i).getCreateTime());
			m.setDefaultFlg(houseInfoList.get(i).getDefaultFlg());
			m.setHouseId(houseInfoList.get(i).getHouseId());
			m.setPersonCount(houseInfoList.get(i).getPersonCount());
			m.setUserId(houseInfoList.get(i).getUserId());
			m.setUserIdentity(houseInfoList.get(i).getUserIdentity());
			m.setVillageName(houseInfoList.get(i).getVillageName());
			m.setCommunityName(houseInfoList.get(i).getCommunityName());
			m.setProvince(houseInfoList.get(i).getProvince());
			m.setCity(houseInfoList.get(i).getCity());
			m.setArea(houseInfoList.get(i).getArea());
			m.setUserCheckStatus(houseInfoList.get(i).getUserCheckStatus());
			m.setCommunityId(houseInfoList.get(i).getCommunityId());
			m.setVillageId(houseInfoList.get(i).getVillageId());
			m.setBuildings(houseInfoList.get(i).getBuildings());
			m.setUnit(houseInfoList.get(i).getUnit());
			m.setHouseNumber(houseInfoList.get(i).getHouseNumber());
			m.setBuildingsId(houseInfoList.get(i).getBuildingsId());
			userHouseBeanList.add(m);
		}
		// A page of exactly 10 means more may follow, so index advances and pull-up stays on. For
		// example, 10 rows at index 0 make the next pull-up ask for offset 10. Seven rows leave
		// index unchanged and allow pull-down only.
		if (houseInfoList.size() == 10) {
			index++;
			ptrListview.onRefreshComplete();
			ptrListview.setMode(PullToRefreshBase.Mode.BOTH);//设置上下拉
		} else {
			ptrListview.onRefreshComplete();
			ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//设置只能下拉
		}
		// The adapter gets the same list instance again before it is told to redraw.
		adapter.setMlist(userHouseBeanList);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 291:
					// After a house is added, the list resets to the first page in replace mode
					// and starts refreshing from the top.
					index = 0;
					isTrue = true;
					ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					ptrListview.setRefreshing(true);
					ListenerManager.getInstance().sendBroadCast("shan");
					break;
				case 292:
					ListenerManager.getInstance().sendBroadCast("shan");
					// If the chooser returns "ok" in "isOk", the list reloads. Otherwise this
					// screen passes RESULT_OK to its own caller and closes.
					if ("ok".equals(data.getStringExtra("isOk"))) {
						index = 0;
						isTrue = true;
						ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						ptrListview.setRefreshing(true);
					} else {
						setResult(RESULT_OK);
						finish();
					}
					break;
			}
		}
	}
}
