/*
 * Draws a thumbnail in Compose: the bitmap, when present, fills the available space, followed by
 * either a play icon when the thumbnail is idle or a loading spinner in any other state. All
 * output comes from the Thumbnail's fields on each recomposition, and no state is remembered here.
 */
package com.galdalio.social_commerce_sdk.ui.components.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galdalio.social_commerce_sdk.R
import com.galdalio.social_commerce_sdk.data.Thumbnail
import com.galdalio.social_commerce_sdk.data.ThumbnailState

@Composable
internal fun ThumbnailView(thumbnail: Thumbnail) {
    // A null bitmap skips the image entirely, leaving only the play icon or spinner.
    thumbnail.thumbnailBitMap?.let { thumbnailBitMap ->
        Image(
            bitmap = thumbnailBitMap,
            contentDescription = stringResource(R.string.thumbnail_description),
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = thumbnail.contentMode ,
            alpha = 1.0F,
        )
    }

    // Any state other than IDLE is treated as loading and shows the spinner instead of the icon.
    if (thumbnail.thumbnailState == ThumbnailState.IDLE) {

        thumbnail.showPlayButton?.let {
            // Fixed 80 dp icon; the later height(80.dp) matches the size, so it stays square.
            Image(
                painter = painterResource(id = R.drawable.baseline_play_circle_24),
                contentDescription = stringResource(R.string.play_button_description),
                modifier = Modifier
                    .size(80.dp)
                    .height(80.dp),
                alpha = 1.0F,
            )
        }
    } else {
        CircularProgressIndicator(
            modifier = Modifier
                .size(64.dp),
        )
    }
}
