/*
 * Shows whether Health Connect can be used, and lets the user install it, grant write access for
 * weight and body-fat records, or open its settings screen. The state lives in
 * HealthConnectManager.status, which this screen both reads and writes. A once-a-second poll
 * started in onResume renders that status into the auth label, and the permission callback writes
 * a new status for the next tick to pick up. Taps on the auth label branch on the same status, so
 * the label's text and its action stay in step. The poll is replaced on every resume and disposed
 * in onDestroy.
 */
package com.quanolin.scale.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import app.presenter.BaseActivityPresenter
import app.util.DebounceClickUtils
import app.util.HealthConnectManager
import app.util.StatusBarUtils
import butterknife.BindView
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.WeightRecord
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.quanolin.scale.R
import com.quanolin.scale.activity.base.BaseActivity
import java.util.concurrent.TimeUnit

class HealthConnectActivity : BaseActivity<BaseActivityPresenter<*>>() {

    @JvmField
    @BindView(R.id.title_bg)
    var mTitleBg: View? = null

    @JvmField
    @BindView(R.id.title_layout_wrapper)
    var mTitleLayoutWrapper: RelativeLayout? = null

    @JvmField
    @BindView(R.id.back)
    var mBack: ImageView? = null

    @JvmField
    @BindView(R.id.title_right_text)
    var mTitleRightText: TextView? = null

    @JvmField
    @BindView(R.id.title_right_img)
    var mTitleRightImg: ImageView? = null

    @JvmField
    @BindView(R.id.title)
    var mTitle: TextView? = null

    @JvmField
    @BindView(R.id.logo)
    var mLogo: ImageView? = null

    @JvmField
    @BindView(R.id.note0)
    var mNote0: TextView? = null

    @JvmField
    @BindView(R.id.note1)
    var mNote1: TextView? = null

    @JvmField
    @BindView(R.id.note2)
    var mNote2: TextView? = null

    @JvmField
    @BindView(R.id.sync_tip)
    var mSyncTip: ImageView? = null

    @JvmField
    @BindView(R.id.health_auth)
    var mHealthAuth: TextView? = null

    @JvmField
    @BindView(R.id.enter)
    var mHealthEnter: TextView? = null

    /**
     * Only write permissions are requested, and both are required: if the user grants weight but
     * not body fat, containsAll fails and the status becomes UNAUTHORIZED.
     */
    val permissions = setOf(
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(BodyFatRecord::class)
    )
    private val authContract: ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()
    /**
     * Registered as a property initializer so it runs at construction, before the activity is
     * started, as the Activity Result API requires. The granted set comes back through
     * onPermissionResult.
     */
    private val authLauncher = registerForActivityResult(authContract) { granted ->
        onPermissionResult(granted)
    }


    companion object {
        const val TAG = "HealthConnectActivity"

        /**
         * Starts this screen with no extras, which matches the empty handleArguments.
         */
        fun start(context: Context) {
            val intent = Intent(context, HealthConnectActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the current interval subscription so that a later resume can replace it and onDestroy
     * can dispose it.
     */
    private var statusPolling: Disposable? = null

    @SuppressLint("CheckResult")
    fun startStatusPolling() {
        HealthConnectManager.check()
        // Drops the previous poller first. onResume calls this every time, so without this step
        // three resumes would leave three subscriptions each updating the label every second.
        statusPolling?.dispose()
        // interval emits 0, 1, 2 and so on, with the first tick one second after subscribing.
        // observeOn moves each tick to the main thread because updateAuthState writes to views.
        statusPolling = Flowable.interval(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateAuthState(it) }
    }

    /**
     * The tick value is ignored. Each tick re-renders from the shared status alone, so a status
     * change made anywhere shows up here within about a second.
     */
    private fun updateAuthState(tick: Long) {
        when (HealthConnectManager.status) {
            HealthConnectManager.AuthStatus.NOT_SUPPORTED -> {
                mHealthAuth?.text = getString(R.string.health_not_support)
                // Only the NOT_SUPPORTED and NOT_INSTALLED branches change the enter button's
                // visibility; the other two branches leave it as it is.
                mHealthEnter?.visibility = View.GONE
            }

            HealthConnectManager.AuthStatus.NOT_INSTALLED -> {
                mHealthAuth?.text = getString(R.string.health_please_install)
                mHealthEnter?.visibility = View.GONE
            }

            HealthConnectManager.AuthStatus.UNAUTHORIZED -> {
                mHealthAuth?.text = getString(R.string.authorize_now)
            }

            HealthConnectManager.AuthStatus.AUTHORIZED -> {
                mHealthAuth?.text = getString(R.string.authorized)
            }
        }
    }

    /**
     * Reads the same status the label shows. NOT_INSTALLED opens the store and UNAUTHORIZED opens
     * the permission request, while any other status makes a tap do nothing.
     */
    private fun onAuthClick(view: View) {
        when (HealthConnectManager.status) {
            HealthConnectManager.AuthStatus.NOT_INSTALLED -> {
                HealthConnectManager.openPlayStore(this)
            }

            HealthConnectManager.AuthStatus.UNAUTHORIZED -> {
                authLauncher.launch(permissions)
            }

            else -> {

            }
        }
    }

    private fun onEnterClick(view: View) {
        val intent = Intent()
        intent.action = HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS
        startActivity(intent)
    }

    /**
     * Only writes the shared status; the label changes on the next poll tick rather than here.
     */
    private fun onPermissionResult(granted: Set<String>) {
        if (granted.containsAll(permissions)) {
            HealthConnectManager.status = HealthConnectManager.AuthStatus.AUTHORIZED
        } else {
            HealthConnectManager.status = HealthConnectManager.AuthStatus.UNAUTHORIZED
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_connect
    }

    override fun onRestart() {
        super.onRestart()
    }

    /**
     * Runs again when the user comes back from the store, the permission screen or the settings
     * screen, restarting the poll so that the status is re-read.
     */
    override fun onResume() {
        super.onResume()
        mNote0!!.text = String.format(getString(R.string.public_remark_string), "1")
        mNote1!!.text = String.format(getString(R.string.public_remark_string), "2")
        startStatusPolling()
    }

    override fun onDestroy() {
        statusPolling?.dispose()
        super.onDestroy()
    }

    override fun handleArguments(arguments: Bundle?) {

    }


    override fun initViews() {
        // The manager is initialized only when both checks pass; otherwise the poll renders
        // whatever status the manager already holds.
        if (HealthConnectManager.isSupported() && HealthConnectManager.isAvailable()) {
            HealthConnectManager.initialize(this)
        }
    }

    override fun initData() {
        DebounceClickUtils.setDefaultDebounceClick(
            mBack
        ) { view -> onBackClick(view) }
        DebounceClickUtils.setDefaultDebounceClick(
            mHealthAuth
        ) { view -> onAuthClick(view) }
        DebounceClickUtils.setDefaultDebounceClick(
            mHealthEnter
        ) { view -> onEnterClick(view) }
    }

    override fun initWindow() {
        StatusBarUtils.fitTitleBar(
            this,
            StatusBarUtils.getStatusBarHeight(this),
            mTitleLayoutWrapper
        )
    }

    override fun initListeners() {

    }

    private fun onBackClick(view: View) {
        onBackPressedSupport()
    }

}
