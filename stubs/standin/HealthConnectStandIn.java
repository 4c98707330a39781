// Stand-in for the platform's Health Connect service (Robolectric has none): published as the "healthconnect" binder, it keeps the records apps insert and answers with their new ids.
package standin;

import android.content.AttributionSource;
import android.content.Context;
import android.content.pm.PackageManager;
import android.health.connect.aidl.IHealthConnectService;
import android.health.connect.aidl.IInsertRecordsResponseCallback;
import android.health.connect.aidl.InsertRecordsResponseParcel;
import android.health.connect.aidl.RecordsParcel;
import android.health.connect.datatypes.Record;
import android.health.connect.internal.datatypes.RecordInternal;
import android.os.Process;
import android.os.RemoteException;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HealthConnectStandIn {
    /** One store for the process: a client made before the last install still writes here. */
    private static final List<Record> RECORDS = new ArrayList<>();

    /**
     * Publishes the service with an empty store; HealthConnectManager and the client library find
     * it through getSystemService. The health permissions the app holds by then (Robolectric's
     * grantPermissions) are marked granted in its package, where the client reads them.
     */
    public static void install(Context context) throws PackageManager.NameNotFoundException {
        synchronized (RECORDS) {
            RECORDS.clear();
        }
        ShadowServiceManager.addBinderService(Context.HEALTHCONNECT_SERVICE, IHealthConnectService.class,
                ReflectionHelpers.createDelegatingProxy(IHealthConnectService.class, new HealthConnectStandIn()));
        PackageManager pm = context.getPackageManager();
        String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        for (String permission : requested == null ? new String[0] : requested) {
            if (permission.startsWith("android.permission.health.") && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                pm.grantRuntimePermission(context.getPackageName(), permission, Process.myUserHandle());
            }
        }
    }

    /** The records inserted since the install, as the platform keeps them (with id and package). */
    public static List<Record> records() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    /** IHealthConnectService.insertRecords (its other calls answer nothing): each record gets a new id, the answer lists the ids in order. */
    public void insertRecords(AttributionSource source, RecordsParcel parcel, IInsertRecordsResponseCallback callback) throws RemoteException {
        List<String> ids = new ArrayList<>();
        for (RecordInternal<?> record : parcel.getRecords()) {
            record.setUuid(UUID.randomUUID());
            record.setPackageName(source.getPackageName());
            synchronized (RECORDS) {
                RECORDS.add(record.toExternalRecord());
            }
            ids.add(record.getUuid().toString());
        }
        callback.onResult(new InsertRecordsResponseParcel(ids));
    }
}
