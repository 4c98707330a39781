package health.records;

import com.google.protobuf.Internal;

import java.util.AbstractList;

/**
 * com.google.protobuf.Internal: k_2 is its ProtobufList, RuntimeList a k_2 over the runtime's own list.
 */
public final class v1_2 {
    public interface k_2<E> extends Internal.ProtobufList<E> {
        default boolean L2() {
            return isModifiable();
        }
    }

    static final class RuntimeList<E> extends AbstractList<E> implements k_2<E> {
        final Internal.ProtobufList<E> list;

        RuntimeList(Internal.ProtobufList<E> list) {
            this.list = list;
        }

        @Override
        public E get(int index) {
            return list.get(index);
        }

        @Override
        public int size() {
            return list.size();
        }

        @Override
        public E set(int index, E element) {
            return list.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            list.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            modCount++;
            return list.remove(index);
        }

        @Override
        public void makeImmutable() {
            list.makeImmutable();
        }

        @Override
        public boolean isModifiable() {
            return list.isModifiable();
        }

        @Override
        public k_2<E> mutableCopyWithCapacity(int capacity) {
            return new RuntimeList<>(list.mutableCopyWithCapacity(capacity));
        }
    }
}
