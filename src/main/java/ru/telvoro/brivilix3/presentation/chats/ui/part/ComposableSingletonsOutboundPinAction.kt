/*
 * Holds composable lambdas for a pin action. pinIcon shows a selected or plain push-pin image for
 * a Boolean, and its AnimatedContentScope receiver lets it serve as AnimatedContent content with
 * that Boolean as the target state. The two preview bodies each remember a local isPinned flag and
 * pass it to OutboundPinAction with a lambda that flips it. Because the lambdas are stored as
 * object properties, all callers share the same instances.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import theme.ColorTokens

internal object ComposableSingletonsOutboundPinAction {

    internal val pinIcon: @Composable AnimatedContentScope.(Boolean) -> Unit = { isPinned ->
        if (isPinned) {
            // SrcIn keeps the image's alpha shape and replaces its colors with
            // ColorTokens.iconColor(). Both branches use the same size and tint, so only the
            // painter differs.
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_push_pin_selected),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = BlendModeColorFilter(ColorTokens.iconColor(), BlendMode.SrcIn)
            )
        } else {
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_push_pin),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = BlendModeColorFilter(ColorTokens.iconColor(), BlendMode.SrcIn)
            )
        }
    }

    internal val firstPreviewContent: @Composable () -> Unit = {
        var isPinned by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier.height(82.dp)
        ) {
            // The Box fixes the height at 82 dp. The trailing lambda toggles the remembered flag,
            // so repeated calls go false, true, false and recompose with the new value.
            OutboundPinAction(isPinned) {
                isPinned = !isPinned
            }
        }
    }

    /**
     * This is the same body as firstPreviewContent, but it remembers its own flag, so each preview
     * toggles independently.
     */
    internal val secondPreviewContent: @Composable () -> Unit = {
        var isPinned by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier.height(82.dp)
        ) {
            OutboundPinAction(isPinned) {
                isPinned = !isPinned
            }
        }
    }
}
