// Stand-in for Realm's RealmObject: base class of stored models, with no fields (Gson serialises subclasses).
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore.of(object).delete(java.util.Collections.singletonList(object));
    }
}
