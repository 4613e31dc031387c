/*
 * Serves the message list from the local Realm database in pages of 10, answering the list
 * controller's synchronous refresh and loadMore calls. Both delegate to loadHomeGroup, which
 * queries the current user's messages newest first, slices out the requested page, copies each row
 * into a plain MessageInfo and closes Realm before returning. mPage and getCount record the last
 * page served and its size, and hasMore reads them.
 */
package com.quanevo.huishe.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataCacheLoader;
import com.shizhefei.mvc.IDataSource;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.me.bean.MessageInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageDataSource implements IDataSource<List<MessageInfo>>, IDataCacheLoader<List<MessageInfo>> {
    private MyApplication myApplication;
    private int mPage = 0;
    private final int pageItemCount = 10;
    private int getCount = 0;
    private Realm realm;

    private Context mContext;

    public MessageDataSource(Context context) {
        this.mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public List<MessageInfo> loadCache(boolean isRefresh) {
        // No cached list is supplied, so data comes only from refresh and loadMore.
        return null;
    }

    @Override
    public List<MessageInfo> refresh() throws Exception {
        return loadHomeGroup(1);
    }

    @Override
    public List<MessageInfo> loadMore() throws Exception {
        return loadHomeGroup(mPage + 1);
    }

    @Override
    public boolean hasMore() {
        // Same rule as the remote sources: only a full page of 10 allows another loadMore.
        if (getCount >= 10) {
            return true;
        } else {
            return false;
        }

    }

    private List<MessageInfo> loadHomeGroup(int page) throws Exception {
        List<MessageInfo> orderInfos;
        //从本地获取数据
        Thread.sleep(500);
        // A fresh default Realm instance is opened on every call and closed on both branches
        // below.
        realm = Realm.getDefaultInstance();

        // Filters by the logged-in user's id from MyApplication and sorts by createTime newest
        // first, so page 1 holds the 10 most recent messages.
        RealmResults<MessageInfo> messagges = realm.where(MessageInfo.class).equalTo("receiveUserId", myApplication
                .getUserInfo().getUserId()).findAll().sort("createTime", Sort.DESCENDING);
        List<MessageInfo> messageInfoRealmList;

        if (messagges.size() > 0) {
            // Slice bounds for the page: with 23 messages, page 2 gives subList(10, 20), and page
            // 3 falls to the else branch with subList(20, 23), which is 3 items.
            if (messagges.size() >= page * 10) {
                messageInfoRealmList = messagges.subList((page - 1) * 10, page * 10);
            } else {
                messageInfoRealmList = messagges.subList((page - 1) * 10, messagges.size());
            }
            // Fields are copied into new unmanaged objects because objects read from Realm cannot
            // be used after realm.close().
            orderInfos = new ArrayList<>();
            for (int i = 0; i < messageInfoRealmList.size(); i++) {
                MessageInfo mi = new MessageInfo();
                mi.setMessageId(messageInfoRealmList.get(i).getMessageId());
                mi.setMessageTitle(messageInfoRealmList.get(i).getMessageTitle());
                mi.setMessageType(messageInfoRealmList.get(i).getMessageType());
                mi.setMessageContent(messageInfoRealmList.get(i).getMessageContent());
                mi.setSendUserId(messageInfoRealmList.get(i).getSendUserId());
                mi.setReceiveUserId(messageInfoRealmList.get(i).getReceiveUserId());
                mi.setOrderId(messageInfoRealmList.get(i).getOrderId());
                mi.setMessageId(messageInfoRealmList.get(i).getMessageId());
                mi.setUnixTime(messageInfoRealmList.get(i).getUnixTime());
                mi.setCreateTime(messageInfoRealmList.get(i).getCreateTime());
                mi.setIsRead(messageInfoRealmList.get(i).getIsRead());
                orderInfos.add(mi);
            }
            realm.close();
            mPage = page;
            // In the example above, a getCount of 3 makes hasMore return false.
            getCount = orderInfos.size();
        } else {
            realm.close();
            mPage = page;
            getCount = 0;
            // With no messages the page is an empty list rather than null, and getCount 0 stops
            // paging.
            orderInfos = new ArrayList<>();
        }
        return orderInfos;
    }

}
