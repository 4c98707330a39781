// Stand-in for the interface Realm's annotation processor generates for UserIdEntity: its realmGet$/realmSet$ accessors.
package io.realm;

import java.util.Date;

public interface com_quanolin_scale_core_models_entities_login_UserIdEntityRealmProxyInterface {
    Date realmGet$created();
    int realmGet$followed();
    int realmGet$following();
    boolean realmGet$fullInfo();
    int realmGet$heightUnit();
    String realmGet$id();
    int realmGet$initVendor();
    int realmGet$level();
    String realmGet$mail();
    String realmGet$phone();
    int realmGet$praised();
    String realmGet$signature();
    int realmGet$source();
    String realmGet$username();
    int realmGet$vendor();
    int realmGet$voice();
    int realmGet$weightUnit();
    void realmSet$created(Date created);
    void realmSet$followed(int followed);
    void realmSet$following(int following);
    void realmSet$fullInfo(boolean fullInfo);
    void realmSet$heightUnit(int heightUnit);
    void realmSet$id(String id);
    void realmSet$initVendor(int initVendor);
    void realmSet$level(int level);
    void realmSet$mail(String mail);
    void realmSet$phone(String phone);
    void realmSet$praised(int praised);
    void realmSet$signature(String signature);
    void realmSet$source(int source);
    void realmSet$username(String username);
    void realmSet$vendor(int vendor);
    void realmSet$voice(int voice);
    void realmSet$weightUnit(int weightUnit);
}
