// Stand-in for the interface Realm's annotation processor generates for ReportDataEntity: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_core_models_entities_weighing_ReportDataEntityRealmProxyInterface {
    RealmList realmGet$range();
    String realmGet$type();
    double realmGet$value();
    RealmList realmGet$whoRange();
    void realmSet$range(RealmList range);
    void realmSet$type(String type);
    void realmSet$value(double value);
    void realmSet$whoRange(RealmList whoRange);
}
