/*
 * Shows the residents of one house in a pull-to-refresh list and lets the user confirm or delete a
 * resident, or go invite a new one. The house id and address parts arrive as intent extras in
 * onCreate, and the list is then loaded page by page through getUserInfoList. All three requests
 * share the one onNetWorkResponse callback, which tells them apart by request code: 0 for the
 * list, 1 for delete and 2 for confirm. The fields index, isTrue and position carry paging state
 * and the chosen row from each request to its response.
 */
package com.quanevo.huishe.me.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.util.LoadingUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.adapter.HousePeopleAdapter;
import com.quanevo.huishe.me.bean.HouseInfo;
import com.quanevo.huishe.me.bean.HouseUserBean;
import com.quanevo.huishe.nohttp.http.NetWorkStringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HousePeopleActivity extends BaseActivity {
	private List<HouseInfo> houseInfoList = new ArrayList<>();
	/**
	 * Counts the full pages already received; the request offset is index * count, so index 2 with
	 * count 10 asks from row 20.
	 */
	private int index = 0;
	private int count = 10;
	private List<HouseUserBean> houseUserBeanList = new ArrayList<>();
	/**
	 * Holds only the latest page; houseUserList below is the list the adapter actually shows.
	 */
	private List<HouseUserBean> houseUserList = new ArrayList<>();
	/**
	 * True means the next list response replaces houseUserList; false means the response is
	 * appended, as a pull-up does.
	 */
	private boolean isTrue = true;
	private String houseId = "";
	private ListView listView;
	private HousePeopleAdapter adapter;
	/**
	 * Row chosen for delete or confirm; it stays -1 until a row is picked and is read again when
	 * the response arrives.
	 */
	private int position = -1;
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
	@BindView(R.id.tv_house)
	TextView tvHouse;
	private String adress = "";
	private String villageName = "";
	private String communityName = "";
	private String shenfen = "";
	private MyApplication myApp;
	private Dialog dialog;
	private Dialog dialog1;

	@Override
	protected View getTopBar() {
		T_Style_1_Factory t_style_1 = new T_Style_1_Factory.Builder(this)
				.setLeftImgRes(R.drawable.ic_back_black)
				.setCenterString("房屋人员")
				.setCallBack(new Style_1_Callback() {
					@Override
					public void leftClick() {
						finish();
					}
				}).build();
		return t_style_1.getTitleView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_people);
		ButterKnife.bind(this);
		myApp = (MyApplication) getApplication();
		// If an extra is missing, its field becomes null, and string concatenation in initView
		// would then print "null" in tvHouse.
		houseId = getIntent().getStringExtra("id");
		adress = getIntent().getStringExtra("adress");
		villageName = getIntent().getStringExtra("villageName");
		communityName = getIntent().getStringExtra("communityName");
		shenfen = getIntent().getStringExtra("shenfen");
		initView();
		// The first load runs with index 0 and isTrue true, so it fills the empty list from the
		// first row.
		getUserInfoList();
	}

	private void initView() {
		tvHouse.setText(communityName + villageName + adress);
		// BOTH allows pull-up paging from the start; successfulMethod narrows this to
		// pull-from-start once a short page shows there is no more data.
		ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
		listView = ptrListview.getRefreshableView();
		adapter = new HousePeopleAdapter(HousePeopleActivity.this, houseUserList, shenfen);
		listView.setAdapter(adapter);
		adapter.setmListener(new HousePeopleAdapter.MyClickListener() {
			@Override
			public void onRightItemClick(int pop) {
				// Deletion runs only after the user confirms in the dialog; pop is stored in
				// position just before the request because the response handler reads it.
				DaodianzitiDialog.createLinesDialog(HousePeopleActivity.this, "是否删除此住户", "", new DaodianzitiDialog.Item1ClickListener() {
					@Override
					public void onSureItemClick(String price) {
						position = pop;
						deleteItem();
					}

				}).show();


			}

			@Override
			public void sure(int pop) {
				dialog = LoadingUtil.createLoadingDialog(HousePeopleActivity.this, "正在确认...", 0, 0, true);
				dialog.show();
				position = pop;
				// The request waits one second behind the loading dialog; position is already set,
				// so askHttp reads the right row.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						askHttp();
					}
				}, 1000);


			}
		});
		ptrListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down resets to the first page in replace mode, so the list is rebuilt from
				// offset 0.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						index = 0;
						isTrue = true;
						getUserInfoList();
					}
				}, 500);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Pull-up keeps index, which already points past the loaded pages, and
						// switches to append mode.
						isTrue = false;
						getUserInfoList();
					}
				}, 500);
			}
		});
	}

	private void askHttp() {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("house_id", houseId);
		paramMap.put("village_id", myApp.getUserInfo().getVillageId());
		// position must be a valid index into houseUserList; the adapter callback sets it before
		// this runs.
		paramMap.put("user_id", houseUserList.get(position).getUserId());
		paramMap.put("login_identifier", MyApplication.getInstance().getUserInfo().getLoginIdentifier());
		// Request code 2 routes the reply to the confirm branch of onNetWorkResponse.
		NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
				this, 2,
				"http://appservice.example:8000/api//user/confirm_user.do", paramMap, RequestMethod.GET, onNetWorkResponse);
	}

	private void deleteItem() {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("house_id", houseId);
		paramMap.put("user_id", houseUserList.get(position).getUserId());
		paramMap.put("login_identifier", myApp.getUserInfo().getLoginIdentifier());
		// Request code 1 routes the reply to the delete branch of onNetWorkResponse.
		NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
				this, 1,
				"http://appservice.example:8000/api//address/del_user_house_info.do", paramMap, RequestMethod.GET, onNetWorkResponse);
	}

	@Override
	protected void reLoad() {

	}

	@OnClick(R.id.tv_btn)
	public void onClick() {
		Intent ii = new Intent(this, InvitePeopleActivity.class);
		ii.putExtra("adress", adress);
		ii.putExtra("houseId", houseId);
		ii.putExtra("communityName", communityName);
		ii.putExtra("villageName", villageName);
		// onActivityResult checks for request code 291 to reload the list after an invite.
		startActivityForResult(ii, 291);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return triggers a reload; a cancelled invite leaves the list as it is.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 291:
					isTrue = true;
					index = 0;
					// Switching to pull-from-start before setRefreshing makes the manual refresh
					// go through onPullDownToRefresh, which reloads from page 0.
					ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					ptrListview.setRefreshing(true);
					break;
				default:
					break;
			}
		}
	}

	public void getUserInfoList() {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("house_id", houseId);/*房屋Id*/
		// The offset is a row count, not a page number: after two full pages of 10, this sends 20.
		paramMap.put("index", String.valueOf(index * count));
		paramMap.put("count", String.valueOf(count));
		NetWorkStringRequest.getRequestInstance().AddNetWorkStringRequest(
				this, 0,
				"http://appservice.example:8000/api//user/get_house_user_list.do", paramMap, RequestMethod.GET, onNetWorkResponse);
	}

	NetWorkStringRequest.OnNetWorkResponse onNetWorkResponse = new NetWorkStringRequest.OnNetWorkResponse() {
		@Override
		public void onSuccess(int what, Response<String> response) {
			JSONObject jsonResult = null;
			try {
				// A body that is not valid JSON leaves jsonResult null, and every branch below
				// treats that as a failure.
				jsonResult = new JSONObject(response.get());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			switch (what) {
				case 0:
					try {
						// Only the error_code "00000" counts as success; any other code shows the
						// response's error text.
						if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
							houseUserBeanList = JsonControl.getObjectsFromJson(jsonResult.getString("userInfoList"), HouseUserBean.class);
							// For a null or empty page, the empty view stays hidden if rows are
							// already shown, so pulling up past the last page keeps the list; the
							// no-data view appears only when the list is empty.
							if (houseUserBeanList != null && houseUserBeanList.size() > 0) {
								successfulMethod(houseUserBeanList);
								setViewType(4);
								relNodata.setVisibility(View.GONE);
								ptrListview.setVisibility(View.VISIBLE);
							} else {
								if (houseUserList != null && houseUserList.size() > 0) {
									relNodata.setVisibility(View.GONE);

								} else {
									relNodata.setVisibility(View.VISIBLE);
									tevKong.setText("暂无数据");
									imgKong.setImageResource(R.drawable.ic_no_datanew);
								}
								setViewType(4);
								ptrListview.setVisibility(View.VISIBLE);
								// This branch must end the refresh itself, because
								// successfulMethod, which otherwise does it, is not called here.
								ptrListview.onRefreshComplete();
							}
						} else {
							setViewType(4);
							relNodata.setVisibility(View.VISIBLE);
							tevKong.setText("网络错误，请重试");
							ptrListview.setVisibility(View.VISIBLE);
							imgKong.setImageResource(R.drawable.ic_jiazaishibai);
							ptrListview.onRefreshComplete();
							if (jsonResult != null) {
								MyToast.show(HousePeopleActivity.this, jsonResult.getString("error"));
							}
						}
					} catch (JSONException e) {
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
						if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
							// adapter.change receives the stored position; the list is not
							// reloaded from the server after a delete.
							adapter.change(position);
						} else if (jsonResult != null) {
							MyToast.show(HousePeopleActivity.this, jsonResult.getString("error"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						if (jsonResult != null && jsonResult.getString("error_code").equals("00000")) {
							if (dialog != null) {
								dialog.dismiss();
							}
							dialog1 = LoadingUtil.createLoadingDialog(HousePeopleActivity.this, "确认成功", 1, 0, false);
							dialog1.show();
							// The success dialog stays up for one second before the adapter marks
							// the row confirmed and the dialog is dismissed.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									adapter.sure(position);
									dialog1.dismiss();
								}
							}, 1000);
						} else {
							if (dialog != null) {
								dialog.dismiss();
							}
							if (jsonResult != null) {
								MyToast.show(HousePeopleActivity.this, jsonResult.getString("error"));
							}
						}
					} catch (JSONException e) {
						if (dialog != null) {
							dialog.dismiss();
						}
						e.printStackTrace();
					}
					break;
				default:
					break;
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
			Log.e("LOG", "onFailed");
			// Any pending confirm dialog is closed whichever request failed; only a list failure
			// (code 0) switches the page to the error view.
			if (dialog != null) {
				dialog.dismiss();
			}
			switch (what) {
				case 0:
					setViewType(4);
					relNodata.setVisibility(View.VISIBLE);
					tevKong.setText("网络错误，请重试");
					ptrListview.setVisibility(View.VISIBLE);
					imgKong.setImageResource(R.drawable.ic_jiazaishibai);
					ptrListview.onRefreshComplete();
					break;
				default:
					break;
			}
		}

		@Override
		public void onResponseCodeError(int responseCode, int what, Response<String> response) {
			Log.e("LOG", "onResponseCodeError");
			if (dialog != null) {
				dialog.dismiss();
			}
			// As in onFailed, delete and confirm errors do nothing here beyond closing the dialog.
			switch (what) {
				case 0:
					setViewType(4);
					relNodata.setVisibility(View.VISIBLE);
					tevKong.setText("网络错误，请重试");
					ptrListview.setVisibility(View.VISIBLE);
					imgKong.setImageResource(R.drawable.ic_jiazaishibai);
					ptrListview.onRefreshComplete();
					break;
				default:
					break;
			}
		}
	};

	private void successfulMethod(List<HouseUserBean> houseUserBeanList) {
		// In replace mode the old rows are cleared first; in append mode the page is added after
		// them.
		if (isTrue) {
			houseUserList.clear();
		}
		houseUserList.addAll(houseUserBeanList);
		// A full page (size equal to count, 10) means more may follow, so index moves to the next
		// page and pull-up stays on. A shorter page, for example 7 rows, keeps index unchanged and
		// limits the list to pull-down.
		if (houseUserBeanList.size() == count) {
			index++;
			ptrListview.onRefreshComplete();
			ptrListview.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			ptrListview.onRefreshComplete();
			ptrListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
		// The adapter is handed houseUserList again before notifying, so it renders the merged
		// list.
		adapter.setMlist(houseUserList);
		adapter.notifyDataSetChanged();
	}
}
