/*
 * Loads pages of dynamic posts of one dynamic type in the current user's village, for a paging
 * list controller. refresh first tells the fragment through shuaxin1 and then requests page 1;
 * loadMore requests the page after the last successful one; hasMore compares the last page's size
 * with the page size of 6. Each reply is parsed with Gson into UserDynamicInfo objects and sent to
 * the sender. A non-200 status, an error code other than 00000, or a network failure is reported
 * through sendError.
 */
package com.quanevo.huishe.community.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.fragment.DongtaiFragment;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刷新和加载
 */

public class DongtaiDataSource implements IAsyncDataSource<List<UserDynamicInfo>> {
    private Context mContext;
    private Request<String> request;

    /**
     * Last page that parsed successfully; 0 before any load.
     */
    private int mPage = 0;
    /**
     * Six posts per page, used for the request count, the offset and the hasMore test.
     */
    private final int pageItemCount = 6;
    private int getCount = 0;
    private MyApplication myApplication;
    private DongtaiFragment dongtaiFragment;
    private  String id;

    /**
     * id is sent as dynamic_type_id and picks which type of post is listed.
     */
    public DongtaiDataSource(Context c, DongtaiFragment dongtaiFragment, String id) {
        this.mContext = c;
        myApplication = (MyApplication) c.getApplicationContext();
        this.dongtaiFragment = dongtaiFragment;
        this.id=id;
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<UserDynamicInfo>> sender) throws Exception {
        // The fragment is told before the page-1 request is queued.
        dongtaiFragment.shuaxin1();
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<UserDynamicInfo>> sender) throws Exception {
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Six results on the last page give true; fewer give false.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<UserDynamicInfo>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            // The user and village ids come from the user info held by the application object.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("village_id", myApplication.getUserInfo().getVillageId());
            paramMap.put("dynamic_type_id", id);
            // Page 2 gives index (2-1)*6 = 6 with count 6.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);
            // Queued with what 0, which onSucceed checks before parsing.
            CallServer.getRequestInstance().add(mContext, 0, request,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(final int what, Response<String> response) {
                            if (response.getHeaders().getResponseCode() == 200) {
                                if (RequestMethod.HEAD == response.getRequestMethod()) {
                                }// rquest head method.
                                else {
                                    if (what == 0) {
                                        try {
                                            JSONObject jsonResult = new JSONObject(response.get());
                                            if (jsonResult.getString("error_code").equals("00000")) {
                                                Gson gson = new Gson();
                                                // The anonymous TypeToken subclass carries the
                                                // generic ArrayList element type, so Gson builds
                                                // UserDynamicInfo objects and not maps.
                                                Type type = new TypeToken<ArrayList<UserDynamicInfo>>() {
                                                }.getType();
                                                List<UserDynamicInfo> histortList = gson.fromJson(jsonResult.getString("userDynamicList"), type);
                                                // mPage and getCount change only after the list has
                                                // parsed, so the next loadMore asks for the same
                                                // page again after a failure.
                                                mPage = page;
                                                //数据的基本信息
                                                getCount = histortList.size();
                                                sender.sendData(histortList);
                                            } else {
                                                // An error code from the server becomes a plain
                                                // Exception with no message.
                                                sender.sendError(new Exception());
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                }
                            } else {

                                // Any status other than 200 is also reported as an error.
                                sender.sendError(new Exception());

                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            sender.sendError(exception);
                        }
                    }, true, false);
        }

        return new MyRequestHandle(request);
    }

}
