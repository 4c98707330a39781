// Replacement of Realm's RealmQuery over the in-memory RealmStore: filters on fields and link paths, sort, limit.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private Comparator<Object> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> filter(String path, Predicate<Object> test) {
        RealmStore.checkPath(clazz, path);
        filters.add(object -> test.test(RealmStore.valueAt(object, path)));
        return this;
    }

    private RealmQuery<E> equal(String path, Object value) {
        return filter(path, v -> v instanceof Number && value instanceof Number
                ? ((Number) v).doubleValue() == ((Number) value).doubleValue() : Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return filter(fieldName, v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.checkPath(clazz, fieldName);
        Comparator<Object> ascending = (a, b) -> {
            Comparable x = (Comparable) RealmStore.valueAt(a, fieldName);
            Comparable y = (Comparable) RealmStore.valueAt(b, fieldName);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    /**
     * Any value is kept here: a negative limit means no limit and zero gives an empty result,
     * whereas Realm rejects a limit below one with an IllegalArgumentException.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    List<E> select() {
        realm.checkOpen();
        return realm.store.select(clazz, filters, order, limit);
    }

    public E findFirst() {
        List<E> result = select();
        return result.isEmpty() ? null : result.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, false);
    }

    /** Results whose listeners are first called, with a null change set, once the query has run. */
    public RealmResults<E> findAllAsync() {
        // The query does not run on a background thread here. It runs on the reading thread
        // whenever the results are read, and the first listener call is posted to that thread's
        // Looper only once a listener is added.
        return new RealmResults<>(realm, this, true);
    }
}
