/*
 * Renders a balance widget in Compose from a view model's state. The LiveData state is observed
 * and each non-null value is passed to renderWidget, with the view model's perform as the event
 * callback. renderWidget shows a skeleton placeholder while loading, then either the balance block
 * or an error view with a refresh link. The balance block shows the amount or a masked row of
 * asterisks, an eye button with its own tooltip, and a settings tooltip for editable state. Every
 * user action goes back as a BalanceWidgetEvent through the single onEvent callback.
 */
package balance.widget.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import balancestrings.R as BalanceR
import com.bumptech.glide.d_2
import paddingutils.copy
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetEvent
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetState
import ru.telvoro.businessmodel.balance.BalanceVisibility
import app.swipe.math.FloatUtils
import skeleton.SkeletonContainer
import skeleton.SkeletonList
import vienna.skeleton.SkeletonStyles
import vienna.skeleton.ViennaSkeletonListModel
import extensions.isNotNullOrEmpty
import tooltipbox.ViennaTooltipBox
import tooltipcontentstyle.tooltipContentStyle
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import tooltipmodel.ViennaTooltipContent
import tooltipstyle.tooltipBoxStyle
import app.ui.binding7.UiUtils
import viennaicons.R as ViennaIconsR
import theme.ColorTokens
import theme.LocalViennaTypography
import balance.settings.presentation.BalanceWidgetViewModel

object BalanceWidgetComposables {

    @Composable
    fun renderWithViewModel(viewModel: BalanceWidgetViewModel, modifier: Modifier) {
        // The State starts from the LiveData's current value, which may be null, so nothing is
        // drawn until the view model has published a state.
        val state = viewModel.state().observeAsState()
        state.value?.also {
            renderWidget(it, modifier, viewModel::perform)
        }
    }

    @Composable
    fun renderWidget(state: BalanceWidgetState, modifier: Modifier, onEvent: (BalanceWidgetEvent) -> Unit) {
        // The same padding is given to the skeleton and to the balance content so the placeholder
        // lines up with what replaces it. For example, an editable balance gets 16dp at the top
        // and a read-only one 8dp.
        val padding = PaddingValues(start = 24.dp, top = if (state.isEditable()) 16.dp else 8.dp, end = 24.dp, bottom = 8.dp)
        // Only the Loading state keeps the skeleton; every other state is handed to the content
        // lambda below.
        SkeletonContainer(
            isLoaded = state !is BalanceWidgetState.Loading,
            skeleton = SkeletonList(
                skeletons = buildList {
                    add(
                        ViennaSkeletonListModel(
                            PaddingValues(top = 4.dp),
                            FloatUtils(118),
                            12.dp,
                            4.dp,
                            SkeletonStyles.createSkeletonStyle(),
                            false,
                            false,
                        )
                    )
                    add(
                        ViennaSkeletonListModel(
                            PaddingValues(top = 10.dp, bottom = 4.dp),
                            FloatUtils(95),
                            18.dp,
                            4.dp,
                            SkeletonStyles.createSkeletonStyle(),
                            false,
                            false,
                        )
                    )
                    // The third placeholder bar uses the default style's corner radius and is
                    // added only for editable state, matching renderBalanceContent, which adds the
                    // settings tooltip row only when the balance is editable.
                    if (state.isEditable()) {
                        add(
                            ViennaSkeletonListModel(
                                PaddingValues(top = 8.dp),
                                FloatUtils(48),
                                28.dp,
                                UiUtils.createStyleOrDefault().cornerRadius,
                                SkeletonStyles.createSkeletonStyle(),
                                false,
                                false,
                            )
                        )
                    }
                },
                padding = padding,
            ),
        ) {
            // Every state that is not Balance falls through to the error view, including any other
            // subtype of BalanceWidgetState.
            when (state) {
                is BalanceWidgetState.Balance -> renderBalanceContent(state, padding, modifier, onEvent)
                else -> renderError(modifier, onEvent)
            }
        }
    }

    @Composable
    fun renderError(modifier: Modifier, onEvent: (BalanceWidgetEvent) -> Unit) {
        Column(modifier = modifier.padding(vertical = 21.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(BalanceR.string.balance_v_2_widget_error),
                color = ColorTokens.dynamicColorLowerA(),
                style = LocalViennaTypography.current.caption,
            )
            // clickable comes before padding in the chain, so the 5dp gap above the refresh text
            // is part of the tappable full-width area.
            Text(
                stringResource(BalanceR.string.balance_v_2_widget_error_refresh),
                modifier = Modifier.fillMaxWidth().clickable(onClick = { onEvent(BalanceWidgetEvent.Refresh) }).padding(top = 5.dp),
                color = ColorTokens.linkColor,
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.link,
            )
        }
    }

    @Composable
    fun renderBalanceContent(balance: BalanceWidgetState.Balance, padding: PaddingValues, modifier: Modifier, onEvent: (BalanceWidgetEvent) -> Unit) {
        // When the balance is hidden, the announced text is a fixed string, so the amount from
        // getBalanceSemantics is read out only while it is visible.
        val balanceSemantics = if (balance.isVisible()) {
            stringResource(BalanceR.string.balance_v_2_semantics_all_balance, balance.getBalanceSemantics())
        } else {
            stringResource(BalanceR.string.balance_v_2_semantics_all_balance_hidden)
        }
        // The action label names what a tap will do: hide when the balance is visible, show when
        // it is hidden.
        val actionSemantics = if (balance.isVisible()) {
            stringResource(BalanceR.string.balance_v_2_semantics_action_hide_balance)
        } else {
            stringResource(BalanceR.string.balance_v_2_semantics_action_show_balance)
        }
        Column(modifier = modifier.padding(padding)) {
            // The whole balance block is read by accessibility services as one element with a toggle action
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    // clearAndSetSemantics discards the semantics of every child, so the amount
                    // text and the eye button inside are not focused on their own. This
                    // description and toggle action are all that accessibility services see for
                    // the block.
                    contentDescription = balanceSemantics
                    onClick(label = actionSemantics) {
                        onEvent(BalanceWidgetEvent.ToggleVisibility)
                        // Returning true reports the accessibility click as handled.
                        true
                    }
                },
            ) {
                renderBalanceHeader(balance.isEditable())
                Spacer(Modifier.height(4.dp))
                if (balance.isVisible()) {
                    renderVisibleBalance(balance, onEvent)
                } else {
                    renderMaskedBalance(balance, onEvent)
                }
            }
            // The settings tooltip sits outside the cleared column, so it keeps its own semantics.
            if (balance.isEditable()) {
                renderSettingsTooltip(balance, onEvent)
            }
        }
    }

    @Composable
    fun renderVisibleBalance(balance: BalanceWidgetState.Balance, onEvent: (BalanceWidgetEvent) -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // weight with fill = false lets a long amount shrink to leave room for the button
            // without stretching a short one, and maxLines keeps it on a single line.
            Text(
                balance.getBalance(),
                modifier = Modifier.weight(1.0f, fill = false),
                color = ColorTokens.balanceTextColor(),
                maxLines = 1,
                style = LocalViennaTypography.current.title,
            )
            if (balance.isShowVisibilityButton()) {
                // In the visible layout the button is aligned to the bottom of the row and lifted
                // by 1.5dp. The masked layout centers it vertically instead.
                renderVisibilityTooltip(
                    balance.getVisibilityTooltipText(),
                    balance.getBalanceVisibility(),
                    Modifier.align(Alignment.Bottom).offset(y = (-1.5).dp),
                    { onEvent(BalanceWidgetEvent.ToggleVisibility) },
                    { onEvent(BalanceWidgetEvent.ShowVisibilityTooltip) },
                )
            }
        }
    }

    @Composable
    fun renderMaskedBalance(balance: BalanceWidgetState.Balance, onEvent: (BalanceWidgetEvent) -> Unit) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box {
                // Invisible balance text keeps the size of the hidden amount
                Text(
                    balance.getBalance(),
                    modifier = Modifier.alpha(0.0f).width(IntrinsicSize.Min),
                    color = ColorTokens.balanceTextColor(),
                    maxLines = 1,
                    style = LocalViennaTypography.current.title,
                )
                // The asterisk row is centered over the invisible amount, so the Box keeps the
                // amount's width and the button does not move when visibility is toggled.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Exactly three asterisks are drawn, whatever the length of the amount.
                    for (i in 0 until 3) {
                        renderAsteriskIcon()
                    }
                }
            }
            if (balance.isShowVisibilityButton()) {
                renderVisibilityTooltip(
                    balance.getVisibilityTooltipText(),
                    balance.getBalanceVisibility(),
                    Modifier.align(Alignment.CenterVertically),
                    { onEvent(BalanceWidgetEvent.ToggleVisibility) },
                    { onEvent(BalanceWidgetEvent.ShowVisibilityTooltip) },
                )
            }
        }
    }

    @Composable
    fun renderSettingsTooltip(balance: BalanceWidgetState.Balance, onEvent: (BalanceWidgetEvent) -> Unit) {
        // The tooltip is anchored on an asterisk icon. Whether it shows comes from state, and
        // dismissing it only sends SettingsTooltipDismissed, leaving the flag for the view model
        // to change.
        ViennaTooltipBox(
            ViennaTooltipContent(stringResource(BalanceR.string.balance_v_2_settings_tooltip_subtitle_v2)),
            ViennaTooltipBoxPositions(Side.Bottom, ItemPosition.First),
            isVisible = balance.getShowBalanceSettingsTooltip(),
            onDismiss = { onEvent(BalanceWidgetEvent.SettingsTooltipDismissed) },
        ) { renderAsteriskIcon() }
    }

    @Composable
    fun renderVisibilityTooltip(text: String?, visibility: BalanceVisibility, modifier: Modifier, onClick: () -> Unit, onTooltipClose: () -> Unit) {
        // Both values are remembered per call site. isTooltipDismissed is set when the tooltip is
        // dismissed, and shownText holds the last text handed to the tooltip box.
        val isTooltipDismissed = remember { mutableStateOf(false) }
        val shownText = remember { mutableStateOf(text) }
        // The text counts as unchanged if either the stored or the new text is null or empty, or
        // if they are equal. For example, stored "A" with new "B" is a change, while stored "A"
        // with new null is not.
        val isTextUnchanged = !shownText.value.isNotNullOrEmpty() || !text.isNotNullOrEmpty() || shownText.value == text
        // After a dismissal, a new tooltip text first renders the bare icon so the tooltip is shown again
        if (isTooltipDismissed.value && !isTextUnchanged) {
            // The icon is drawn without a tooltip box for one pass. Once it has been laid out,
            // onGloballyPositioned clears the dismissed flag, and the next composition takes the
            // other branch, which stores the new text and shows the tooltip.
            renderVisibilityIcon(visibility, onClick, modifier.onGloballyPositioned { isTooltipDismissed.value = false })
        } else {
            // This records the text during composition, so the next comparison in isTextUnchanged
            // is made against it.
            shownText.value = text
            // A null text becomes empty content, and isVisible is false in that case. onDismiss
            // only changes the local flag, whereas the close button calls onTooltipClose, which
            // both callers map to ShowVisibilityTooltip.
            ViennaTooltipBox(
                ViennaTooltipContent(text ?: ""),
                ViennaTooltipBoxPositions(Side.Bottom, ItemPosition.First),
                modifier = modifier,
                isVisible = text.isNotNullOrEmpty(),
                onDismiss = { isTooltipDismissed.value = true },
                style = tooltipBoxStyle(
                    tooltipContentStyle(padding = tooltipContentStyle().padding.copy(top = 8.dp)),
                ),
                onCloseClick = onTooltipClose,
            ) { renderVisibilityIcon(visibility, onClick) }
        }
    }

    @Composable
    fun renderVisibilityIcon(visibility: BalanceVisibility, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // The haptic handle is read during composition because a CompositionLocal cannot be read
        // inside the click lambda.
        val hapticFeedback = LocalHapticFeedback.current
        Box(
            modifier = d_2.x(modifier) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
            contentAlignment = Alignment.Center,
        ) {
            // The icon depends on the current visibility: Visible shows the closed eye, Hidden the
            // open eye, and HiddenPartially the semi-open eye. The when is an expression, so it
            // must cover every BalanceVisibility value.
            val iconId = when (visibility) {
                BalanceVisibility.Visible -> ViennaIconsR.drawable.vienna_icon_eye_closed
                BalanceVisibility.Hidden -> ViennaIconsR.drawable.vienna_icon_eye_opened
                BalanceVisibility.HiddenPartially -> ViennaIconsR.drawable.vienna_icon_eye_semi_opened
            }
            // The icon has no description of its own. Inside renderBalanceContent, the enclosing
            // block's semantics describe it.
            Icon(painter = painterResource(iconId), contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }

    @Composable
    fun renderAsteriskIcon() {
        // The same 16dp asterisk is used for the masked amount and as the anchor of the settings
        // tooltip.
        Icon(painter = painterResource(ViennaIconsR.drawable.vienna_icon_asterisk_16), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
