// Replacement of Realm's RealmResults: a live list over a RealmQuery whose listeners run on their Looper after a write changed it.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final boolean async;
    private final List<Object> listeners = new ArrayList<>();
    private List<E> cache;
    private long cacheVersion;
    private volatile Handler handler;
    private boolean loaded;
    private List<E> seen;
    private List<Object[]> seenRows;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.async = async;
    }

    private List<E> current() {
        long version = realm.store.version;
        if (cache == null || cacheVersion != version) {
            cache = query.select();
            cacheVersion = version;
        }
        return cache;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    public E first() {
        List<E> current = current();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    public void deleteFromRealm(int location) {
        realm.store.delete(Collections.singletonList(get(location)));
    }

    public boolean deleteAllFromRealm() {
        List<E> current = new ArrayList<>(current());
        if (current.isEmpty()) {
            return false;
        }
        realm.store.delete(current);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.unwatch(this);
    }

    private void addListener(Object listener) {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        if (handler == null) {
            handler = new Handler(Looper.myLooper());
            seen = new ArrayList<>(current());
            seenRows = realm.store.rows(seen);
        }
        listeners.add(listener);
        realm.store.watch(this);
        if (async && !loaded) {
            loaded = true;
            handler.post(() -> notifyListeners(null));
        }
    }

    /** Called by the store after each committed write. */
    void post() {
        Handler target = handler;
        if (target != null) {
            target.post(this::deliver);
        }
    }

    private void deliver() {
        if (realm.isClosed() || listeners.isEmpty()) {
            return;
        }
        List<E> now = new ArrayList<>(current());
        List<Object[]> nowRows = realm.store.rows(now);
        List<Integer> deletions = new ArrayList<>();
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        List<E> kept = new ArrayList<>();
        for (int i = 0; i < seen.size(); i++) {
            if (indexOf(now, seen.get(i)) < 0) {
                deletions.add(i);
            } else {
                kept.add(seen.get(i));
            }
        }
        List<E> keptNow = new ArrayList<>();
        for (int j = 0; j < now.size(); j++) {
            int before = indexOf(seen, now.get(j));
            if (before < 0) {
                insertions.add(j);
            } else {
                keptNow.add(now.get(j));
                // A row counts as changed only when one of its own stored fields differs, and
                // links are compared by identity. An edit made inside a linked object is therefore
                // not reported here, while Realm also reports changes reached through links.
                if (!RealmStore.same(seenRows.get(before), nowRows.get(j))) {
                    changes.add(j);
                }
            }
        }
        // When the elements kept from before are no longer in the same relative order, this stub
        // reports every old index as deleted and every new index as inserted, with no changes. A
        // re-sort thus arrives as a full replacement, while Realm reports only the rows that
        // moved.
        if (!sameOrder(kept, keptNow)) {
            deletions.clear();
            insertions.clear();
            changes.clear();
            for (int i = 0; i < seen.size(); i++) {
                deletions.add(i);
            }
            for (int j = 0; j < now.size(); j++) {
                insertions.add(j);
            }
        }
        seen = now;
        seenRows = nowRows;
        if (!deletions.isEmpty() || !insertions.isEmpty() || !changes.isEmpty()) {
            notifyListeners(new OrderedCollectionChangeSet(ranges(deletions), ranges(insertions), ranges(changes)));
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyListeners(OrderedCollectionChangeSet changeSet) {
        if (realm.isClosed()) {
            return;
        }
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, changeSet);
            }
        }
    }

    private static int indexOf(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameOrder(List<?> a, List<?> b) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    private static OrderedCollectionChangeSet.Range[] ranges(List<Integer> indices) {
        List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= indices.size(); i++) {
            if (i == indices.size() || indices.get(i) != indices.get(i - 1) + 1) {
                ranges.add(new OrderedCollectionChangeSet.Range(indices.get(start), i - start));
                start = i;
            }
        }
        return ranges.toArray(new OrderedCollectionChangeSet.Range[0]);
    }
}
