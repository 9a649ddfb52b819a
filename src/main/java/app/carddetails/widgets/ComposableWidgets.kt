/*
 * Renders a quick-actions widget that fades between a skeleton placeholder and a grid of tappable
 * action tiles. QuickActionsWidget picks the branch from the state type. ScreenRenderer lays out
 * the Content items two per row, ActionItem draws one tile and LoadingIndicator draws the
 * placeholder. A click travels back up as the tapped item object through the single onClick
 * callback.
 */
package app.carddetails.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.compose7.IconComposable
import app.utils.StringResources
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import viennaui.viennaClickable

/**
 * The suppression covers casting the remembered function object to the transition-spec type. The
 * cast holds at runtime because an extension lambda is an ordinary one-argument function that
 * takes its receiver as that argument.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun QuickActionsWidget(
    state: CardQuickActionsWidgetState,
    modifier: Modifier,
    onClick: (Any?) -> Unit
) {
    // The same modifier goes to both branches, so the placeholder and the content fill the same
    // slot. Every state other than Content shows the skeleton.
    AnimatedContent(
        targetState = state,
        // the shared lambda object supplies the fade-in/fade-out transition
        transitionSpec = remember {
            // Case 0 returns fadeIn togetherWith fadeOut, and remember keeps this one instance
            // across recompositions.
            StateUpdateLambda(0)
        } as AnimatedContentTransitionScope<CardQuickActionsWidgetState>.() -> ContentTransform,
        content = { targetState ->
            when (targetState) {
                is CardQuickActionsWidgetState.Content -> ScreenRenderer(
                    content = targetState,
                    onClick = onClick,
                    modifier = modifier
                )

                else -> LoadingIndicator(
                    modifier = modifier,
                )
            }
        }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ScreenRenderer(
    content: CardQuickActionsWidgetState.Content,
    onClick: (Any?) -> Unit,
    modifier: Modifier,
) {
    // Each row holds at most two tiles, with 8dp gaps in both directions. Because every tile has
    // weight 1, three actions give a row of two half-width tiles, then a second row where the
    // third tile takes the full width.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = 2,
    ) {
        // An empty actionItems list leaves an empty row rather than the placeholder. The callback
        // receives the item itself, not an index.
        content.actionItems.forEach { item ->
            ActionItem(
                text = item.text,
                icon = painterResource(item.iconRes),
                backgroundColor = item.backgroundColor,
                contentColor = item.contentColor,
                onClick = { onClick(item) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun ActionItem(
    text: String,
    icon: Painter,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's weight comes first, then click handling, then a fixed 48dp height. The rounded
    // 16dp background is applied last, so it paints those final bounds.
    Row(
        modifier = modifier
            .viennaClickable(onClick = onClick)
            .fillMaxWidth(fraction = 1f)
            .height(height = 48.dp)
            .background(color = backgroundColor, shape = RoundedCornerShape(16.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconComposable(
            icon,
            null,
            Modifier.size(20.dp),
            contentColor,
        )
        // The label gets the B3_MEDIUM style, the icon's content colour and a 6dp gap after the
        // 20dp icon.
        StringResources(
            text,
            TypographyStyle.B3_MEDIUM,
            Modifier.padding(start = 6.dp),
            contentColor,
        )
    }
}

@Composable
private fun LoadingIndicator(
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
    ) {
        // The 48dp and 16dp values match the tile height and corner radius that ActionItem uses.
        SkeletonItem(
            model = SkeletonSingleModel(
                PaddingValues(),
                null,
                48.dp,
                16.dp,
                SkeletonDefaults.colors(),
                false,
                false,
            )
        )
    }
}
