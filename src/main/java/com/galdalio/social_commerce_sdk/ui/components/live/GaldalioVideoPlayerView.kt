/*
 * Shows one video player, backed by a BamPlayerViewModel taken from the Koin root scope and drawn
 * through VideoWithWebView, and connects the model to the host delegate. The model's state flows
 * drive the layout: resize geometry, thumbnail and the current WebView. JavaScript strings from
 * the model run in that WebView, and progress updates and player events go to videoPlayerDelegate.
 * A lifecycle stop pauses the player, and the model is disposed when the view leaves composition
 * or a PiP close is requested.
 */
package com.galdalio.social_commerce_sdk.ui.components.live

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerDelegate
import com.galdalio.social_commerce_sdk.data.PlayerEvent
import com.galdalio.social_commerce_sdk.ui.components.shared.VideoWithWebView
import com.galdalio.social_commerce_sdk.ui.data.PiPState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
@Composable
internal fun GaldalioVideoPlayerView(
    playerId: String,
    videoConfiguration: GaldalioVideoPlayerConfiguration,
    videoPlayerDelegate: GaldalioVideoPlayerDelegate,
    pipState: PiPState?,
    koin: Koin,
    modifier: Modifier
) {
    // Remembered without keys, so later changes to playerId or videoConfiguration do not build a
    // new model for this composition.
    val model = remember {
        koin.scopeRegistry.rootScope.get<BamPlayerViewModel>(
            parameters = { parametersOf(playerId, videoConfiguration) },
        )
    }

    // A null value means no resize geometry, so the player uses the plain layout below; a non-null
    // value supplies left, top, width and height.
    val playerEventState = model.playerEvents.collectAsState()

    val thumbnailState = model.thumbnail.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    val webViewState = model.webViewStateFlow.collectAsState()

    // Pause on lifecycle stop
    DisposableEffect(lifecycleOwner) {
        // Only ON_STOP is handled here, and it pauses just this playerId.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                model.pause(playerId)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old one is removed
        // first.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Collect WebView JS events
    LaunchedEffect(playerId) {
        // The WebView is read when each script arrives; if it is null at that moment, the script
        // is dropped.
        model.webViewEvents.collectLatest { jsScript ->
            webViewState.value?.evaluateJavascript(jsScript) { }
        }
    }

    // Collect various player event flows
    LaunchedEffect(model.playbackProgress) {
        // Each progress value is passed to the delegate as duration first, then current time.
        model.playbackProgress
            .buffer()
            .collectLatest { progress ->
                videoPlayerDelegate.onVideoProgress(
                    playerId,
                    progress.duration,
                    progress.currentTime
                )
            }
    }

    LaunchedEffect(model.delegatedEvents) {
        // The unlimited buffer keeps a slow delegate from suspending the producer, and plain
        // collect keeps every state, event and error, in order.
        model.delegatedEvents
            .buffer(Channel.UNLIMITED)
            .collect { event ->
                when (event) {
                    is PlayerEvent.State -> {
                        videoPlayerDelegate.onVideoStatusChanged(playerId, event.state, model)
                    }

                    is PlayerEvent.Event -> {
                        videoPlayerDelegate.onNewEventReceived(playerId, event.payload, model)
                    }

                    is PlayerEvent.Error -> {
                        // The error is wrapped in a new Exception before the delegate gets it.
                        videoPlayerDelegate.onErrorOccurred(playerId, Exception(event.error))
                    }
                }
            }
    }

    // PiP cleanup on state change
    LaunchedEffect(pipState?.shouldClosePip) {
        // Keyed only on shouldClosePip; the model is disposed only when PiP mode is active and a
        // close is requested.
        pipState?.let {
            if (pipState.isPipMode && pipState.shouldClosePip) {
                model.dispose()
            }
        }
    }

    // Dispose model on leaving composition
    DisposableEffect(Unit) {
        onDispose {
            // Runs once, when the view leaves composition.
            model.dispose()
        }
    }

    // Compose the player layout
    val resize = playerEventState.value

    if (resize != null) {
        // Example: left 10, top 20, width 300, height 200 gives 10dp start and 20dp top padding
        // and a 300×200dp box.
        val resizeModifier = Modifier
            .padding(start = resize.left.dp, top = resize.top.dp)
            .width(resize.width.dp)
            .height(resize.height.dp)

        VideoWithWebView(
            view = webViewState.value,
            player = model.galdalioPlayer,
            pipState = pipState,
            modifier = modifier,
            sizeModifier = resizeModifier,
            thumbnail = thumbnailState.value
        ) {
            // Taps are reported to the model with this player's id.
            model.onScreenTapped(playerId)
        }
    } else {
        VideoWithWebView(
            view = webViewState.value,
            player = model.galdalioPlayer,
            pipState = pipState,
            modifier = modifier,
            thumbnail = thumbnailState.value
        ) {
            model.onScreenTapped(playerId)
        }
    }
}
