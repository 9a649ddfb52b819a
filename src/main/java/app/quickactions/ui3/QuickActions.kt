/*
 * Turns a view-model state into a full-width row of squircle buttons, with an optional tooltip
 * below it. QuickActionsScreen observes the view model's LiveData state and passes it, together
 * with the event callback, to QuickActionsPanel. QuickActionsPanel maps each model to a
 * SquircleButtonModel: skeleton placeholders, static actions with their own colours, or named
 * actions with fixed theme colours. QuickActionsList draws the buttons and measures the row width.
 * It feeds that width and the button count to QuickActionTooltip, which computes the tooltip's
 * horizontal offset. Button clicks and the tooltip's close action are sent back through onEvent.
 */
package app.quickactions.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import colorutils.themeColorResource
import quickactionsicons.QuickActionIcons
import quickactions.QuickActionsViewModel
import ru.telvoro.quickactions.domain.entity.QuickActionButton
import ru.telvoro.quickactions.presentation.model.QuickActionsEvent
import ru.telvoro.quickactions.presentation.model.QuickActionsModel
import ru.telvoro.quickactions.presentation.model.QuickActionsState
import ru.telvoro.uiext.dpToPxInt
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel
import squirclebutton.Base64Image
import squirclebutton.OriginalIconModel
import app.ui.squircle.SquircleButton
import app.ui.squircle.SquircleButtonDefaults
import app.ui.squircle.SquircleButtonModel
import squirclebutton.TintedIconModel
import app.squircle.compose.DefaultViennaSquircleColors
import strings.localizedString
import tooltip.Tooltip
import tooltipdefaults.TooltipDefaults
import tooltiptext.TooltipText
import viennatheme.ViennaColors
import quickactions.R as QuickActionsR
import vienna.R as ViennaR

@Composable
internal fun QuickActionsList(state: QuickActionsState, panels: ArrayList<SquircleButtonModel>, onEvent: (QuickActionsEvent) -> Unit) {
    Column {
        // Holds the row width in pixels. It is 0 until the first layout; onSizeChanged then writes
        // the measured width, and the tooltip recomposes with the real value.
        var listWidth by remember { mutableIntStateOf(0) }

        Row(
            modifier = Modifier
                .testTag("quick_action_button_tag")
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = if (state.showTooltip) 8.dp else 16.dp)
                .padding(horizontal = 12.dp)
                .onSizeChanged { size -> listWidth = size.width },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Every panel becomes a 72 dp button, and SpaceBetween spreads the buttons across the
            // row. panels.last() is only evaluated inside the loop body, so it is never called on
            // an empty list.
            panels.forEach { panel ->
                SquircleButton(
                    panel.image,
                    panel.text,
                    panel.onClick,
                    if (panel == panels.last()) Modifier.testTag("quick_action_animated_button_tag") else Modifier,
                    false,
                    style = SquircleButtonDefaults.style(72.dp),
                )
            }
        }


        // This guard keeps QuickActionTooltip from running with panelsCount 0, where listWidth /
        // panelsCount would divide by zero.
        if (panels.isNotEmpty()) {
            // The tooltip appears and disappears with state.showTooltip. The spring has a damping
            // ratio of 1, so size changes settle without bouncing.
            AnimatedVisibility(
                visible = state.showTooltip,
                modifier = Modifier.animateContentSize(spring(dampingRatio = 1f, stiffness = 200f)),
            ) {
                QuickActionTooltip(
                    listWidth = listWidth,
                    panelsCount = panels.size,
                    onClose = { onEvent(QuickActionsEvent.CloseTooltip) },
                )
            }
        }
    }
}

@Composable
fun QuickActionsScreen(
    viewModel: QuickActionsViewModel,
    modifier: Modifier,
) {
    // observeAsState supplies QuickActionsState.Initial() until the LiveData emits, then
    // recomposes the panel on each new state.
    QuickActionsPanel(
        state = viewModel.state().observeAsState(QuickActionsState.Initial()).value,
        onEvent = viewModel::perform,
        modifier = modifier,
    )
}

@Composable
internal fun QuickActionsPanel(
    state: QuickActionsState,
    onEvent: (QuickActionsEvent) -> Unit,
    modifier: Modifier,
) {
    // The button list is rebuilt from state.models on every recomposition, in the same order. Each
    // model adds exactly one button.
    val panels = ArrayList<SquircleButtonModel>()
    for (item in state.models) {
        when (item) {
            // Skeleton models become loading buttons with an empty image, empty text and a click
            // that does nothing.
            QuickActionsModel.Skeleton -> panels.add(
                SquircleButtonModel(
                    image = Base64Image("", null, null),
                    text = "",
                    badgeNumber = null,
                    loading = true,
                    onClick = {},
                ),
            )

            is QuickActionsModel.Item -> {
                // Static actions take their colours, icon, localized name and badge from the
                // entity, and clicking one sends QuickActionsEvent.Static with that entity.
                when(val entity = item.quickActionEntity) {
                    is QuickActionButton.StaticQuickAction -> {
                        val background = themeColorResource(entity.squircleBackgroundColor)
                        val content = themeColorResource(entity.squircleContentColor)
                        val colors = DefaultViennaSquircleColors(
                            background,
                            ViennaColors.disabledBackground(),
                            content,
                            ViennaColors.disabledContent(),
                        )
                        // When isOriginalColorFromIcon is true, the icon is drawn in its own
                        // colours; otherwise it is tinted with the colour set built above.
                        val image: ViennaSquircleModel = if (entity.isOriginalColorFromIcon) {
                            OriginalIconModel(painterResource(entity.iconRes), null)
                        } else {
                            TintedIconModel(painterResource(entity.iconRes), null, colors)
                        }
                        panels += SquircleButtonModel(
                            image = image,
                            text = localizedString(entity.nameRes),
                            badgeNumber = entity.badgeNumber,
                            loading = false,
                            onClick = { onEvent(QuickActionsEvent.Static(entity)) },
                        )
                    }
                    is QuickActionButton.QuickAction -> {
                        // The icon is looked up by its name string, and unknown names fall back to
                        // the add icon. Unlike static actions, these buttons use fixed theme
                        // colours, the entity's title as raw text and no badge.
                        val iconRes = QuickActionIcons.iconsByName()
                            .getOrDefault(entity.icon, ViennaR.drawable.vienna_icon_add)
                        val background = themeColorResource(ViennaR.color.vienna_background_tertiary)
                        val content = themeColorResource(ViennaR.color.vienna_text_and_icons_primary)
                        val colors = DefaultViennaSquircleColors(
                            background,
                            ViennaColors.disabledBackground(),
                            content,
                            ViennaColors.disabledContent(),
                        )
                        panels += SquircleButtonModel(
                            image = TintedIconModel(painterResource(iconRes), null, colors),
                            text = entity.title,
                            badgeNumber = null,
                            loading = false,
                            onClick = { onEvent(QuickActionsEvent.Action(entity)) },
                        )
                    }
                }
            }
        }
    }

    Box(modifier = modifier) {
        QuickActionsList(
            state = state,
            panels = panels,
            onEvent = onEvent
        )
    }
}

@Composable
internal fun QuickActionTooltip(
    listWidth: Int,
    panelsCount: Int,
    onClose: () -> Unit,
) {
    val density = LocalDensity.current
    // tooltip offset in dp, computed from the row width and the number of buttons
    val offset = remember(listWidth, panelsCount) {
        // Integer division gives each button an equal slot: for example, 1000 px across 3 panels
        // gives 333 px each.
        val panelWidth = listWidth / panelsCount
        // Worked example with listWidth 1000 and 4 panels, writing P for the value of
        // 20.dpToPxInt(). panelWidth is 250 and lastPanelStart is 750 + P. The offset is then 125
        // + 750 + P = 875 + P pixels, which is converted to dp.
        val lastPanelStart = (panelsCount - 1) * panelWidth + 20.dpToPxInt()
        with(density) { ((panelWidth / 2) + lastPanelStart).toDp() }
    }
    val modifier = Modifier
        .padding(top = 4.dp, bottom = 4.dp)
        .testTag("quick_action_tooltip_tag")

    // The remembered dp offset is converted back to pixels with the current density, because
    // Tooltip takes a pixel value. The title text uses size 14.
    Tooltip(
        TooltipText(14, localizedString(QuickActionsR.string.quickactions_tooltip_title), null, null, null),
        with(LocalDensity.current) { offset.toPx() },
        modifier,
        true,
        onClose = onClose,
        style = TooltipDefaults.style(contentPadding = PaddingValues(horizontal = 8.dp)),
    )
}
