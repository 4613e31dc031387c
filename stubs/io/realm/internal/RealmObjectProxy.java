/*
 * In-memory replacement for the Realm object store (io.realm). RealmObjectProxy: the interface that
 * the committed generated proxy (GoodsRealmRealmProxy) implements, with the cache entry its
 * detached-copy method keeps. The in-memory store keeps plain model objects, not proxies.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    ProxyState realmGet$proxyState();

    /** A copy already made, with the smallest depth it was made at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
