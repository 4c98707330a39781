// Replacement of Realm's Realm (its native library does not load on the JVM): a handle on the in-memory RealmStore.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm implements java.io.Closeable {
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;
    private final RealmConfiguration configuration;
    private volatile boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public static synchronized void init(Context context) {
        filesDir = context.getApplicationContext().getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        // Unlike the library, init sets no default configuration here, so this throws until
        // setDefaultConfiguration has been called, even after init.
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call makes a new handle, while the library returns the thread's cached instance and
        // counts references. Closing one handle here therefore never closes another.
        return new Realm(configuration);
    }

    public String getPath() {
        return configuration.path;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    /** Every handle reads the one in-memory store, so it is always up to date. */
    public void refresh() {
        checkOpen();
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkOpen();
        return store.copyToRealm(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkOpen();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copyToRealm(object, true));
        }
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.copyToRealm(object, true);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        return store.copyFromRealm(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.delete(new ArrayList<>(store.table(clazz)));
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.write(this, transaction);
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /** Runs on a background thread; the callbacks come on this thread's Looper, unless this handle is closed by then. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                       Transaction.OnError onError) {
        checkOpen();
        if ((onSuccess != null || onError != null) && Looper.myLooper() == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction callbacks must be invoked on a Looper thread.");
        }
        Handler handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
        ASYNC.execute(() -> {
            Throwable failure = null;
            Realm background = new Realm(configuration);
            try {
                store.write(background, transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                background.close();
            }
            Throwable error = failure;
            if (handler != null) {
                handler.post(() -> {
                    if (closed) {
                        return;
                    }
                    if (error == null && onSuccess != null) {
                        onSuccess.onSuccess();
                    } else if (error != null && onError != null) {
                        onError.onError(error);
                    } else if (error != null) {
                        throw new IllegalStateException("Async transaction failed", error);
                    }
                });
            }
        });
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
