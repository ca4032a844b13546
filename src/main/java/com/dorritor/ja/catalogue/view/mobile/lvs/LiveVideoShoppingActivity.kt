/*
 * Hosts one live or recorded shopping show in a Compose screen rendered by the video SDK, and
 * moves that screen in and out of picture-in-picture. onCreate reads the show id, url, show type
 * and region from the launching intent, registers two broadcast receivers, builds the SDK for the
 * region and renders its live view keyed by the show id. Player callbacks write shared fields
 * (isReady, isPlaying, isRecordedShow, playerActions), which buildPipParams, the receivers and the
 * back handler read later, so the picture-in-picture controls follow the player. onNewIntent
 * switches shows by resetting those fields and then changing liveId, which rebuilds the view.
 */
package com.dorritor.ja.catalogue.view.mobile.lvs

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Rational

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.lifecycleScope

import com.galdalio.social_commerce_sdk.GaldalioSDK
import com.galdalio.social_commerce_sdk.data.GaldalioEventPayload
import com.galdalio.social_commerce_sdk.data.GaldalioVideoAsset
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerDelegate
import com.galdalio.social_commerce_sdk.data.GaldalioVideoState
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.data.PlayerActions
import com.galdalio.social_commerce_sdk.data.ViewActions
import com.galdalio.social_commerce_sdk.ui.data.PiPDelegate
import com.galdalio.social_commerce_sdk.ui.data.PiPDelegateActivity

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Acts as the PiPDelegate the SDK view talks to: the SDK can ask it to enter picture-in-picture
 * and can report the playback size, while the state itself lives in pipDelegate.
 */
class LiveVideoShoppingActivity : ComponentActivity(), PiPDelegate {

    /**
     * Assigned in onCreate only after the liveId check passes, and always before setContent, so
     * the composition never reads it unassigned.
     */
    lateinit var globalGaldalioSDK: GaldalioSDK
    /**
     * Backed by Compose state so that assigning a new id in onNewIntent changes the key(liveId)
     * block and rebuilds the player. It also supplies the analytics label suffix, and onDestroy
     * reads it to tell whether the receivers were registered.
     */
    private var liveId: String? by mutableStateOf(null)
    /**
     * An empty value hides the share button and is also the base of the shared text.
     */
    private var url: String = ""
    /**
     * Becomes true on the player's "ready" event and is reset for each new show; before that, back
     * finishes the screen instead of entering picture-in-picture.
     */
    private var isReady = false
    /**
     * Holds the actions from the latest status callback; while it is still null, a play/pause
     * broadcast from picture-in-picture does nothing.
     */
    private var playerActions: PlayerActions? = null
    /**
     * Mirrors whether the last reported state was PLAYING, and picks both the icon and which way
     * the picture-in-picture button toggles.
     */
    private var isPlaying = false
    /**
     * True only for the "livecommerce:playing-recorded" status; live shows get no
     * picture-in-picture actions.
     */
    private var isRecordedShow = false
    /**
     * Used as the prefix of the analytics label, for example "live-abc" for liveId "abc".
     */
    private var showType: String = "live"

    private val pipDelegate = PiPDelegateActivity()

    /**
     * Lets other parts of the app close this screen by broadcasting "CLOSE_LVS_ACTIVITY".
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "CLOSE_LVS_ACTIVITY") {
                finish()
            }
        }
    }

    /**
     * Receives the broadcast fired by the picture-in-picture remote action. The toggle direction
     * comes from isPlaying at the moment of receipt, and the icon is swapped later when
     * onVideoStatusChanged reports the new state.
     */
    private val pipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.tag("pip").d("onReceive isPlaying = $isPlaying")
            if (intent?.action == ACTION_PLAY) {
                lifecycleScope.launch {
                    playerActions?.let { actions ->
                        if (isPlaying) actions.pause() else actions.play()
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_PLAY = "ACTION_PLAY"

        /**
         * Reads the activity's private showType and liveId, which is why it takes the activity
         * rather than only a context.
         */
        fun logGaEvent(activity: LiveVideoShoppingActivity, action: String) {
            val eventIntent = Intent("LOG_GA_EVENT_FROM_LVS").apply {
                // Analytics broadcasts go only to this app's own package, which does the actual
                // logging.
                setPackage(activity.packageName)
                putExtra("ua_event_category", "galdalio")
                putExtra("ua_event_action", action)
                putExtra("ua_event_label", "${activity.showType}-${activity.liveId}")
            }
            activity.sendBroadcast(eventIntent)
        }
    }

    /**
     * Does nothing on devices without the picture-in-picture feature, so a ready show's back press
     * then has no visible effect. Exceptions from entering the mode are logged, not rethrown.
     */
    override fun enterPiP() {
        val hasPipSystemFeature =
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        Timber.tag("pip").d("enterPiP hasPipSystemFeature = $hasPipSystemFeature")
        if (hasPipSystemFeature) {
            try {
                enterPictureInPictureMode(buildPipParams())
            } catch (e: Exception) {
                Timber.tag("pip").e("enterPictureInPictureMode exception: ${e.message ?: ""}")
            }
        }
    }

    /**
     * Both properties delegate by property reference, so reads and writes go straight to
     * pipDelegate's fields.
     */
    override var pipState by pipDelegate::pipState
    override var playbackDimensions by pipDelegate::playbackDimensions
    /**
     * buildPipParams reads the size stored here to get the window's aspect ratio.
     */
    override fun updatePlaybackDimensions(size: IntSize) {
        pipDelegate.updatePlaybackDimensions(size)
    }

    /**
     * Builds params from the current fields, for example a reported size of 1080x1920 gives a
     * 1080:1920 ratio. Callers wrap it in try/catch because building and applying can throw.
     */
    private fun buildPipParams(): PictureInPictureParams {
        val aspectRatio = pipDelegate.playbackDimensions.value.run {
            Rational(width, height)
        }

        // The action matches pipReceiver's filter, so tapping the button reaches that receiver.
        val intent = Intent(ACTION_PLAY)
        // With the same request code 0 and an equal intent, each call gets the same broadcast
        // PendingIntent.
        val flags = PendingIntent.FLAG_IMMUTABLE

        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            intent,
            flags,
        )

        // The title changes with state, for example "ACTION_PLAYtrue" while playing, and the icon
        // shows pause while playing and play while paused.
        val action = RemoteAction(
            Icon.createWithResource(
                this,
                if (isPlaying) {
                    android.R.drawable.ic_media_pause
                } else {
                    android.R.drawable.ic_media_play
                },
            ),
            ACTION_PLAY + isPlaying.toString(),
            "play or pause video",
            pendingIntent,
        )

        return PictureInPictureParams.Builder().apply {
            setAspectRatio(aspectRatio)
            // A live show gets an empty list, so an earlier recorded-show action is removed when
            // params are pushed again.
            setActions(if (isRecordedShow) listOf(action) else emptyList())
        }.build()
    }

    /**
     * Pushes fresh params to the system; it is called when isPlaying or isRecordedShow changes
     * while in picture-in-picture, and when a new show is loaded.
     */
    private fun updatePipActions() {
        try {
            val params = buildPipParams()
            setPictureInPictureParams(params)
        } catch (e: Exception) {
            Timber.tag("pip").e("updatePipActions exception: ${e.message ?: ""}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        liveId = intent.getStringExtra("liveId")
        // Returning here skips receiver registration, SDK creation and setContent, which onDestroy
        // and the liveId!! below rely on.
        if (liveId.isNullOrEmpty()) {
            Timber.tag("pip").e("liveId is required but it is empty or null")
            finish()
            return
        }

        url = intent.getStringExtra("url") ?: ""
        // A missing or empty extra both become "live".
        showType = intent.getStringExtra("showType").orEmpty().ifEmpty { "live" }

        val closeFilter = IntentFilter("CLOSE_LVS_ACTIVITY")
        val playPauseFilter = IntentFilter(ACTION_PLAY)
        // On API 33 and later a runtime receiver must be registered with an explicit export flag;
        // the close receiver is registered not exported and the play/pause receiver exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, closeFilter, RECEIVER_NOT_EXPORTED)
            registerReceiver(pipReceiver, playPauseFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(closeReceiver, closeFilter)
            registerReceiver(pipReceiver, playPauseFilter)
        }

        val region = intent.getStringExtra("region") ?: ""
        Timber.tag("pip").d("liveId = $liveId, url = $url, region = $region")

        // Any value other than exactly "EU", including a missing extra, selects the US server.
        val organizationServer = if (region == "EU") {
            OrganizationServer.EU
        } else {
            OrganizationServer.US
        }

        // Created once per activity instance and reused for every show loaded later through
        // onNewIntent.
        globalGaldalioSDK = GaldalioSDK(applicationContext, organizationServer)

        setContent {
            // When liveId changes, everything inside is disposed and recreated, including the
            // delegate object and the captured insets.
            key(liveId) {
                // The share button is hidden when no url was passed, since there would be nothing
                // to share. Built per show, so a new intent's url counts.
                val uiSettings = linkedMapOf<String, Any>(
                    // Hide the share button when there is no URL to share
                    "hideShareButton" to (url.isEmpty()),
                    "hideAddToCalendarButton" to true
                )
                val activity = this@LiveVideoShoppingActivity
                // Covers system bars and the keyboard; the delegate captures it when it sends
                // safe-area insets.
                val windowInsets = WindowInsets.systemBars.union(WindowInsets.ime).asPaddingValues()
                val galdalioVideoPlayerDelegate = object : GaldalioVideoPlayerDelegate {
                    override fun onErrorOccurred(playerId: String, error: Exception) {
                        Timber.tag("pip").d("onErrorOccurred error = $error")
                    }

                    override fun onNewEventReceived(
                        playerId: String,
                        event: GaldalioEventPayload,
                        viewActions: ViewActions,
                    ) {
                        Timber.tag("pip").d("onNewEventReceived: $event, playerId: $playerId")

                        // Events not listed here are only logged, but they still trigger the inset
                        // update below.
                        when (event.event) {
                            "ready" -> {
                                activity.isReady = true

                                logGaEvent(activity, "galdalio_view")
                            }

                            "close" -> {
                                logGaEvent(activity, "galdalio_close")

                                activity.finish()
                            }

                            "open-url" -> {
                                lifecycleScope.launch {
                                    // A missing "url" entry turns into the text "null" through
                                    // string interpolation.
                                    val openUrl = "${event.data["url"]}"
                                    Timber.tag("pip").d("open-url = $openUrl")

                                    // Picks the first path segment shaped like an item code, for
                                    // example "E123456-000". With no match, the action is just
                                    // "galdalio_product-".
                                    val itemCode = Uri.parse(openUrl).pathSegments.firstOrNull { segment ->
                                        segment.matches(Regex("^E\\d+-\\d+$"))
                                    }
                                    logGaEvent(activity, "galdalio_product-" + (itemCode ?: ""))

                                    try {
                                        // Shrinks the show into picture-in-picture before the
                                        // product page is asked for, so playback stays visible.
                                        activity.enterPiP()
                                    } catch (_: Exception) {
                                    }

                                    // Sent only within this app's package, which opens the product
                                    // page for the url.
                                    val pdpIntent = Intent("OPEN_PDP_FROM_LVS").apply {
                                        setPackage(activity.packageName)
                                        putExtra("productUrl", openUrl)
                                    }
                                    activity.sendBroadcast(pdpIntent)
                                }
                            }

                            "should-show-product-view" -> {
                                logGaEvent(activity, "galdalio_product")
                            }

                            "should-show-share" -> {
                                Timber.tag("pip")
                                    .d("should-show-share event received, data = ${event.data}")
                                // True only when the value is the Boolean true; a missing or
                                // differently typed value gives false.
                                val shareFromTimestamp =
                                    event.data["shareFromTimestamp"] as? Boolean == true
                                val action = if (shareFromTimestamp) {
                                    "galdalio_ellipses_share_time"
                                } else {
                                    "galdalio_ellipses_share"
                                }
                                logGaEvent(activity, action)

                                // Must arrive as a Double; for example 125.7 gives "url?time=125",
                                // because toInt truncates. Any other type falls back to the plain
                                // url.
                                val currentTime = event.data["currentTimeOfShow"] as? Double
                                val shareText = if (shareFromTimestamp && currentTime != null) {
                                    "${activity.url}?time=${currentTime.toInt()}"
                                } else {
                                    activity.url
                                }

                                val shareIntent = Intent().apply {
                                    this.action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, shareText)
                                    type = "text/plain"
                                }
                                activity.startActivity(Intent.createChooser(shareIntent, null))
                            }

                            "should-update-show-status" -> {
                                Timber.tag("pip").d("should-update-show-status isRecordedShow = ${activity.isRecordedShow}, event data = ${event.data}")
                                // Any other status, or none, sets false. Params are pushed only if
                                // already in picture-in-picture; otherwise the next enterPiP
                                // builds them with the new value.
                                activity.isRecordedShow = event.data["showStatus"] == "livecommerce:playing-recorded"
                                if (activity.isInPictureInPictureMode) activity.updatePipActions()
                            }
                        }
                        // Runs after every event. Dp values are truncated to whole numbers and the
                        // top is then halved with integer division, for example a top of 49dp and
                        // a bottom of 24dp send top 24 and bottom 24.
                        lifecycleScope.launch {
                            viewActions.invoke(
                                "updateSafeAreaInsets",
                                "{ \"top\": ${windowInsets.calculateTopPadding().value.toInt() / 2}, \"right\": 0, \"bottom\": ${windowInsets.calculateBottomPadding().value.toInt()}, \"left\": 0 }",
                            )
                        }
                    }

                    override fun onVideoStatusChanged(
                        playerId: String,
                        state: GaldalioVideoState,
                        playerActions: PlayerActions
                    ) {
                        Timber.tag("pip")
                            .d("onVideoStatusChanged state = $state, isPlaying = ${activity.isPlaying}, isInPictureInPictureMode = ${activity.isInPictureInPictureMode}")
                        // Stored on every callback, so pipReceiver always acts through the most
                        // recent actions.
                        activity.playerActions = playerActions
                        val isPlaying = state == GaldalioVideoState.PLAYING
                        // Params are pushed again only when the playing flag really changes while
                        // in picture-in-picture, which swaps the icon; otherwise only the field is
                        // updated.
                        if (activity.isPlaying != isPlaying && activity.isInPictureInPictureMode) {
                            activity.isPlaying = isPlaying
                            activity.updatePipActions()
                        } else {
                            activity.isPlaying = isPlaying
                        }
                    }
                }
                Box(modifier = Modifier.fillMaxSize().background(color = Color.Black)) {
                    // liveId is non-null here because onCreate returns before setContent when it
                    // is missing, and onNewIntent only assigns non-empty ids.
                    activity.globalGaldalioSDK.GetLiveView(
                        videoConfiguration = GaldalioVideoPlayerConfiguration(
                            videoType = GaldalioVideoAsset.Live(id = activity.liveId!!),
                            configuration = mapOf(
                                "buttons" to mapOf(
                                    "dismiss" to "close",
                                ),
                                "autoplay" to true,
                                "ui" to uiSettings,
                            ),
                        ),
                        videoPlayerDelegate = galdalioVideoPlayerDelegate,
                        pipState = activity.pipDelegate.pipState.value
                    )
                }
            }
        }

        // Until the player reports "ready", back closes the screen; after that, back tries
        // picture-in-picture instead.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isReady) enterPiP() else finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without a liveId, onCreate finished before registering the receivers.
        if (liveId.isNullOrEmpty()) return
        unregisterReceiver(closeReceiver)
        unregisterReceiver(pipReceiver)
    }

    /**
     * Only a non-empty id that differs from the current one switches shows; a repeat or empty id
     * leaves the running show untouched.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val newLiveId = intent.getStringExtra("liveId")

        if (!newLiveId.isNullOrEmpty() && liveId != newLiveId) {
            // Makes later getIntent calls return the new intent.
            setIntent(intent)

            url = intent.getStringExtra("url") ?: ""
            showType = intent.getStringExtra("showType").orEmpty().ifEmpty { "live" }
            isReady = false
            isPlaying = false
            isRecordedShow = false
            // Assigned after the per-show fields are reset, because this assignment triggers the
            // recomposition that builds the new player.
            liveId = newLiveId

            // With isRecordedShow now false, this clears any play/pause action until the new show
            // reports recorded status.
            updatePipActions()
        } else {
            Timber.tag("pip")
                .d("Same liveId received or liveId is null/empty, ignore the intent, old liveId = $liveId, new liveId = $newLiveId")
            // Ignore the intent if same liveId received or liveId is null/empty
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Timber.tag("pip")
            .d("onPictureInPictureModeChanged isInPictureInPictureMode = $isInPictureInPictureMode, newConfig = $newConfig")
        // Copies the mode into pipDelegate's state, whose value is passed to GetLiveView.
        pipDelegate.pipState.value = pipDelegate.pipState.value.copy(isInPictureInPictureMode)
    }

    override fun onStop() {
        super.onStop()
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // When the screen is off, for example the device is locked while in picture-in-picture,
        // the activity is kept instead of being finished.
        val isInteractive = powerManager.isInteractive
        Timber.tag("pip")
            .d("onStop isInPictureInPictureMode = $isInPictureInPictureMode, isInteractive = $isInteractive")
        // Finish when stopped in picture-in-picture mode while the screen is on
        if (isInteractive && isInPictureInPictureMode) {
            finish()
        }
    }

    /**
     * Going to the home screen enters picture-in-picture without checking isReady, unlike the back
     * handler.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        if (!isInPictureInPictureMode) {
            enterPiP()
        }
    }

}
