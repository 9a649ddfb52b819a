/*
 * Renders the card details screen as one vertically scrolling column built from a CardDetailsState
 * snapshot. User actions from the widgets become CardDetailsEvent values passed to a single
 * onEvent callback. CardDetailsContent stacks three things: the header block from BrinoRa, an
 * optional transactions widget fed by refreshEventFlow, and the actions widget from
 * CardDetailsCommonActions. BrinoRa lays out the top widgets in a clipped, tinted column and
 * reports the measured heights of the balance and name widgets to the caller through two
 * callbacks. The transactions, cashback and dalraRix widgets are skipped unless their state is a
 * Visible variant, while the rest always receive their state.
 */
package app.carddetails.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.carddetails.widgets.CardBalanceWidget
import app.carddetails.widgets.CardBlockingBanner
import app.carddetails.widgets.CardNameWidget
import app.carddetails.widgets.BelbeTiaWidget
import app.carddetails.widgets.CardTypeWidget
import app.carddetails.widgets.QuickActionsWidget
import app.carddetails.widgets.SetPinBannerWidget
import theme.ColorTokens
import kotlinx.coroutines.flow.Flow
import ru.telvoro.carddetailsv2.CardDetailsCommonActions
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.carddetailsv2.presentation.model.widgets.historyWidget.TransactionsHistoryWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetTooltip
import ru.telvoro.carddetailsv2.presentation.model.widgets.quickActionsWidget.QuickActionButton
import ru.telvoro.carddetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets

/**
 * The caller owns scrollState, so it can pair the scroll position with the heights reported from
 * the header; the passed modifier is applied before scrolling and insets padding.
 */
@Composable
public fun CardDetailsContent(
    modifier: Modifier,
    state: CardDetailsState,
    externalWidgets: ExternalWidgets,
    cardDetailsCommonActions: CardDetailsCommonActions,
    refreshEventFlow: Flow<CardDetailsEvent.RefreshTransactionsHistory>,
    scrollState: ScrollState,
    entryPoint: String,
    cardBalanceWidgetHeight: (Dp) -> Unit,
    cardNameWidgetHeight: (Dp) -> Unit,
    onEvent: (CardDetailsEvent) -> Unit,
) {
    // The insets padding is applied after verticalScroll in the chain, so it pads the scrolled
    // content rather than the viewport and the last widget can be scrolled clear of the navigation
    // bar.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    // Children are spaced 8 dp apart, and the whole header block from BrinoRa counts as a single
    // child.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(navigationBarsPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BrinoRa(
            state = state,
            widgets = externalWidgets,
            entryPoint = entryPoint,
            cardBalanceWidgetHeight = cardBalanceWidgetHeight,
            cardNameWidgetHeight = cardNameWidgetHeight,
            onEvent = onEvent
        )
        // The transactions widget is composed only while the history state is Visible, the variant
        // that supplies cardId; refreshEventFlow is handed through unchanged.
        if (state.transactionsHistoryWidgetState is TransactionsHistoryWidgetState.Visible) {
            externalWidgets.TransactionsWidget(
                cardId = state.transactionsHistoryWidgetState.cardId,
                refreshEventFlow = refreshEventFlow
            )
        }
        // Actions widget events are wrapped in CardDetailsEvent.ActionsWidgetEvent, so the screen
        // still emits a single event type.
        cardDetailsCommonActions.renderActionsWidget(
            widgetState = state.actionsWidgetState
        ) { actionsEvent ->
            onEvent(CardDetailsEvent.ActionsWidgetEvent(actionsEvent))
        }
    }
}

/**
 * Builds the header block top to bottom: balance, name, type and quick actions, then the banners
 * and the optional cashback and limit cards, each fed from its own slice of state.
 */
@Composable
private fun BrinoRa(
    state: CardDetailsState,
    widgets: ExternalWidgets,
    entryPoint: String,
    cardBalanceWidgetHeight: (Dp) -> Unit,
    cardNameWidgetHeight: (Dp) -> Unit,
    onEvent: (CardDetailsEvent) -> Unit
) {
    // Used only as the radius of the two rounded bottom corners in the clip below.
    val contentPadding = 20.dp
    // These values serve both as top padding and as the amount added to each reported height.
    // onSizeChanged follows padding in the chain, so the size it measures excludes that padding.
    val offset = remember { 16.dp }
    val offsetSmall = remember { 12.dp }
    val density = LocalDensity.current
    // The background uses RectangleShape and the preceding clip produces the visible rounded
    // bottom corners.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(bottomStart = contentPadding, bottomEnd = contentPadding))
            .background(color = ColorTokens.dynamicColorLowerA(), shape = RectangleShape)
    ) {
        CardBalanceWidget(
            widgetState = state.cardBalanceWidgetState,
            modifier = Modifier
                .padding(top = offset)
                .onSizeChanged { size ->
                    // reported height includes the top offset
                    cardBalanceWidgetHeight(density.run { size.height.toDp() } + offset)
                }
        )
        // Bottom padding is 32 dp when the card type widget is Gone, matching the 32 dp that
        // widget would otherwise add below itself, and 6 dp otherwise. The reported height adds
        // only the top padding: a 40 dp tall widget reports 52 dp, and the bottom padding is never
        // included.
        CardNameWidget(
            widgetState = state.cardNameWidgetState,
            modifier = Modifier
                .padding(
                    top = offsetSmall,
                    bottom = (
                        if (state.cardTypeWidgetState is CardTypeWidgetState.Gone)
                            32
                        else 6
                    ).dp
                ).onSizeChanged { size ->
                    cardNameWidgetHeight(density.run { size.height.toDp() } + offsetSmall)
                }
        )
        CardTypeWidget(
            widgetState = state.cardTypeWidgetState,
            modifier = Modifier
                .padding(bottom = 32.dp)
        )
        // A tooltip is built only for TopUpScreenTooltip and anchored to the TopUp button; a
        // missing title resource becomes an empty string, and dismissing sends
        // OnTopUpWidgetTooltipDismiss. Any other tooltip state passes null.
        QuickActionsWidget(
            modifier = Modifier
                .padding(bottom = 32.dp),
            widgetState = state.cardQuickActionsWidgetState,
            tooltip = if (state.tooltip is CardDetailsScreenTooltip.TopUpScreenTooltip)
                CardQuickActionsWidgetTooltip(
                    action = QuickActionButton.TopUp,
                    title = state.tooltip.titleResId?.let { stringResource(it) }.orEmpty(),
                    description = stringResource(state.tooltip.descriptionResId),
                    onDismiss = { onEvent(CardDetailsEvent.TopUpWidget.OnTopUpWidgetTooltipDismiss) }
                )
            else null,
            onAction = { action ->
                onEvent(CardDetailsEvent.QuickAction.Clicked(action))
            }
        )
        // Each change of the banner state, compared by equality, cross-fades from the old banner
        // to the new one, so during the fade both states are rendered.
        AnimatedContent(
            targetState = state.moneyBlockedBannerWidgetState,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { bannerState ->
            widgets.MoneyBlockedBannerWidget(bannerState)
        }
        // Banner events are wrapped in CardDetailsEvent.CardBlockingBannerEvent before reaching
        // onEvent.
        CardBlockingBanner(
            modifier = Modifier
                .padding(bottom = 8.dp, start = 8.dp, end = 8.dp),
            onEvent = { event -> onEvent(CardDetailsEvent.CardBlockingBannerEvent(event)) },
            widgetState = state.cardBlockingBannerWidgetState
        )
        SetPinBannerWidget(
            modifier = Modifier
                .padding(bottom = 8.dp, start = 8.dp, end = 8.dp),
            widgetState = state.setPinBannerWidgetState,
            onAction = {
                onEvent(CardDetailsEvent.SetPinAction.Clicked)
            }
        )
        BelbeTiaWidget(
            modifier = Modifier
                .padding(bottom = 8.dp, start = 8.dp, end = 8.dp),
            widgetState = state.belbeTiaWidgetState,
            entryPoint = entryPoint
        )
        // The cashback card is shown only for the Visible state, which supplies the card and its
        // blocked flag.
        if (state.cashbackBannerState is CashbackBannerState.Visible) {
            widgets.CardWidget(
                card = state.cashbackBannerState.card,
                isBlocked = state.cashbackBannerState.isCardBlocked,
                modifier = Modifier
                    .padding(bottom = 8.dp, start = 8.dp, end = 8.dp)
            )
        }
        // The limit widget likewise needs the Visible state, which supplies the account id, card
        // id and blocked flag passed here.
        if (state.dalraRixState is DalraRixState.Visible) {
            widgets.LimitWidget(
                accountId = state.dalraRixState.accountId,
                cardId = state.dalraRixState.cardId,
                isCardBlocked = state.dalraRixState.isBlocked,
                modifier = Modifier
                    .padding(bottom = 8.dp, start = 8.dp, end = 8.dp)
            )
        }
    }
}
