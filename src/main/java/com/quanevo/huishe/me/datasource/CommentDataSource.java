/*
 * Reads the current user's comment notices from the local Realm store and returns them one page at
 * a time, newest first, as plain copies. This data source returns its results directly and blocks
 * while it runs: refresh loads page 1, loadMore loads the page after mPage, and loadCache always
 * returns null. Each load opens Realm, keeps only notices of type "4" for this user that are not
 * deleted, sorts them by unixTime in descending order, and cuts out the requested page. It then
 * copies each notice and its comment objects into new objects, closes Realm, and updates mPage and
 * getCount, which hasMore reads.
 */
package com.quanevo.huishe.me.datasource;

import android.content.Context;

import com.shizhefei.mvc.IDataCacheLoader;
import com.shizhefei.mvc.IDataSource;
import com.quanevo.huishe.MyApplication;
import com.quanevo.huishe.me.bean.MessageCommentInfo;
import com.quanevo.huishe.me.bean.NoticeInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class CommentDataSource implements IDataSource<List<NoticeInfo>>, IDataCacheLoader<List<NoticeInfo>> {

    //当前页数
    private int mPage = 0;
    //每页条数
    private final int pageItemCount = 10;
    //实际获取到数量
    private int getCount = 0;
    /**
     * A fresh instance is opened for every load and closed again before that load returns.
     */
    private Realm realm;
    private MyApplication myApplication;
    private Context mContext;

    public CommentDataSource(Context context) {
        mContext = context;
        myApplication = (MyApplication) context.getApplicationContext();
    }

    @Override
    public List<NoticeInfo> loadCache(boolean isEmpty) {
        // No cached list is ever offered, whatever isEmpty says; results come only from refresh
        // and loadMore.
        return null;
    }

    @Override
    public List<NoticeInfo> refresh() throws Exception {
        // Page 1 always starts at the newest notice.
        return loadHomeGroup(1);
    }

    @Override
    public List<NoticeInfo> loadMore() throws Exception {
        // Loads the page after the last one returned, for example page 3 when mPage is 2.
        return loadHomeGroup(mPage + 1);
    }

    //如果最后取到的数量不少于约定的每页条数，则可以继续获取
    @Override
    public boolean hasMore() {
        // A page of fewer than 10 notices ends paging, and so does an empty query, which sets
        // getCount to 0.
        return getCount >= pageItemCount ? true : false;
    }

    private List<NoticeInfo> loadHomeGroup(final int page) throws Exception {
        // Every load blocks the calling thread for 500 ms before it queries Realm.
        Thread.sleep(500);
        realm = Realm.getDefaultInstance();
        // Keeps only notices with noticeType "4" for the signed-in user that have isDelete "0",
        // with the newest unixTime first.
        RealmResults<NoticeInfo> messagges = realm.where(NoticeInfo.class).equalTo("noticeType", "4")
                .equalTo("receiveUserID",myApplication.getUserInfo().getUserId())
                .equalTo("isDelete", "0").findAll().sort("unixTime", Sort.DESCENDING);
        List<NoticeInfo> messageRealmList;
        if (messagges.size() > 0) {
            // Takes a window of 10 from the sorted results: with 25 notices, page 1 is items 0 to
            // 10 and page 3 is items 20 to 25. The start offset must not be greater than the size,
            // or subList throws.
            if (messagges.size() >= page * pageItemCount) {
                messageRealmList = messagges.subList((page - 1) * pageItemCount, page * pageItemCount);
            } else {
                messageRealmList = messagges.subList((page - 1) * pageItemCount, messagges.size());
            }
            List<NoticeInfo> noticeInfos = new ArrayList<>();
            for (int i = 0; i < messageRealmList.size(); i++) {
                NoticeInfo newInfo = new NoticeInfo();

                MessageCommentInfo setInfo = new MessageCommentInfo();
                MessageCommentInfo beSetInfo = new MessageCommentInfo();
                // Both comment objects are read from the managed notice so they can be copied
                // field by field before Realm is closed.
                MessageCommentInfo commentInfo = messageRealmList.get(i).getCommentInfo();
                MessageCommentInfo beCommentInfo = messageRealmList.get(i).getBeCommentInfo();

                setInfo.setCommentID(commentInfo.getCommentID());
                setInfo.setMessageID(commentInfo.getMessageID());
                setInfo.setCommentModel(commentInfo.getCommentModel());
                setInfo.setSendUserID(commentInfo.getSendUserID());
                setInfo.setContents(commentInfo.getContents());
                setInfo.setCommentType(commentInfo.getCommentType());
                setInfo.setUnixTime(commentInfo.getUnixTime());
                setInfo.setCreateTime(commentInfo.getCreateTime());
                setInfo.setSendUserID(commentInfo.getSendUserID());
                setInfo.setSendUserImage(commentInfo.getSendUserImage());
                setInfo.setSendUserName(commentInfo.getSendUserName());
                setInfo.setReceiveUserImage(commentInfo.getReceiveUserImage());
                setInfo.setReceiveUserName(commentInfo.getReceiveUserName());
                setInfo.setTitle(commentInfo.getTitle());
                setInfo.setLeadContent(commentInfo.getLeadContent());
                setInfo.setListShowImage(commentInfo.getListShowImage());
                setInfo.setPushID(commentInfo.getPushID());

                // The copied comment is attached to the new notice, so the returned notice holds
                // no Realm-managed objects.
                newInfo.setCommentInfo(setInfo);

                // The commented-on item is optional; when it is absent, the copy is left without a
                // beCommentInfo.
                if (beCommentInfo != null) {
                    beSetInfo.setCommentID(beCommentInfo.getCommentID());
                    beSetInfo.setMessageID(beCommentInfo.getMessageID());
                    beSetInfo.setCommentModel(beCommentInfo.getCommentModel());
                    beSetInfo.setSendUserID(beCommentInfo.getSendUserID());
                    beSetInfo.setContents(beCommentInfo.getContents());
                    beSetInfo.setCommentType(beCommentInfo.getCommentType());
                    beSetInfo.setUnixTime(beCommentInfo.getUnixTime());
                    beSetInfo.setCreateTime(beCommentInfo.getCreateTime());
                    beSetInfo.setSendUserID(beCommentInfo.getSendUserID());
                    beSetInfo.setSendUserImage(beCommentInfo.getSendUserImage());
                    beSetInfo.setSendUserName(beCommentInfo.getSendUserName());
                    beSetInfo.setReceiveUserImage(beCommentInfo.getReceiveUserImage());
                    beSetInfo.setReceiveUserName(beCommentInfo.getReceiveUserName());
                    beSetInfo.setTitle(beCommentInfo.getTitle());
                    beSetInfo.setLeadContent(beCommentInfo.getLeadContent());
                    beSetInfo.setListShowImage(beCommentInfo.getListShowImage());
                    beSetInfo.setPushID(beCommentInfo.getPushID());

                    newInfo.setBeCommentInfo(beSetInfo);
                }
                // The notice's own fields are copied across to the new, unmanaged notice one by
                // one.
                newInfo.setNoticeID(messageRealmList.get(i).getNoticeID());
                newInfo.setPushStatus(messageRealmList.get(i).getPushStatus());
                newInfo.setUnixTime(messageRealmList.get(i).getUnixTime());
                newInfo.setCreateTime(messageRealmList.get(i).getCreateTime());
                newInfo.setReceiveUserID(messageRealmList.get(i).getReceiveUserID());
                newInfo.setIsRead(messageRealmList.get(i).getIsRead());
                newInfo.setIsDelete(messageRealmList.get(i).getIsDelete());

                noticeInfos.add(newInfo);

            }
            // Closed only after every field has been copied, because managed Realm objects cannot
            // be read once their instance is closed.
            realm.close();
            //改变Page的值为加载的page值
            mPage = page;
            //如果结果不为空，则更新获取到的数量getCount
            getCount = noticeInfos.size();
            return noticeInfos;
        } else {
            // An empty query still records the page, sets the count to 0 so hasMore turns false,
            // and returns an empty list instead of null.
            realm.close();
            mPage = page;
            getCount = 0;
            return new ArrayList<>();
        }
    }
}
