/*
 * In-memory replacement for the Realm object store (io.realm). RealmResults: the stored objects a
 * query found, as a read-only List (sub-lists and iteration as any List). The objects are the
 * stored ones; the list itself is fixed when the query or sort runs. Read it on the thread of its
 * Realm while that Realm is open.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final ObjectStore store;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, ObjectStore store, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return objects.size();
    }

    /**
     * The same objects ordered on a field: text by its characters, numbers by value, nulls before
     * everything else in ascending order. Objects with equal values keep their order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        final Field field = store.schema(clazz).field(fieldName);
        if (!field.getType().isPrimitive() && !Comparable.class.isAssignableFrom(field.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of "
                    + clazz.getSimpleName() + " cannot be sorted on");
        }
        Comparator<E> ascending = new Comparator<E>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(E a, E b) {
                Comparable x = (Comparable) ObjectStore.read(a, field);
                Comparable y = (Comparable) ObjectStore.read(b, field);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                return x.compareTo(y);
            }
        };
        List<E> sorted = new ArrayList<E>(objects);
        Collections.sort(sorted, sortOrder == Sort.DESCENDING
                ? Collections.reverseOrder(ascending) : ascending);
        return new RealmResults<E>(realm, store, clazz, sorted);
    }
}
