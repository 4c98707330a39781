// Stand-in for the interface Realm's annotation processor generates for ProfileEntity: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_core_models_entities_user_ProfileEntityRealmProxyInterface {
    boolean realmGet$athlete();
    String realmGet$avatar();
    String realmGet$birthday();
    int realmGet$currentScale();
    int realmGet$gender();
    double realmGet$height();
    String realmGet$id();
    boolean realmGet$isActive();
    boolean realmGet$isMain();
    String realmGet$nickname();
    boolean realmGet$pregnant();
    String realmGet$profile();
    double realmGet$targetWeight();
    void realmSet$athlete(boolean athlete);
    void realmSet$avatar(String avatar);
    void realmSet$birthday(String birthday);
    void realmSet$currentScale(int currentScale);
    void realmSet$gender(int gender);
    void realmSet$height(double height);
    void realmSet$id(String id);
    void realmSet$isActive(boolean isActive);
    void realmSet$isMain(boolean isMain);
    void realmSet$nickname(String nickname);
    void realmSet$pregnant(boolean pregnant);
    void realmSet$profile(String profile);
    void realmSet$targetWeight(double targetWeight);
}
