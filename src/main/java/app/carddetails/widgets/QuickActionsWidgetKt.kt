/*
 * Renders the card's quick-action button row in one of three states: skeleton placeholders while
 * loading, the real buttons with an optional tooltip, or nothing. In the content state each button
 * is wrapped in a tooltip box. The single tooltip model is handed to a button only when its title
 * resource id matches that button's. Taps leave through onClick together with the tapped
 * QuickActionButton.
 */
package app.carddetails.widgets

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy

import app.layout.createTextFieldStyle
import app.shared.ui.ComposeUtils
import app.switchui.ViennaTooltipBox
import app.ui.dimension.SkeletonWidth
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import skeleton.SkeletonDefaults
import app.ui.skeleton.SkeletonItem
import app.ui.skeleton.SkeletonModel
import theme.ColorTokens

import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetTooltip
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton

@Composable
fun QuickActionsWidget(
    state: CardQuickActionsWidgetState,
    tooltip: CardQuickActionsWidgetTooltip?,
    modifier: Modifier,
    onClick: (QuickActionButton) -> Unit,
) {
    // Gone draws nothing, and the tooltip is only used in the Content branch.
    when (state) {
        is CardQuickActionsWidgetState.Loading -> QuickActionsLoading(modifier)
        is CardQuickActionsWidgetState.Content -> QuickActionsContent(modifier, state, tooltip, onClick)
        is CardQuickActionsWidgetState.Gone -> Unit
    }
}

@Composable
fun QuickActionsContent(
    modifier: Modifier,
    state: CardQuickActionsWidgetState.Content,
    tooltip: CardQuickActionsWidgetTooltip?,
    onClick: (QuickActionButton) -> Unit,
) {
    val actions = state.actions
    // The row is centred and also horizontally scrollable, so buttons that fit stay centred, while
    // a wider set can be scrolled.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Center,
    ) {
        actions.forEachIndexed { index, action ->
            // The tooltip is shown only on the button it points at
            val shownTooltip = tooltip?.takeIf { it.button.titleResId == action.titleResId }
            QuickActionWithTooltip(
                button = action,
                model = shownTooltip,
                onClick = onClick,
            )
            // A 42dp gap goes between buttons only: three actions get two spacers, and a single
            // action gets none. This matches the 42dp gaps in QuickActionsLoading, so the row
            // keeps its spacing when loading ends.
            if (index != state.actions.lastIndex) {
                Spacer(modifier = Modifier.width(42.dp))
            }
        }
    }
}

@Composable
fun QuickActionWithTooltip(
    button: QuickActionButton,
    model: CardQuickActionsWidgetTooltip?,
    onClick: (QuickActionButton) -> Unit,
) {
    // Every button gets a tooltip box, and model != null alone decides whether it shows. A missing
    // description becomes an empty subtitle. With no model, onDismiss falls back to a remembered
    // no-op, so the same lambda instance is kept across recompositions.
    ViennaTooltipBox(
        properties = ViennaTooltipProperties(
            title = model?.title,
            subtitle = model?.description.orEmpty(),
        ),
        positioning = ViennaTooltipBoxPositions(side = Side.Bottom, align = ItemPosition.Middle),
        isVisible = model != null,
        dismissOnClickOutside = true,
        secureMode = SecureFlagPolicy.SecureOff,
        onDismiss = model?.onDismiss ?: remember { {} },
        style = ComposeUtils.createDefaultCardStyle(
            createTextFieldStyle(
                contentPadding = PaddingValues(top = 12.dp),
                strokeWidth = 0.65.dp,
                color = ColorTokens.tooltipBackground,
            ),
            showWarning = true,
        ),
    ) {
        // The button itself is the tooltip's anchor content, and its tap goes straight to onClick.
        QuickActionItem(
            button = button,
            onClick = onClick,
        )
    }
}

@Composable
fun QuickActionsLoading(modifier: Modifier) {
    // The three placeholder columns mirror the content row: centred, with 42dp end padding on
    // indices 0 and 1 only.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // Three placeholder buttons, each with a gap after it except the last one
        repeat(3) { index ->
            Column(
                modifier = Modifier.padding(end = if (index < 2) 42.dp else 0.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The upper placeholder is 72 wide. SkeletonModel takes its arguments by position,
                // so they must stay in its constructor order.
                SkeletonItem(
                    model = SkeletonModel(
                        PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                        SkeletonWidth(72),
                        56,
                        16,
                        SkeletonDefaults.colors(),
                        false,
                        false,
                    ),
                )
                // The lower placeholder is narrower at 52 and sits 8dp below the upper one because
                // of the column's spacedBy.
                SkeletonItem(
                    model = SkeletonModel(
                        PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                        SkeletonWidth(52),
                        12,
                        4,
                        SkeletonDefaults.colors(),
                        false,
                        false,
                    ),
                )
            }
        }
    }
}
