/*
 * Lists the user's courses in one class, filtered by course status, in pages of ten for the
 * shizhefei MVC helper. Each request puts its parameters in a JSON map, encrypts that map with
 * DataUtil.aesencrypt and sends it as paramData. The same timestamp is also sent in clear as
 * timePoint. Responses are never cached. classID can be changed with setClassID. The next refresh
 * or loadMore then uses the new value, but mPage is not reset.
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
import com.quanevo.huishe.common.util.DataUtil;
import com.quanevo.huishe.common.util.GsonControl;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.me.bean.UserCourseModel;
import com.quanevo.huishe.me.bean.UserCoursePush;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已学课程的数据源
 */
public class LearntLessonDataSource implements IAsyncDataSource<List<UserCoursePush>> {
    /**
     * Last page delivered, counted from 1; it moves only after a reply with error code "00000".
     */
    private int mPage = 0;
    private final int pageItemCount = 10;
    /**
     * Size of the latest delivered page; hasMore compares it with pageItemCount.
     */
    private int getCount = 0;
    private Request<String> request;
    /** * 初始化课程类型：在学，已学 */
    private String learnType = "0";
    /** * 课程班级id */
    private String classID="0";
    private Context mContext;

    /**
     * courseType becomes learnType and is sent as courseStatus. classIDer is sent as classID.
     */
    public LearntLessonDataSource(Context context,String courseType,String classIDer) {
        this.mContext = context;
        this.learnType = courseType;
        this.classID = classIDer;
    }
    /**
     * Takes effect on the next request. Calling refresh afterwards restarts paging at page 1 for
     * the new class.
     */
    public  void setClassID(String classIDer){
        this.classID = classIDer;
    }
    @Override
    public RequestHandle refresh(ResponseSender<List<UserCoursePush>> sender) throws Exception {

        // Always starts again at page 1.
        return loadHomeGroup(sender, 1);
    }


    @Override
    public RequestHandle loadMore(ResponseSender<List<UserCoursePush>> sender) throws Exception {

        // The page after the last one delivered; a failed load repeats the same page.
        return loadHomeGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // True only when the last page came back full, with 10 items.
        return getCount >= pageItemCount;
    }

    private RequestHandle loadHomeGroup(final ResponseSender<List<UserCoursePush>> sender,
                                        final int page) throws Exception {
        request = NoHttp.createStringRequest("http://appservice.example:8000/app/course/get_class_course_list.do", RequestMethod.GET);
        // Always uses the network and never reads a cached reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<String, String>();
        // One millisecond timestamp is used both inside the encrypted data and as the plain
        // timePoint parameter.
        String timePoint = String.valueOf(new Date().getTime());
        paramMap.put("time_point", timePoint);
        // The user ID is read from the application's user info each time a request is built.
        paramMap.put("userID", ((MyApplication) mContext.getApplicationContext()).getUserInfo().getUserId());
        paramMap.put("courseStatus", learnType);
        paramMap.put("classID", classID);
        // Page 4 gives an index of (4-1)*10 = 30.
        paramMap.put("index", String.valueOf(((page - 1) * 10)));
        paramMap.put("count", String.valueOf(pageItemCount));
        String paramData = JsonControl.mapToJson(paramMap);
        // The whole map is serialised to JSON first and then encrypted, so only timePoint and
        // paramData travel as separate parameters.
        paramData = DataUtil.aesencrypt(paramData);
        if(request!=null) {
            request.add("timePoint", timePoint);
            request.add("paramData", paramData);

            CallServer.getRequestInstance().add(mContext, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 服务器响应码。
                        // 请求头，返回为空
                        if (RequestMethod.HEAD != response.getRequestMethod()) {// 不是HEAD请求，这里可以取出数据
                            // Only what == 0 is handled. A HEAD request or another value of what
                            // gets no answer.
                            if (what == 0) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    if (jsonResult.getString("error_code").equals("00000")) {
                                        // The userCourseModel field is parsed with GsonControl,
                                        // and its push list is copied into a new list before it is
                                        // sent.
                                        List<UserCoursePush> dataList = GsonControl.getPerson(jsonResult.getString("userCourseModel"), UserCourseModel.class).getUserCoursePushList();
                                        List<UserCoursePush> classInfoList = new ArrayList<UserCoursePush>();
                                        classInfoList.addAll(dataList);
                                        // The paging state is updated just before the page is
                                        // delivered.
                                        mPage = page;getCount = classInfoList.size();
                                        sender.sendData(classInfoList);
                                    } else {
                                        // Unlike the other sources, the error message is the
                                        // server's error_code.
                                        sender.sendError(new Exception(jsonResult.getString("error_code")));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    // JSON problems reach the list helper as the JSONException
                                    // itself.
                                    sender.sendError(e);
                                }
                            }
                        }
                    } else {
                        // Any HTTP status other than 200 becomes a generic error.
                        sender.sendError(new Exception());
                    }
                }

                @Override
                public void onFailed(int what,
                                     String url,
                                     Object tag,
                                     Exception exception,
                                     int responseCode,
                                     long networkMillis) {
                    // The library's exception is passed on unchanged on a transport failure.
                    sender.sendError(exception);
                }
            }, true, false);
        }
        // The returned handle wraps the request that was just queued.
        return new MyRequestHandle(request);
    }
}
