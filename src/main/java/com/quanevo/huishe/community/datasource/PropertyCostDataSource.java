/*
 * Loads the current user's property cost list, sent with property_cost_type "0", for the user and
 * house in the app's stored user info. It reports the list both to PropertyCostActivity and to an
 * asynchronous MVC list controller. refresh and loadMore go through loadCouponGroup, which sends a
 * paged GET and fills in a rebate note in the given views. On success it records the page number
 * and item count that drive loadMore and hasMore. A non-200 status, a non-"00000" error_code, a
 * null list, a parse exception and a network failure each end with sendError.
 */
package com.quanevo.huishe.community.datasource;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.quanevo.huishe.common.widget.MyToast;
import com.quanevo.huishe.community.activity.PropertyCostActivity;
import com.quanevo.huishe.community.bean.PropertyCostInfo;
import com.quanevo.huishe.nohttp.CallServer;
import com.quanevo.huishe.nohttp.HttpListener;
import com.quanevo.huishe.nohttp.MyRequestHandle;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PropertyCostDataSource implements IAsyncDataSource<List<PropertyCostInfo>> {

    // 每一页展示1000个
    private final int pageItemCount = 1000;
    /**
     * Last page that loaded successfully, starting at 0, so loadMore before any success asks for
     * page 1.
     */
    private int mPage = 0;
    /**
     * Item count of the last successful page, compared with 1000 in hasMore.
     */
    private int getCount = 0;
    private Context context;

    private Request<String> request;
    private PropertyCostActivity propertyCostActivity;
    private MyApplication myApplication;
    private Realm realm;
    private TextView tvNote;
    private RelativeLayout rlNote;

    /**
     * tvNote and rlNote are the views that show or hide the rebate note after each successful
     * reply.
     */
    public PropertyCostDataSource(Context context, PropertyCostActivity propertyCostActivity, TextView tvNote, RelativeLayout rlNote) {
        this.context = context;
        this.tvNote = tvNote;
        this.rlNote = rlNote;
        this.propertyCostActivity = propertyCostActivity;
        this.myApplication = ((MyApplication) context.getApplicationContext());
    }

    @Override
    public RequestHandle refresh(ResponseSender<List<PropertyCostInfo>> sender) throws Exception {
        // A refresh always restarts at page 1, which is index 0.
        return loadCouponGroup(sender, 1);
    }

    @Override
    public RequestHandle loadMore(ResponseSender<List<PropertyCostInfo>> sender) throws Exception {
        // Requests the page after the last one that loaded, for example page 2 at index 1000.
        return loadCouponGroup(sender, mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // A page of 250 items gives false; only a full page of 1000 allows another loadMore.
        return getCount >= pageItemCount;
    }


    private RequestHandle loadCouponGroup(final ResponseSender<List<PropertyCostInfo>> sender, final int page) throws Exception {


        request = NoHttp.createStringRequest("http://api.example:8000/zrhs/propertycost/get_property_cost_list.do", RequestMethod.GET);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> paramMap = new HashMap<>();
        if (request != null) {
            // User info must already be set in MyApplication, because its user id and house id key
            // the request.
            paramMap.put("user_id", myApplication.getUserInfo().getUserId());
            paramMap.put("house_id", myApplication.getUserInfo().getHouseId());
            // The history source calls the same endpoint with type "1"; this source uses "0".
            paramMap.put("property_cost_type", "0");
            // The 1-based page becomes an offset: page 2 gives (2 - 1) * 1000 = 1000.
            paramMap.put("index", String.valueOf((page - 1) * pageItemCount));
            paramMap.put("count", String.valueOf(pageItemCount));
            DataUtil.requestDateContrl(paramMap, request);

            // The what value 0 must match the check in onSucceed.
            CallServer.getRequestInstance().add(context, 0, request, new HttpListener<String>() {
                @Override
                public void onSucceed(int what, Response<String> response) {
                    if (response.getHeaders().getResponseCode() == 200) {// 请求成功
                        if (RequestMethod.HEAD != response.getRequestMethod())
                            if (what == 0) {


                                try {
                                    JSONObject jsonResult = new JSONObject(response.get());
                                    if (!("00000".equals(jsonResult.getString("error_code")))) {
                                        String error = jsonResult.getString("error");
                                        MyToast.getToast(context).systemNotice(error);
                                        sender.sendError(new Exception(error));
                                    } else {

                                        List<PropertyCostInfo> propertyCostInfos = new ArrayList<>();
                                        propertyCostInfos = JsonControl.getObjectsFromJson(jsonResult.getString("propertyCostList"), PropertyCostInfo.class);
                                        // The activity gets the parsed list before the null check
                                        // below, so it can receive null.
                                        propertyCostActivity.getList(propertyCostInfos);

                                        // A missing dayCountPay or rebate key throws
                                        // JSONException, and the catch below turns that into
                                        // sendError.
                                        String dayCountPay = jsonResult.getString("dayCountPay");
                                        String rebate = jsonResult.getString("rebate");
                                        // Any non-empty dayCountPay shows the note. For example,
                                        // dayCountPay "7" and rebate "0.5" give "7天之内支付,返点50.0%".
                                        // A rebate that is not a number throws
                                        // NumberFormatException, which is caught below.
                                        if (!("".equals(dayCountPay)) && dayCountPay != null) {
                                            tvNote.setVisibility(View.VISIBLE);
                                            tvNote.setText(dayCountPay + "天之内支付,返点" + String.valueOf(Double.valueOf(rebate) * 100) + "%");
                                        } else {
                                            // An empty value hides the whole note container, while
                                            // the branch above only makes the text view visible.
                                            rlNote.setVisibility(View.GONE);
                                        }

                                        if (propertyCostInfos == null) {
                                            sender.sendError(new Exception());
                                        } else {
                                            // Paging state moves forward only when a non-null list
                                            // is delivered.
                                            mPage = page;
                                            getCount = propertyCostInfos.size();
                                            sender.sendData(propertyCostInfos);
                                        }
                                    }


                                } catch (Exception e) {
                                    // Any exception while parsing or updating the views ends the
                                    // load with a plain exception that has no message.
                                    sender.sendError(new Exception());

                                }
                            }
                    } else {
                        // Any status other than 200 ends the load with an error, so the controller
                        // never waits without an answer for that reply.
                        sender.sendError(new Exception());
                    }
                }


                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                    // Passes the library's network exception on to the controller unchanged.
                    sender.sendError(exception);

                }
            }, true, false);
        }

        // Wraps the request just queued; it is reassigned on each call.
        return new MyRequestHandle(request);
    }


}
