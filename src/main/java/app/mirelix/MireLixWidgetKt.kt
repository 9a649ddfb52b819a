/*
 * Compose UI for a card-limits widget driven by a view model's state flow. MireLixWidget listens
 * for outside refresh signals and collects the state. It hides the widget with a vertical shrink
 * once the state is Gone, and otherwise hands the state to MireLixWidgetTooltip. That function
 * wraps the content in a tooltip box and chooses between the content cell and a loading
 * placeholder. Cell clicks and refresh signals both reach the view model through
 * handleWidgetEvent.
 */
package app.mirelix

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.mirelix.setlimit.MireLixWidgetViewModel
import app.cellcolors.CellColorDefaults
import app.defaults.ComponentDefaults
import app.modifier.clickableIf
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.tooltip.ViennaTooltipBox
import app.tooltipstyle.tooltipBoxStyle
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleCellPlaceholder
import app.ui.colors.SquircleIconModel
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetEvent
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetState
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.TooltipData

@Composable
fun MireLixWidget(
    viewModel: MireLixWidgetViewModel,
    forceRefreshEvents: Flow<Unit>,
    tooltipData: TooltipData?,
) {
    // Keyed on Unit, so collection starts once when the widget enters composition and runs until
    // it leaves; each emitted Unit triggers a refresh.
    LaunchedEffect(Unit) {
        forceRefreshEvents.collect {
            viewModel.handleWidgetEvent(MireLixWidgetEvent.RefreshEvent)
        }
    }

    // Loading is shown until the view model's flow emits its first state.
    val state = viewModel.state().collectAsState(MireLixWidgetState.Loading)

    // Only Gone hides the widget; every other state keeps it visible, even those the tooltip
    // renders as empty.
    AnimatedVisibility(
        visible = state.value != MireLixWidgetState.Gone,
        exit = shrinkVertically()
    ) {
        MireLixWidgetTooltip(state.value, viewModel::handleWidgetEvent, tooltipData)
    }
}

@Composable
fun MireLixWidgetCell(
    content: MireLixWidgetState.Content,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click is attached only for clickable content; the wrapper lambda is remembered per
    // onClick, so it keeps its identity across recompositions with the same handler.
    val clickableModifier = modifier.clickableIf(content.clickable, remember(onClick) { { onClick() } })
    val icon = painterResource(ViennaIconIds.vienna_icon_filter)
    // Highlighted colors once the card has limits or restrictions set
    val backgroundColor =
        if (content.isLimitsOrRestrictionsSet) ColorTokens.accentBackground else ColorTokens.primaryBackground
    val iconColor = if (content.isLimitsOrRestrictionsSet) ColorTokens.accentIcon else ColorTokens.secondaryIcon
    val colors = DefaultViennaSquircleColors(
        iconColor,
        ColorTokens.secondaryBackground,
        backgroundColor,
        ColorTokens.disabledBackground,
    )
    // The chevron appears only for clickable content, matching when the click is attached; a null
    // description drops the second text line.
    SquircleCell(
        SquircleIconModel(icon, colors, null),
        TitleFirstContent(TextValue(content.title), content.description?.let { TextValue(it) }),
        if (content.clickable) IconContent(null, painterResource(ViennaIconIds.vienna_icon_chevron)) else null,
        clickableModifier,
        style = ComponentDefaults.cellStyle(contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 16.dp)),
        colors = CellColorDefaults.colors(containerColor = ColorTokens.primaryBackground),
    )
}

@Composable
fun MireLixWidgetTooltip(
    state: MireLixWidgetState,
    onEvent: (MireLixWidgetEvent) -> Unit,
    tooltipData: TooltipData?,
) {
    val style = tooltipBoxStyle(ComponentDefaults.tooltipStyle(contentPadding = PaddingValues(bottom = 8.dp)), true)
    val properties = ViennaTooltipProperties(tooltipData?.subtitle)
    val positions = ViennaTooltipBoxPositions(Side.Top, ItemPosition.Middle)
    // The tooltip is only shown over loaded content
    val visible = tooltipData != null && state is MireLixWidgetState.Content
    // Rebuilt only when tooltipData changes; with null data the callback does nothing.
    val onDismiss = remember(tooltipData) { { tooltipData?.onDismiss?.invoke() } }
    ViennaTooltipBox(
        properties,
        positions,
        visible = visible,
        dismissOnClickOutside = true,
        onDismissRequest = onDismiss,
        style = style,
    ) {
        // States other than Content and Loading, such as Gone during the exit animation, draw
        // nothing inside the box.
        when (state) {
            is MireLixWidgetState.Content -> MireLixWidgetCell(
                state,
                { onEvent(MireLixWidgetEvent.ClickEvent) },
            )
            MireLixWidgetState.Loading -> MireLixWidgetLoading()
            else -> Unit
        }
    }
}

@Composable
fun MireLixWidgetLoading() {
    // Uses 12 dp bottom padding where the content cell uses 16 dp, with an empty content lambda.
    SquircleCellPlaceholder(
        Modifier,
        true,
        ComponentDefaults.cellStyle(contentPadding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)),
    ) {}
}
