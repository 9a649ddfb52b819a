/*
 * Converts one currency pair entity into the pair model nested in ScopeRatesModel; the scope
 * entity passed as context may be null.
 */
package ru.telvoro.exchangerateV2.presentation.mapper

import ru.telvoro.exchangerateV2.domain.entity.CurrencyPairEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import ru.telvoro.exchangerateV2.presentation.model.ScopeRatesModel

interface CurrencyPairModelMapper {
    fun toCurrencyPairModel(
        currencyPair: CurrencyPairEntity,
        scope: ScopeEntity?
    ): ScopeRatesModel.CurrencyPairModel
}
