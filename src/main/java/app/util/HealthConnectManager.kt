/*
 * Writes weight and body-fat readings to Health Connect and tracks whether the app is allowed to
 * do so. initialize must run first, because every permission query and insert goes through the
 * stored client and does nothing useful while it is unset. check sets status right away for
 * unsupported or unavailable devices, but the authorized or unauthorized result arrives later from
 * a coroutine. Each write starts its own coroutine, confirms that record type's write permission,
 * builds a record stamped with the current zoned time to whole seconds, and inserts it.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.GlobalScope
import androidx.health.connect.client.HealthConnectClient
import timber.log.Timber
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import java.time.ZonedDateTime

object HealthConnectManager {
    const val TAG = "HealthConnectManager"

    /**
     * Set only by initialize and never replaced; null until then.
     */
    private var healthConnectClient: HealthConnectClient? = null
    /**
     * check needs every permission in this set before it reports AUTHORIZED.
     */
    val permissions = setOf(
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(BodyFatRecord::class),
    )

    val weightPermissions = setOf(
        HealthPermission.getWritePermission(WeightRecord::class),
    )

    val bodyFatPermissions = setOf(
        HealthPermission.getWritePermission(BodyFatRecord::class),
    )

    enum class AuthStatus {
        NOT_SUPPORTED, NOT_INSTALLED, UNAUTHORIZED, AUTHORIZED
    }

    /**
     * Changes only through check; a reader can see the old value while check's coroutine is still
     * pending.
     */
    var status: AuthStatus = AuthStatus.NOT_INSTALLED

    /**
     * Health Connect use is gated on API 28 (Android 9) or newer.
     */
    fun isSupported():Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    fun isAvailable(): Boolean {
        // 3 is the "SDK available" status
        return HealthConnectClient.getSdkStatus(Utils.getApp()) == 3
    }

    init {
        // If the object is first touched before initialize, the client is null, hasAllPermissions
        // returns null, and status becomes UNAUTHORIZED even when the SDK is available; calling
        // check again after initialize refreshes it.
        check()
    }

    fun check() {
        if (isSupported()) {
            if (isAvailable()) {
                GlobalScope.launch {
                    val hasPermissions = hasAllPermissions(permissions)
                    // Both null (no client) and false (missing permission or a thrown query) map
                    // to UNAUTHORIZED.
                    status = when {
                        hasPermissions == true -> {
                            AuthStatus.AUTHORIZED
                        }

                        else -> {
                            AuthStatus.UNAUTHORIZED
                        }
                    }
                }
            } else {
                status = AuthStatus.NOT_INSTALLED
            }
        } else {
            status = AuthStatus.NOT_SUPPORTED
        }
    }

    fun openPlayStore(context: Context) {
        val uriString = "market://details?id=com.google.android.apps.healthdata"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(uriString)
        // Needed when context is not an Activity, such as the application context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    /**
     * Returns null when there is no client, true only if every requested permission is granted,
     * and false on any exception.
     */
    private suspend fun hasAllPermissions(permissions: Set<String>): Boolean? {
        try {
            return healthConnectClient?.permissionController?.getGrantedPermissions()?.containsAll(permissions)
        } catch (e: Exception) {
            return false;
        }
    }


    fun initialize(context: Context) {
        // Later calls with other contexts are ignored, so the first context passed decides the
        // client.
        if (healthConnectClient == null) {
            healthConnectClient = HealthConnectClient.getOrCreate(context)
        }
    }

    fun writeWeightInput(weightInput: Double) {
        GlobalScope.launch {
            val hasPermissions = hasAllPermissions(weightPermissions)
            // Null counts as no permission, so an uninitialized client logs this and skips the
            // write.
            if (hasPermissions != true) {
                Timber.e("writeWeightInput no permission")
                return@launch;
            }

            // Below API 26 nothing is written and nothing is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Write data to Health Connect
                val time = ZonedDateTime.now()
                    .withNano(0)
                val weightRecord = WeightRecord(
                    time = time.toInstant(),
                    zoneOffset = time.offset,
                    weight = Mass.kilograms(weightInput),
                    metadata = Metadata.autoRecorded(Device(type = Device.TYPE_SCALE))
                )
                try {
                    // A null client ends the coroutine here; the returned response is never read.
                    val response = healthConnectClient?.insertRecords(
                        listOf(weightRecord)
                    ) ?: return@launch
                } catch (e: Exception) {
                    // Failed inserts are ignored
                }
            }
        }
    }

    fun writeBodyFatInput(bodyFatInput: Double) {
        GlobalScope.launch {
            val hasPermissions = hasAllPermissions(bodyFatPermissions)
            when {
                // Same rule as the weight write: null or false logs and stops.
                hasPermissions != true -> {
                    Timber.e("writeBodyFatInput no permission")
                    return@launch;
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Write data to Health Connect
                val time = ZonedDateTime.now()
                    .withNano(0)
                // bodyFatInput is a percent value passed through unchanged, e.g. 18.4 means 18.4%.
                val percentage = Percentage(
                    bodyFatInput
                )
                val bodyFatRecord = BodyFatRecord(
                    time = time.toInstant(),
                    zoneOffset = time.offset,
                    percentage = percentage,
                    metadata = Metadata.autoRecorded(Device(type = Device.TYPE_SCALE))
                )
                try {
                    val response = healthConnectClient?.insertRecords(
                        listOf(bodyFatRecord)
                    ) ?: return@launch
                } catch (e: Exception) {
                    // Failed inserts are ignored
                }

            }
        }
    }
}
