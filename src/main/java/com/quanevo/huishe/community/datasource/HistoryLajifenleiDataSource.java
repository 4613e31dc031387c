/*
 * Supplies the garbage-sorting history list from data built in memory, with no request made.
 * refresh and loadMore each return the same 30 fixed entries, and hasMore is always true, so the
 * list always reports more pages.
 */
package com.quanevo.huishe.community.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataSource;
import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.community.bean.LajiFenlei;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HistoryLajifenleiDataSource implements IDataSource<List<LajiFenlei>> {
    private Context mContext;
    private Request<String> request;

    private Realm realm;
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private MyApplication myApplication;
    public HistoryLajifenleiDataSource(Context c) {
        this.mContext = c;
        myApplication = (MyApplication) c.getApplicationContext();
    }

    @Override
    public List<LajiFenlei> refresh() throws Exception {
        List<LajiFenlei> lajiFenleis = new ArrayList<>();
        // Entries alternate by index: odd i gets JiajianType 1 and even i gets 0, and all have
        // score 10. For example, i = 3 gives date 08-3 and week 周3.
        for (int i = 0; i <30 ; i++) {
            LajiFenlei lajiFenlei = new LajiFenlei();
            if(i%2!=0){
                lajiFenlei.setData("08-"+i);
                lajiFenlei.setWeek("周"+i);
                lajiFenlei.setJiajianType("1");
                lajiFenlei.setFen("10");
            }else{
                lajiFenlei.setData("08-"+i);
                lajiFenlei.setWeek("周"+i);
                lajiFenlei.setJiajianType("0");
                lajiFenlei.setFen("10");
            }
            lajiFenleis.add(lajiFenlei);
        }

        return lajiFenleis;
    }

    @Override
    public List<LajiFenlei> loadMore() throws Exception {
        List<LajiFenlei> lajiFenleis = new ArrayList<>();
        // Builds exactly the list that refresh builds, whatever page is being loaded.
        for (int i = 0; i <30 ; i++) {
            LajiFenlei lajiFenlei = new LajiFenlei();
            if(i%2!=0){
                lajiFenlei.setData("08-"+i);
                lajiFenlei.setWeek("周"+i);
                lajiFenlei.setJiajianType("1");
                lajiFenlei.setFen("10");
            }else{
                lajiFenlei.setData("08-"+i);
                lajiFenlei.setWeek("周"+i);
                lajiFenlei.setJiajianType("0");
                lajiFenlei.setFen("10");
            }
            lajiFenleis.add(lajiFenlei);
        }
        return lajiFenleis;
    }

    @Override
    public boolean hasMore() {
        // Constant true, so paging never ends.
        return true;
    }



}
