/*
 * Acts as the app's main screen. A radio group works as a tab bar: each checked button swaps a new
 * fragment into homeContainer and sets the toolbar's logo, title and subtitle to match. initViews
 * creates the update manager and preferences first, because the tab, update and permission steps
 * after them read both. It also asks Google Play for an immediate in-app update and offers it
 * again after a failed result or on resume. It stores social media links from a network response
 * and handles notification permission and a high-importance channel with a custom sound.
 */
package com.belnebex.liveline.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentSender
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat

import com.cbtf.liveline.R
import com.belnebex.liveline.model.Response
import com.belnebex.liveline.model.SocialMediaConfiguration
import com.belnebex.liveline.ui.base.BaseActivity
import com.belnebex.liveline.ui.main.home.HomeFragment

import app.binding.ActivityMainBinding
import app.network.CricketApiClient
import app.network.ResultCallback
import app.ui.PreferencesManager
import app.ui.UiHelper
import app.ui.Logger
import app.dialog.DialogHelper
import app.dialog.DialogCallback
import app.base.BaseFragment
import fixture.MatchFragment
import app.navigation.NavigationFragment
import feed.FeedFragment

import com.moengage.inapp.MoEInAppHelper
import com.moengage.pushbase.MoEPushHelper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Tab name read from the ScreenType extra; null or an unrecognised value falls back to the
     * home tab in restoreSelectedTab.
     */
    private var screenType: String? = null
    /**
     * Both managers are assigned in initViews; onResume, checkForUpdates and the permission
     * callback read them, and a lateinit read before assignment throws.
     */
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var mPreferenceManager: PreferencesManager

    /**
     * The AndroidX activity result API requires registration before the activity reaches STARTED,
     * so this is registered from initViews rather than at launch time.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Starts true; set to false just before an immediate update flow is launched, and back to true
     * when Play reports no allowed update or the flow returns RESULT_OK.
     */
    var updateInProgress: Boolean = true


    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initViews() {

        setToolbar(getString(R.string.app_name), R.drawable.ic_logo_menu)

        if (intent != null && intent.hasExtra("ScreenType")) {
            this.screenType = intent?.getStringExtra("ScreenType")
        }

        appUpdateManager = AppUpdateManagerFactory.create(this)
        mPreferenceManager = PreferencesManager(context)

        // Runs before the checked-change listener below is attached, so selecting the initial
        // button here cannot also reach showTab through that listener.
        restoreSelectedTab()

        // RadioGroup fires this only when the checked id changes, so tapping the tab already
        // selected does not rebuild it.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->

            showTab(checkedId)
        }

        checkForUpdates()
        hideBackButton()
        fetchSocialMediaConfig()
        requestNotificationPermission()
        createNotificationChannel2()
    }

    private fun fetchSocialMediaConfig() {
        val param: MutableMap<String, String> = HashMap()
        // Sends an empty parameter map and casts the result to SocialMediaConfiguration. A result
        // of another type throws ClassCastException, which the catch below logs. A failed or
        // non-success response writes nothing, so earlier stored links stay in place.
        CricketApiClient(context).fetchScorecard(param, object : ResultCallback<Response<*>>() {
            override fun onMessage(message: String) {}
            override fun onSuccess(response: Response<*>) {
                try {
                    val result = response.result as SocialMediaConfiguration?
                    if (response.isSuccess && result != null) {
                        PreferencesManager(context).apply {
                            putStringPref(PreferencesManager.Companion.facebookKey, result.facebook)
                            putStringPref(PreferencesManager.Companion.instagramKey, result.instagram)
                            putStringPref(PreferencesManager.Companion.telegramKey, result.telegram)
                            putStringPref(PreferencesManager.Companion.twitterKey, result.twitter)
                            putStringPref(PreferencesManager.Companion.whatsappKey, result.whatsApp)
                            putStringPref(PreferencesManager.Companion.joinChannelKey, result.joinChannel)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }

            override fun onError(t: Throwable) {

            }
        })
    }

    private fun restoreSelectedTab() {
        // Example: ScreenType "fixturepage" selects radioFixture; a missing extra leaves
        // screenType null and lands on radioHome.
        val checkedId = when (screenType) {
            "shortpage" -> R.id.radioShort
            "fixturepage" -> R.id.radioFixture
            "homepage" -> R.id.radioHome
            else -> R.id.radioHome
        }
        // check() only moves the radio selection, and no listener exists yet, so showTab is called
        // explicitly to load the fragment.
        binding.radioGroup.check(checkedId)
        showTab(checkedId)
    }

    private fun showTab(checkedId: Int) {
        // Every call creates a new fragment instance, and the replace below removes the one the
        // container held, so tab state is not kept between switches.
        var fragment: BaseFragment<*>

        // An unknown id falls back to HomeFragment without calling setBannerState, so the toolbar
        // keeps whatever the previous tab set.
        when (checkedId) {
            R.id.radioHome -> {
                // Home shows the logo and subtitle and hides the title. Short and More hide the
                // logo and subtitle and show an empty title. Fixture hides the logo and shows its
                // title and the subtitle.
                setBannerState("", View.VISIBLE, View.VISIBLE)
                fragment = HomeFragment.createInstance()
            }

            R.id.radioShort -> {
                setBannerState("", View.GONE, View.GONE)
                fragment = FeedFragment.create()
            }

            R.id.radioFixture -> {
                val title = getString(R.string.fixture)
                setBannerState(title, View.GONE, View.VISIBLE)
                fragment = MatchFragment.newInstance()
            }

            R.id.radioMore -> {
                setBannerState("", View.GONE, View.GONE)
                fragment = NavigationFragment.FACTORY.newInstance()
            }

            else -> fragment = HomeFragment.createInstance()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // No addToBackStack, so Back does not step through earlier tabs; commit is asynchronous
        // and applies on a later main-thread pass.
        transaction.replace(R.id.homeContainer, fragment).commit()
    }

    // The title is shown only while the back button is hidden
    private fun setBannerState(
        title: String?, infoShow: Int, linearLayoutShow: Int,
    ) {
        // infoShow is applied to the logo and, inverted, to the title: View.VISIBLE shows the logo
        // and hides the title, while any other value is applied to the logo and shows the title.
        // The title text is set even when it ends up hidden.
        binding.include.apply {
            toolbarSubTitle.visibility = linearLayoutShow
            toolbarTitle.text = title
            imgTopBarLogo.visibility = infoShow
            toolbarTitle.visibility =
                if (infoShow == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and catches an immediate update that was started but left
        // unfinished, launching the flow again so the update continues.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                // Resume an immediate update that was already started
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    updateInProgress = false
                    startUpdateFlow(appUpdateInfo)
                }
            }
    }

    override fun onStart() {
        try {
            // Asks MoEngage to show an in-app message for this screen before super.onStart; any
            // exception is only logged, so the activity still starts.
            MoEInAppHelper.getInstance().showInApp(this)
        } catch (e: Exception) {
            Logger.logException(e)
        }
        super.onStart()
    }

    private fun checkForUpdates() {
        // Only IMMEDIATE updates are offered. Example: UPDATE_AVAILABLE with only FLEXIBLE allowed
        // takes the else branch and starts no flow. If the task itself fails, no listener runs and
        // nothing changes.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val updateAvailability = appUpdateInfo.updateAvailability()
            if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                updateInProgress = false
                startUpdateFlow(appUpdateInfo)
            } else {
                updateInProgress = true
            }
        }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo?) {

        try {
            // Request code 1 is what onActivityResult matches to recognise the update result. The
            // !! throws on a null info, but both callers pass the info from a success listener.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo!!, AppUpdateType.IMMEDIATE, this, 1)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("InlinedApi")
    private fun createNotificationChannel2() {
        // Notification channels exist only from API 26, so older devices skip this entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val soundUri: Uri =
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.applicationContext.packageName + "/" + R.raw.ipl_ring)
            val audioAttributes: AudioAttributes = AudioAttributes.Builder().setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION
            ).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()

            val name: CharSequence = getString(R.string.channel_name)
            val description: String = getString(R.string.channel_description)
            val channelId: String = getString(R.string.default_notification_channel_id1)

            val mChannel: NotificationChannel = NotificationChannel(
                channelId, name, NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.description = description
            mChannel.enableVibration(true)
            mChannel.enableLights(true)
            mChannel.setSound(soundUri, audioAttributes)
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // If a channel with this id already exists, its sound, vibration and lights stay as
            // first created, so changing them here does not affect devices that already have the
            // channel.
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun requestNotificationPermission() {
        // Runs for each permission answer. MoEngage is told the result; a grant sets up its
        // channels and resets the denial counter to 0, while a denial adds one to it.
        requestPermissionLauncher =
            registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                MoEPushHelper.getInstance().pushPermissionResponse(
                    applicationContext,
                    isGranted
                )

                if (isGranted) {
                    MoEPushHelper.getInstance().setUpNotificationChannels(context)
                    mPreferenceManager.putIntPref(PreferencesManager.Companion.permissionCountKey, 0)
                } else {
                    val count =
                        mPreferenceManager.getIntPref(PreferencesManager.Companion.permissionCountKey)
                    mPreferenceManager.putIntPref(PreferencesManager.Companion.permissionCountKey, count + 1)

                    // Counter trace: denials take it to 1, 2, then 3, so the dialog first appears
                    // on the third denial in a row and on each denial after that until a grant
                    // resets it.
                    if (mPreferenceManager.getIntPref(PreferencesManager.Companion.permissionCountKey) > 2) {
                        // OK opens settings through MoEngage, Cancel does nothing, and Never sets
                        // permissionNeverAskKey, which stops the launch below on later runs.
                        DialogHelper.instance.show(
                            context,
                            getString(R.string.notification_permission_msg),
                            getString(R.string.app_name),
                            getString(R.string.ok),
                            getString(R.string.cancel),
                            getString(R.string.never),
                            false,
                            PermissionDialogListener(this)
                        )
                    }
                }
            }

        // Above S_V2 means API 33 and up, where POST_NOTIFICATIONS is a runtime permission; the
        // request is made only when notifications are off and the user has not chosen Never. With
        // notifications already on, neither the request nor channel setup runs here, while older
        // versions set up MoEngage channels at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!NotificationManagerCompat.from(context)
                    .areNotificationsEnabled() && !mPreferenceManager.getBooleanPref(PreferencesManager.Companion.permissionNeverAskKey)
            ) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            MoEPushHelper.getInstance().setUpNotificationChannels(context)
        }
    }


    /**
     * Keeps the activity to reach its preferences and context when a dialog button is pressed; the
     * negative button has no action.
     */
    class PermissionDialogListener(private val activity: MainActivity) : DialogCallback() {
        override fun onNegative() {
        }

        override fun onNeutral() {
            activity.mPreferenceManager.putBooleanPref(PreferencesManager.Companion.permissionNeverAskKey, true)
        }

        override fun onPositive() {
            MoEPushHelper.getInstance().navigateToSettings(activity.context)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the WhatsApp item is consumed here; every other item goes to the superclass.
        when (item.itemId) {
            R.id.menu_whatsapp -> {
                UiHelper.openWhatsApp(context)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 from startUpdateFlow is handled. Any result other than RESULT_OK,
        // such as the user cancelling, re-runs checkForUpdates, which relaunches the immediate
        // flow while Play still reports the update as available.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                Log.e("Update Fail", "Update flow failed! Result code: $resultCode")
                checkForUpdates()
            } else {
                updateInProgress = true
            }
        }
    }

}
