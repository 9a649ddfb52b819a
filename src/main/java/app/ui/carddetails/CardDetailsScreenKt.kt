/*
 * Renders the card details screen from the view model's state flow, seeded with an initial state
 * so the first frame has data. The column shows the balance, card info and actions, then a status
 * block, a toggle, a credentials header and an optional cashback tooltip. Every user action goes
 * back through viewModel::perform, except the tooltip's Next click, which calls
 * onTooltipNextClick. TitledNextButton wraps any content in a dismissible tooltip with a localized
 * Next button.
 */
package app.ui.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.CardDetailsStateFactory
import carddetails.CardDetailsViewModel
import app.strings.CardDetailsComponentHolder
import app.strings.R
import app.shared.ui.createDefaultCardStyle
import app.layout.createTextFieldStyle
import app.switchui.ViennaTooltip
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import card.format.CardFormatter
import app.common5.CardBlockedInfo
import app.common5.showCardBalance
import app.retry.InfoNotice
import theme.ColorTokens

@Composable
fun CardDetailsScreen(viewModel: CardDetailsViewModel) {
    // The initial value passed to collectAsState is what the screen draws until the flow emits its
    // first state.
    val state by viewModel.state().collectAsState(CardDetailsStateFactory.createInitial())
    val cardBlocked = state.cardBlockedState

    // Clip comes before background so the surface colour is cut to the rounded bottom corners, and
    // both paddings come after background so the padded area is painted too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
            .background(ColorTokens.surface, RectangleShape)
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
    ) {
        showCardBalance(CardFormatter.formatBalance(state.card))

        CardInfo(state.card)

        // Actions appear only for a card with no blocked state while isWelviTroActive is false.
        if (cardBlocked == null && !state.isWelviTroActive) {
            CardActions(state, viewModel::perform)
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Copying unblockValidateModel into a local val lets the null check below smart-cast it
        // for the unblock branch.
        val unblock = state.unblockValidateModel
        // Branch order sets priority: isWelviTroActive shows progress even for a blocked card, and
        // a blocked card gets unblock controls only when the model reports isUnblockPossible,
        // otherwise just the blocked info.
        if (state.isWelviTroActive) {
            CardDetailsComponentHolder.component().ProgressContent()
        } else if (cardBlocked != null && unblock != null && unblock.isUnblockPossible) {
            UnblockCardContent(
                state.isUnblockInProgress,
                state.card.isUrgentBlocked,
                unblock.isCompact,
                viewModel::perform
            )
            if (!unblock.isCompact) {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // The notice and the blocked info never show together, because isBlockedInfoShown
            // suppresses the notice.
            if (!unblock.isNoticeHidden && !state.isBlockedInfoShown) {
                InfoNotice(unblock.noticeTitle, unblock.noticeText)
            }
            if (state.isBlockedInfoShown) {
                CardBlockedInfo(cardBlocked, viewModel::perform)
            }
        } else if (cardBlocked != null) {
            CardBlockedInfo(cardBlocked, viewModel::perform)
        }

        ToggleSwitchContent(state.isToggleChecked, viewModel::perform)

        CredentialsHeader(state.credentialsState, viewModel::perform)

        // The tooltip is built only for cards with cashback, and it is visible only while tooltips
        // are enabled and tooltipStep is 0.
        if (CardFormatter.hasCashback(state.card)) {
            TitledNextButton(
                state.tooltip.title,
                { viewModel.onTooltipNextClick() },
                { TooltipAnchor(viewModel, state) },
                state.isTooltipEnabled && state.tooltipStep == 0
            )
        }
    }
}

@Composable
fun TitledNextButton(title: String, function: () -> Unit, content: @Composable () -> Unit, isVisible: Boolean) {
    val btnText = stringResource(R.string.ccdetails_tooltip_button_text_next)
    // The arrow sits on the bottom side, in the middle, and isDismissible lets the user close the
    // tooltip without pressing Next.
    ViennaTooltip(
        tooltipProperty = ViennaTooltipProperties(2, title, null, btnText, function),
        tooltipBoxPositions = ViennaTooltipBoxPositions(
            arrowSide = Side.Bottom,
            arrowPosition = ItemPosition.Middle
        ),
        tooltipState = isVisible,
        isDismissible = true,
        cardBoxStyle = createDefaultCardStyle(
            createTextFieldStyle(
                padding = PaddingValues(vertical = 16.dp),
                alpha = 0.95f
            )
        ),
        content = content
    )
}
