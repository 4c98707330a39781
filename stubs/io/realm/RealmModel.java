// Stand-in for Realm's RealmModel: marker of the classes the in-memory store (RealmStore) keeps.
package io.realm;

public interface RealmModel {
}
