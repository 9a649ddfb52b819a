/*
 * Carries the CounterpartiesModel of an added counterparty as an AdditionalInfoEvent, and
 * data-class equality compares that model.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class AddCounterpartySuccess(
    val model: CounterpartiesModel
) : AdditionalInfoEvent
