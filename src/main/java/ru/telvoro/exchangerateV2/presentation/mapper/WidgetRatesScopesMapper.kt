/*
 * A CoreMapper contract that maps the fetched list of scope rate entities to the list of rate
 * scopes held by the widget state.
 */
package ru.telvoro.exchangerateV2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.exchangerateV2.domain.entity.ScopeRatesEntity
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState

interface WidgetRatesScopesMapper :
    CoreMapper<List<ScopeRatesEntity>, List<ExchangeRatesWidgetState.RatesScope>>
