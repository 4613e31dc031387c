/*
 * Feeds a detail view for one user dynamic whose list part is either its comments or its agrees,
 * chosen by the nage string: "0" selects comments, and any other value, null included, selects
 * agrees. refresh, loadMore and hasMore all branch on nage the same way, and each mode keeps its
 * own page counter, last-page size and request field, so the two never mix. Each loader queues a
 * GET request, parses the JSON reply, copies only the fields that mode needs into new ZhengWenBean
 * objects and sends them paired with the UserDynamicInfo given at construction. Counters are
 * written only after a reply parses with a success code.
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

public class ZwDataSource implements IAsyncDataSource<Data2<UserDynamicInfo, List<ZhengWenBean>>> {
    /**
     * Sent as user_dynamic_id by both loaders.
     */
    private String ss;
    /**
     * Raw agree list from the last successful agree page; overwritten by every such page.
     */
    List<UserDynamicAgreeInfo> userDynamicAgreeInfoList;
    /**
     * Raw comment list from the last successful comment page; overwritten by every such page.
     */
    List<UserDynamicCommentInfo> userDynamicCommentInfoList;
    /**
     * Last loaded agree page; only loadHomeGroup writes it.
     */
    private int mPageAgree = 0;
    /**
     * Last loaded comment page; only loadHomeGroup1 writes it.
     */
    private int mPagePinglun = 0;
    private final int pageItemCountAgree = 10;
    private final int pageItemCountPinglun = 10;
    /**
     * Size of the last agree page, read by hasMore in agree mode.
     */
    private int getCountAgree = 0;
    /**
     * Size of the last comment page, read by hasMore in comment mode.
     */
    private int getCountPinglun = 0;
    /**
     * request carries comment loads and request1 agree loads, so each handle refers to its own
     * mode's latest request.
     */
    private Request<String> request;
    private Request<String> request1;
    private Context mContext;
    /**
     * Fixed at construction, so one instance stays in a single mode for its whole life.
     */
    private String nage;
    MyApplication myApplication;
    /**
     * Sent as the first half of every Data2 and never changed by a load.
     */
    private UserDynamicInfo userDynamicList;

    public ZwDataSource(UserDynamicInfo userDynamicList, Context mContext, String ss, String nage) {
        this.mContext = mContext;
        this.ss = ss;
        this.userDynamicList = userDynamicList;
        this.nage = nage;
        this.myApplication = (MyApplication) mContext.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> responseSender) throws Exception {
        // Any nage other than "0" takes the agree branch.
        if ("0".equals(nage)) {
            return loadHomeGroup1(responseSender, 1);
        } else {
            return loadHomeGroup(responseSender, 1);
        }


    }

    @Override
    public RequestHandle loadMore(ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> responseSender) throws Exception {

        if ("0".equals(nage)) {
            // After comment page 2 loaded, mPagePinglun is 2 and this requests page 3 with offset
            // 20.
            return loadHomeGroup1(responseSender, mPagePinglun + 1);
        } else {
            return loadHomeGroup(responseSender, mPageAgree + 1);
        }

    }

    @Override
    public boolean hasMore() {
        if ("0".equals(nage)) {
            // A full page of 10 means more may follow; 6 ends paging.
            return getCountPinglun >= pageItemCountPinglun;
        } else {
            return getCountAgree >= pageItemCountAgree;
        }

    }


    /**
     * Loads one page of agrees, always from the network, and reports it through sender.
     */
    private RequestHandle loadHomeGroup(final ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender, final int page) throws Exception {
        request1 = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_agree_list.do", RequestMethod.GET);
        request1.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request1 != null) {
            paramMap.put("user_dynamic_id", ss);
            // Page 2 gives offset (2 - 1) * 10 = 10.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCountAgree));
            paramMap.put("count", String.valueOf(pageItemCountAgree));
            DataUtil.requestDateContrl(paramMap, request1);

            // Queued with what = 1, which the check in onSucceed expects; the comment loader uses
            // 0.
            CallServer.getRequestInstance().add(mContext, 1, request1, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是Head请求的才解析数据。
                            if (what == 1) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    if ("00000".equals(jsonResult.getString("error_code"))) {
                                        // Kept in the field as well as used below, so the field
                                        // always holds the latest agree page.
                                        userDynamicAgreeInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicAgreeList"), UserDynamicAgreeInfo.class);
                                        mPageAgree = page;
                                        getCountAgree = userDynamicAgreeInfoList.size();
                                        // Only image and nickname are copied from each agree into
                                        // a new ZhengWenBean; its other fields stay unset.
                                        List<ZhengWenBean> Got = new ArrayList<>();
                                        for (int i = 0; i < userDynamicAgreeInfoList.size(); i++) {
                                            ZhengWenBean gg = new ZhengWenBean();
                                            gg.setAgreeUserImage(userDynamicAgreeInfoList.get(i).getAgreeUserImage());
                                            gg.setAgreeNickName(userDynamicAgreeInfoList.get(i).getAgreeNickName());
                                            Got.add(gg);
                                        }
                                        Data2<UserDynamicInfo, List<ZhengWenBean>> date = new Data2<UserDynamicInfo, List<ZhengWenBean>>(userDynamicList, Got);
                                        sender.sendData(date);
                                    } else {
                                        // The server's error text is shown as a toast, while the
                                        // sender gets an Exception without that text.
                                        MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                        sender.sendError(new Exception());
                                    }
                                } catch (Exception e) {
                                    // Passes the actual parse exception on, unlike the other data
                                    // sources in this package, which send a blank one.
                                    sender.sendError(e);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request1);
    }


    /**
     * Loads one page of comments through the separate request field, with what = 0.
     */
    private RequestHandle loadHomeGroup1(final ResponseSender<Data2<UserDynamicInfo, List<ZhengWenBean>>> sender, final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/community/get_user_dynamic_comment_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            paramMap.put("user_dynamic_id", ss);
            // Page 1 gives offset 0, page 3 gives 20.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCountPinglun));
            paramMap.put("count", String.valueOf(pageItemCountPinglun));
            DataUtil.requestDateContrl(paramMap, request);

            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是Head请求的才解析数据。
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    if ("00000".equals(jsonResult.getString("error_code"))) {
                                        // Stored in the field, replacing the previous comment
                                        // page.
                                        userDynamicCommentInfoList = JsonControl.getObjectsFromJson(jsonResult.getString("userDynamicCommentList"), UserDynamicCommentInfo.class);
                                        mPagePinglun = page;
                                        getCountPinglun = userDynamicCommentInfoList.size();
                                        // Six fields of each comment are copied, including sender
                                        // and receiver nicknames; for example 3 comments give 3
                                        // beans and getCountPinglun 3, so hasMore turns false.
                                        List<ZhengWenBean> Got1 = new ArrayList<>();
                                        for (int i = 0; i < userDynamicCommentInfoList.size(); i++) {
                                            ZhengWenBean gg = new ZhengWenBean();
                                            gg.setSendUserImage(userDynamicCommentInfoList.get(i).getSendUserImage());
                                            gg.setCommentType(userDynamicCommentInfoList.get(i).getCommentType());
                                            gg.setCommentContent(userDynamicCommentInfoList.get(i).getCommentContent());
                                            gg.setSendNickName(userDynamicCommentInfoList.get(i).getSendNickName());
                                            gg.setCreateTime(userDynamicCommentInfoList.get(i).getCreateTime());
                                            gg.setReceiveNickName(userDynamicCommentInfoList.get(i).getReceiveNickName());
                                            Got1.add(gg);
                                        }
                                        Data2<UserDynamicInfo, List<ZhengWenBean>> date = new Data2<UserDynamicInfo, List<ZhengWenBean>>(userDynamicList, Got1);
                                        sender.sendData(date);
                                    } else {
                                        // Shows the server's error text but sends a message-less
                                        // Exception.
                                        MyToast.getToast(mContext).systemNotice(jsonResult.getString("error"));
                                        sender.sendError(new Exception());
                                    }
                                } catch (Exception e) {
                                    // The original parse exception is forwarded to the sender.
                                    sender.sendError(e);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Transport failures pass the library's exception through.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        return new MyRequestHandle(request);
    }
}
