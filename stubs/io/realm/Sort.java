/*
 * In-memory replacement for the Realm object store (io.realm). Sort: the order that
 * RealmResults.sort puts the results in.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
