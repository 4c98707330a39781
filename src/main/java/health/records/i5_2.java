package health.records;

import com.google.protobuf.WireFormat;

/**
 * com.google.protobuf.WireFormat: b_2 names the field types of WireFormat.FieldType that HealthRecordTypes uses.
 */
public final class i5_2 {
    public enum b_2 {
        DOUBLE, INT64, STRING, MESSAGE;

        public WireFormat.FieldType type() {
            return WireFormat.FieldType.valueOf(name());
        }
    }
}
