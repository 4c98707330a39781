// Replacement of Realm's database: in-memory store per configured path holding the model objects (upserts, deep copies, rollback, notifications).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<RealmResults<?>> watched = new CopyOnWriteArrayList<>();
    private boolean inTransaction;
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Object, Object[]> savedRows;
    volatile long version;

    static synchronized RealmStore open(RealmConfiguration configuration) {
        // Only the path is used here: the schema version and migration are ignored and nothing is
        // written to that file. Data lives in this process's memory and is shared by every Realm
        // opened on the same path, whereas Realm persists to disk and runs the migration when the
        // schema version rises.
        return STORES.computeIfAbsent(configuration.path, path -> new RealmStore());
    }

    static RealmStore of(Object object) {
        List<RealmStore> stores;
        synchronized (RealmStore.class) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            if (store.isManaged(object)) {
                return store;
            }
        }
        throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    }

    boolean isManaged(Object object) {
        lock.lock();
        try {
            return managed.contains(object);
        } finally {
            lock.unlock();
        }
    }

    // ---- transactions

    void write(Realm realm, Realm.Transaction transaction) {
        lock.lock();
        try {
            if (inTransaction) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            inTransaction = true;
            save();
            try {
                transaction.execute(realm);
            } catch (Throwable e) {
                restore();
                throw e;
            } finally {
                inTransaction = false;
                savedTables = null;
                savedRows = null;
                version++;
            }
        } finally {
            lock.unlock();
        }
        for (RealmResults<?> results : watched) {
            results.post();
        }
    }

    private void checkWrite() {
        // Only calls into the store pass this check. Setting a field of a managed object, or
        // changing one of its lists, writes the plain Java value with no check, whereas Realm
        // throws when a managed object is changed outside a write transaction.
        if (!lock.isHeldByCurrentThread() || !inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void save() {
        savedTables = new HashMap<>();
        savedRows = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (Object object : table.getValue()) {
                List<Field> fields = fields(object.getClass());
                Object[] row = new Object[fields.size() * 2];
                for (int i = 0; i < fields.size(); i++) {
                    row[2 * i] = get(fields.get(i), object);
                    if (row[2 * i] instanceof List) {
                        row[2 * i + 1] = new ArrayList<>((List<?>) row[2 * i]);
                    }
                }
                savedRows.put(object, row);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void restore() {
        tables.clear();
        tables.putAll(savedTables);
        managed.clear();
        for (Map.Entry<Object, Object[]> entry : savedRows.entrySet()) {
            Object object = entry.getKey();
            Object[] row = entry.getValue();
            List<Field> fields = fields(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                set(fields.get(i), object, row[2 * i]);
                if (row[2 * i + 1] != null) {
                    ((List<Object>) row[2 * i]).clear();
                    ((List<Object>) row[2 * i]).addAll((List<Object>) row[2 * i + 1]);
                }
            }
            managed.add(object);
        }
    }

    // ---- writes

    @SuppressWarnings("unchecked")
    <E> E copyToRealm(E object, boolean update) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (update && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        E result = (E) manage(object, new IdentityHashMap<>());
        version++;
        return result;
    }

    private Object manage(Object source, Map<Object, Object> done) {
        Object target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<?> clazz = source.getClass();
        if (managed.contains(source)) {
            target = source;
        } else {
            Field key = primaryKey(clazz);
            // An object whose primary key is already stored is overwritten field by field even
            // when update is false. Realm's copyToRealm instead throws on a duplicate primary key
            // and only merges for copyToRealmOrUpdate.
            target = key == null ? null : find(clazz, key, get(key, source));
            if (target == null) {
                target = newInstance(clazz);
                table(clazz).add(target);
                managed.add(target);
            }
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            set(field, target, manageValue(get(field, source), done));
        }
        return target;
    }

    private Object manageValue(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return manage(value, done);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(manageValue(element, done));
            }
            return list;
        }
        return value instanceof Date ? new Date(((Date) value).getTime()) : value;
    }

    private Object find(Class<?> clazz, Field key, Object value) {
        for (Object object : table(clazz)) {
            if (Objects.equals(get(key, object), value)) {
                return object;
            }
        }
        return null;
    }

    /** Deletes the objects; links to them become null and lists drop them, as in Realm. */
    void delete(Collection<?> objects) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : objects) {
            if (!managed.remove(object)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            gone.add(object);
        }
        for (List<Object> table : tables.values()) {
            table.removeIf(gone::contains);
            for (Object object : table) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value != null && gone.contains(value)) {
                        set(field, object, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(gone::contains);
                    }
                }
            }
        }
        version++;
    }

    // ---- reads

    List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    <E> List<E> select(Class<E> clazz, List<Predicate<Object>> filters, Comparator<Object> order, long limit) {
        lock.lock();
        try {
            List<E> result = new ArrayList<>();
            for (Object object : table(clazz)) {
                if (filters.stream().allMatch(filter -> filter.test(object))) {
                    result.add((E) object);
                }
            }
            if (order != null) {
                result.sort(order);
            }
            return limit >= 0 && result.size() > limit ? new ArrayList<>(result.subList(0, (int) limit)) : result;
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <E> E copyFromRealm(E object) {
        lock.lock();
        try {
            if (object == null || !managed.contains(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            return (E) detach(object, new IdentityHashMap<>());
        } finally {
            lock.unlock();
        }
    }

    private Object detach(Object source, Map<Object, Object> done) {
        if (source instanceof RealmModel) {
            Object copy = done.get(source);
            if (copy == null) {
                copy = newInstance(source.getClass());
                done.put(source, copy);
                for (Field field : fields(source.getClass())) {
                    set(field, copy, detach(get(field, source), done));
                }
            }
            return copy;
        }
        if (source instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) source) {
                list.add(detach(element, done));
            }
            return list;
        }
        return source instanceof Date ? new Date(((Date) source).getTime()) : source;
    }

    /** The stored values of each object, to tell later whether a result changed. */
    List<Object[]> rows(List<?> objects) {
        lock.lock();
        try {
            List<Object[]> rows = new ArrayList<>();
            for (Object object : objects) {
                List<Field> fields = fields(object.getClass());
                Object[] row = new Object[fields.size()];
                for (int i = 0; i < row.length; i++) {
                    Object value = get(fields.get(i), object);
                    row[i] = value instanceof List ? new ArrayList<>((List<?>) value) : value;
                }
                rows.add(row);
            }
            return rows;
        } finally {
            lock.unlock();
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof RealmModel || b instanceof RealmModel) {
            return a == b;
        }
        if (a instanceof List && b instanceof List) {
            List<?> x = (List<?>) a;
            List<?> y = (List<?>) b;
            if (x.size() != y.size()) {
                return false;
            }
            for (int i = 0; i < x.size(); i++) {
                if (!same(x.get(i), y.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Object[] && b instanceof Object[]) {
            return same(java.util.Arrays.asList((Object[]) a), java.util.Arrays.asList((Object[]) b));
        }
        return Objects.equals(a, b);
    }

    // results are lists, equal when their contents are: they are told apart by identity
    void watch(RealmResults<?> results) {
        if (watched.stream().noneMatch(each -> each == results)) {
            watched.add(results);
        }
    }

    void unwatch(RealmResults<?> results) {
        watched.removeIf(each -> each == results);
    }

    // ---- reflection

    /** The value at a field path such as "profile.id"; null when a link on the way is null. */
    static Object valueAt(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            object = get(field(object.getClass(), name), object);
        }
        return object;
    }

    /** Checks a field path against the model classes, as Realm does when a query is built. */
    static void checkPath(Class<?> clazz, String path) {
        for (String name : path.split("\\.")) {
            clazz = field(clazz, name).getType();
        }
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Realm model needs a no-argument constructor: " + clazz, e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
