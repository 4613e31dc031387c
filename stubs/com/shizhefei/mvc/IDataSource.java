/*
 * Replacement for the MVCHelper library, which no registry here serves: a data source that loads
 * by blocking; the helper calls it on a worker thread.
 */
package com.shizhefei.mvc;

public interface IDataSource<DATA> {
    DATA refresh() throws Exception;

    DATA loadMore() throws Exception;

    boolean hasMore();
}
