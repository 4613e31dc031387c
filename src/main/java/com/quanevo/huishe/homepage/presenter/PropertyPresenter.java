/*
 * Requests the enrollment endpoint and passes its results to the view. askHttp_BaoMing builds a
 * GET with two parameters, tags it with 5, starts it and registers the model through addModel.
 * httpSuccess parses "marketInfoList" into UserLockInfo objects for code 1 and ignores code 5.
 * httpFailed turns the failure kind into a toast, a log entry or error(what). Both callbacks then
 * call afterNetWork if a view is attached.
 */
package com.quanevo.huishe.homepage.presenter;

import com.quanevo.huishe.common.mvp.BaseModel;
import com.quanevo.huishe.common.mvp.BasePresent;
import com.quanevo.huishe.common.mvp.CommonModel;
import com.quanevo.huishe.common.mvp.IBaseView;
import com.quanevo.huishe.common.util.JsonControl;
import com.quanevo.huishe.homepage.bean.UserLockInfo;
import com.quanevo.huishe.homepage.view.IHomeView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyPresenter extends BasePresent {
    IHomeView homeView;

    public PropertyPresenter(IBaseView activityView) {
        super(activityView);
        // The view must also implement IHomeView, or this cast fails when the presenter is built.
        homeView = (IHomeView) activityView;
    }

    public void askHttp_BaoMing(){
        BaseModel model = new CommonModel.Builder()
                .excute("/home/to_study_enroll.do", 5, this)//访问网络
                .put("user_id","")//用户ID
                .put("login_identifier","")//access_token 传递token可以使系统确定用户信息
                .build();
        model.get();
        addModel(model);//*必须写
    }

    @Override
    public void httpSuccess(int what, Object object, List list, JSONObject jsonResult) {
        switch (what) {
            case 1:
                try {
                    JsonControl.getObjectsFromJson(jsonResult.getString("marketInfoList"), UserLockInfo.class);
                } catch (JSONException e) {
                    // A parse failure is passed on as kind 2. That path already calls
                    // afterNetWork, and the check below calls it again.
                    httpFailed(what,2,jsonResult);
                    e.printStackTrace();
                }
                break;
            case 5:
                break;
        }
        if (baseView!=null) {
            baseView.afterNetWork();//进行成功反馈
        }
    }

    @Override
    public void httpFailed(int what,int wrong, JSONObject result) {
        // Each kind gets its own independent test. A kind-1 reply lacking "info" shows no toast
        // and only prints the stack trace.
        if(wrong==1){//服务器 json 不对  errorType
            try {
                showToast(result.getString("info"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(wrong==2) //json 解析失败
        {
            Exception exception = new Exception("××××××××××××××××× json 解析异常 ×××××××××××××××××");
            exception.printStackTrace();
        }
        if(wrong==3){//服务器异常
            showToast("服务器异常！");
            if (baseView!=null) {
                // Server errors (3) and network errors (4) both toast and then pass the request
                // code to error().
                baseView.error(what);
            }
        }
        if(wrong==4){//网络连接不对
            showToast("请检查网络或稍后再试！");
            if (baseView!=null) {
                baseView.error(what);
            }
        }
        // This runs for every failure kind, so the view always leaves its loading state.
        if (baseView!=null) {
            baseView.afterNetWork();
        }
    }

}
