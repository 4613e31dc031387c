/*
 * In-memory replacement for the Realm object store (io.realm). Table: a table description (name,
 * columns with type and nullability, primary key) as the committed generated proxy
 * (GoodsRealmRealmProxy) builds and checks it. The in-memory store itself keeps model objects and
 * does not use tables.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the column layout and primary key are kept, with no rows at all, while Realm's Table also
 * holds rows and answers size and row access.
 */
public class Table {

    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    private String primaryKey = "";

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds a column at the end and returns its index. */
    public long addColumn(RealmFieldType type, String columnName, boolean nullable) {
        // Names of any length are taken here, while Realm's addColumn also rejects a column name
        // longer than 63 characters.
        if (columnIndexOf(columnName) >= 0) {
            throw new IllegalArgumentException("Column '" + columnName + "' already exists in " + name);
        }
        columnNames.add(columnName);
        columnTypes.add(type);
        columnNullable.add(nullable);
        return columnNames.size() - 1;
    }

    /** Names the primary key column; the empty string means the table has none. */
    public void setPrimaryKey(String columnName) {
        if (columnName.length() > 0 && columnIndexOf(columnName) < 0) {
            throw new IllegalArgumentException("No column '" + columnName + "' in " + name);
        }
        primaryKey = columnName;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get(checkedIndex(columnIndex));
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get(checkedIndex(columnIndex));
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get(checkedIndex(columnIndex));
    }

    /** The index of the named column, or -1 when the table has no such column. */
    long columnIndexOf(String columnName) {
        return columnNames.indexOf(columnName);
    }

    private int checkedIndex(long columnIndex) {
        if (columnIndex < 0 || columnIndex >= columnNames.size()) {
            throw new IndexOutOfBoundsException("Column " + columnIndex + " of " + name);
        }
        return (int) columnIndex;
    }
}
