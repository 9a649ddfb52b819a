/*
 * Lays out the account details screen as a vertically scrolling Compose column, driven entirely by
 * one AccountDetailsState snapshot. Two screen variants share the same header block,
 * AccountDetailsWidgets. They differ only in where the transactions history widget sits and in
 * whether the PridaVex external flow widget appears. User actions are not handled here: each
 * widget callback wraps a fixed event, or one carrying a card, and forwards it to the single
 * onEvent consumer. The header also reports the measured heights of the balance and name widgets,
 * in dp and including their top padding, back to the caller through two callbacks.
 */
package accountdetails.ui

import accountdetails.widgets.AccountActionsWidget
import accountdetails.widgets.AccountBalanceWidget
import accountdetails.widgets.AccountCardsWidget
import accountdetails.widgets.AccountMainActionsWidget
import accountdetails.widgets.AccountNameWidget
import accountdetails.widgets.AlraLixWidget
import accountdetails.widgets.ArrestTip
import accountdetails.widgets.ClosingBannerState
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
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pridaVexWidget.PridaVexWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.transactionsHistoryWidget.TransactionsHistoryWidgetState
import ru.telvoro.accountdetailsv2.presentation.ui.compose.widgets.external.ExternalWidgets
import theme.AppColors

/**
 * Renders the header block first, then the transactions history when Visible, the AlraLix notice
 * and tariffs widget, the account actions, and finally the PridaVex external flow widget when its
 * state is Content. Both external flow widgets receive the same refreshEventFlow instance.
 */
@Composable
fun AccountDetailsScreen(
    state: AccountDetailsState,
    externalWidgets: ExternalWidgets,
    scrollState: ScrollState,
    refreshEventFlow: Flow<Unit>,
    onEvent: AccountDetailsEventConsumer,
    accountBalanceWidgetHeight: (Float) -> Unit,
    accountNameWidgetHeight: (Float) -> Unit,
    modifier: Modifier,
) {
    // Captured during composition and passed down, because the onSizeChanged lambdas in the header
    // run outside composition, where LocalDensity cannot be read.
    val localDensity = LocalDensity.current

    // Scroll is applied before the navigation bar padding, so the inset becomes part of the
    // scrolled content and the last widget can be scrolled clear of the system bar.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AccountDetailsWidgets(
            state = state,
            widgets = externalWidgets,
            onEvent = onEvent,
            density = localDensity,
            accountBalanceWidgetHeight = accountBalanceWidgetHeight,
            accountNameWidgetHeight = accountNameWidgetHeight
        )

        // The is-check smart-casts the state so accountId and accountType can be read; any other
        // history state leaves this slot empty.
        if (state.transactionsHistoryWidgetState is TransactionsHistoryWidgetState.Visible) {
            externalWidgets.ExternalAccountFlowWidget(
                state.transactionsHistoryWidgetState.accountId,
                state.transactionsHistoryWidgetState.accountType,
                refreshEventFlow
            )
        }

        // The two callbacks send events of different types: onEvent sends the hide event from
        // AlraLixAndTariffsEvent, while the show callback sends an AccountDetailsEvent.
        AlraLixWidget(
            state = state.alraLixAndTariffsState,
            modifier = Modifier.padding(horizontal = 8.dp),
            onEvent = { onEvent(AlraLixAndTariffsEvent.HideNoticeTrainsitionButtonClick) },
            onShowNoticeTransitionButtonClick = {
                onEvent(AccountDetailsEvent.NoticeTransitionButtonClick)
            }
        )

        AccountActionsWidget(
            state = state.accountActionsState,
            onEvent = { onEvent(AccountActionsWidgetEvent.ClickAllAction) }
        )

        // Only the Content state carries accountCba, which is passed as the widget's accountId.
        if (state.pridaVexState is PridaVexWidgetState.Content) {
            externalWidgets.ExternalFlowWidget(
                accountId = state.pridaVexState.accountCba,
                refreshEventFlow = refreshEventFlow,
            )
        }

    }
}

/**
 * Same content as AccountDetailsScreen, except that the transactions history comes after the
 * AlraLix and account actions widgets, and the PridaVex external flow widget is never shown.
 */
@Composable
fun AccountDetailsScreenReordered(
    state: AccountDetailsState,
    externalWidgets: ExternalWidgets,
    scrollState: ScrollState,
    refreshEventFlow: Flow<Unit>,
    onEvent: AccountDetailsEventConsumer,
    accountBalanceWidgetHeight: (Float) -> Unit,
    accountNameWidgetHeight: (Float) -> Unit,
    modifier: Modifier,
) {
    val localDensity = LocalDensity.current

    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(WindowInsets.navigationBars.asPaddingValues()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AccountDetailsWidgets(
            state = state,
            widgets = externalWidgets,
            onEvent = onEvent,
            density = localDensity,
            accountBalanceWidgetHeight = accountBalanceWidgetHeight,
            accountNameWidgetHeight = accountNameWidgetHeight
        )

        AlraLixWidget(
            state = state.alraLixAndTariffsState,
            modifier = Modifier.padding(horizontal = 8.dp),
            onEvent = { onEvent(AlraLixAndTariffsEvent.HideNoticeTrainsitionButtonClick) },
            onShowNoticeTransitionButtonClick = {
                onEvent(AccountDetailsEvent.NoticeTransitionButtonClick)
            }
        )

        AccountActionsWidget(
            state = state.accountActionsState,
            onEvent = { onEvent(AccountActionsWidgetEvent.ClickAllAction) }
        )

        if (state.transactionsHistoryWidgetState is TransactionsHistoryWidgetState.Visible) {
            externalWidgets.ExternalAccountFlowWidget(
                state.transactionsHistoryWidgetState.accountId,
                state.transactionsHistoryWidgetState.accountType,
                refreshEventFlow
            )
        }
    }
}

/**
 * Builds the header block shared by both screens, from the balance down to the closing banner,
 * inside a full-width surface with rounded bottom corners.
 */
@Composable
fun AccountDetailsWidgets(
    state: AccountDetailsState,
    widgets: ExternalWidgets,
    onEvent: AccountDetailsEventConsumer,
    density: Density,
    accountBalanceWidgetHeight: (Float) -> Unit,
    accountNameWidgetHeight: (Float) -> Unit,
) {
    // Each padding value is used twice, once for layout and once in the reported height, so both
    // uses read the same remembered value.
    val accountBalanceTopPadding = remember { 16.dp }
    val accountNameTopPadding = remember { 12.dp }

    // Clip comes before background, so the colour is cut to the rounded bottom corners. The bottom
    // padding comes after background, so those 8 dp are also coloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(AppColors.background, RectangleShape)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountBalanceWidget(
            state = state.accountBalanceState,
            modifier = Modifier
                .padding(top = accountBalanceTopPadding)
                .onSizeChanged {
                    with(density) {
                        // onSizeChanged sits inside the top padding, so the reported pixel height
                        // excludes it and the padding is added back in dp. Example: 100 px at
                        // density 2.5 gives 40 dp, plus 16 gives 56.
                        accountBalanceWidgetHeight(it.height.toDp().value + accountBalanceTopPadding.value)
                    }
                },
        )

        AccountNameWidget(
            state = state.accountNameState,
            modifier = Modifier
                .padding(top = accountNameTopPadding)
                .onSizeChanged {
                    with(density) {
                        // Same conversion as the balance widget, but with a 12 dp offset: 100 px
                        // at density 2.5 reports 52.
                        accountNameWidgetHeight(it.height.toDp().value + accountNameTopPadding.value)
                    }
                }
        )

        // The cards button and a tap on an individual card send separate events; only the card
        // event carries the tapped item.
        AccountCardsWidget(
            state = state.accountCardsState,
            modifier = Modifier.padding(top = 16.dp),
            onEvent = { onEvent(AccountDetailsEvent.CardsButtonClick) },
            onEventAccountCard = { onEvent(AccountCardsEvent.ClickOnCard(it)) }
        )

        AccountMainActionsWidget(
            state = state.accountMainActionsState,
            onEvent = { onEvent(AccountMailActionsWidgetEvent.ClickAllAction) },
            modifier = Modifier
                .padding(vertical = 32.dp)
        )

        // The tip is always composed and given priviVoState; any visibility decision rests with
        // ArrestTip itself.
        ArrestTip(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            onEvent = { onEvent(ArrestsTipEvent.ClickOnTip) },
            state = state.priviVoState
        )

        // A plain boolean gates this banner, unlike the sealed Visible states checked below.
        if (state.welviTroState.isMoneyBlockedBannerVisible) {
            widgets.ExternalDefaultWidget(modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp))
        }

        // Visible carries the accountId, cba and accountType forwarded to the external account
        // widget.
        if (state.cashbackBannerState is CashbackBannerState.Visible) {
            widgets.ExternalAccountWidget(
                accountId = state.cashbackBannerState.accountId,
                cba = state.cashbackBannerState.cba,
                accountType = state.cashbackBannerState.accountType,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }

        // Only the accountId from the Visible state is forwarded.
        if (state.dalraRixState is DalraRixState.Visible) {
            widgets.ExternalIdWidget(
                accountId = state.dalraRixState.accountId,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }

        // Composed unconditionally and given the closing banner state as its input.
        ClosingBannerState(
            state = state.accountClosingBannerState,
            modifier = Modifier.padding(horizontal = 8.dp),
        )
    }
}
