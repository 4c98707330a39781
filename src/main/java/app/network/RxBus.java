/*
 * Process-wide event bus. post pushes any object into a thread-safe processor, and toObservable
 * gives subscribers a stream filtered to one class. Subscribers only see events posted after they
 * subscribe.
 */
package app.network;

import io.reactivex.Flowable;

import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * <p>
 * 概述：事件总线,专门用于跨线程传输事件
 */
public class RxBus {
    /**
     * 发射器
     */
    public final FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();

    /**
     * The JVM creates INSTANCE when the holder class is first used, which makes creation lazy and
     * thread-safe.
     */
    public static class SingletonHolder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The constructor is public, so separate buses can exist beside the shared instance.
     */
    public RxBus() {
    }

    public static RxBus getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 发送事件
     *
     * @param o 事件
     */
    public void post(Object o) {
        // The processor is serialized, so posts from different threads don't break event ordering.
        subject.onNext(o);
    }

    /**
     * 接收事件
     *
     * @param eventType 事件类型
     * @param <T>       指定事件的类型
     * @return 观察到的指定事件的被观察者
     */
    public <T> Flowable<T> toObservable(Class<T> eventType) {
        // ofType keeps events that are instances of eventType, subclasses included, and casts
        // them.
        return subject.ofType(eventType);
    }

}
