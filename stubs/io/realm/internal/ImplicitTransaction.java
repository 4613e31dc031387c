/*
 * In-memory replacement for the Realm object store (io.realm). ImplicitTransaction: the set of
 * tables, by name, that the committed generated proxy (GoodsRealmRealmProxy) creates and checks its
 * table in. The in-memory store itself does not use it.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    /**
     * Tables live only in this map and are lost with the object, unlike Realm, whose tables are
     * kept in the Realm file.
     */
    private final Map<String, Table> tables = new HashMap<String, Table>();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The named table, created empty when there is none yet. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }
}
