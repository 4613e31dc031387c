/*
 * In-memory replacement for the Realm object store (io.realm). @PrimaryKey marks the one field of a
 * model class whose value identifies a stored object: createOrUpdateAllFromJson updates the stored
 * object with the same key and inserts the others. Kept at run time so the store can read it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
