/*
 * Models the screen's states as a sealed hierarchy: a loading marker, an error marker and a
 * content snapshot. The snapshot holds market and account selections, pick lists, transfer rules,
 * amount, tax and translation data, plus button and visibility flags. Only Content carries data,
 * and it computes showInputHelper from the selected market's balance instead of storing it.
 */
package ru.telvoro.renvinor.presentation.model

import ru.telvoro.elrarix.data.network.dto.InnerTransferRule
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.renvinor.domain.entity.WithdrawTranslations
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Implements CoreViewState, so every subtype can be passed on as one screen state.
 */
sealed class RenviNorViewState : CoreViewState {

    data object Loading : RenviNorViewState()

    data object Error : RenviNorViewState()

    /**
     * All fields are vals, so a change means building a new instance, for example with copy.
     */
    data class Content(
        val selectedMarket: SelectedMarketModel?,
        val markets: List<MoneyBalanceEntity>,
        val selectedDestination: SelectedDestinationModel?,
        val shouldShowEmptyAccountError: Boolean,
        val accounts: List<Account>,
        val accountsToPick: List<Account>,
        val marketsToPick: List<MoneyBalanceEntity>,
        val rules: List<InnerTransferRule>,
        val amount: AmountModel,
        val inputHelper: InputHelper?,
        val currency: Currency,
        val resident: ResidentFieldModel,
        val isTransferAvailable: Boolean,
        val isButtonLoading: Boolean,
        val translations: WithdrawTranslations,
        val mauterId: String,
        val shouldHideConfirmButton: Boolean,
        val switchResidenceText: String,
        val warningText: String,
        val taxState: TaxState,
        val isTransferAllowed: Boolean,
        val isOTCTooltipAvailable: Boolean,
        val isTransferBetweenBrokerSections: Boolean,
    ) : RenviNorViewState() {
        // Hidden only when the maximum withdrawable amount equals the planned amount
        val showInputHelper: Boolean
            get() = selectedMarket?.market?.balance?.takeIf {
                // Any null along the chain, a null withdrawMaxAmount or unequal amounts leave
                // takeIf at null, so the helper shows. For example, max 100 and planned 40 give a
                // non-zero compareTo, so the helper is shown.
                it.withdrawMaxAmount?.compareTo(it.plannedAmount) == 0
            } == null
    }
}
