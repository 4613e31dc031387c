/*
 * Shows all of the user's orders in a pull-to-refresh list fed by AllGoodsDataSource through an
 * MVCHelper, and lets each order be cancelled, confirmed as received, or opened in detail. Adapter
 * callbacks store the tapped order in orderInfo. Cancel sends its request at once, while confirm
 * first asks in an AlertView whose button press arrives in onItemClick. Both requests share the
 * request field and httpListener, which tells them apart by the what tag (0 cancel, 1 confirm)
 * and, on success, rewrites the stored order's status in place rather than reloading. Detail
 * screens return a status and a position through onActivityResult, which updates the matching
 * adapter row.
 */
package com.quanevo.huishe.me.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;
import com.quanevo.huishe.common.factory.MyLoadViewFactory;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.me.activity.order.OrderDetailActivity;
import com.quanevo.huishe.me.adapter.order.AllGoodsAdapter;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.me.datasource.order.AllGoodsDataSource;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 *全部
 */
public class AllGoodsFragment extends Fragment implements OnItemClickListener {

	/**
	 * The single instance returned by getInstance; it is created lazily and never cleared in this
	 * class.
	 */
	private static AllGoodsFragment instance;
	private View self;
	private PullToRefreshListView pullToRefreshListView;
	private MVCHelper<List<OrderInfo>> mvcHelper = null;
	private AllGoodsAdapter allGoodsAdapter;
	private MyApplication myApplication;
	private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
	/**
	 * Shared by the cancel and confirm calls; each call replaces it, so onDestroy can only cancel
	 * the most recent one.
	 */
	private Request<String> request;
	private Request<String> sureRequest;
	private AlertView alertView;
	/**
	 * The order that the next server reply will update; every adapter callback sets it, so a later
	 * tap before a reply arrives changes which order that reply edits.
	 */
	private OrderInfo orderInfo;

	/**
	 * Returns the same instance on every call and constructs it only when the field is null.
	 */
	public static AllGoodsFragment getInstance() {
		if (instance==null){
			instance=new AllGoodsFragment();
		}
		return instance;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated without a root, so it starts detached and the else branch does the one-time
		// setup.
		self = inflater.inflate(R.layout.fragment_goods_all, null);
		if (self.getParent()!=null){
			ViewGroup parent= (ViewGroup) self.getParent();
			parent.removeView(self);
		}else{
			pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pullToRefreshListView_allgoods);
			myApplication = (MyApplication) getActivity().getApplication();
			initView();
		}
		return self;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser){
			// Waits 500 ms before refreshing, and relies on mvcHelper having been built in
			// onCreateView by then.
			Handler handler=new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mvcHelper.refresh();
				}
			},500);
		}
	}
	@Override
	public void onItemClick(Object ob, int position) {
		// The cancel button dismisses the dialog; the only other button is the confirm choice.
		if (AlertView.CANCELPOSITION==position){
			alertView.dismiss();
		}else{
			// orderInfo was set by onSureItemClick just before ask opened the dialog.
			visitSureInterface(orderInfo.getOrderId().toString());
		}
	}
	private void ask(){
			// Not cancelable, so the user must press cancel or confirm, and presses go to this
			// fragment's onItemClick.
			alertView = new AlertView("提示", "是否确认收货？", "取消"
					, new String[]{"确定"}
					, null
					, getContext(), AlertView.Style.Alert, this)
					.setCancelable(false)
					.setOnDismissListener(null);
			alertView.show();
	}
	private void initView() {
		// Because the setter is static, this factory becomes the default for every MVCHelper made
		// afterwards.
		myLoadViewFactory.setShowEmptyType(5);
		MVCHelper.setLoadViewFractory(myLoadViewFactory);
		if (pullToRefreshListView != null) {
			mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
			mvcHelper.setDataSource(new AllGoodsDataSource(getContext()));
			allGoodsAdapter = new AllGoodsAdapter(getContext());
			mvcHelper.setAdapter(allGoodsAdapter);
			allGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
				@Override
				public void onListItemClick(int position) {
					// The adapter's own callback supplies an adapter index directly, with no
					// header offset.
					orderInfo = (OrderInfo) allGoodsAdapter.getItem(position);
					Log.i("1111653",position+orderInfo.getOrderStatus());
					// The cancellation is sent straight away, without the confirmation dialog that
					// receipt uses.
					visitCancelInterface(orderInfo.getOrderId().toString());
				}

				@Override
				public void onSureItemClick(int position) {
					orderInfo = (OrderInfo) allGoodsAdapter.getItem(position);
					ask();
				}

				@Override
				public void onPayItemClick(int position) {
					orderInfo = (OrderInfo) allGoodsAdapter.getItem(position);
					Intent intent=new Intent(getContext(), OrderDetailActivity.class);
					intent.putExtra("order_id",orderInfo.getOrderId());
					intent.putExtra("orderStatus",orderInfo.getOrderStatus());
					intent.putExtra("position",position+"");
					// Uses the same request code as row taps, so onActivityResult handles both
					// paths the same way.
					startActivityForResult(intent,1314);
				}
			});
			// Initial load; pull-to-refresh and visibility changes trigger the later ones.
			mvcHelper.refresh();
			pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Log.i("1111313213",position+"");
					// List view positions are one higher than adapter indexes, so row 1 is adapter
					// item 0, and that index goes out as the position extra.
					OrderInfo orderInfo= (OrderInfo) allGoodsAdapter.getItem(position-1);
					Intent intent=new Intent(getContext(), OrderDetailActivity.class);
					Log.i("1111313213",orderInfo.getOrderId()+"");
					intent.putExtra("order_id",orderInfo.getOrderId());
					intent.putExtra("orderStatus",orderInfo.getOrderStatus());
					intent.putExtra("position",(position-1)+"");
					startActivityForResult(intent,1314);
				}
			});
		}
	}
	//确认收货
	private void visitSureInterface(String order_id) {
		// The request goes to the network only and never to cache, so each confirmation reaches
		// the server.
		request = NoHttp.createStringRequest("http://appservice.example:8000/app/order/confirm_receipt.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		if (request == null) {
			return;
		}
		paramMap.put("order_id", order_id);
		paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
		paramMap.put("user_id", myApplication.getUserInfo().getUserId());
		DataUtil.requestDateContrl(paramMap, request);
		// what = 1 routes the reply to the confirm case.
		CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
	}
	//取消订单
	private void visitCancelInterface(String order_id) {
		// Overwrites request, so a confirm still in flight can no longer be reached from
		// onDestroy.
		request = NoHttp.createStringRequest("http://appservice.example:8000/app/order/cancel_order.do", RequestMethod.GET);
		request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		if (request == null) {
			return;
		}
		paramMap.put("order_id", order_id);
		// Unlike confirm, no user_id is sent; only the order id and the login identifier.
		paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
		DataUtil.requestDateContrl(paramMap, request);
		// what = 0 routes the reply to the cancel case.
		CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Ignores non-200 and HEAD responses without telling the user.
			if (response.getHeaders().getResponseCode() == 200) {
				if (RequestMethod.HEAD == response.getRequestMethod())
					return;
			} else {
				return;
			}
			org.json.JSONObject jsonResult = null;
			try {
				// A body that cannot be parsed leaves jsonResult null.
				jsonResult = new org.json.JSONObject(response.get());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			switch (what) {
				case 0://取消订单
					try {
						// Any error_code other than "00000" toasts the server's error message; key
						// lookups that throw are caught and printed.
						if (null == jsonResult || !jsonResult.getString("error_code").equals("00000")) {
							MyToast.show(getContext(),jsonResult.getString("error"));
						} else {
							// A successful cancel edits the stored OrderInfo in place to status
							// "5" and redraws the list, instead of reloading from the data source.
							orderInfo.setOrderStatus("5");
							allGoodsAdapter.notifyDataSetChanged();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;

				case 1://确认收货
					try {
						if (null == jsonResult || !jsonResult.getString("error_code").equals("00000")) {
							MyToast.show(getContext(),jsonResult.getString("error"));
						} else {
							// A successful confirm sets status "4" on the same stored order and
							// redraws the list.
							orderInfo.setOrderStatus("4");
							allGoodsAdapter.notifyDataSetChanged();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}

		@Override
		public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

		}
	};


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity = getActivity();
		if (resultCode == activity.RESULT_OK) {
			switch (requestCode) {
				case 1314:
					String orderStatus = data.getStringExtra("orderStatus");
					String position= data.getStringExtra("position");

					// position is the adapter index string sent with the detail request, so
					// updateCourseInfo can find the row to give the returned status.
					allGoodsAdapter.updateCourseInfo(orderStatus,position);
				  allGoodsAdapter.notifyDataSetChanged();
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the most recent cancel or confirm request before the helper is destroyed.
		if (request!=null){
			request.cancel();
		}
		mvcHelper.destory();
	}

}
