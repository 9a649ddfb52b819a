/*
 * Shows a full-screen failure state with a header image on top and, below it, a centered
 * broken-heart tile, a message and a reload button. A rounded strip in the screen background color
 * covers the bottom of the image, so the lower area seems to start with rounded top corners. The
 * only behavior is forwarding the button tap to the caller's refresh callback.
 */
package norleren.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.norleren.resources.NorlerenDrawables
import app.norleren.resources.NorlerenStrings
import app.resources8.ViennaIconIds
import theme.ColorTokens
import button.ViennaButton
import text.ViennaText

/**
 * The modifier has no default, so every caller must pass one; it is applied only to the outer
 * column, while every inner element builds its own modifier chain.
 */
@Composable
fun ErrorWithRetry(
    onClickRefresh: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // BottomCenter pins the 20dp spacer to the image's bottom edge, so its rounded corners
        // overlap the picture rather than sitting below it.
        Box(contentAlignment = Alignment.BottomCenter) {
            // FillWidth scales the image to the full width and lets its height follow the aspect
            // ratio; the null description marks it as decorative.
            Image(
                painter = painterResource(NorlerenDrawables.norleren_main),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // Rounded top edge laid over the bottom of the header image
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(ColorTokens.screenBackground()),
            )
        }
        // This box fills the height left under the header and uses the same background color as
        // the overlapping strip, so the two join without a seam; padding comes after the
        // background, so the color still reaches under the navigation bar while the content stays
        // above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorTokens.screenBackground())
                .navigationBarsPadding(),
            contentAlignment = Alignment.Center
        ) {
            // Status item: the icon in a rounded tile, the message and the reload button.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 72dp tile with a 24dp corner radius holds a centered 32dp icon, leaving a 20dp
                // margin on each side.
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(ColorTokens.squircleContainer()),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(ViennaIconIds.vienna_icon_heart_broken),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = ColorTokens.squircleContent()
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                ViennaText(
                    text = stringResource(NorlerenStrings.norleren_unable_load_text),
                    color = ColorTokens.textSecondary(),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The callback is passed straight through with no local state, so each tap calls
                // it again.
                ViennaButton(
                    text = stringResource(NorlerenStrings.reload_text),
                    onClick = onClickRefresh
                )
            }
        }
    }
}
