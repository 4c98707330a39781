// Stand-in for Realm's generated-proxy interface; the in-memory store stores the model classes themselves, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
