package app.network;

import lj.l_2;

import nk.c_2;
import nk.e_2;

/**
 * <p>
 * 概述：事件总线,专门用于跨线程传输事件
 */
public class RxBus {
    /**
     * 发射器
     */
    public final c_2<Object> subject = e_2.V8().T8();

    /**
     * Created only when SingletonHolder is first loaded; Java class initialisation makes that
     * single creation thread-safe without locking.
     */
    public static class SingletonHolder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus getInstance() {
            return INSTANCE;
        }
    }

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
        // Every posted event goes through the one shared subject.
        subject.onNext(o);
    }

    /**
     * 接收事件
     *
     * @param eventType 事件类型
     * @param <T>       指定事件的类型
     * @return 观察到的指定事件的被观察者
     */
    public <T> l_2<T> toObservable(Class<T> eventType) {
        return subject.r4(eventType);
    }

}
