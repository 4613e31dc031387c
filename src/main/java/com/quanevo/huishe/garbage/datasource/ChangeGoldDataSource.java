/*
 * Paged data source that fetches a waste-protect list by HTTP GET and feeds it to a shizhefei MVC
 * ResponseSender. refresh asks for page 1 and loadMore for the page after the last one that
 * loaded. Both go through one loader, which turns the page into an index and count, sends the
 * request through CallServer, parses the JSON reply, and on success records the page number and
 * item count. hasMore reads that count, so paging stops once a page brings back fewer than ten
 * items.
 */
package com.quanevo.huishe.garbage.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.garbage.been.WasteProtectInfo;
import com.quanevo.huishe.me.pic1.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChangeGoldDataSource implements
		IAsyncDataSource<List<WasteProtectInfo>> {

	private Request<String> request;
	private MyApplication myApplication;
	private Context context;
	/**
	 * Last page that loaded successfully; it starts at 0, so the first loadMore asks for page 1.
	 */
	private int mPage = 0;
	private final int pageItemCount = 10;
	/**
	 * Size of the most recent successful page, read by hasMore.
	 */
	private int getCount = 0;

	public ChangeGoldDataSource(Context context) {
		this.context = context;
		this.myApplication = (MyApplication) context.getApplicationContext();
	}

	// 下拉刷新
	@Override
	public RequestHandle refresh(ResponseSender<List<WasteProtectInfo>> sender)
			throws Exception {
		return loadCouponGroup(sender, 1);
	}

	// 上拉刷新
	@Override
	public RequestHandle loadMore(ResponseSender<List<WasteProtectInfo>> sender)
			throws Exception {
		return loadCouponGroup(sender, mPage + 1);
	}

	// 是否加载更多
	@Override
	public boolean hasMore() {
		// A page of exactly 10 items still reports more, so the next loadMore may bring back an
		// empty list; that sets getCount to 0 and ends paging.
		return getCount >= pageItemCount;
	}

	// 获取垃圾保护信息列表
	private RequestHandle loadCouponGroup(
			final ResponseSender<List<WasteProtectInfo>> sender,
			final int page) throws Exception {
		request = NoHttp
				.createStringRequest("http://appservice.example:8000/zrhs/garbage/get_waste_protect_list.do",
						RequestMethod.GET);
		// If the network request fails, a cached reply for the same request is read instead.
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> paramMap = new HashMap<String, String>();
		if (request != null) {
			// index is the zero-based offset of the page's first item: page 1 gives 0, and page 3
			// gives (3-1)*10 = 20.
			paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
			paramMap.put("count", String.valueOf(pageItemCount));
			DataUtil.requestDateContrl(paramMap, request);
			// The what value 0 passed here is the only case the switch below handles; the listener
			// is the sole route by which sender gets a result.
			CallServer.getRequestInstance().add(context, 0, request,
					new HttpListener<String>() {
						public void onSucceed(int what,
								Response<String> response) {
							// A status other than 200 sends a generic error, while a HEAD reply
							// sends nothing to sender at all.
							if (response.getHeaders().getResponseCode() == 200) {
								if (RequestMethod.HEAD == response
										.getRequestMethod()) {
								} else {
									switch (what) {
									case 0:
										try {
											JSONObject jsonResult = new JSONObject(
													response.get());
											// Only code "00000" counts as success; any other code
											// shows the server's "error" text, and sender gets
											// an error.
											if ("00000".equals(jsonResult
													.getString("error_code"))) {
												List<WasteProtectInfo> WasteProtectInfoList = new ArrayList<WasteProtectInfo>();
												WasteProtectInfoList = JsonControl
														.getObjectsFromJson(
																jsonResult.getString("wasteProtectList"),
																WasteProtectInfo.class);
												// mPage and getCount change only here, after a
												// non-null list arrives, so any failure leaves the
												// paging state as it was and a retried loadMore asks
												// for the same page.
												if (WasteProtectInfoList != null) {
													mPage = page;
													getCount = WasteProtectInfoList.size();
													sender.sendData(WasteProtectInfoList);
												} else {
													sender.sendError(new Exception());
												}
											} else {
												MyToast.getToast(
														ChangeGoldDataSource.this.context)
														.systemNotice(
																jsonResult
																		.getString("error"));
												sender.sendError(new Exception());
											}
										} catch (Exception e) {
											// JSON parse errors and missing keys end up here and
											// are reported as a bare Exception, without the
											// original cause.
											sender.sendError(new Exception());
										}
										break;
									}
								}
							} else {
								sender.sendError(new Exception());
							}
						}

						public void onFailed(int what, String url, Object tag,
								Exception exception, int responseCode,
								long networkMillis) {
							// Transport failures hand the library's own exception to the sender
							// unchanged.
							sender.sendError(exception);
						}
					}, true, false);
		}
		// Returned at once, before any reply arrives; the data or error reaches sender later, only
		// through the listener above.
		return new MyRequestHandle(request);
	}
}
