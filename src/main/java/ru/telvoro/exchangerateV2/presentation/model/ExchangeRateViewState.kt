/*
 * Models the screen as exactly one of Loading, Error or Data, where Data holds rate scope models
 * and defaults to an empty list.
 */
package ru.telvoro.exchangerateV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

public sealed class ExchangeRateViewState : CoreViewState {
    object Loading : ExchangeRateViewState()
    data class Data(val exchangeScopes: List<ScopeRatesModel> = emptyList()) :
        ExchangeRateViewState()

    object Error : ExchangeRateViewState()
}
