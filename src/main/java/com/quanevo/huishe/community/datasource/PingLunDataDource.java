/*
 * Feeds a paged list of comments on one user dynamic, identified by the id string ss, to an
 * asynchronous MVC list controller. refresh and loadMore both go through loadHomeGroup1. It sends
 * a GET whose index and count come from the page number, then parses the reply. It pushes the
 * total agree and comment counts to the activity and the adapter, and turns each comment into a
 * ZhengWenBean. Each page is sent as a Data2 that pairs the same UserDynamicInfo with that page's
 * beans. mPagePinglun and getCountPinglun change only after a page parses successfully, and they
 * drive loadMore and hasMore. loadHomeGroup is a parallel loader for agrees, queued with what 1,
 * that keeps its own counters.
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
 * The agree list and the comment list each keep their own page size, page counter and last-page
 * count, so paging one never shifts the other.
 */
public class PingLunDataDource implements IAsyncDataSource<Data2<UserDynamicInfo, List<ZhengWenBean>>> {


    /**
     * Used both to queue requests on CallServer and to show toasts.
     */
    private Context mContext;

    // 每一页展示10个
    private final int pageItemCountAgree = 10;

    // 每一页展示10个
    private final int pageItemCountPinglun = 10;
    /**
     * Last agree page that parsed successfully; stays 0 until the first success.
     */
    private int mPageAgree = 0;

    /**
     * Last comment page that parsed successfully, starting at 0. Because loadMore asks for
     * mPagePinglun + 1, a loadMore before any successful refresh requests page 1.
     */
    private int mPagePinglun = 0;

    /**
     * Number of items on the last successful agree page.
     */
    private int getCountAgree = 0;

    /**
     * Number of items on the last successful comment page; hasMore compares it with the page size
     * of 10.
     */
    private int getCountPinglun = 0;
    /**
     * Holds only the most recent parsed agree page and is replaced on each success.
     */
    List<UserDynamicAgreeInfo> userDynamicAgreeInfoList;


    /**
     * Holds only the most recent parsed comment page and is replaced on each success.
     */
    List<UserDynamicCommentInfo> userDynamicCommentInfoList;

    private String nage;

    /**
     * Id of the dynamic, sent as user_dynamic_id by both loaders.
     */
    private String ss;

    /**
     * Comment request. Each call reassigns it, so the returned handle wraps the request of that
     * call.
     */
    private Request<String> request;
    /**
     * Agree request, reassigned on each agree load in the same way.
     */
    private Request<String> request1;
    /**
     * A single dynamic, not a list; it is the first element of every Data2 this source sends.
     */
    private UserDynamicInfo userDynamicList;
    private Zhengwen2Activity zhengwen2Activity;
    MyApplication myApplication;
    /**
     * Count strings from the latest successful comment reply, passed on to the activity and the
     * adapter.
     */
    private String beAgreeCount;
    private String beCommentCount;
    private ZwAdapter zwAdapter;

    /**
     * The context's application context must be a MyApplication, otherwise the cast below throws
     * ClassCastException.
     */
    public PingLunDataDource(UserDynamicInfo userDynamicInfo, Context context, String ss, Zhengwen2Activity zhengwen2Activity, ZwAdapter zwAdapter) {

        this.mContext = context;

        this.ss = ss;

        this.userDynamicList = userDynamicInfo;
        this.zhengwen2Activity = zhengwen2Activity;
        myApplication = ((MyApplication) context.getApplicationContext());
        this.zwAdapter = zwAdapter;
    }

    /**
     * A refresh always starts again at page 1, which is index 0.
     */
    @Override
    public RequestHandle refresh(ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender) throws Exception {


        return loadHomeGroup1(sender, 1);
    }


    /**
     * Asks for the page after the last one that loaded. For example, after pages 1 and 2 it
     * requests page 3, which is index 20.
     */
    @Override
    public RequestHandle loadMore(ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender) throws Exception {

        return loadHomeGroup1(sender, mPagePinglun + 1);
    }


    /**
     * A full page of 10 means there may be more. A page of 7 returns false. If the last page holds
     * exactly 10 comments, one more request follows and returns fewer.
     */
    @Override
    public boolean hasMore() {
        return getCountPinglun >= pageItemCountPinglun;
    }


    /**
     * 点赞
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender, final int page) throws Exception {


        // Agree loader. It uses its own request field and the what code 1, so it does not share
        // state with the comment loader.
        request1 = NoHttp.createStringRequest("http://api.example:8000/zrhs/community/get_user_dynamic_agree_list.do", RequestMethod.GET);
        // 缓存模式
        request1.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request1 != null) {
            paramMap.put("user_dynamic_id", ss);
            // Converts the 1-based page into an offset: page 3 gives (3 - 1) * 10 = 20.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCountAgree));
            paramMap.put("count", String.valueOf(pageItemCountAgree));
            DataUtil.requestDateContrl(paramMap, request1);

            // The what value 1 given here is checked in onSucceed, so a reply is parsed only for
            // this loader's request.
            CallServer.getRequestInstance().add(mContext, 1, request1, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    // Only HTTP 200 responses that are not HEAD responses and carry what 1 are
                    // parsed; other status codes are ignored here.
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                        if (RequestMethod.HEAD != response.getRequestMethod())
                            if (what == 1) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // If error_code is not "00000", the server's error text is
                                    // shown as a toast and nothing is sent to the sender.
                                    if (!("00000".equals(jsonResult.getString("error_code")))) {
                                        String error = jsonResult.getString("error");
                                        MyToast.getToast(mContext).systemNotice(error);
                                    } else {
                                        userDynamicAgreeInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicAgreeList"), UserDynamicAgreeInfo.class);
                                        // The page number and count are stored only after the list
                                        // has parsed, so a failed page does not move paging
                                        // forward.
                                        mPageAgree = page;
                                        getCountAgree = userDynamicAgreeInfoList.size();
                                        List<ZhengWenBean> uzhengwen = new ArrayList<>();
                                        for (int i = 0; i < userDynamicAgreeInfoList.size(); i++) {
                                            // Agree rows carry only the agreeing user's image and
                                            // nickname.
                                            ZhengWenBean zw = new ZhengWenBean();
                                            zw.setAgreeUserImage(userDynamicAgreeInfoList.get(i).getAgreeUserImage());
                                            zw.setAgreeNickName(userDynamicAgreeInfoList.get(i).getAgreeNickName());
                                            uzhengwen.add(zw);
                                        }

                                        Data2<UserDynamicInfo, List<ZhengWenBean>> data = new Data2<>(userDynamicList, uzhengwen);
                                        sender.sendData(data);
                                    }
                                } catch (Exception e) {


                                }
                            }
                    }
                }


                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {


                }
            }, true, false);
        }
        return new MyRequestHandle(request1);

    }


    /**
     * 评论
     */


    private RequestHandle loadHomeGroup1(final ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender, final int page) throws Exception {

        // Comment loader. It uses the what code 0 and the request field, separate from the agree
        // loader.
        request = NoHttp.createStringRequest("http://api.example:8000/zrhs/community/get_user_dynamic_comment_list.do", RequestMethod.GET);
        // 缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        if (request != null) {
            paramMap.put("user_dynamic_id", ss);
            // Same offset rule as the agree loader: page 2 gives index 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCountPinglun));
            paramMap.put("count", String.valueOf(pageItemCountPinglun));
            DataUtil.requestDateContrl(paramMap, request);

            // The what value 0 here must match the check in onSucceed below.
            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                        if (RequestMethod.HEAD != response.getRequestMethod())
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    // A non-"00000" error_code only shows the error as a toast;
                                    // the sender gets neither data nor an error on this path.
                                    if (!("00000".equals(jsonResult.getString("error_code")))) {
                                        String error = jsonResult.getString("error");
                                        MyToast.getToast(mContext).systemNotice(error);
                                    } else {
                                        // getString throws if either count key is missing, and the
                                        // catch below then drops the whole page.
                                        beAgreeCount = jsonResult.getString("beAgreeCount");
                                        beCommentCount = jsonResult.getString("beCommentCount");
                                        // The counts reach the activity and the adapter before the
                                        // comment list is parsed, so they are already updated even
                                        // if list parsing throws afterwards.
                                        zhengwen2Activity.getShuliang(beAgreeCount, beCommentCount);
                                        zwAdapter.setNumShu(beAgreeCount, beCommentCount);
                                        userDynamicCommentInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicCommentList"), UserDynamicCommentInfo.class);
                                        // Paging state moves forward only after the list has
                                        // parsed successfully.
                                        mPagePinglun = page;
                                        getCountPinglun = userDynamicCommentInfoList.size();
                                        List<ZhengWenBean> uzhengwen = new ArrayList<>();
                                        for (int i = 0; i < userDynamicCommentInfoList.size(); i++) {
                                            ZhengWenBean zw = new ZhengWenBean();
                                            // Each comment bean is tagged with type "1"; agree
                                            // beans built in loadHomeGroup leave the type unset.
                                            zw.setType("1");
                                            zw.setSendUserImage(userDynamicCommentInfoList.get(i).getSendUserImage());
                                            zw.setCommentType(userDynamicCommentInfoList.get(i).getCommentType());
                                            zw.setCommentContent(userDynamicCommentInfoList.get(i).getCommentContent());
                                            zw.setSendUserName(userDynamicCommentInfoList.get(i).getSendUserName());
                                            zw.setCreateTime(userDynamicCommentInfoList.get(i).getCreateTime());
                                            zw.setReceiveUserName(userDynamicCommentInfoList.get(i).getReceiveUserName());
                                            zw.setCommentId(userDynamicCommentInfoList.get(i).getCommentId());
                                            zw.setSendUserId(userDynamicCommentInfoList.get(i).getSendUserId());
                                            zw.setReceiveNickName(userDynamicCommentInfoList.get(i).getReceiveNickName());
                                            zw.setSendNickName(userDynamicCommentInfoList.get(i).getSendNickName());
                                            uzhengwen.add(zw);
                                        }

                                        // The same UserDynamicInfo travels with every comment
                                        // page.
                                        Data2<UserDynamicInfo, List<ZhengWenBean>> data = new Data2<>(userDynamicList, uzhengwen);
                                        sender.sendData(data);
                                    }
                                } catch (Exception e) {


                                }
                            }
                    }
                }


                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {


                    // Passes the library's exception to the controller, which ends the current
                    // refresh or loadMore with an error.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Wraps the request just queued; refresh and loadMore return this handle to the
        // controller.
        return new MyRequestHandle(request);

    }

}
