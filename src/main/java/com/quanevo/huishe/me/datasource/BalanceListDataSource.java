/*
 * Loads the user's points summary and points detail list one page at a time, adding the details
 * from each page to a list that grows across pages, and returns both together in a BalanceAll.
 * refresh empties that list and loads page 1, while loadMore loads the page after the last
 * success. The response callback copies summary fields into a single shared BalanceTop, appends
 * the new details, tells integralViewFactory which footer type to show, stores the page and count,
 * and sends a BalanceAll that wraps the shared objects. Because the same summary and list are
 * reused, every sent result refers to objects that later loads keep changing.
 */
package com.quanevo.huishe.me.datasource;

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
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.mvchelper.NoListDetailFactory;
import com.quanevo.huishe.me.bean.BalanceAll;
import com.quanevo.huishe.me.bean.BalanceTop;
import com.quanevo.huishe.me.bean.UserYueDetail;
import com.quanevo.huishe.me.bean.UserYueInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取1级内容（积分）
 */
public class BalanceListDataSource implements IAsyncDataSource<BalanceAll<BalanceTop,List<UserYueDetail>>> {

    //当前页数
    private int mPage = 0;
    //每页条数
    private final int pageItemCount = 10;
    //实际获取到数量
    private int getCount = 0;

    private Request<String> request;
    private MyApplication myApplication;
    private Context context;
    /**
     * A single summary object reused for every response; each successful reply overwrites its
     * fields.
     */
    private BalanceTop balanceTop=new BalanceTop();//积分信息
    /**
     * Grows with every page that loads and is emptied only by refresh, so each sent result holds
     * all pages loaded so far.
     */
    private List<UserYueDetail> userYueDetails=new ArrayList<>();//积分明细列表
    /**
     * Told after each reply which footer type the list shows: 2 for an empty or failed first page,
     * 0 in other cases.
     */
    private NoListDetailFactory integralViewFactory;
    private String integralNumber;//积分情况
    private boolean isNo=false;

    public BalanceListDataSource(Context context, NoListDetailFactory integralViewFactory,String integralNumber) {
        this.context=context;
        this.integralViewFactory=integralViewFactory;
        this.integralNumber=integralNumber;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public RequestHandle refresh(ResponseSender<BalanceAll<BalanceTop,List<UserYueDetail>>>sender) throws Exception {
        // Emptied before page 1 is requested, so a refresh never appends to earlier rows; the
        // clearing happens at once, even if that request later fails.
        userYueDetails.clear();
        return loadInteralGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<BalanceAll<BalanceTop,List<UserYueDetail>>> sender) throws Exception {
        return loadInteralGroup(sender, mPage + 1);
    }

    private RequestHandle loadInteralGroup(final ResponseSender<BalanceAll<BalanceTop,List<UserYueDetail>>> sender, final int page) {
        //定义即将访问的网址
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/user/get_user_jifen_detail_list.do", RequestMethod.GET);
        //给访问的request设置参数
        request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        if (request != null) {
            // Parameters are added straight onto the request here, without going through DataUtil.
            request.add("user_id",myApplication.getUserInfo().getUserId());
            // Same offset rule as in the other lists: page 2 gives index 10 and a count of 10.
            request.add("index", String.valueOf((page - 1) * pageItemCount));
            request.add("count", String.valueOf(pageItemCount));
            //将请求添加到请求队列
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {

                //成功加载数据后的回调
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {
                        if (RequestMethod.HEAD != response.getRequestMethod()) {
                            JSONObject jsonResult=null;
                            try {
                                jsonResult = new JSONObject(response.get());
                            } catch (JSONException e) {
                                jsonResult = new JSONObject();
                                e.printStackTrace();
                            }
                            // Only the what code 0 is handled, which matches the code used when
                            // this request was queued.
                            if (what == 0) {
                                UserYueInfo info = new UserYueInfo();
                                try {
                                    // getString throws JSONException when userJifenInfo is
                                    // missing, and that lands in the catch below with info set to
                                    // null.
                                    info = (UserYueInfo) JsonControl.jsonToBean(jsonResult.getString("userJifenInfo"), info);
                                } catch (JSONException e) {
                                    info = null; // no account in the reply (a refusal): the error view below
                                    e.printStackTrace();
                                }
                                if (info == null) {
                                    // A failed parse on page 1 shows footer type 2; on a later
                                    // page it shows 0, and the rows already loaded stay in
                                    // userYueDetails.
                                    if (1 == page) {
                                        integralViewFactory.setShowListFootType(2);
                                    } else {
                                        integralViewFactory.setShowListFootType(0);
                                    }
                                    sender.sendError(new Exception());
                                } else {
                                    //设置
                                    balanceTop.setUseJifen(info.getUseJifen());
                                    // Summary values from each reply replace the previous ones, so
                                    // the header always shows the newest reply's figures.
                                    balanceTop.setUnixTime(info.getUnixTime());
                                    balanceTop.setFrozenJifen(info.getFrozenJifen());
                                    balanceTop.setCreateTime(info.getCreateTime());
                                    if (info.getUserYueDetailList() != null) {
                                        // The new details are appended to the rows loaded before;
                                        // a reply without a detail list adds nothing.
                                        userYueDetails.addAll(info.getUserYueDetailList());
                                    }


                                    //如果获取积分明细列表为空
                                    if(1==page&&(userYueDetails.size()==0||userYueDetails==null)){
                                        // Footer type 2 is shown only when page 1 leaves the list
                                        // empty; a non-empty first page, or any later page, gets
                                        // 0.
                                        integralViewFactory.setShowListFootType(2);
                                    }else {
                                        integralViewFactory.setShowListFootType(0);
                                    }

                                    // The page is recorded only after the summary parses, so a
                                    // failed loadMore asks for the same page again.
                                    mPage = page;
                                    //如果获取到的数量与需要获取的一致，则这次不出现没有更多的提示
                                    if (info.getUserYueDetailList() != null) {
                                        // The count comes from this reply's details alone, not
                                        // from the whole list; when the reply has no detail list,
                                        // getCount keeps its previous value.
                                        getCount = info.getUserYueDetailList().size();
                                    }
                                    // The wrapper holds the shared summary and list themselves, so
                                    // whoever receives it sees later pages appended to the same
                                    // list.
                                    BalanceAll<BalanceTop,List<UserYueDetail>>all=new BalanceAll<BalanceTop,List<UserYueDetail>>(balanceTop,userYueDetails);
                                    sender.sendData(all);
                                }
                            }
                        }
                    } else {
                        // A non-200 status always sets footer type 0, on any page, before the
                        // error is sent.
                        integralViewFactory.setShowListFootType(0);
                        sender.sendError(new Exception());
                    }
                }

                //加载数据失败后的回调
                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // On a network failure the library's exception is passed on and the footer
                    // type is left as it was.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // Returned at once; the result reaches the framework later, through the sender in the
        // callbacks above.
        return new MyRequestHandle(request);
    }

    @Override
    public boolean hasMore() {
        // True only when the last successful reply held at least 10 detail rows.
        return getCount >= pageItemCount ? true : false;
    }

    /**
     * Shows the message as a system notice toast; nothing in this class calls it.
     */
    public void sysNotice(String message) {
        MyToast.getToast(context).systemNotice(message);
    }
}
