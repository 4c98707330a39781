package db;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Schema migration of "scale.realm" up to schema version 11, the version App.initRealm opens.
 * Version 11 is the first schema this build stores, so no older file has steps to replay.
 */
public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
