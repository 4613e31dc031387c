/*
 * Inflates one of two fixed layouts, a divider line or an empty-state view, with an application
 * context captured once at class load; each call returns a new unparented view.
 */
package com.quanevo.huishe.common.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.R;

public class LineViewFacttory {
    static Context context=MyApplication.getInstance().getApplicationContext();

    public static View getLine(){
        View view= LayoutInflater.from(context).inflate(R.layout.layout_line,null);
        return view;
    }
    public static View getGuanjiaEmpty(){
        View view=LayoutInflater.from(context).inflate(R.layout.empty_guanjia,null);
        return view;
    }
}
