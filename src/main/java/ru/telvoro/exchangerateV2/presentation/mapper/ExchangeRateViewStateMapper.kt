/*
 * A CoreMapper contract that turns the screen's model state (fetched scopes, show-all flag,
 * optional range) into the view state it renders.
 */
package ru.telvoro.exchangerateV2.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateModelState
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRateViewState

interface ExchangeRateViewStateMapper : CoreMapper<ExchangeRateModelState, ExchangeRateViewState>
