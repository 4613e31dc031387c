/*
 * Loads, page by page, the users who liked one dynamic post, for a paging list controller that
 * calls refresh, loadMore and hasMore. Each load is a GET that carries the post id from ss plus an
 * index and a count. A successful reply pushes the like and comment totals to the activity and the
 * adapter, turns each like into a ZhengWenBean, and sends the list paired with the unchanged
 * UserDynamicInfo. mPageAgree and getCountAgree record the last loaded page and its size, and
 * loadMore and hasMore read them. A second loader builds the same kind of page from the comment
 * list.
 */
package com.quanevo.huishe.community.datasource;

import android.content.Context;

import com.shizhefei.mvc.IAsyncDataSource;
import com.shizhefei.mvc.RequestHandle;
import com.shizhefei.mvc.ResponseSender;
import com.shizhefei.mvc.data.Data2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.CacheMode;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.Zhengwen2Activity;
import com.quanevo.huishe.community.adapter.ZwAdapter;
import com.quanevo.huishe.community.bean.UserDynamicAgreeInfo;
import com.quanevo.huishe.community.bean.UserDynamicCommentInfo;
import com.quanevo.huishe.community.bean.UserDynamicInfo;
import com.quanevo.huishe.community.bean.ZhengWenBean;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each delivered value pairs the post given to the constructor with one page of rows; the post
 * half is the same object on every page.
 */
public class DianZanDataDource implements IAsyncDataSource<Data2<UserDynamicInfo, List<ZhengWenBean>>> {
    private Context mContext;

    /**
     * Not reloaded here; it is handed back as the first element of every Data2.
     */
    private UserDynamicInfo userDynamicList;
    /**
     * request1 holds the like-list request and request holds the comment-list request; each is
     * replaced on every load and wrapped in the returned handle.
     */
    private Request<String> request,request1;
    /**
     * Page number of the last like page that parsed successfully, starting at 0 so the first
     * loadMore asks for page 1.
     */
    private int mPageAgree = 0;
    private int mPagePinglun = 0;
    private  String nage,ss;
    /**
     * Page size for likes, used as the request count, in the offset and as the hasMore threshold.
     */
    private final int pageItemCountAgree = 10;
    private final int pageItemCountPinglun = 10;
    /**
     * Size of the last like page received; it is 0 until a page arrives, so hasMore is false
     * before the first success.
     */
    private int getCountAgree = 0;
    private int getCountPinglun = 0;
    private String beAgreeCount,beCommentCount;
    private Zhengwen2Activity zhengwen2Activity;
    private ZwAdapter zwAdapter;

    List<UserDynamicAgreeInfo> userDynamicAgreeInfoList;
    List<UserDynamicCommentInfo> userDynamicCommentInfoList;


    MyApplication myApplication;


    /**
     * ss is the post id sent as user_dynamic_id; zhengwen2Activity and zwAdapter receive the like
     * and comment totals from each successful reply.
     */
    public DianZanDataDource(UserDynamicInfo ud, Context context, String ss, Zhengwen2Activity zhengwen2Activity, ZwAdapter zwAdapter) {
        this.mContext = context;
        this.ss = ss;
        this.userDynamicList = ud;
        this.zhengwen2Activity = zhengwen2Activity;
        myApplication = (MyApplication) context.getApplicationContext();
        this.zwAdapter = zwAdapter;
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender) throws Exception {
        // Always restarts at page 1, which is index 0.
        return loadHomeGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender) throws Exception {
        // Asks for the page after the last successful one; a page that fails to parse leaves
        // mPageAgree unchanged, so the same page is requested again.
        return loadHomeGroup(sender, mPageAgree + 1);
    }

    @Override
    public boolean hasMore() {

        // A full page of 10 means more may follow: 10 results give true and 7 give false. When the
        // total is an exact multiple of 10, one extra request returns an empty page.
        return getCountAgree >= pageItemCountAgree;
    }

    /**
     * Builds and queues one like-list request and returns a handle that wraps it; results reach
     * the sender later through the listener.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender, final int page) throws Exception {
        request1 = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_agree_list.do", RequestMethod.GET);
        request1.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request1 != null) {
            paramMap.put("user_dynamic_id", ss);
            // Turns the 1-based page into a 0-based offset: page 3 gives index (3-1)*10 = 20 with
            // count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCountAgree));
            paramMap.put("count", String.valueOf(pageItemCountAgree));
            DataUtil.requestDateContrl(paramMap, request1);

            // The what value 1 comes back to onSucceed, and only what == 1 is parsed there.
            CallServer.getRequestInstance().add(mContext, 1, request1,
                    new HttpListener<String>() {
                        @Override
                        public void onSucceed(final int what, Response<String> response) {
                            if (response.getHeaders().getResponseCode() == 200) {
                                if (RequestMethod.HEAD == response.getRequestMethod()) {
                                }// rquest head method.
                                else {
                                    if (what == 1) {
                                        try {
                                            JSONObject jsonResult = new JSONObject(response.get());
                                            // Any error_code other than 00000 shows the server's
                                            // error text as a toast.
                                            if (!("00000".equals(jsonResult.getString("error_code")))) {
                                                MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            } else {
                                                // The totals are read before the list and pushed to
                                                // both the activity and the adapter, so the shown
                                                // counts follow every page load.
                                                beAgreeCount = jsonResult.getString("beAgreeCount");
                                                beCommentCount = jsonResult.getString("beCommentCount");
                                                zhengwen2Activity.getShuliang(beAgreeCount,beCommentCount);
                                                zwAdapter.setNumShu(beAgreeCount,beCommentCount);
                                                userDynamicAgreeInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicAgreeList"), UserDynamicAgreeInfo.class);
                                                // Page and count are recorded only after the list
                                                // has parsed, and loadMore and hasMore depend on
                                                // that.
                                                mPageAgree = page;
                                                //数据的基本信息
                                                getCountAgree = userDynamicAgreeInfoList.size();
                                                List<ZhengWenBean> list = new ArrayList<>();
                                                for (int i = 0; i <userDynamicAgreeInfoList.size() ; i++) {
                                                    ZhengWenBean zw = new ZhengWenBean();
                                                    // Type 2 marks the row as a like entry; the comment
                                                    // rows built in loadHomeGroup1 leave the type unset.
                                                    zw.setType("2");
                                                    zw.setAgreeUserImage(userDynamicAgreeInfoList.get(i).getAgreeUserImage());
                                                    zw.setAgreeUserName(userDynamicAgreeInfoList.get(i).getAgreeUserName());
                                                    zw.setAgreeNickName(userDynamicAgreeInfoList.get(i).getAgreeNickName());
                                                    list.add(zw);
                                                }
                                                Data2<UserDynamicInfo, List<ZhengWenBean>> data = new Data2<>(userDynamicList, list);
                                                sender.sendData(data);
                                            }
                                        } catch (Exception e) {
                                        }

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                            // A network failure passes the library's exception on to the sender.
                            sender.sendError(exception);
                        }
                    }, true, false);
        }
        return new MyRequestHandle(request1);
    }
    /**
     * Uses the same paging scheme as the like loader, against the comment list, with what 0 and
     * its own page and count fields; it does not read or push the totals.
     */
    private RequestHandle loadHomeGroup1(final ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_comment_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_dynamic_id", ss);
            // Page 2 gives index (2-1)*10 = 10 with count 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCountPinglun));
            paramMap.put("count", String.valueOf(pageItemCountPinglun));
            DataUtil.requestDateContrl(paramMap, request);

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
                                            if (!("00000".equals(jsonResult.getString("error_code")))) {
                                                MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                            } else {
                                                userDynamicCommentInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicCommentList"), UserDynamicCommentInfo.class);
                                                mPagePinglun = page;
                                                //数据的基本信息
                                                getCountPinglun = userDynamicCommentInfoList.size();
                                                List<ZhengWenBean> list = new ArrayList<>();
                                                for (int i = 0; i <userDynamicCommentInfoList.size() ; i++) {
                                                    // Each comment row keeps the sender's image and
                                                    // name, the receiver's name, the comment type, the
                                                    // content and the creation time.
                                                    ZhengWenBean zw = new ZhengWenBean();
                                                    zw.setSendUserImage(userDynamicCommentInfoList.get(i).getSendUserImage());
                                                    zw.setCommentType(userDynamicCommentInfoList.get(i).getCommentType());
                                                    zw.setCommentContent(userDynamicCommentInfoList.get(i).getCommentContent());
                                                    zw.setSendUserName(userDynamicCommentInfoList.get(i).getSendUserName());
                                                    zw.setCreateTime(userDynamicCommentInfoList.get(i).getCreateTime());
                                                    zw.setReceiveUserName(userDynamicCommentInfoList.get(i).getReceiveUserName());
                                                    list.add(zw);
                                                }
                                                Data2<UserDynamicInfo, List<ZhengWenBean>> data = new Data2<>(userDynamicList, list);
                                                sender.sendData(data);
                                            }
                                        } catch (Exception e) {
                                        }

                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                        }
                    }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
