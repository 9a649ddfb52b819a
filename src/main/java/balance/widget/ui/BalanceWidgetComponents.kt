/*
 * Renders the balance widget from a MainBalanceWidgetState flow. It shows a skeleton while
 * loading, then the balance row, the eye toggle with its tooltip, and the savings tag. Every user
 * action goes back to the view model as a MainBalanceWidgetEvent through one onEvent callback, so
 * these composables hold no balance state of their own. The only local state is the tooltip
 * bookkeeping in renderVisibilityTooltip.
 */
package balance.widget.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.balance.BalanceStringIds
import balance.settings.presentation.BalanceWidgetViewModel2
import com.bumptech.glide.x
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetEvent
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetState
import ru.telvoro.businessmodel.balance.BalanceVisibility
import skeleton.SkeletonContainer
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults as ViennaSkeletonDefaults
import vienna.skeleton.ViennaSkeletonListModel
import skeletonsize.SkeletonWidth
import extensions.isNotNullOrEmpty
import testsemantics.drawableId
import app.tooltip.TooltipComposables
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.resources8.ViennaIconIds
import theme.LocalViennaTypography
import viennatheme.ViennaColors

@Composable
internal fun renderBalanceWidgetBody(
    state: MainBalanceWidgetState,
    modifier: Modifier,
    onEvent: (MainBalanceWidgetEvent) -> Unit
) {

    // Shared by the skeleton list and the real content so the placeholder bars sit exactly where
    // the balance and tag lines will appear.
    val contentPadding = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 20.dp)

    // isVisible is false only for Loading. The skeleton model has two bars: 180 wide by 28dp, then
    // 132 wide by 24dp with a 12dp gap above.
    SkeletonContainer(
        isVisible = state !is MainBalanceWidgetState.Loading,
        skeletonModel = ViennaSkeletonListModel(
            listOf(
                SkeletonSingleModel(
                    width = SkeletonWidth(180),
                    height = 28.dp,
                    cornerRadius = 8.dp,
                    colors = ViennaSkeletonDefaults.colors(),
                    heightAsSp = true
                ),
                SkeletonSingleModel(
                    width = SkeletonWidth(132),
                    height = 24.dp,
                    cornerRadius = 8.dp,
                    padding = PaddingValues(top = 12.dp),
                    colors = ViennaSkeletonDefaults.colors(),
                    heightAsSp = true
                )
            ),
            contentPadding = contentPadding
        )
    ) {
        // Any state other than Content leaves this slot empty once loading ends; no error UI is
        // drawn from here.
        if (state is MainBalanceWidgetState.Content) {
            renderBalanceContent(
                content = state,
                padding = contentPadding,
                modifier = modifier,
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun renderBalanceWidget(
    viewModel: BalanceWidgetViewModel2,
    onBalanceRendered: () -> Unit,
    modifier: Modifier
) {

    // Loading is the initial value, so the first frame shows the skeleton before the flow emits.
    val state by viewModel.state().collectAsState(MainBalanceWidgetState.Loading)

    renderBalanceWidgetBody(state = state, modifier = modifier,  onEvent = viewModel::perform)

    // Keyed on state, so the effect restarts whenever a non-equal state arrives. onBalanceRendered
    // fires once per distinct Content value, not only on the first one.
    LaunchedEffect(state) {
        if (state is MainBalanceWidgetState.Content) {
            onBalanceRendered()
        }
    }

}
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun renderBalanceContent(
    content: MainBalanceWidgetState.Content,
    padding: PaddingValues,
    modifier: Modifier,
    onEvent: (MainBalanceWidgetEvent) -> Unit
) {

    // Builds the spoken label for the whole row. When hidden, the label omits balanceSemantics
    // entirely, so the amount never reaches the screen reader.
    val allBalanceStringSemantics = when {
        content.isVisible -> {
            stringResource(
                BalanceStringIds.balance_v_2_semantics_all_balance,
                content.balanceSemantics
            )
        }

        else -> stringResource(BalanceStringIds.balance_v_2_semantics_all_balance_hidden)
    }

    // The action label names what a tap will do: "hide" while the balance is shown, "show" while
    // it is hidden.
    val allBalanceStringForButtonSemantics = when {
        content.isVisible -> {
            stringResource(BalanceStringIds.balance_v_2_semantics_action_hide_balance)
        }

        else -> stringResource(BalanceStringIds.balance_v_2_semantics_action_show_balance)
    }

    Column(
        modifier = modifier
            .padding(padding)
    ) {

        Row(
            modifier = Modifier
                .semantics {
                    contentDescription = allBalanceStringSemantics
                    // Gives accessibility services a labelled click that sends the same
                    // VisibilityClicked event as the eye icon. Returning true reports the action
                    // as handled.
                    onClick(label = allBalanceStringForButtonSemantics) {
                        onEvent(MainBalanceWidgetEvent.VisibilityClicked)
                        true
                    }
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            when {
                content.isVisible -> {
                    // weight with fill = false lets the text shrink to leave room for the eye icon
                    // without stretching. softWrap = false keeps the amount on one line.
                    // invisibleToUser stops it being read a second time after the row's
                    // contentDescription.
                    Text(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .semantics { invisibleToUser() },
                        text = content.balance,
                        color = ViennaColors.balanceTextColor(),
                        style = LocalViennaTypography.current.balanceStyle,
                        softWrap = false
                    )
                }

                else -> {
                    Row(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Three 16dp asterisks with 2dp spacing, so the hidden placeholder is 3·16
                        // + 2·2 = 52dp wide.
                        repeat(3) {
                            renderBalanceHiddenIcon()
                        }
                    }
                }
            }

            // All three handlers are wrapped in remember with no keys, so the same lambda
            // instances are passed on every recomposition.
            renderVisibilityTooltip(
                text = content.visibilityTooltipText,
                visibility = content.balanceVisibility,
                onToggle = remember { { onEvent(MainBalanceWidgetEvent.VisibilityClicked) } },
                onDismiss = remember { { onEvent(MainBalanceWidgetEvent.TooltipDismissed) } }
            )
        }

        // allSavingsButtonTextRes is a string resource id resolved here, not ready text.
        renderAllSavingsTag(
            text = stringResource(content.allSavingsButtonTextRes),
            onClick = remember { { onEvent(MainBalanceWidgetEvent.AllSavingsClicked) } }
        )
    }
}

@Composable
fun renderAllSavingsTag(
    text: String,
    onClick: () -> Unit
) {

    // The first padding sits outside the clip and background, so it is a 12dp gap above the pill.
    // The later paddings fall inside the coloured shape: 4dp vertical, 8dp start and 6dp end.
    Row(
        modifier = Modifier
            .padding(
                top = 12.dp
            )
            .clip(RoundedCornerShape(16.dp))
            .background(ViennaColors.savingsTagBackground)
            .padding(vertical = 4.dp)
            .padding(start = 8.dp, end = 6.dp)
            .x(onClick)
            .testTag("all_savings_in_balance_tag"),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = text,
            color = ViennaColors.paletteUpperE0,
            style = LocalViennaTypography.current.b3Regular
        )

        Icon(
            painter = painterResource(
                id = ViennaIconIds.vienna_icon_chevron
            ),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = ViennaColors.paletteUpperE0
        )

    }

}

@Composable
fun renderBalanceHiddenIcon() {
    // contentDescription is null because the enclosing row's semantics already describes the
    // hidden balance.
    Icon(
        painter = painterResource(
            id = ViennaIconIds.vienna_icon_asterisk_16
        ),
        modifier = Modifier
            .size(16.dp)
            .testTag("balance_hidden_tag"),
        contentDescription = null
    )
}

/**
 * Wraps the eye icon in a tooltip showing text, which is disabled when text is null or empty. When
 * the text changes after the tooltip has been hidden, it rebuilds the TooltipBox instead of
 * reusing it.
 */
@Composable
fun renderVisibilityTooltip(
    text: String?,
    visibility: BalanceVisibility,
    onToggle: () -> Unit,
    onDismiss: () -> Unit
) {

    // Set to true by onTooltipHidden and reset by the first branch below after one layout pass.
    var isTooltipVisible by remember { mutableStateOf(false) }
    // Holds the text the TooltipBox was last built with. The else branch overwrites it on every
    // composition.
    var tooltipText by remember { mutableStateOf(text) }
    // True when the tooltip text has changed since it was last shown
    val showTooltip = tooltipText.isNotNullOrEmpty() && text.isNotNullOrEmpty() && tooltipText != text

    when {
        // Example: text "A" is shown, then hidden, so the flag becomes true. When text changes to
        // "B", tooltipText is still "A", so this branch draws the bare icon. Its first placement
        // clears the flag, and the next pass enters the else branch, which builds a fresh
        // TooltipBox for "B".
        isTooltipVisible && showTooltip -> {
            renderVisibilityToggleIcon(
                visibility = visibility,
                onToggle = onToggle,
                modifier = Modifier.onGloballyPositioned { isTooltipVisible = false }
            )
        }

        else -> {
            // Written during composition, before the TooltipBox. The next recomposition then sees
            // equal texts and showTooltip turns false.
            tooltipText = text
            // Passes an empty subtitle when text is null. enabled stays false in that case, so the
            // empty string is never relied on.
            TooltipComposables.TooltipBox(
                tooltipProperties = ViennaTooltipProperties(
                    subtitle = text ?: ""
                ),
                tooltipPositions = ViennaTooltipBoxPositions(
                    side = ViennaTooltipBoxPositions.Side.Bottom,
                    tail = ItemPosition.First
                ),
                enabled = text.isNotNullOrEmpty(),
                onTooltipHidden = { isTooltipVisible = true },
                onDismiss = onDismiss
            ) {
                // Called without the caller's modifier, so the onGloballyPositioned reset only
                // exists in the rebuild branch.
                renderVisibilityToggleIcon(
                    visibility = visibility,
                    onToggle = onToggle
                )
            }
        }
    }

}

@Composable
fun renderVisibilityToggleIcon(
    visibility: BalanceVisibility,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Read during composition because CompositionLocals cannot be read inside the click lambda.
    val hapticFeedback = LocalHapticFeedback.current

    // The box is 24 by 28dp, slightly taller than the icon, with the icon centred inside it.
    Box(
        modifier = modifier
            .width(24.dp)
            .height(28.dp)
            .x {
                // The event is sent before the haptic tick, so feedback follows the toggle
                // request.
                onToggle()
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            },
        contentAlignment = Alignment.Center
    ) {

        // A visible balance gets the closed eye, a hidden one the opened eye, and a partly hidden
        // one the semi-open eye. The when is exhaustive, so a new BalanceVisibility value must be
        // mapped here before the code compiles.
        val iconResId = when (visibility) {
            BalanceVisibility.Visible -> ViennaIconIds.vienna_icon_eye_closed
            BalanceVisibility.Hidden -> ViennaIconIds.vienna_icon_eye_opened
            BalanceVisibility.HiddenPartially -> ViennaIconIds.vienna_icon_eye_semi_opened
        }

        // Padding comes before size, so the icon takes 26dp of height (2dp padding plus 24dp)
        // inside the 28dp box. The drawableId semantics exposes the chosen resource to tests
        // tagged eye_icon_tag.
        Icon(
            painter = painterResource(
                id = iconResId
            ),
            modifier = Modifier
                .padding(top = 2.dp)
                .testTag("eye_icon_tag")
                .size(24.dp)
                .semantics { drawableId = iconResId },
            contentDescription = null
        )
    }
}

@Composable
internal fun renderErrorState(modifier: Modifier, onEvent: (MainBalanceWidgetEvent) -> Unit) {
    // 21dp vertical padding on the error column.
    Column(
        modifier = modifier.padding(vertical = 21.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(BalanceStringIds.balance_v_2_widget_error),
            color = ViennaColors.errorTextColor(),
            style = LocalViennaTypography.current.b3Regular
        )
        // fillMaxWidth comes before clickable, so the whole row width is tappable. The 5dp top
        // padding is applied after clickable, so it also lies inside the touch area.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember { { onEvent(MainBalanceWidgetEvent.RefreshClicked) } })
                .padding(top = 5.dp),
            text = stringResource(BalanceStringIds.balance_v_2_widget_error_refresh),
            style = LocalViennaTypography.current.b3Medium,
            color = ViennaColors.paletteUpperD0,
            textAlign = TextAlign.Center,
        )
    }
}
