/*
 * Describes the whole account details screen as one immutable value: one field per widget, plus an
 * error flag and a ruble-currency flag. The class implements CoreViewState, so it can serve as the
 * view state type of the core MVVM layer. Because every property is a val, an update is made by
 * copying the value with changed fields, and the new instance replaces the old one. The companion
 * object supplies the value the screen starts with before any widget data arrives.
 */
package ru.telvoro.accountdetailsv2.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.AccountActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountNavBarV3Widget.AccountNavBarV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.alraLixWidget.AlraLixAndTariffsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.balanceWidget.AccountBalanceWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.AccountCardsV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget.AccountCardsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pridaVexWidget.PridaVexWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.AccountMainActionsWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.dalraRixWidget.DalraRixState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.milesV3Widget.AccountMilesV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.nameWidget.AccountNameWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget.AccountOpenCardV3WidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pushBannerWidget.PushBannerState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.transactionsHistoryWidget.TransactionsHistoryWidgetState
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AccountDetailsState(
    val hasError: Boolean,
    val accountNavBarV3WidgetState: AccountNavBarV3WidgetState,
    val accountBalanceState: AccountBalanceWidgetState,
    val accountNameState: AccountNameWidgetState,
    val accountCardsState: AccountCardsWidgetState,
    val accountCardsV3State: AccountCardsV3WidgetState,
    val accountMainActionsState: AccountMainActionsWidgetState,
    val cashbackBannerState: CashbackBannerState,
    val dalraRixState: DalraRixState,
    val accountMilesV3State: AccountMilesV3WidgetState,
    val accountClosingBannerState: AccountClosingBannerWidgetState,
    val alraLixAndTariffsState: AlraLixAndTariffsWidgetState,
    val accountActionsState: AccountActionsWidgetState,
    val transactionsHistoryWidgetState: TransactionsHistoryWidgetState,
    val pushBannerState: PushBannerState,
    val priviVoState: PriviVoWidgetState,
    val welviTroState: WelviTroState,
    val pridaVexState: PridaVexWidgetState,
    val isRubCurrency: Boolean,
    val accountOpenCardV3WidgetState: AccountOpenCardV3WidgetState,
) : CoreViewState {
    /**
     * The companion holds the only factory shown for this state, so each starting value is built
     * in one place rather than at each call site.
     */
    companion object {
        /**
         * The caller's currency flag is the only input and is stored unchanged, and hasError
         * starts false. Seven widgets start as Loading: balance, name, cards, main actions,
         * cashback banner, alraLix and tariffs, and account actions. Eight start as Gone: cards
         * V3, dalraRix, miles V3, closing banner, transactions history, priviVo, pridaVex and open
         * card V3. The nav bar, push banner and welviTro states start from their own initial
         * values.
         */
        fun initialState(isRubCurrency: Boolean) = AccountDetailsState(
            hasError = false,
            accountNavBarV3WidgetState = AccountNavBarV3WidgetState.AccountNameOnly(""),
            accountBalanceState = AccountBalanceWidgetState.Loading,
            accountNameState = AccountNameWidgetState.Loading,
            accountCardsState = AccountCardsWidgetState.Loading,
            accountCardsV3State = AccountCardsV3WidgetState.Gone,
            accountMainActionsState = AccountMainActionsWidgetState.Loading,
            cashbackBannerState = CashbackBannerState.Loading,
            dalraRixState = DalraRixState.Gone,
            accountMilesV3State = AccountMilesV3WidgetState.Gone,
            accountClosingBannerState = AccountClosingBannerWidgetState.Gone,
            alraLixAndTariffsState = AlraLixAndTariffsWidgetState.Loading,
            accountActionsState = AccountActionsWidgetState.Loading,
            transactionsHistoryWidgetState = TransactionsHistoryWidgetState.Gone,
            pushBannerState = PushBannerState(),
            priviVoState = PriviVoWidgetState.Gone,
            welviTroState = WelviTroState.initial,
            pridaVexState = PridaVexWidgetState.Gone,
            isRubCurrency = isRubCurrency,
            accountOpenCardV3WidgetState = AccountOpenCardV3WidgetState.Gone,
        )
    }

}
