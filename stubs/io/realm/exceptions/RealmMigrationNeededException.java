/*
 * In-memory replacement for the Realm object store (io.realm). RealmMigrationNeededException: what
 * the committed generated proxy throws when a table does not match its model class. The in-memory
 * store has no stored schema to migrate and never throws it.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The path names the store the mismatch was found in; it leads the message. */
    public RealmMigrationNeededException(String path, String detailMessage) {
        // Unlike Realm's exception, which keeps the path apart for getPath and uses the detail
        // message alone, this stub only puts the path in front of the message.
        super(path + ": " + detailMessage);
    }
}
