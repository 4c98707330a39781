// Stand-in for Realm's DynamicRealm, the handle a RealmMigration gets; the in-memory store has no stored schema to edit.
package io.realm;

public class DynamicRealm {
}
