/*
 * In-memory replacement for the Realm object store (io.realm). ColumnInfo: the base of the column
 * index holder in the committed generated proxy (GoodsRealmRealmProxy), which looks each field's
 * column up once. The in-memory store itself does not use it.
 */
package io.realm.internal;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    /**
     * Nothing in this stub reads the map back, while Realm's ColumnInfo hands it out through
     * getIndicesMap.
     */
    private Map<String, Long> indicesMap = Collections.emptyMap();

    /** The index of the column for a field, failing when the table has no such column. */
    protected final long getValidColumnIndex(String realmPath, Table table, String className,
                                             String columnName) {
        long index = table.columnIndexOf(columnName);
        if (index < 0) {
            throw new RealmMigrationNeededException(realmPath,
                    "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    /** Keeps a copy of the field-name-to-column-index map. */
    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(new HashMap<String, Long>(indicesMap));
    }
}
