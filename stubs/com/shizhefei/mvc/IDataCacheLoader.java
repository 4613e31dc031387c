/*
 * Replacement for the MVCHelper library, which no registry here serves: a data source that can
 * offer cached data, shown before a refresh runs. Null means no cache.
 */
package com.shizhefei.mvc;

public interface IDataCacheLoader<DATA> {
    DATA loadCache(boolean isEmpty);
}
