// Stand-in for Realm's ImportFlag; the in-memory store always writes every value, which gives the same stored result.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
