package health.records;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * com.google.protobuf.MessageLiteOrBuilder.
 */
public interface v2_2 extends MessageLiteOrBuilder {
}
