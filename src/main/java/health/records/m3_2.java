package health.records;

import com.google.protobuf.Parser;

/**
 * com.google.protobuf.Parser.
 */
public interface m3_2<T> extends Parser<T> {
}
