package health.records;

import com.google.protobuf.MapEntryLite;

/**
 * A com.google.protobuf.MapEntryLite, the default entry of a map field.
 */
public final class n2_2<K, V> {
    public final MapEntryLite<K, V> entry;

    public n2_2(MapEntryLite<K, V> entry) {
        this.entry = entry;
    }

    public static <K, V> n2_2<K, V> f(i5_2.b_2 keyType, K defaultKey, i5_2.b_2 valueType, V defaultValue) {
        return new n2_2<>(MapEntryLite.newDefaultInstance(keyType.type(), defaultKey, valueType.type(), defaultValue));
    }
}
