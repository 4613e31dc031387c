/*
 * In-memory replacement for the Realm object store (io.realm). RealmQuery: conditions on the fields
 * of one model class, all of which a stored object must meet; beginGroup/endGroup bracket a group
 * of conditions that counts as one. findAll reads the store at that moment.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    /** One condition on a stored object. */
    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final ObjectStore store;
    private final Class<E> clazz;
    /** The outermost group at the bottom, the group being filled on top. */
    private final Deque<List<Condition>> groups = new ArrayDeque<List<Condition>>();

    RealmQuery(Realm realm, ObjectStore store, Class<E> clazz) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        groups.push(new ArrayList<Condition>());
    }

    /** The String field equals the value (null matches a null field). */
    public RealmQuery<E> equalTo(String fieldName, final String value) {
        final Field field = stringField(fieldName);
        groups.peek().add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return same(ObjectStore.read(object, field), value);
            }
        });
        return this;
    }

    /** The String field differs from the value (a null field differs from any text). */
    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        final Field field = stringField(fieldName);
        groups.peek().add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return !same(ObjectStore.read(object, field), value);
            }
        });
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        final List<Condition> group = groups.pop();
        groups.peek().add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return all(group, object);
            }
        });
        return this;
    }

    /** The stored objects that meet every condition, in the order they were stored. */
    public RealmResults<E> findAll() {
        // These results never change afterwards, unlike Realm, whose RealmResults are live and
        // pick up later commits.
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("beginGroup() without a matching endGroup()");
        }
        List<Condition> conditions = groups.peek();
        List<E> found = new ArrayList<E>();
        for (RealmModel object : store.snapshot(clazz)) {
            if (all(conditions, object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<E>(realm, store, clazz, found);
    }

    private Field stringField(String fieldName) {
        realm.checkIfValid();
        // Dotted paths through linked objects fail here as unknown fields, though Realm queries
        // accept them.
        Field field = store.schema(clazz).field(fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of "
                    + clazz.getSimpleName() + " is not a String");
        }
        return field;
    }

    private static boolean all(List<Condition> conditions, Object object) {
        for (Condition condition : conditions) {
            if (!condition.matches(object)) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object stored, String value) {
        return stored == null ? value == null : stored.equals(value);
    }
}
