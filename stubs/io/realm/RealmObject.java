/*
 * In-memory replacement for the Realm object store (io.realm). RealmObject: the base class of the
 * app's stored models. It has no fields of its own, so a model still serializes (Gson) to exactly
 * its own fields; the store keeps the model instances themselves (see Realm).
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    /**
     * Whether the object can still be used: a plain or stored object always can; a generated proxy
     * only while it is bound to an open realm.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        // Realm checks the proxy's row; this stub checks that its realm is open.
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.getRealm$realm() != null
                    && !state.getRealm$realm().isClosed();
        }
        return object != null;
    }
}
