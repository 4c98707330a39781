package health.records;

import com.google.protobuf.MapFieldLite;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A com.google.protobuf.MapFieldLite (a final class) under the names HealthRecordTypes calls; writes
 * go through it, so an immutable map refuses them as MapFieldLite does.
 */
public final class o2_2<K, V> extends AbstractMap<K, V> {
    public final MapFieldLite<K, V> map;

    public o2_2(MapFieldLite<K, V> map) {
        this.map = map;
    }

    public static <K, V> o2_2<K, V> f() {
        return new o2_2<>(MapFieldLite.<K, V>emptyMapField());
    }

    public boolean k() {
        return map.isMutable();
    }

    public o2_2<K, V> n() {
        return new o2_2<>(map.mutableCopy());
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
