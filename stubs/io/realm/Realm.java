/*
 * In-memory replacement for the Realm object store (io.realm), whose native part does not load on
 * the JVM. Realm: a handle on the process's one in-memory store (ObjectStore), opened with
 * getDefaultInstance and used on the thread that opened it until close. Writes happen inside
 * beginTransaction/commitTransaction; one handle at a time is in a write transaction. Stored
 * objects are the model instances themselves, so what findAll returns is live: a setter called on
 * it (inside a transaction) changes the stored object.
 */
package io.realm;

import java.io.Closeable;

public class Realm implements Closeable {

    private static final String PATH = "memory:default.realm";

    /** The thread that opened this handle, the only one that may use it. */
    final long threadId;
    private final ObjectStore store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(ObjectStore store) {
        this.store = store;
        this.threadId = Thread.currentThread().getId();
    }

    /** A new handle, for the calling thread, on the store of this process. */
    public static Realm getDefaultInstance() {
        // Every call gives a fresh handle and needs no Realm.init first, unlike Realm, which
        // throws before init and hands a thread its one reference-counted cached instance.
        return new Realm(ObjectStore.INSTANCE);
    }

    public String getPath() {
        // A fixed name, not a file on disk as in Realm.
        return PATH;
    }

    /** Starts a write transaction, waiting while another handle is in one. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    /** Ends the write transaction; the writes made in it stay. */
    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /**
     * Updates or adds one object of the class for each object of the JSON array, matched on the
     * class's @PrimaryKey field; JSON keys set the fields of the same name. Inside a transaction.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkInTransaction();
        store.createOrUpdateAllFromJson(clazz, json);
    }

    /** Adds a new object of the class with its default values. Inside a transaction. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        return store.create(clazz);
    }

    /** A query over the stored objects of the class. */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, store, clazz);
    }

    /**
     * Closes this handle; the store and its data stay. A write transaction still open ends here,
     * keeping what it wrote. Closing again does nothing.
     */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        checkThread();
        // The open transaction keeps its writes here; Realm cancels it on close and drops them.
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Fails when this handle is closed or used from a thread other than the one that opened it. */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
        checkThread();
    }

    private void checkThread() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread: a Realm instance"
                    + " can only be used on the thread it was opened on");
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot modify the Realm outside of a write transaction");
        }
    }
}
