/*
 * In-memory replacement for the Realm object store (io.realm), whose native part does not load on
 * the JVM. RealmModel: the marker interface of every class the store keeps.
 */
package io.realm;

public interface RealmModel {
}
