/*
 * Keeps the home page's shared state, with one LiveData per item, so one writer sets a value and
 * every observer of that item is told. Setters use setValue, which LiveData allows only on the
 * main thread. LiveData also notifies observers on every call, even when the value has not
 * changed. The getters return read-only LiveData, except getUserIdEntity, which returns the
 * mutable holder itself. getCurrentProfile and getCurrentReport read the latest value
 * synchronously and give null until the matching setter has run.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySizeLatest;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.List;

/**
 * The home page's state, written by HomeFragment and read by its pages and their module
 * fragments: scanning allowed, scale connected, live weight, user, active profile, latest report,
 * its last three records and the latest body sizes.
 */
public class BodyViewModel extends AndroidViewModel {

    /**
     * Written only by setLocationEnabled and read through getLocationPermission. The two names
     * differ, but they refer to this one holder.
     */
    private final MutableLiveData<Boolean> locationPermission = new MutableLiveData<>();
    /**
     * Written by setBleConnected: true while the scale is linked, false once the link is gone.
     */
    private final MutableLiveData<Boolean> bluetoothState = new MutableLiveData<>();
    /**
     * Kilograms, as setWeight receives them. Each live reading replaces the last one, with no
     * history kept.
     */
    private final MutableLiveData<Double> weight = new MutableLiveData<>();
    private final MutableLiveData<UserIdEntity> userIdEntity = new MutableLiveData<>();
    private final MutableLiveData<ProfileEntity> profile = new MutableLiveData<>();
    private final MutableLiveData<ReportEntity> report = new MutableLiveData<>();
    private final MutableLiveData<List<LastThreeRecord>> lastThreeRecords = new MutableLiveData<>();
    private final MutableLiveData<BodySizeLatest> bodySizeLatest = new MutableLiveData<>();

    public BodyViewModel(@NonNull Application application) {
        super(application);
    }

    /** True when the scale may be searched for (permission, and location where scanning needs it). */
    public LiveData<Boolean> getLocationPermission() {
        return locationPermission;
    }

    public void setLocationEnabled(boolean enabled) {
        locationPermission.setValue(enabled);
    }

    public LiveData<Boolean> getBluetoothState() {
        return bluetoothState;
    }

    public void setBleConnected(boolean connected) {
        bluetoothState.setValue(connected);
    }

    public LiveData<Double> getWeight() {
        return weight;
    }

    public void setWeight(double kg) {
        weight.setValue(kg);
    }

    /**
     * This is the mutable holder, so any caller may set the user without going through a setter of
     * this class.
     */
    public MutableLiveData<UserIdEntity> getUserIdEntity() {
        return userIdEntity;
    }

    public LiveData<ProfileEntity> getProfile() {
        return profile;
    }

    /**
     * Null until setActiveProfile has run once, because the holder starts with no value.
     */
    public ProfileEntity getCurrentProfile() {
        return profile.getValue();
    }

    public void setActiveProfile(ProfileEntity activeProfile) {
        profile.setValue(activeProfile);
    }

    public LiveData<ReportEntity> getReport() {
        return report;
    }

    /**
     * Null until setReport has been called. Callers that run before the first report must handle
     * that.
     */
    public ReportEntity getCurrentReport() {
        return report.getValue();
    }

    public void setReport(ReportEntity reportEntity) {
        report.setValue(reportEntity);
    }

    public LiveData<List<LastThreeRecord>> getLastThreeRecords() {
        return lastThreeRecords;
    }

    public void setLastThreeRecords(List<LastThreeRecord> records) {
        lastThreeRecords.setValue(records);
    }

    public LiveData<BodySizeLatest> getBodySizeLatestLiveData() {
        return bodySizeLatest;
    }

    public void setBodySizeLatest(BodySizeLatest latest) {
        bodySizeLatest.setValue(latest);
    }
}
