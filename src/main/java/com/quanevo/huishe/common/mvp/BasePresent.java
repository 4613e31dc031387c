/*
 * Base presenter that holds the application context, the view it reports to and the models it
 * registered. Subclasses call addModel for each model. release calls release on every non-null
 * model and then empties the list, so a second release does nothing. Toasts use the application
 * context.
 */
package com.quanevo.huishe.common.mvp;

import android.content.Context;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.common.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresent implements SBHttpListener {
    protected MyApplication application;
    protected Context appContext;
    protected List<BaseModel> modelList;
    protected IBaseView baseView;

    public BasePresent(IBaseView activityView) {
        super();
        application=MyApplication.getInstance();
        appContext=application.getApplicationContext();
        modelList=new ArrayList<>();
        baseView=activityView;
    }
    protected void addModel(BaseModel baseModel){
        modelList.add(baseModel);
    }
    public void release(){
        if(modelList!=null){
            for (BaseModel baseModel:modelList){
                if(baseModel!=null){
                    baseModel.release();
                }
            }
            modelList.clear();
        }
    }

    protected  void showToast(String msg){
        MyToast.show(appContext,msg);
    }
}
