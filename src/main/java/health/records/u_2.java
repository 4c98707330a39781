package health.records;

import com.google.protobuf.ByteString;

/**
 * A com.google.protobuf.ByteString under the names HealthRecordTypes calls.
 */
public final class u_2 {
    public final ByteString bytes;

    public u_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static u_2 C(String text) {
        return new u_2(ByteString.copyFromUtf8(text));
    }

    public String D0() {
        return bytes.toStringUtf8();
    }
}
