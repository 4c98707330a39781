package app.network;

import lj.b0_2;
import lj.g0_2;
import lj.h0_2;
import lj.k0_2;
import lj.l_2;
import lj.q0_2;
import lj.r0_2;
import lj.r_2;

import ok.b_2;
import oj.a_2;

import wp.c_2;

/**
 * Description Rx.Schedulers工具类
 */

public class RxSchedulers {

    public static c_2 ioToIo(l_2 observable) {
        // Both calls take b_2.d(); ioToMain differs only by passing a_2.c() to the second call.
        return observable.o6(b_2.d())
                .o4(b_2.d());
    }

    public static c_2 ioToMain(l_2 observable) {
        return observable.o6(b_2.d())
                .o4(a_2.c());
    }

    public static g0_2 completableIoToMain(b0_2 completable) {
        return completable.J5(b_2.d())
                .b4(a_2.c());
    }

    public static q0_2 singleIoToMain(k0_2 single) {
        return single.d1(b_2.d())
                .I0(a_2.c());
    }

    /**
     * These transformers only defer to the static methods, so each r_2, h0_2 or r0_2 applies the
     * same scheduler pairing as its method.
     */
    public static <T> r_2<T, T> ioToIoTransformer() {
        return observable -> ioToIo(observable);
    }

    public static <T> r_2<T, T> ioToMainTransformer() {
        return observable -> ioToMain(observable);
    }

    public static <T> h0_2<T, T> completableTransformer() {
        return completable -> completableIoToMain(completable);
    }

    public static <T> r0_2<T, T> singleTransformer() {
    	return single -> singleIoToMain(single);
    }
}
