/*
 * Lists every state the deposit-opening configuration view can be in, as one closed set of
 * CoreViewState variants: a full settings snapshot, a rate-threshold update, a document-loading
 * flag, a sum update, and data-free error and loading markers. Because the class is sealed, a when
 * over it can cover each variant without an else branch.
 */
package ru.telvoro.telratec.presentation.model

import java.math.BigDecimal
import welnorio.ui.UiWelnoRio
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.telratec.domain.entity.CapitalizationType
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.domain.entity.InterestAccrualPeriod

sealed class OpenDepositConfigState : CoreViewState {

    /**
     * Gathers the term bounds in days, the entered sum and the prolongation, capitalization and
     * auto-renewal switches into one snapshot.
     */
    data class StateData(
        val rateThreshold: DepositDetailsEntity.OpenSettings.RateThreshold,
        val currency: Currency.Name,
        val quickSums: List<UiWelnoRio>,
        val maxTermDays: Long,
        val minTermDays: Long,
        val sum: BigDecimal,
        val isProlongable: Boolean,
        val isCapitalizationEnabled: Boolean,
        val isAutoRenewalEnabled: Boolean,
        val capitalizationType: CapitalizationType,
        val interestAccrualPeriod: InterestAccrualPeriod
    ) : OpenDepositConfigState()

    /**
     * Carries the chosen threshold together with its resulting rate, plus optional text for an
     * invalid sum.
     */
    data class ChangeDepositRateThreshold(
        val currency: Currency.Name,
        val termDays: Long,
        val rateThreshold: DepositDetailsEntity.OpenSettings.RateThreshold,
        val account: Account,
        val sumInvalidError: String?,
        val rate: BigDecimal
    ) : OpenDepositConfigState()

    data class StateDocumentLoading(
        val isLoading: Boolean
    ) : OpenDepositConfigState()

    data class SumChanged(
        val sum: BigDecimal
    ) : OpenDepositConfigState()

    object StateError : OpenDepositConfigState()

    object StateLoading : OpenDepositConfigState()
}
