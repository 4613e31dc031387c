/*
 * In-memory replacement for the Realm object store (io.realm). RealmFieldType: the column types
 * that the committed generated proxy (GoodsRealmRealmProxy) names when it describes its table.
 * The in-memory store itself reads the model's Java field types and does not use this enum.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    STRING
}
