/*
 * Merges a freshly loaded page into a pull-to-refresh list's backing data and decides which pull
 * directions stay enabled. The page-size threshold DATA_COUNT is a mutable static shared by all
 * callers. Refresh completion and mode changes are posted through new Handler objects, so config
 * must run on a thread with a Looper, and those steps finish after it returns.
 */
package com.quanevo.huishe.common.mvp;

import android.os.Handler;
import android.widget.BaseAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class PtrConfig {
    private  OnPtrConfigLinstener  listener;
    public static int DATA_COUNT = 10;
    /**
     * Returns a new instance on every call, not a shared one.
     */
    public static PtrConfig getInstance() {
        return new PtrConfig();
    }

    public void config(final PullToRefreshListView ptrListview,
                       BaseAdapter adapter, List newlist,
                       List oldList, boolean isPullDown,
                       OnPtrConfigLinstener listener) {
        // 下拉刷新时先清空旧数据，再追加新数据；无数据时只允许下拉刷新并通知listener
        if (isPullDown) {
            oldList.clear();
        }
        oldList.addAll(newlist);
         // With no rows at all, only pull-down stays enabled and listener.noData is called; the
         // adapter is notified so the cleared rows disappear.
         if (oldList.size() == 0) {
            ptrListview.setMode(Mode.PULL_FROM_START);
            setCompleted(ptrListview, 0);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.noData();
            }
        } else {
            // A total below DATA_COUNT means there is no further page, so only pull-down stays
            // enabled. Otherwise indexAdd lets the caller advance its page and both directions are
            // enabled.
            if (oldList.size() < DATA_COUNT) {
                setCompleted(ptrListview, 500);
                ptrListview.setMode(Mode.PULL_FROM_START);
            } else {
                if (listener != null) {
                    listener.indexAdd();
                }
                ptrListview.setMode(Mode.BOTH);
            }
             // 加载下一页数据小于DATA_COUNT，结束刷新，并设置模式为只能下拉刷新
            if (newlist.size() < DATA_COUNT) {
                ptrListview.onRefreshComplete();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ptrListview.setMode(Mode.PULL_FROM_START);
                    }
                }, 100);
            }
            // Completion is posted again here, so onRefreshComplete can run more than once for a
            // single load.
            setCompleted(ptrListview, 500);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A delay of 0 still defers the call to a later turn of the current thread's message loop.
     */
    private void setCompleted(final PullToRefreshListView ptrListview,
                              int delayTime) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrListview.onRefreshComplete();
            }
        }, delayTime);
    }

    public static interface OnPtrConfigLinstener {
        /**
         * config calls only indexAdd and noData.
         */
        void indexAdd();
        void noData();
        void toCompleted();
    }
}
