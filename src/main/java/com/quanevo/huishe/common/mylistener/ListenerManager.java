/*
 * Keeps one process-wide list of IListener objects and passes each string given to sendBroadCast
 * to every listener in it, in the order they registered. The list is a CopyOnWriteArrayList, so a
 * listener may register or unregister during a broadcast. That broadcast still runs over the
 * snapshot taken when it began.
 */
package com.quanevo.huishe.common.mylistener;

import com.quanevo.huishe.store.common.IListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 页面间通知：注册的页面都会收到 sendBroadCast 发出的字符串（如 "change" 切换房屋），直到它销毁时注销
 */
public class ListenerManager {

    private static ListenerManager listenerManager;

    private List<IListener> iListenerList = new CopyOnWriteArrayList<IListener>();

    private ListenerManager() {
    }

    public static synchronized ListenerManager getInstance() {
        if (listenerManager == null) {
            listenerManager = new ListenerManager();
        }
        return listenerManager;
    }

    public void registerListtener(IListener iListener) {
        // There is no duplicate check here. A listener added twice hears each broadcast twice, and
        // one unRegisterListener call removes only one copy.
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IListener iListener) {
        iListenerList.remove(iListener);
    }

    public void sendBroadCast(String str) {
        for (IListener iListener : iListenerList) {
            iListener.notifyAllActivity(str);
        }
    }
}
