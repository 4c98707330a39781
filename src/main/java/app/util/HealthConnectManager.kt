package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import bn.e2_2
import c2.b_2
import cq.c_2
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.launch
import t2.d_2
import v2.a1_2
import v2.f_2
import a3.g_2
import a3.i_2
import java.time.ZonedDateTime

object HealthConnectManager {
    const val TAG = "HealthConnectManager"

    private var healthConnectClient: b_2? = null
    val permissions = setOf(
        d_2.c.e(a1_2::class),
        d_2.c.e(f_2::class),
    )

    val weightPermissions = setOf(
        d_2.c.e(a1_2::class),
    )

    val bodyFatPermissions = setOf(
        d_2.c.e(f_2::class),
    )

    enum class AuthStatus {
        NOT_SUPPORTED, NOT_INSTALLED, UNAUTHORIZED, AUTHORIZED
    }

    /**
     * In the available branch check sets status later from a coroutine, so a read just after check
     * may still see the old value.
     */
    var status: AuthStatus = AuthStatus.NOT_INSTALLED

    fun isSupported():Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    fun isAvailable(): Boolean {
        // 3 is the "SDK available" status
        return b_2.a.l(Utils.getApp()) == 3
    }

    /**
     * check runs on first access of this object; if initialize has not set the client yet, the
     * permission lookup gives null and status becomes UNAUTHORIZED.
     */
    init {
        check()
    }

    fun check() {
        if (isSupported()) {
            if (isAvailable()) {
                e2_2.a.launch {
                    val hasPermissions = hasAllPermissions(permissions)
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
        // Needed when the context is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(i)
    }

    /**
     * Gives null when no client is set and false when the lookup throws, so callers test against
     * true.
     */
    private suspend fun hasAllPermissions(permissions: Set<String>): Boolean? {
        try {
            return healthConnectClient?.i()?.f()?.containsAll(permissions)
        } catch (e: Exception) {
            return false;
        }
    }


    /**
     * Only the first context is used; later calls keep the existing client.
     */
    fun initialize(context: Context) {
        if (healthConnectClient == null) {
            healthConnectClient = b_2.a.i(context)
        }
    }

    fun writeWeightInput(weightInput: Double) {
        e2_2.a.launch {
            val hasPermissions = hasAllPermissions(weightPermissions)
            if (hasPermissions != true) {
                c_2.e("writeWeightInput no permission")
                return@launch;
            }

            // ZonedDateTime needs API 26, so on older versions the write is skipped without a log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Write data to Health Connect
                val time = ZonedDateTime.now()
                    .withNano(0)
                val weightRecord = a1_2(
                    time = time.toInstant(),
                    zoneOffset = time.offset,
                    weight = g_2.d.b(weightInput)
                )
                try {
                    // With no client this returns without writing; the result is not used.
                    val response = healthConnectClient?.h(
                        listOf(weightRecord)
                    ) ?: return@launch
                } catch (e: Exception) {
                    // Failed inserts are ignored
                }
            }
        }
    }

    fun writeBodyFatInput(bodyFatInput: Double) {
        e2_2.a.launch {
            val hasPermissions = hasAllPermissions(bodyFatPermissions)
            when {
                hasPermissions != true -> {
                    c_2.e("writeBodyFatInput no permission")
                    return@launch;
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Write data to Health Connect
                val time = ZonedDateTime.now()
                    .withNano(0)
                val percentage = i_2(
                    bodyFatInput
                )
                val bodyFatRecord = f_2(
                    time = time.toInstant(),
                    zoneOffset = time.offset,
                    percentage = percentage
                )
                try {
                    val response = healthConnectClient?.h(
                        listOf(bodyFatRecord)
                    ) ?: return@launch
                } catch (e: Exception) {
                    // Failed inserts are ignored
                }

            }
        }
    }
}
