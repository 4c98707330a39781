/*
 * Realm stores each report body as a JSON string, keyed by its time, together with a profile id
 * and a state that starts at STATE_INIT. The public getters and setters go through the realmGet$
 * and realmSet$ methods. A Realm proxy subclass overrides these to read and write the stored row,
 * while on an unmanaged instance they touch the plain fields.
 */
package com.quanolin.scale.core.models.entities.home;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_quanolin_scale_core_models_entities_home_UploadFailedReportEntityRealmProxyInterface;

import io.realm.annotations.PrimaryKey;

public class UploadFailedReportEntity extends RealmObject implements com_quanolin_scale_core_models_entities_home_UploadFailedReportEntityRealmProxyInterface {
    public final static int STATE_INIT = 0;
    public final static int STATE_UPLOADING = 1;

    private String profileId;
    @PrimaryKey
    private long time;
    private String jsonBody;
    private int state;

    /**
     * The instanceof check holds only for a Realm proxy. It lets the proxy receive its object
     * context before realmSet$state runs on it.
     */
    public UploadFailedReportEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$state(STATE_INIT);
    }

    public String getJsonBody() {
        return realmGet$jsonBody();
    }

    public String getProfileId() {
        return realmGet$profileId();
    }

    public int getState() {
        return realmGet$state();
    }

    public long getTime() {
        return realmGet$time();
    }

    @Override
    public String realmGet$jsonBody() {
        return jsonBody;
    }

    @Override
    public String realmGet$profileId() {
        return profileId;
    }

    @Override
    public int realmGet$state() {
        return state;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$jsonBody(String jsonBody) {
        this.jsonBody = jsonBody;
    }

    @Override
    public void realmSet$profileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public void realmSet$state(int state) {
        this.state = state;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    public void setJsonBody(String jsonBody) {
        realmSet$jsonBody(jsonBody);
    }

    public void setProfileId(String profileId) {
        realmSet$profileId(profileId);
    }

    public void setState(int state) {
        realmSet$state(state);
    }

    public void setTime(long time) {
        realmSet$time(time);
    }
}
