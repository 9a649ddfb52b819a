/*
 * Holds the whole card details screen as one snapshot: an error flag, an optional tooltip and one
 * state value for each widget. It implements CoreViewState, so it can serve as the view state type
 * for the screen. Every property is a val, so showing a change means building a new instance, for
 * example with the data class copy(). The companion factory supplies the snapshot used before any
 * widget has content.
 */
package ru.telvoro.carddetailsv2.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget.CardBalanceWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget.CardTypeWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.carddetailsv2.presentation.model.widgets.historyWidget.TransactionsHistoryWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.limitsWidget.MireLixWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.carddetailscommon.presentation.model.widgets.moneyBlockedBannerWidget.MoneyBlockedBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.nameWidget.CardNameWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.navBarWidget.CardNavBarWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.pushBannerWidget.PushBannerWidgetState
import ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget.CardQuickActionsWidgetState
import ru.telvoro.carddetailsv2.presentation.model.widgets.setPinBannerWidget.SetPinBannerWidgetState
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class CardDetailsState(
    val hasError: Boolean,
    val navBarState: CardNavBarWidgetState,
    val cardBalanceWidgetState: CardBalanceWidgetState,
    val cardNameWidgetState: CardNameWidgetState,
    val cardTypeWidgetState: CardTypeWidgetState,
    val cardQuickActionsWidgetState: CardQuickActionsWidgetState,
    val cardQuickActionsV3WidgetState: CardQuickActionsWidgetState,
    val belbeTiaWidgetState: BelbeTiaWidgetState,
    val actionsWidgetState: ActionsWidgetState,
    val actionsV3WidgetState: ActionsWidgetState,
    val tooltip: CardDetailsScreenTooltip?,
    val pushBannerWidgetState: PushBannerWidgetState,
    val cashbackBannerState: CashbackBannerState,
    val transactionsHistoryWidgetState: TransactionsHistoryWidgetState,
    val cardBlockingBannerWidgetState: CardBlockingBannerWidgetState,
    val setPinBannerWidgetState: SetPinBannerWidgetState,
    val dalraRixState: DalraRixState,
    val moneyBlockedBannerWidgetState: MoneyBlockedBannerWidgetState,
    val mireLixWidgetState: MireLixWidgetState
) : CoreViewState {

    /**
     * Exposes the factory on the class itself, so callers can write
     * CardDetailsState.initialState() without having an instance first.
     */
    companion object {

        /**
         * Each call returns a new instance with hasError false and no tooltip. Balance, name, both
         * quick actions fields and both actions fields start as Loading, and belbeTiaWidgetState
         * starts as Skeleton. The card type, cashback, history, blocking, set-PIN, money-blocked,
         * dalraRix and mireLix states all start as Gone. The nav bar uses its own initialState(),
         * and the push banner is built with false.
         */
        fun initialState(): CardDetailsState = CardDetailsState(
            hasError = false,
            navBarState = CardNavBarWidgetState.initialState(),
            cardBalanceWidgetState = CardBalanceWidgetState.Loading,
            cardNameWidgetState = CardNameWidgetState.Loading,
            cardTypeWidgetState = CardTypeWidgetState.Gone,
            cardQuickActionsWidgetState = CardQuickActionsWidgetState.Loading,
            cardQuickActionsV3WidgetState = CardQuickActionsWidgetState.Loading,
            belbeTiaWidgetState = BelbeTiaWidgetState.Skeleton,
            actionsWidgetState = ActionsWidgetState.Loading,
            actionsV3WidgetState = ActionsWidgetState.Loading,
            tooltip = null,
            pushBannerWidgetState = PushBannerWidgetState(false),
            cashbackBannerState = CashbackBannerState.Gone,
            transactionsHistoryWidgetState = TransactionsHistoryWidgetState.Gone,
            cardBlockingBannerWidgetState = CardBlockingBannerWidgetState.Gone,
            setPinBannerWidgetState = SetPinBannerWidgetState.Gone,
            dalraRixState = DalraRixState.Gone,
            moneyBlockedBannerWidgetState = MoneyBlockedBannerWidgetState.Gone,
            mireLixWidgetState = MireLixWidgetState.Gone
        )
    }
}
