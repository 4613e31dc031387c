/*
 * In-memory replacement for the Realm object store (io.realm). ProxyState: what the committed
 * generated proxy (GoodsRealmRealmProxy) holds about the realm and row behind it. The in-memory
 * store keeps plain model objects and never makes proxies, so no ProxyState is ever bound to a
 * realm or a row: both getters answer null.
 */
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E extends RealmModel> {

    private final Class<? extends RealmModel> clazz;
    private final E model;
    private Realm realm;
    private Row row;

    public ProxyState(Class<? extends RealmModel> clazz, E model) {
        this.clazz = clazz;
        this.model = model;
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }
}
