// Stand-in for the interface Realm's annotation processor generates for UploadFailedReportEntity: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_core_models_entities_home_UploadFailedReportEntityRealmProxyInterface {
    String realmGet$jsonBody();
    String realmGet$profileId();
    int realmGet$state();
    long realmGet$time();
    void realmSet$jsonBody(String jsonBody);
    void realmSet$profileId(String profileId);
    void realmSet$state(int state);
    void realmSet$time(long time);
}
