/*
 * Places an optional callout card beneath a block of main content so that the two overlap by a
 * fixed 12 dp strip. CalroRiaLayout measures both children by layout id and sets the callout's top
 * that far above the main content's bottom. It places the main content last, so the main content
 * draws over the shared strip. CalloutCard turns a CalloutEntity's icon and color keys into a
 * CalroRia style and adds the same overlap to the card's top padding, which keeps its text clear
 * of the covered strip.
 */
package transfers.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import callout.CalloutIcon
import calroria.CalroRia
import colors.namedColors
import components.suggestCalloutStyle
import components.suggestCalloutTokens
import app.elneto.IconMapRegistry
import insets.withExtraPadding
import app.resources8.ViennaIconIds
import ru.telvoro.transfersv2.domain.entity.CalloutEntity
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ViennaColors

@Composable
private fun CalloutCard(entity: CalloutEntity, overlap: Dp, onClick: () -> Unit, onDismiss: () -> Unit) {
    // Each value below falls back to a theme default when the entity gives no key or when the key
    // has no entry in the icon or color map.
    val iconRes = entity.icon?.let { IconMapRegistry.iconMap[it] } ?: ViennaIconIds.vienna_icon_more_hor
    val iconTint = entity.iconColor?.let { namedColors()[it] } ?: ViennaColors.iconSecondary
    val textColor = namedColors()[entity.textColor] ?: ViennaColors.textPrimary
    val bgColor = namedColors()[entity.backgroundColor] ?: ViennaColors.backgroundLight
    val iconBackground = entity.iconBackground?.let { namedColors()[it] } ?: ViennaColors.backgroundLight
    val text = entity.text
    val icon = CalloutIcon(painterResource(iconRes), 28)
    val closeIcon = painterResource(ViennaIconIds.vienna_icon_close_cancel_x)
    val squircleColors = DefaultViennaSquircleColors(
        iconBackground,
        ViennaColors.backgroundDisabled,
        iconTint,
        ViennaColors.iconDisabled
    )
    // The top corners stay square and the top padding grows by the overlap,
    // because the card slides under the bottom edge of the main content.
    val style = suggestCalloutStyle(
        PaddingValues(0.dp),
        suggestCalloutTokens().contentPadding.withExtraPadding(24.dp, 16.dp + overlap, 24.dp, 16.dp),
        bgColor,
        suggestCalloutTokens().shape.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)),
        null,
        squircleColors,
        null,
        textColor,
        8,
        0L,
        20
    )
    CalroRia(
        text = text,
        icon = icon,
        closeIcon = closeIcon,
        modifier = Modifier,
        onClick = { onClick() },
        onCloseClick = { onDismiss() },
        style = style
    )
}

/**
 * Callers pass null to hide the callout, and a non-null value expands it in over 400 ms; the two
 * callbacks go unchanged to the card body and its close icon.
 */
@Composable
fun CalroRiaLayout(
    callout: CalloutEntity?,
    onCalloutClick: () -> Unit,
    onCalloutDismiss: () -> Unit,
    mainContent: @Composable () -> Unit
) {
    val overlap = 12.dp
    Layout(
        content = {
            Box(Modifier.layoutId("mainContentId").wrapContentHeight()) {
                mainContent()
            }
            AnimatedVisibility(
                visible = callout != null,
                modifier = Modifier.layoutId("calroRiaId").wrapContentHeight(),
                enter = expandVertically(tween(400))
            ) {
                // The content can still be composed while the callout is null during a visibility
                // transition, so the card is built only from a present value.
                if (callout != null) {
                    CalloutCard(callout, overlap, onCalloutClick, onCalloutDismiss)
                }
            }
        },
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
    ) { measurables, constraints ->
        val childConstraints = constraints.copy(minHeight = 0)
        // Children are measured with the minimum height cleared, so each one reports its own
        // height instead of being stretched to the parent's minimum. first throws if no child has
        // the main id, and the content above always supplies one.
        val mainPlaceable = measurables.first { it.layoutId == "mainContentId" }.measure(childConstraints)
        val calloutPlaceable = measurables
            .firstOrNull { it.layoutId == "calroRiaId" }
            ?.measure(childConstraints)
        // The callout is placed below the main content, overlapped by it.
        val calloutTop = mainPlaceable.height - overlap.roundToPx()
        // Example: main content 200 px high, an overlap of 24 px at density 2 and a callout 100 px
        // high give calloutTop 176 and a height of 276. With no callout, the height stays 200.
        val height = maxOf(mainPlaceable.height, calloutTop + (calloutPlaceable?.height ?: 0))
        val width = maxOf(mainPlaceable.width, calloutPlaceable?.width ?: 0)
        layout(width, height) {
            // Placement order sets drawing order, so the callout is placed first and the main
            // content covers its top strip.
            calloutPlaceable?.placeRelative(0, calloutTop)
            mainPlaceable.placeRelative(0, 0)
        }
    }
}
