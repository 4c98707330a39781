// Stand-in for the interface Realm's annotation processor generates for ReportEntity: its realmGet$/realmSet$ accessors.
package io.realm;

import com.quanolin.scale.core.models.entities.weighing.*;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import java.util.Date;

public interface com_quanolin_scale_core_models_entities_weighing_ReportEntityRealmProxyInterface {
    boolean realmGet$active();
    double realmGet$bmi();
    Date realmGet$created();
    Long realmGet$createdTs();
    RealmList<ReportDataEntity> realmGet$data();
    int realmGet$dataScale();
    String realmGet$deviceType();
    int realmGet$deviceVendor();
    double realmGet$fatContent();
    boolean realmGet$fromLocal();
    String realmGet$id();
    MeasureUserInfoEntity realmGet$measureUserInfo();
    ProfileEntity realmGet$profile();
    String realmGet$record_time();
    int realmGet$scaleType();
    ReportSummaryEntity realmGet$summary();
    double realmGet$weight();
    void realmSet$active(boolean active);
    void realmSet$bmi(double bmi);
    void realmSet$created(Date created);
    void realmSet$createdTs(Long createdTs);
    void realmSet$data(RealmList<ReportDataEntity> data);
    void realmSet$dataScale(int dataScale);
    void realmSet$deviceType(String deviceType);
    void realmSet$deviceVendor(int deviceVendor);
    void realmSet$fatContent(double fatContent);
    void realmSet$fromLocal(boolean fromLocal);
    void realmSet$id(String id);
    void realmSet$measureUserInfo(MeasureUserInfoEntity measureUserInfo);
    void realmSet$profile(ProfileEntity profile);
    void realmSet$record_time(String record_time);
    void realmSet$scaleType(int scaleType);
    void realmSet$summary(ReportSummaryEntity summary);
    void realmSet$weight(double weight);
}
