// Stand-in for the interface Realm's annotation processor generates for AlarmEntity: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_core_models_entities_user_AlarmEntityRealmProxyInterface {
    boolean realmGet$active();
    String realmGet$created();
    boolean realmGet$evening();
    String realmGet$eveningTime();
    boolean realmGet$forum();
    String realmGet$id();
    boolean realmGet$morning();
    String realmGet$morningTime();
    boolean realmGet$noon();
    String realmGet$noonTime();
    void realmSet$active(boolean active);
    void realmSet$created(String created);
    void realmSet$evening(boolean evening);
    void realmSet$eveningTime(String eveningTime);
    void realmSet$forum(boolean forum);
    void realmSet$id(String id);
    void realmSet$morning(boolean morning);
    void realmSet$morningTime(String morningTime);
    void realmSet$noon(boolean noon);
    void realmSet$noonTime(String noonTime);
}
