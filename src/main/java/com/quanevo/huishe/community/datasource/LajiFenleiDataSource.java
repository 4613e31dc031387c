/*
 * Supplies the garbage-sorting summary as one fixed LajifenleiInfo built in memory, with no
 * paging. refresh sets a fixed date line and content line and three scored entries. loadMore
 * returns null and hasMore returns false, so only refresh yields data.
 */
package com.quanevo.huishe.community.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataSource;
import com.yolanda.nohttp.rest.Request;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.community.bean.LajiFenlei;
import com.quanevo.huishe.community.bean.LajifenleiInfo;

import java.util.ArrayList;
import java.util.List;

public class LajiFenleiDataSource implements IDataSource<LajifenleiInfo> {
    private Request<String> request;
    private Context context;
    private MyApplication app;

    /**
     * Replaced with a new object on each refresh.
     */
    LajifenleiInfo lajifenleiInfo=null;
    public LajiFenleiDataSource(Context c) {
        this.context = c;
        app = (MyApplication) c.getApplicationContext();
    }

    @Override
    public LajifenleiInfo refresh() throws Exception {
        lajifenleiInfo = new LajifenleiInfo();
        lajifenleiInfo.setToday("8月12日 星期五");
        lajifenleiInfo.setContent("可扔 其它垃圾");
        List<LajiFenlei> lajiFenleis = new ArrayList<>();
        // Entries go in index order: i = 1 is the only one with JiajianType 1 and a non-empty
        // note, while i = 0 and i = 2 get type 0 and an empty note. All three score 10.
        for (int i = 0; i < 3; i++) {
            LajiFenlei lajiFenlei = new LajiFenlei();
            if(i==1){
                lajiFenlei.setContent("今天扔错");
                lajiFenlei.setFen("10");
                lajiFenlei.setJiajianType("1");
                lajiFenlei.setNote("原因：里面仍有家装建设材料");
            }else if(i==2){
                lajiFenlei.setContent("昨天扔对");
                lajiFenlei.setFen("10");
                lajiFenlei.setJiajianType("0");
                lajiFenlei.setNote("");
            }else{
                lajiFenlei.setContent("前天扔对");
                lajiFenlei.setFen("10");
                lajiFenlei.setJiajianType("0");
                lajiFenlei.setNote("");
            }
            lajiFenleis.add(lajiFenlei);
        }
        lajifenleiInfo.setLajiFenleis(lajiFenleis);
        return lajifenleiInfo;
    }

    @Override
    public LajifenleiInfo loadMore() throws Exception {
        // Returns no page; hasMore below reports false.
        return null;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
