// Stand-in for Realm's OrderedRealmCollectionChangeListener (change set null on the first delivery of an async query).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
