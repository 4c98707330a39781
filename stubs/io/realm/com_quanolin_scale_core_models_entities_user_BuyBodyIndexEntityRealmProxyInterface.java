// Stand-in for the interface Realm's annotation processor generates for BuyBodyIndexEntity: its realmGet$/realmSet$ accessors.
package io.realm;


public interface com_quanolin_scale_core_models_entities_user_BuyBodyIndexEntityRealmProxyInterface {
    boolean realmGet$bodyAge();
    boolean realmGet$bodyContentAge();
    boolean realmGet$fatFreeMass();
    String realmGet$id();
    boolean realmGet$protein();
    boolean realmGet$subcutaneousFat();
    void realmSet$bodyAge(boolean bodyAge);
    void realmSet$bodyContentAge(boolean bodyContentAge);
    void realmSet$fatFreeMass(boolean fatFreeMass);
    void realmSet$id(String id);
    void realmSet$protein(boolean protein);
    void realmSet$subcutaneousFat(boolean subcutaneousFat);
}
