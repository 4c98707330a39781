package health.records;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * com.google.protobuf.InvalidProtocolBufferException, as HealthRecordTypes' parse methods declare it.
 */
public class a2_2 extends InvalidProtocolBufferException {
    interface Parse<T> {
        T run() throws InvalidProtocolBufferException;
    }

    public a2_2(InvalidProtocolBufferException cause) {
        super(cause);
    }

    static <T> T of(Parse<T> parse) throws a2_2 {
        try {
            return parse.run();
        } catch (InvalidProtocolBufferException e) {
            throw new a2_2(e);
        }
    }
}
