/*
 * Replacement for the MVCHelper library, which no registry here serves: a data source that starts
 * a load on the main thread and answers through the sender.
 */
package com.shizhefei.mvc;

public interface IAsyncDataSource<DATA> {
    RequestHandle refresh(ResponseSender<DATA> sender) throws Exception;

    RequestHandle loadMore(ResponseSender<DATA> sender) throws Exception;

    boolean hasMore();
}
