/*
 * Replacement for the NoHttp 1.x library: where a request takes its answer from.
 */
package com.yolanda.nohttp.rest;

public enum CacheMode {
    /** Always asks the network. */
    ONLY_REQUEST_NETWORK,
    /** Asks the network, and answers from the cache when the network fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE,
    /** Answers from the cache when it holds the request, else asks the network. */
    NONE_CACHE_REQUEST_NETWORK
}
