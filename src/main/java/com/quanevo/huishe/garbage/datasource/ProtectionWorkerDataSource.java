/*
 * Paged data source for a list of protection workers belonging to the signed-in user, fetched by
 * HTTP GET and delivered to a shizhefei MVC ResponseSender. refresh loads page 1 and loadMore
 * loads the page after mPage. Both call one loader that sends user_id, index and count through
 * CallServer, parses the JSON reply, and on success updates mPage and getCount before passing the
 * list on. hasMore uses getCount, so a page shorter than ten items ends paging.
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
import com.quanevo.huishe.garbage.been.ProtectionWorker;
import com.quanevo.huishe.me.pic1.MyToast;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProtectionWorkerDataSource implements IAsyncDataSource<List<ProtectionWorker>>{

	private Request<String> request;
	private MyApplication myApplication;
	private Context context;
	/**
	 * Last page loaded successfully; it starts at 0, so loadMore before any refresh asks for page
	 * 1.
	 */
	private int mPage = 0;
	private final int pageItemCount = 10;
	/**
	 * Item count of the last successful page, compared with pageItemCount in hasMore.
	 */
	private int getCount = 0;
	
	public ProtectionWorkerDataSource(Context context){
		this.context = context;
		this.myApplication = (MyApplication) context.getApplicationContext();
	}
	
	// 下拉刷新
	@Override
	public RequestHandle refresh(ResponseSender<List<ProtectionWorker>> sender)
			throws Exception {
		return loadCouponGroup(sender, 1);
	}

	// 上拉刷新
	@Override
	public RequestHandle loadMore(ResponseSender<List<ProtectionWorker>> sender)
			throws Exception {
		return loadCouponGroup(sender, mPage + 1);
	}

	// 是否加载更多
	@Override
	public boolean hasMore() {
		// With a full page of exactly 10 the answer is still true, so one more request may bring
		// back an empty list, which drops getCount to 0 and stops paging.
		return getCount >= pageItemCount;
	}

	// 获取保护人员列表
	private RequestHandle loadCouponGroup(
			final ResponseSender<List<ProtectionWorker>> sender,
			final int page) throws Exception {
		request = NoHttp.createStringRequest("http://appservice.example:8000/zrhs/garbage/get_protect_person_list.do",
				RequestMethod.GET);
		// If the network call fails, a cached reply is read instead.
		request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
		Map<String, String> paramMap = new HashMap<String, String>();
		if (request != null) {
			// The user id is read from the application on every load, so a later refresh picks up
			// whichever user is current at that time.
			paramMap.put("user_id", myApplication.getUserInfo()
							.getUserId());
			// Offset of the page's first item: page 1 sends 0, and page 2 sends (2-1)*10 = 10,
			// with count fixed at 10.
			paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
			paramMap.put("count", String.valueOf(pageItemCount));
			DataUtil.requestDateContrl(paramMap, request);
			CallServer.getRequestInstance().add(context, 0, request,
					new HttpListener<String>() {
						public void onSucceed(int what,
								Response<String> response) {
							// Non-200 responses produce a generic error; a HEAD reply falls into
							// the empty branch and the sender gets nothing.
							if (response.getHeaders().getResponseCode() == 200) {
								if (RequestMethod.HEAD == response
										.getRequestMethod()) {
								} else {
									switch (what) {
									case 0:
										try {
											
											JSONObject jsonResult = new JSONObject(
													response.get());
											// Only "00000" is success; other codes show the
											// server's "error" message and report an error
											// to the sender.
											if ("00000".equals(jsonResult
													.getString("error_code"))) {
												List<ProtectionWorker> protectionWorkerList = new ArrayList<ProtectionWorker>();
												protectionWorkerList = JsonControl
														.getObjectsFromJson(
																jsonResult.getString("userInfoList"),
																ProtectionWorker.class);
												// Paging state moves forward only when a non-null
												// list arrives, so a failed page can be requested
												// again with the same number.
												if (protectionWorkerList != null) {
													mPage = page;
													getCount = protectionWorkerList.size();
													sender.sendData(protectionWorkerList);
												} else {
													sender.sendError(new Exception());
												}
											} else {
												MyToast.getToast(
														ProtectionWorkerDataSource.this.context)
														.systemNotice(jsonResult.getString("error"));
												sender.sendError(new Exception());
											}
										} catch (Exception e) {
											// Any parse failure or missing key is reported as a
											// new bare Exception, so the sender cannot see what
											// went wrong.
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
							// Network-level failures pass the library's exception straight
							// through.
							sender.sendError(exception);
						}
					}, true, false);
		}
		// Built and returned at once, while the result comes back later through the listener
		// callbacks.
		return new MyRequestHandle(request);
	}
}
