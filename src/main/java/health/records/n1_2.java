package health.records;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * com.google.protobuf.GeneratedMessageLite under the names HealthRecordTypes calls.
 */
public abstract class n1_2<M extends n1_2<M, B>, B extends n1_2.b_2<M, B>> extends GeneratedMessageLite<M, B> {

    /** GeneratedMessageLite.MethodToInvoke. */
    public enum i_2 {
        GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE,
        NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** GeneratedMessageLite.Builder; c is its instance. */
    public abstract static class b_2<M extends n1_2<M, B>, B extends b_2<M, B>> extends GeneratedMessageLite.Builder<M, B> {
        protected M c;

        protected b_2(M defaultInstance) {
            super(defaultInstance);
            c = instance;
        }

        @Override
        protected void copyOnWriteInternal() {
            super.copyOnWriteInternal();
            c = instance;
        }

        public final void S5() {
            copyOnWrite();
        }

        public final B X5(M message) {
            return mergeFrom(message);
        }

        public final M H3() {
            return buildPartial();
        }
    }

    /** GeneratedMessageLite.DefaultInstanceBasedParser. */
    public static class c_2<T extends GeneratedMessageLite<T, ?>> extends DefaultInstanceBasedParser<T> implements m3_2<T> {
        public c_2(T defaultInstance) {
            super(defaultInstance);
        }
    }

    public abstract Object M5(i_2 method, Object argument, Object extra);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object argument, Object extra) {
        return M5(i_2.valueOf(method.name()), argument, extra);
    }

    public final B I5() {
        return newBuilderForType();
    }

    public final B J5(M prototype) {
        return newBuilderForType().mergeFrom(prototype);
    }

    @SuppressWarnings("unchecked")
    public final m3_2<M> X4() {
        return (m3_2<M>) getParserForType();
    }

    public static <T extends GeneratedMessageLite<?, ?>> void K6(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static Object o6(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    public static <E> v1_2.k_2<E> S5() {
        return new v1_2.RuntimeList<>(GeneratedMessageLite.<E>emptyProtobufList());
    }

    public static <E> v1_2.k_2<E> m6(v1_2.k_2<E> list) {
        return (v1_2.k_2<E>) mutableCopy(list);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T s6(T defaultInstance, InputStream input) throws IOException {
        return parseDelimitedFrom(defaultInstance, input);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T t6(T defaultInstance, InputStream input, x0_2 registry) throws IOException {
        return parseDelimitedFrom(defaultInstance, input, registry.registry);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T u6(T defaultInstance, InputStream input) throws IOException {
        return parseFrom(defaultInstance, input);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T v6(T defaultInstance, InputStream input, x0_2 registry) throws IOException {
        return parseFrom(defaultInstance, input, registry.registry);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T w6(T defaultInstance, ByteBuffer input) throws a2_2 {
        return a2_2.of(() -> parseFrom(defaultInstance, input));
    }

    public static <T extends GeneratedMessageLite<T, ?>> T x6(T defaultInstance, ByteBuffer input, x0_2 registry) throws a2_2 {
        return a2_2.of(() -> parseFrom(defaultInstance, input, registry.registry));
    }

    public static <T extends GeneratedMessageLite<T, ?>> T y6(T defaultInstance, u_2 input) throws a2_2 {
        return a2_2.of(() -> parseFrom(defaultInstance, input.bytes));
    }

    public static <T extends GeneratedMessageLite<T, ?>> T z6(T defaultInstance, u_2 input, x0_2 registry) throws a2_2 {
        return a2_2.of(() -> parseFrom(defaultInstance, input.bytes, registry.registry));
    }

    public static <T extends GeneratedMessageLite<T, ?>> T A6(T defaultInstance, a0_2 input) throws IOException {
        return parseFrom(defaultInstance, input.stream);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T B6(T defaultInstance, a0_2 input, x0_2 registry) throws IOException {
        return parseFrom(defaultInstance, input.stream, registry.registry);
    }

    public static <T extends GeneratedMessageLite<T, ?>> T C6(T defaultInstance, byte[] input) throws a2_2 {
        return a2_2.of(() -> parseFrom(defaultInstance, input));
    }

    public static <T extends GeneratedMessageLite<T, ?>> T D6(T defaultInstance, byte[] input, x0_2 registry) throws a2_2 {
        return a2_2.of(() -> parseFrom(defaultInstance, input, registry.registry));
    }
}
