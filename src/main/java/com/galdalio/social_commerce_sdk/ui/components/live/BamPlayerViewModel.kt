package com.galdalio.social_commerce_sdk.ui.components.live

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalio.broadcaster.PlayerState
import com.galdalio.social_commerce_sdk.data.GaldalioEventPayload
import com.galdalio.social_commerce_sdk.data.GaldalioVideoAsset
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.GaldalioVideoState
import com.galdalio.social_commerce_sdk.data.ConfigurationException
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.data.PlaybackProgress
import com.galdalio.social_commerce_sdk.data.PlayerActions
import com.galdalio.social_commerce_sdk.data.PlayerEvent
import com.galdalio.social_commerce_sdk.data.ScreenMode
import com.galdalio.social_commerce_sdk.data.Thumbnail
import com.galdalio.social_commerce_sdk.data.ThumbnailState
import com.galdalio.social_commerce_sdk.data.ViewActions
import com.galdalio.social_commerce_sdk.data.toGaldalioVideoState
import com.galdalio.social_commerce_sdk.helpers.CookieManager
import com.galdalio.social_commerce_sdk.helpers.ImageLoader
import com.galdalio.social_commerce_sdk.helpers.JsonConverter
import com.galdalio.social_commerce_sdk.helpers.config.ConfigurationManager
import com.galdalio.social_commerce_sdk.network.BootstrapApiResponse
import com.galdalio.social_commerce_sdk.network.BootstrapService
import com.galdalio.social_commerce_sdk.network.serverUrl
import com.galdalio.social_commerce_sdk.strategy.PlayerStrategy
import com.galdalio.social_commerce_sdk.strategy.StrategyActions
import com.galdalio.social_commerce_sdk.ui.components.shared.ResizeEvent
import com.galdalio.social_commerce_sdk.videoPlayerElements.GaldalioVideoPlayer
import com.galdalio.social_commerce_sdk.videoPlayerElements.PlayerDelegate
import com.galdalio.social_commerce_sdk.webviewelements.JSReceiver
import com.galdalio.social_commerce_sdk.webviewelements.WebAppInterface
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.resume

@Suppress("LongParameterList")
internal class BamPlayerViewModel(
    private val playerId: String,
    internal val videoConfiguration: GaldalioVideoPlayerConfiguration,
    internal val configManager: ConfigurationManager,
    private val context: Application,
    private val jsonConverter: JsonConverter,
    private val organizationServer: OrganizationServer,
    private val cookieManager: CookieManager,
    private val bootstrapService: BootstrapService,
    private val strategy: PlayerStrategy,
): ViewModel(), JSReceiver, PlayerDelegate, ViewActions, StrategyActions, PlayerActions {

    var galdalioPlayer: GaldalioVideoPlayer? by mutableStateOf(null)
    private val galdalioPlayers = mutableStateListOf<GaldalioVideoPlayer>()

    private val webInterface = WebAppInterface(this)
    var broadcastId: String? = null
    var latestState: String? = null

    /**
     * Holds only the latest script; a collector that is slower than updates sees just the most
     * recent one.
     */
    private val _webViewEvents = MutableStateFlow("")
    val webViewEvents: StateFlow<String> = _webViewEvents

    /**
     * The unbounded buffer means tryEmit never fails for lack of space, so emitting from player
     * callbacks never suspends. With no collector, emissions are dropped because there is no
     * replay.
     */
    private val _playbackProgress = MutableSharedFlow<PlaybackProgress>(extraBufferCapacity = Int.MAX_VALUE)
    val playbackProgress: SharedFlow<PlaybackProgress> = _playbackProgress

    private val _playerEvents = MutableStateFlow<ResizeEvent?>(null)
    val playerEvents = _playerEvents

    private val _delegatedEvents = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = Int.MAX_VALUE)
    val delegatedEvents: SharedFlow<PlayerEvent> = _delegatedEvents

    /**
     * Errors are emitted from a coroutine, while sendStatusChanged emits on the caller's thread.
     */
    private fun sendError(stringError: String) {
        viewModelScope.launch {
            _delegatedEvents.tryEmit(PlayerEvent.Error(stringError))
        }
    }

    fun sendStatusChanged(playerState: GaldalioVideoState) {
        _delegatedEvents.tryEmit(PlayerEvent.State(playerState))
    }

    private val pendingContinuations = mutableMapOf<String, CancellableContinuation<Any?>>()

    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint
    private val _webviewStateFlow = MutableStateFlow<WebView?>(null)
    val webViewStateFlow: StateFlow<WebView?> = _webviewStateFlow

    /**
     * Set the states for the StateFlows that keep track of the thumbnail image asset.
     */
    private val _thumbnail = MutableStateFlow<Thumbnail?>(null)
    val thumbnail: StateFlow<Thumbnail?> = _thumbnail

    init {
        viewModelScope.launch {
            // A successful strategy init reports INITIALIZED; a failure is reported as an error
            // event with its message.
            strategy.init(this@BamPlayerViewModel).fold(
                onSuccess = { sendStatusChanged(GaldalioVideoState.INITIALIZED) },
                onFailure = { sendError(it.message.toString()) }
            )
        }
    }

    /**
     * Initializes a WebView to restore the WebApp.
     *
     * @param broadcastId The broadcastId that should be sent to the WebApp
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initializeWebView(broadcastId: String?) {
        val webView = WebView(context).apply {
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.Transparent.toArgb())
            // The interface name must stay "Android"; the scripts built in invoke reply through
            // window.Android.postMessage.
            addJavascriptInterface(webInterface, "Android")
            // The user agent is derived from the WebView's default one, so it must be read after
            // the WebView exists.
            settings.userAgentString = configManager.userAgent(settings.userAgentString)

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // The page left can no longer reply, so its pending calls return null.
                    pendingContinuations.keys.toList().forEach { pendingContinuations.remove(it)?.resume(null) }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    try {
                    // The broadcastId is read when the page finishes, using the value passed to
                    // initializeWebView. It is added under "broadcastId", replacing any entry with
                    // that key in the configuration.
                    val config = broadcastId?.let { videoConfiguration.copy(configuration = videoConfiguration.configuration + ("broadcastId" to it)) }
                        ?: videoConfiguration

                        this@apply.evaluateJavascript(configManager.getPlayerConfiguration(config)) {}
                } catch (e: Throwable) {
                    sendError(e.message.toString())
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                sendError("Interactive overlay received error: ${error?.description}")
            }
        }
        }
        // Each call builds a new WebView and replaces the published one, which is destroyed.
        _webviewStateFlow.value?.destroy()
        _webviewStateFlow.value = webView
    }

    /**
     * Initializes a player instance.
     *
     * @param playerId The playerId of the player to be initialized.
     * @param applicationId The application id for the player.
     * @param resourceUri The resource URI to initialize for the player.
     */
    override fun initializeVideoPlayer(playerId: String, applicationId: String, resourceUri: String) {
        when (organizationServer) {
            // The cookie date is refreshed on every call, including ones whose id is already
            // registered.
            OrganizationServer.EU -> cookieManager.updateEULTCEDate()
            OrganizationServer.US -> cookieManager.updateGlobalLTCEDate()
        }

        // A repeated id is ignored, so the first registration's resourceUri and applicationId are
        // kept.
        if (galdalioPlayers.any { it.id == playerId }) return

        val player = GaldalioVideoPlayer(context, playerId, resourceUri, applicationId, this)
        galdalioPlayers.add(player)
    }

    /**
     * Load the current player.
     *
     * @param playerId The playerId requested by the WebApp.
     */
    override fun loadPlayer(playerId: String) {
        galdalioPlayers.firstOrNull { it.id == playerId }.let {
            galdalioPlayer?.load()
        }
    }

    /**
     * Load the WebApp using the current url from configManager.
     */
    override fun loadUrl() {
        _webviewStateFlow.value?.loadUrl(serverUrl(configManager.url))
    }

    /**
     * Plays the current player if a player with the indicated id exists.
     *
     * @param playerId The playerId of the player to be played.
     */
    override fun play(playerId: String) {
        viewModelScope.launch {
            // The lookup only gates the call; the player that is played is the current
            // galdalioPlayer.
            galdalioPlayers.firstOrNull { it.id == playerId }?.let {
                galdalioPlayer?.play()
            }

            // Any request to play clears the thumbnail overlay.
            if (thumbnail.value != null) {
                _thumbnail.value = null
            }
        }
    }

    /**
     * Plays the current player, creating and loading the WebView first when there is none.
     */
    override fun play() {
        // The first play creates the WebView and loads the WebApp lazily; later calls reuse it.
        if (webViewStateFlow.value == null) {
            initializeWebView(broadcastId)
            loadUrl()
        }
        galdalioPlayer?.id?.let { play(it) }
    }

    /**
     * Pause the current player.
     *
     * @param playerId The playerId requested by the WebApp.
     */
    override fun pause(playerId: String) {
        galdalioPlayers.firstOrNull { it.id == playerId }.let {
            galdalioPlayer?.pause()
        }
    }

    /**
     * Pauses the current player.
     */
    override fun pause() {
        galdalioPlayer?.id?.let { pause(it) }
    }

    /**
     * Seek the indicated player to a time
     *
     * @param playerId The playerId of the player to be seek.
     * @param to The time in seconds.
     */
    fun seek(playerId: String, to: Long) {
        // Only the current player seeks. Seconds are converted to milliseconds, so 90 becomes
        // 90000.
        if (playerId == galdalioPlayer?.id) {
            galdalioPlayers.firstOrNull { it.id == playerId }.let { player ->
                player?.seekTo(to * 1000)
                galdalioPlayer = player
            }
        }
    }

    /**
     * Change the current player to the indicated player using the id
     *
     * @param playerId The playerId of the player to be changed.
     */
    override fun changePlayer(playerId: String) {
        try {
            // An unknown id leaves the current player unchanged.
            if (playerId != galdalioPlayer?.id) {
                galdalioPlayers.firstOrNull { it.id == playerId }?.let {
                    galdalioPlayer = it
                }
            }
        } catch (e: Throwable) {
            sendError(e.message.toString())
        }
    }

    /**
     * Hide the indicated player using the id by pausing it.
     *
     * @param playerId The playerId of the player to be hidden.
     */
    private fun hidePlayer(playerId: String) {
            // Unlike pause(id), this pauses the matching player even when it is not the current
            // one; an unknown id is a no-op.
            galdalioPlayers.firstOrNull { playerId == it.id }?.pause()
    }

    /**
     * Show the indicated player using the id.
     *
     * @param playerId The playerId of the player to be shown.
     */
    private fun showPlayer(playerId: String) {
        changePlayer(playerId)
    }

    /**
     * Mute or Unmute the indicated player using the id
     *
     * @param playerId The playerId of the player to be muted/unmuted.
     */
    fun controlVolumeMute(playerId: String, muted: Boolean) {
        // An unknown id is a no-op.
        galdalioPlayers.firstOrNull { it.id == playerId }.let {
            if (muted) {
                it?.mute()
            } else {
                it?.unMute()
            }
        }
    }

    /**
     * Evaluate js using the WebApp.
     *
     * @param function Function to be evaluate.
     * @param arguments Arguments for the function.
     */
    override suspend fun invoke(function: String, arguments: String): Any? {
        return suspendCancellableCoroutine { continuation ->
            val resultKey = "callback-${UUID.randomUUID()}"
            // Each call gets its own UUID key, so concurrent invokes can't resume each other; the
            // entry is removed when the WebApp posts a message carrying this key, when the page is
            // left, or when the call is cancelled.
            pendingContinuations[resultKey] = continuation
            continuation.invokeOnCancellation { pendingContinuations.remove(resultKey) }

            val jsToEvaluate = """
            (() => {
                    try {
                        const result = ${if (function.equals("_loadPlayerUI", true) || function.equals("_onClose", true)) "bamPlayer" else "window.player"}.$function($arguments);
                        const callbackName = "$resultKey";
                        if (result instanceof Promise) {
                            result.finally(() => {
                                window.Android.postMessage(JSON.stringify({ resultKey: callbackName, event: result }));
                            });
                            } else {
                                window.Android.postMessage(JSON.stringify({ resultKey: callbackName, event: result }));
                            }
                    } catch (err) {
                        window.Android.postMessage(JSON.stringify({ resultKey: "$resultKey", event: null }));
                        throw err;
                    }
                })();
        """

            // WebView methods must run on the main thread, while invoke may be resumed from any
            // coroutine context, so evaluation is posted to the main looper. Without a WebView no
            // reply can come, and the call returns null at once.
            handler.post {
                _webviewStateFlow.value?.evaluateJavascript(
                    jsToEvaluate
                ) {} ?: pendingContinuations.remove(resultKey)?.resume(null)
            }
        }
    }

    /**
     * Dispose all players and WebView
     */
    fun dispose() {
        _webviewStateFlow.value?.destroy()
        galdalioPlayers.forEach {
            it.close()
        }
        galdalioPlayer?.close()
        galdalioPlayers.clear()
    }

    override fun onCleared() {
        // Players and the WebView are released when the ViewModel is cleared.
        dispose()
    }

    /**
     * Fetch the video details from the bootstrap service.
     */
    override suspend fun getVideoDetails(): Result<BootstrapApiResponse> {
        // A non-Shoppable video type throws instead of returning a failed Result, so callers must
        // catch it.
        if (videoConfiguration.videoType !is GaldalioVideoAsset.Shoppable) throw ConfigurationException(
            "The video type is incorrect"
        )
        val config = videoConfiguration.videoType
        return bootstrapService.fetchBootstrapData(config.id)
    }

    /**
     * Callbacks into the app from the WebApp. These events are custom defined
     * and called back to the app. You should pass them to postMessage.
     */
    override fun postMessage(message: String) {
        try {

            val jsonObject = JSONObject(message)
            val resultKey = jsonObject.optString("resultKey")
            if (resultKey.isNotBlank()) {
                // Replies to invoke are matched by key and always resume with null, so invoke's
                // result is null whatever the script returned. A key with no pending entry is
                // dropped.
                pendingContinuations.remove(resultKey)?.let {
                    it.resume(null)
                }
            } else {
                // Every message without a resultKey is forwarded to the publisher (subject to
                // isValidEvent) before it is dispatched by type; unknown types are only forwarded.
                sendEvent(message)
                val type = jsonObject.optString("type")
                val event = jsonObject.optJSONObject("event")
                val id = event?.optString("id").orEmpty()

                if (type != null) {
                    when (type) {
                        "load" -> {
                            loadPlayer(id)
                        }
                        "external-player-controller-show" -> {
                            showPlayer(id)
                        }
                        "external-player-controller-hide" -> {
                            hidePlayer(id)
                        }
                        "external-player-controller-play" -> {
                            play(id)
                        }
                        "external-player-controller-pause" -> {
                            pause(id)
                        }
                        "external-player-controller-seek" -> {
                            // A missing "seek" value reads as 0 seconds.
                            seek(id, event.optInt("seek").toLong())
                        }
                        "external-player-controller-mute" -> {
                            controlVolumeMute(id, event.optBoolean("muted"))
                        }
                        "external-player-controller-change" -> {
                            changePlayer(id)
                        }
                        "external-player-controller-resize" -> {
                            val jsonEvent = event.toString()
                            val resizeEvent = jsonConverter.fromJson(jsonEvent, ResizeEvent::class.java)
                            resize(resizeEvent)
                        }
                        "external-player-controller-new" -> {
                            val playerOption = event.optJSONObject("playerOptions")
                            initializeVideoPlayer(
                                id,
                                playerOption?.optString("applicationId").orEmpty(),
                                event.optString("resourceUri").orEmpty()
                            )
                        }

                        else -> {}
                    }
                } else {
                    sendError("Type or event is null")
                }
            }
        } catch (e: Throwable) {
            sendError("Failed to parse events: ${e.message}")
        }
    }

    /**
     * Send live events from the WebApp
     */
    private fun sendEvent(stringPayload: String) {
        viewModelScope.launch {
            try {
                val payload = jsonConverter.fromJson(stringPayload, GaldalioEventPayload::class.java)
                val eventPayload = PlayerEvent.Event(payload)
                if (isValidEvent(eventPayload.payload)) _delegatedEvents.tryEmit(eventPayload)
            } catch (e: Throwable) {
                sendError("Event malformed")
            }
        }
    }

    /**
     * Validate if the event needs to be send to the publisher app.
     */
    private fun isValidEvent(event: GaldalioEventPayload): Boolean {
        // A leading "*" forwards every event. Otherwise only events whose name appears in the
        // configured list are forwarded.
        if (videoConfiguration.events.isEmpty()) return false
        if (videoConfiguration.events.first() == "*") return true

        return videoConfiguration.events.any { it == event.event }
    }

    /**
     * Notify the WebApp a specific [info] with a [callbackKey].
     *
     * @param callbackKey This is a callback key used to notify the WebApp.
     * @param info The information to notify.
     */
    override fun notifyView(callbackKey: String, info: Any) {
        val jsToEvaluate = """
                try {
                  window['$callbackKey']($info);
                } catch (err) {
                  throw err;
                }
            """
        _webviewStateFlow.value?.evaluateJavascript(
            jsToEvaluate
        ) {}
    }

    /**
     * Callback when a playerState changed message from a player.
     */
    override fun playbackStatusChanged(
        playerId: String,
        event: String,
        state: Map<String, Any>,
        playerState: PlayerState?
    ) {
        try {
            val json = JSONObject(state).toString()

            // Backslashes are escaped before quotes so the JSON can sit inside a double-quoted JS
            // string literal; the other order would double the backslashes added for quotes.
            // Example: {"a":"x"} becomes {\"a\":\"x\"}.
            val escapedJson = json.replace("\\", "\\\\").replace("\"", "\\\"")

            val webEvent = "updatePlayerState(\"$playerId\", \"$event\", \"$escapedJson\");"
            // The comparison uses the unescaped JSON, so a repeated identical state is not re-sent
            // to the WebApp, even for a different event name.
            if (latestState != json) {
                _webViewEvents.value = webEvent
                latestState = json
            }

            playerState?.let { sendStatusChanged(it.toGaldalioVideoState()) }
            // Progress is emitted only when both duration and currentTime are numbers; fractions
            // are truncated, so 12.9 becomes 12.
            if (event == "timeupdate") {
                (state["duration"] as? Number)?.toLong()?.let { duration ->
                    (state["currentTime"] as? Number)?.toLong()?.let { currentTime ->
                        _playbackProgress.tryEmit(
                            PlaybackProgress(
                                duration = duration,
                                currentTime = currentTime
                            )
                        )
                    }
                }
            }
        } catch (error: Throwable) {
            sendError("Error in playbackStatusChanged: ${error.message}")
        }
    }

    /**
     * Publish a resize event from the WebApp.
     */
    private fun resize(resizeEvent: ResizeEvent) {
        try {
            _playerEvents.value = (resizeEvent)
        } catch (e: Throwable) {
            sendError("Error in Resizing: ${e.message}")
        }
    }

    /////// THUMBNAIL

    /**
     * Create a thumbnail object based on the configurations.
     *
     * @param url The fallback url of the preview image.
     */
    override fun showThumbnail(url: String?) {
        var thumbnail = Thumbnail()
        if (videoConfiguration.videoType is GaldalioVideoAsset.Shoppable) {
            (videoConfiguration.configuration["thumbnail"] as? Map<String, Any>)?.let { configuration ->
                if (configuration["enabled"] != true) return
                thumbnail = thumbnail.copy(enabled = true)
                (configuration["showPlayButton"] as? Boolean)?.let {
                    thumbnail = thumbnail.copy(
                        showPlayButton = it
                    )
                }

                // A configured "preview" URL takes precedence over the url argument.
                thumbnail = (configuration["preview"] as? String)?.let {
                    thumbnail.copy(
                        previewUrl = it
                    )
                } ?: thumbnail.copy(previewUrl = url)

                (configuration["showLoadingIndicator"] as? Boolean)?.let {
                    thumbnail = thumbnail.copy(
                        showLoadingIndicator = it
                    )
                }

                // The thumbnail must be published before loading the image, because loadImageUrl
                // copies the current value and discards the bitmap when it is null.
                _thumbnail.value = thumbnail

                thumbnail.previewUrl?.let(::loadImageUrl)
            }
        }
    }

    fun onScreenTapped(playerId: String) {
        // The thumbnail shows LOADING while the WebView is created and the WebApp and player load.
        _thumbnail.value = thumbnail.value?.copy(thumbnailState = ThumbnailState.LOADING)
        initializeWebView(broadcastId)
        loadUrl()
        loadPlayer(playerId)
    }

    private fun loadImageUrl(url: String) {
        viewModelScope.launch {
            // The cache is checked first; a downloaded bitmap is cached under its URL. If the
            // download yields nothing, the thumbnail stays without an image.
            val bitmap = ImageLoader.get(url) ?: ImageLoader.downloadImageFromUrl(url)?.also {
                ImageLoader.put(url, it)
            }

            bitmap?.let {
                _thumbnail.value = thumbnail.value?.copy(thumbnailBitMap = it.asImageBitmap())
            }
        }
    }

    /**
     * Switch between screen modes.
     *
     * @param mode The screen mode [ScreenMode] that should be passed to the WebApp.
     */
    override fun switchScreenMode(mode: ScreenMode) {
        // Screen modes apply only to Shoppable videos; other types are ignored.
        if (videoConfiguration.videoType !is GaldalioVideoAsset.Shoppable) return
        viewModelScope.launch {
            when (mode) {
                // invoke suspends until the WebApp replies with the matching key.
                ScreenMode.FullScreenMode -> invoke("_loadPlayerUI", "")
                ScreenMode.PreviewMode -> invoke("_onClose", "")
            }
        }
    }

    /**
     * Update the broadcast id.
     *
     * @param broadcastId The new broadcastId; a null value is ignored.
     */
    override fun updateBroadcastId(broadcastId: String?) {
        // A null value keeps the previous id; the stored id is used by the next initializeWebView.
        broadcastId?.let { this.broadcastId = it }
    }

}
