/*
 * In-memory replacement for the Realm object store (io.realm). ObjectStore: the one store of the
 * running process that every Realm instance reads and writes. It keeps, for each model class, the
 * model instances themselves in insertion order, and reads and writes their fields by reflection:
 * a model's persisted fields are its non-static, non-transient fields (those of its superclasses
 * below RealmObject too), and the field marked @PrimaryKey, if any, identifies a stored object.
 * Nothing is written to disk; the data lasts as long as the process (the class loader) does.
 */
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class ObjectStore {

    static final ObjectStore INSTANCE = new ObjectStore();

    /** Held by the Realm instance that is in a write transaction, so writers take turns. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<Class<?>, List<RealmModel>>();
    private final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<Class<?>, Schema>();

    private ObjectStore() {
    }

    /** The persisted fields of a model class, by name, and its primary key field (or null). */
    static final class Schema {
        final Class<?> type;
        final Map<String, Field> fields;
        final Field primaryKey;

        Schema(Class<?> type, Map<String, Field> fields, Field primaryKey) {
            this.type = type;
            this.fields = fields;
            this.primaryKey = primaryKey;
        }

        Field field(String name) {
            Field field = fields.get(name);
            if (field == null) {
                throw new IllegalArgumentException(
                        "Field '" + name + "' does not exist in " + type.getSimpleName());
            }
            return field;
        }
    }

    Schema schema(Class<?> type) {
        Schema schema = schemas.get(type);
        if (schema == null) {
            schema = readSchema(type);
            schemas.put(type, schema);
        }
        return schema;
    }

    private static Schema readSchema(Class<?> type) {
        if (!RealmModel.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " is not a RealmModel");
        }
        List<Class<?>> chain = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class;
             c = c.getSuperclass()) {
            chain.add(0, c);
        }
        Map<String, Field> fields = new LinkedHashMap<String, Field>();
        Field primaryKey = null;
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.put(field.getName(), field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    if (primaryKey != null) {
                        throw new IllegalArgumentException(type.getSimpleName()
                                + " has more than one @PrimaryKey field");
                    }
                    primaryKey = field;
                }
            }
        }
        return new Schema(type, Collections.unmodifiableMap(fields), primaryKey);
    }

    // ---- the tables ----

    /** The stored objects of a class at this moment, in insertion order. */
    synchronized List<RealmModel> snapshot(Class<?> type) {
        List<RealmModel> table = tables.get(type);
        return table == null ? new ArrayList<RealmModel>() : new ArrayList<RealmModel>(table);
    }

    private synchronized void add(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<RealmModel>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
    }

    /** The stored object of the class whose primary key equals the key, or null. */
    private synchronized RealmModel findByPrimaryKey(Schema schema, Object key) {
        List<RealmModel> table = tables.get(schema.type);
        if (table != null) {
            for (RealmModel object : table) {
                Object value = read(object, schema.primaryKey);
                if (value == null ? key == null : value.equals(key)) {
                    return object;
                }
            }
        }
        return null;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + field, e);
        }
    }

    private static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot write " + field, e);
        }
    }

    private static <E> E instantiate(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(
                    type.getName() + " needs a constructor without arguments", e);
        }
    }

    // ---- writes (the caller holds the write transaction) ----

    /** A new object of the class with its default values, added to the store. */
    <E extends RealmModel> E create(Class<E> type) {
        Schema schema = schema(type);
        E object = instantiate(type);
        // When the class has a @PrimaryKey, the default key value is checked against the stored
        // objects and the object is added, unlike Realm, whose createObject(Class) throws for any
        // class with a primary key and wants the key passed in.
        if (schema.primaryKey != null
                && findByPrimaryKey(schema, read(object, schema.primaryKey)) != null) {
            throw new IllegalArgumentException("An object of " + type.getSimpleName()
                    + " with primary key " + read(object, schema.primaryKey) + " already exists");
        }
        add(object);
        return object;
    }

    /**
     * Reads a JSON array of objects and, for each, updates the stored object of the class with the
     * same primary key, or adds a new one. Each JSON key sets the model field of the same name;
     * keys with no such field are skipped, and fields the JSON does not name keep their values.
     */
    <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> type, String json) {
        if (json == null) {
            return;
        }
        Schema schema = schema(type);
        if (schema.primaryKey == null) {
            throw new IllegalArgumentException(type.getSimpleName()
                    + " has no @PrimaryKey field, so its objects cannot be updated from JSON");
        }
        JsonElement root;
        // Text that is not JSON, or JSON that is not an array, throws IllegalArgumentException
        // here, where Realm throws RealmException.
        try {
            root = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            throw new IllegalArgumentException("Could not read a JSON array from: " + json, e);
        }
        if (!root.isJsonArray()) {
            throw new IllegalArgumentException("Expected a JSON array but got: " + json);
        }
        for (JsonElement element : root.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                throw new IllegalArgumentException("Expected a JSON object but got: " + element);
            }
            createOrUpdate(schema, element.getAsJsonObject());
        }
    }

    private RealmModel createOrUpdate(Schema schema, JsonObject json) {
        Field keyField = schema.primaryKey;
        Object key = json.has(keyField.getName())
                ? convert(keyField, json.get(keyField.getName())) : null;
        if (key == null && keyField.getType().isPrimitive()) {
            throw new IllegalArgumentException("The JSON object has no value for the primary key "
                    + keyField.getName() + ": " + json);
        }
        RealmModel object = findByPrimaryKey(schema, key);
        if (object == null) {
            object = (RealmModel) instantiate(schema.type);
            write(object, keyField, key);
            add(object);
        }
        fill(schema, object, json);
        return object;
    }

    private void fill(Schema schema, RealmModel object, JsonObject json) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Field field = schema.fields.get(entry.getKey());
            if (field != null && field != schema.primaryKey) {
                write(object, field, convert(field, entry.getValue()));
            }
        }
    }

    /** The JSON value as the field's type; a JSON object for a model field is stored too. */
    private Object convert(Field field, JsonElement value) {
        Class<?> type = field.getType();
        if (value == null || value.isJsonNull()) {
            if (type.isPrimitive()) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field " + field.getName() + " to null.");
            }
            return null;
        }
        if (RealmModel.class.isAssignableFrom(type)) {
            if (!value.isJsonObject()) {
                throw new IllegalArgumentException("Field " + field.getName()
                        + " needs a JSON object but got: " + value);
            }
            return storeLinked(type, value.getAsJsonObject());
        }
        if (!value.isJsonPrimitive()) {
            throw new IllegalArgumentException("Field " + field.getName()
                    + " needs a plain JSON value but got: " + value);
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (type == String.class) {
            return primitive.getAsString();
        } else if (type == int.class || type == Integer.class) {
            return primitive.getAsInt();
        } else if (type == long.class || type == Long.class) {
            return primitive.getAsLong();
        } else if (type == short.class || type == Short.class) {
            return primitive.getAsShort();
        } else if (type == byte.class || type == Byte.class) {
            return primitive.getAsByte();
        } else if (type == double.class || type == Double.class) {
            return primitive.getAsDouble();
        } else if (type == float.class || type == Float.class) {
            return primitive.getAsFloat();
        } else if (type == boolean.class || type == Boolean.class) {
            return primitive.getAsBoolean();
        }
        // Date and byte[] fields end here, unlike Realm, which reads them from JSON numbers or
        // text; a RealmList field already fails above, since a JSON array is not a plain value.
        throw new IllegalArgumentException("Field " + field.getName() + " has a type ("
                + type.getName() + ") that cannot be read from JSON");
    }

    /**
     * A linked object from JSON: with a primary key it updates or adds the stored one, without a
     * primary key it is added as a new object of its class.
     */
    private RealmModel storeLinked(Class<?> type, JsonObject json) {
        Schema schema = schema(type);
        if (schema.primaryKey != null) {
            return createOrUpdate(schema, json);
        }
        RealmModel object = (RealmModel) instantiate(type);
        fill(schema, object, json);
        add(object);
        return object;
    }
}
