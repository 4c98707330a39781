// Stand-in for the interface Realm's annotation processor generates for LocalDevice: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_model_LocalDeviceRealmProxyInterface {
    String realmGet$address();
    boolean realmGet$autoConnect();
    boolean realmGet$active();
    boolean realmGet$connected();
    String realmGet$name();
    String realmGet$type();
    void realmSet$address(String str);
    void realmSet$autoConnect(boolean z);
    void realmSet$active(boolean z);
    void realmSet$connected(boolean z);
    void realmSet$name(String str);
    void realmSet$type(String str);
}
