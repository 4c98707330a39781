package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The regional API domains from the domain router (keys asia, base, eu, us) and the region in use,
 * kept in SharedPreferences "domainConfig".
 */
public class DomainConfig {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("domainConfig", Context.MODE_PRIVATE);
    }

    public static void saveDomains(JsonObject domains) {
        prefs().edit().putString("domains", domains.toString()).apply();
    }

    public static void setRegion(String region) {
        prefs().edit().putString("region", region).apply();
    }

    /**
     * The domain of the region in use ("base" until one is set).
     */
    public static String getCurrentDomain() {
        return getDomain(prefs().getString("region", "base"));
    }

    /**
     * Maps a region (the first segment of a time-zone id, or a router key) to its router key and
     * returns that domain, or the base domain when the router has none for it.
     */
    public static String getDomain(String region) {
        String key = region;
        if ("europe".equals(region)) {
            key = "eu";
        } else if ("america".equals(region)) {
            key = "us";
        }
        JsonObject domains = JsonParser.parseString(prefs().getString("domains", "{}")).getAsJsonObject();
        JsonElement domain = domains.has(key) ? domains.get(key) : domains.get("base");
        return domain == null || domain.isJsonNull() ? null : domain.getAsString();
    }
}
