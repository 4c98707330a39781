package health.records;

import com.google.protobuf.CodedInputStream;

/**
 * A com.google.protobuf.CodedInputStream, as HealthRecordTypes' parse methods take it.
 */
public final class a0_2 {
    public final CodedInputStream stream;

    public a0_2(CodedInputStream stream) {
        this.stream = stream;
    }
}
