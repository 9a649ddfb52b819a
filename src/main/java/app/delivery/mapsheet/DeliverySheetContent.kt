/*
 * Two small composables for the delivery map sheet. One fades a pick-up footer in or out as a flag
 * changes. The other fills a full-width 50 dp slot with a header placeholder.
 */
package app.delivery.mapsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun showSheetContent(
    featureFlag: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    includeSpacer: Boolean,
    arguments: List<*>?,
    onClickFooterLink: () -> Unit
) {
    // The flag is the animated target, so flipping it cross-fades between the footer and an empty
    // slot. When it is false, nothing is drawn inside the animated area.
    AnimatedContent(
        targetState = featureFlag,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = ""
    ) { isVisible ->
        if (isVisible) {
            PickUpFooter(
                onClick = onClick,
                includeSpacer = includeSpacer,
                arguments = arguments,
                onClickFooterLink = onClickFooterLink
            )
        }
    }
}

@Composable
internal fun addSpacer(modifier: Modifier = Modifier) {
    // The height is fixed at 50 dp, so the placeholder reserves the same space whatever it
    // contains.
    PointHeaderPlaceholder(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
    )
}
