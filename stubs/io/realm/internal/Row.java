/*
 * In-memory replacement for the Realm object store (io.realm). Row: the column accessors that the
 * committed generated proxy (GoodsRealmRealmProxy) reads and writes through. The in-memory store
 * keeps plain model objects and never hands out rows, so nothing implements this at run time.
 */
package io.realm.internal;

/**
 * Only string and long accessors are declared here, while Realm's Row also reads and writes
 * booleans, doubles, dates and links.
 */
public interface Row {

    Table getTable();

    long getIndex();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    void setNull(long columnIndex);
}
