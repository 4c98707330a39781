package app.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.FlowableTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Publisher;

/**
 * Description Rx.Schedulers工具类
 */

public class RxSchedulers {

    public static Publisher ioToIo(Flowable observable) {
        // Both calls take Schedulers.io(); ioToMain differs only by passing AndroidSchedulers.mainThread() to the second call.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public static Publisher ioToMain(Flowable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static ObservableSource completableIoToMain(Observable completable) {
        return completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static SingleSource singleIoToMain(Single single) {
        return single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * These transformers only defer to the static methods, so each FlowableTransformer, ObservableTransformer or SingleTransformer applies the
     * same scheduler pairing as its method.
     */
    public static <T> FlowableTransformer<T, T> ioToIoTransformer() {
        return observable -> ioToIo(observable);
    }

    public static <T> FlowableTransformer<T, T> ioToMainTransformer() {
        return observable -> ioToMain(observable);
    }

    public static <T> ObservableTransformer<T, T> completableTransformer() {
        return completable -> completableIoToMain(completable);
    }

    public static <T> SingleTransformer<T, T> singleTransformer() {
    	return single -> singleIoToMain(single);
    }
}
