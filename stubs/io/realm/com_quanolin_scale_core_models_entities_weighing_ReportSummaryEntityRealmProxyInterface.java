// Stand-in for the interface Realm's annotation processor generates for ReportSummaryEntity: its realmGet$/realmSet$ accessors.
package io.realm;

import java.util.Date;

public interface com_quanolin_scale_core_models_entities_weighing_ReportSummaryEntityRealmProxyInterface {
    double realmGet$lastBmi();
    Date realmGet$lastDate();
    long realmGet$lastDateTs();
    double realmGet$lastFatContent();
    int realmGet$lastHeight();
    double realmGet$lastWeight();
    void realmSet$lastBmi(double lastBmi);
    void realmSet$lastDate(Date lastDate);
    void realmSet$lastDateTs(long lastDateTs);
    void realmSet$lastFatContent(double lastFatContent);
    void realmSet$lastHeight(int lastHeight);
    void realmSet$lastWeight(double lastWeight);
}
