// Stand-in for the interface Realm's annotation processor generates for MeasureUserInfoEntity: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_core_models_entities_weighing_MeasureUserInfoEntityRealmProxyInterface {
    int realmGet$age();
    int realmGet$category();
    int realmGet$gender();
    double realmGet$height();
    void realmSet$age(int age);
    void realmSet$category(int category);
    void realmSet$gender(int gender);
    void realmSet$height(double height);
}
