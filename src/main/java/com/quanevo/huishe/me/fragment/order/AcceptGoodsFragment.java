/*
 * Shows a pull-to-refresh list of orders, loaded by AcceptGoodsDataSource through an MVCHelper,
 * and lets the user confirm receipt of one order. Tapping an item's confirm control stores that
 * order in orderInfo and opens a dialog. The dialog's confirm button sends a GET request, and its
 * reply, handled by httpListener, calls shanchu on the adapter and reloads the list once it is
 * empty. Tapping a row opens OrderDetailActivity for a result, and a RESULT_OK reply goes through
 * the same shanchu and reload step. The list is refreshed again each time the fragment becomes
 * visible to the user.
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
import com.quanevo.huishe.me.adapter.order.AcceptGoodsAdapter;
import com.quanevo.huishe.me.bean.order.OrderInfo;
import com.quanevo.huishe.me.datasource.order.AcceptGoodsDataSource;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 *待收货
 */
public class AcceptGoodsFragment extends Fragment implements OnItemClickListener {

	/**
	 * Holds the one instance handed out by getInstance; it is created lazily on first call and
	 * never cleared in this class.
	 */
	private static AcceptGoodsFragment instance;
	private View self;
	PullToRefreshListView pullToRefreshListView;
	private MVCHelper<List<OrderInfo>> mvcHelper = null;
	private AcceptGoodsAdapter acceptGoodsAdapter;
	private MyApplication myApplication;
	private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
	private Request<String> sureRequest;
	/**
	 * The order picked by the last confirm tap; the dialog callback reads it, so it must be set
	 * before ask runs.
	 */
	private OrderInfo orderInfo;
	private AlertView alertView;

	/**
	 * Returns the same fragment on every call and constructs it only while the static field is
	 * still null.
	 */
	public static AcceptGoodsFragment getInstance() {
		if (instance==null){
			instance=new AcceptGoodsFragment();
		}
		return instance;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflated with no root, so the view starts with no parent and the else branch wires up
		// the list, the application and the helper.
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
			// The Handler posts to the calling thread's looper, and the refresh runs 500 ms later;
			// it relies on initView having already built mvcHelper in onCreateView.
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
	public void onItemClick(Object o, int position) {
		// CANCELPOSITION is the dialog's cancel button; any other position is the single confirm
		// button.
		if (AlertView.CANCELPOSITION==position){
			alertView.dismiss();
		}else{
			// Uses the order that onSureItemClick stored just before the dialog was shown.
			visitSureInterface(orderInfo.getOrderId().toString());
		}

	}
	private void initView(){
		// The factory is installed through a static setter, so it applies to every MVCHelper
		// created afterwards, not just this one.
		myLoadViewFactory.setShowEmptyType(5);
		MVCHelper.setLoadViewFractory(myLoadViewFactory);
		if (pullToRefreshListView != null) {
			// The helper must exist before the data source and adapter are attached and before
			// refresh triggers the first load.
			mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
			mvcHelper.setDataSource(new AcceptGoodsDataSource(getContext()));
			acceptGoodsAdapter=new AcceptGoodsAdapter(getContext());
			mvcHelper.setAdapter(acceptGoodsAdapter);
			acceptGoodsAdapter.setListItemClickListener(new AcceptGoodsAdapter.ListItemClickListener() {
				@Override
				public void onListItemClick(int position) {

				}

				@Override
				public void onSureItemClick(int position) {
					orderInfo = (OrderInfo) acceptGoodsAdapter.getItem(position);
					ask();
				}

				@Override
				public void onPayItemClick(int position) {

				}
			});
			// First load of the list; later reloads come from visibility changes, pull-to-refresh
			// and an emptied adapter.
			mvcHelper.refresh();
			pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Log.i("1111313213",position+"");
					// List view positions run one ahead of adapter indexes here, so row position 3
					// maps to adapter item 2, and that shifted index is also sent as the position
					// extra.
					OrderInfo orderInfo= (OrderInfo) acceptGoodsAdapter.getItem(position-1);
					Intent intent=new Intent(getContext(), OrderDetailActivity.class);
					Log.i("1111313213",orderInfo.getOrderId()+"");
					intent.putExtra("order_id",orderInfo.getOrderId());
					intent.putExtra("orderStatus",orderInfo.getOrderStatus());
					intent.putExtra("position",(position-1)+"");
					// 1314 is the request code that onActivityResult matches.
					startActivityForResult(intent,1314);
				}
			});
		}
	}
	private void ask(){
		// A cancel button plus one confirm button; setCancelable(false) keeps the dialog up until
		// one is pressed, and this fragment receives the press in onItemClick.
		alertView = new AlertView("提示", "是否确认收货？", "取消"
				, new String[]{"确定"}
				, null
				, getContext(), AlertView.Style.Alert, this)
				.setCancelable(false)
				.setOnDismissListener(null);
		alertView.show();
	}
	//确认收货
	private void visitSureInterface(String order_id) {
		// The request goes to the network only and is never served from cache, so every
		// confirmation reaches the server.
		sureRequest = NoHttp.createStringRequest("http://appservice.example:8000/app/order/confirm_receipt.do", RequestMethod.GET);
		sureRequest.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
		Map<String, String> paramMap = new HashMap<>();
		if (sureRequest == null) {
			return;
		}
		paramMap.put("order_id", order_id);
		// The login identifier and user id come from the application's current user info, which
		// must be present here.
		paramMap.put("login_identifier", myApplication.getUserInfo().getLoginIdentifier());
		paramMap.put("user_id", myApplication.getUserInfo().getUserId());
		DataUtil.requestDateContrl(paramMap, sureRequest);
		// what = 1 is the tag httpListener switches on to route this reply.
		CallServer.getRequestInstance().add(getContext(), 1, sureRequest, httpListener, true, false);
	}

	private HttpListener<String> httpListener = new HttpListener<String>() {
		@Override
		public void onSucceed(int what, Response<String> response) {
			// Non-200 replies and HEAD replies are dropped without any message to the user.
			if (response.getHeaders().getResponseCode() == 200) {
				if (RequestMethod.HEAD == response.getRequestMethod())
					return;
			} else {
				return;
			}
			org.json.JSONObject jsonResult = null;
			try {
				// A body that is not valid JSON leaves jsonResult null.
				jsonResult = new org.json.JSONObject(response.get());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			switch (what) {
				case 1:
					try {
						// Any error_code other than "00000" shows the server's error text as a
						// toast; exceptions from missing keys are caught below and only printed.
						if (null == jsonResult || !jsonResult.getString("error_code").equals("00000")) {
							MyToast.show(getContext(),jsonResult.getString("error"));
						} else {
							// On success the adapter's shanchu runs, and when that leaves zero
							// items the list is reloaded so that the empty view or new data
							// appears.
							acceptGoodsAdapter.shanchu();
							if (acceptGoodsAdapter.getCount()==0){
								mvcHelper.refresh();
							}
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
		// Only a RESULT_OK reply for request code 1314 changes the list, using the same
		// shanchu-and-reload step that follows a confirm.
		if (resultCode == activity.RESULT_OK) {
			switch (requestCode) {
				case 1314:
					String orderStatus = data.getStringExtra("orderStatus");
					String position= data.getStringExtra("position");
					acceptGoodsAdapter.shanchu();
					if (acceptGoodsAdapter.getCount()==0){
						mvcHelper.refresh();
					}
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the last confirm request, if one was made, before the helper is torn down.
		if (sureRequest!=null){
			sureRequest.cancel();
		}
		mvcHelper.destory();
	}
}
