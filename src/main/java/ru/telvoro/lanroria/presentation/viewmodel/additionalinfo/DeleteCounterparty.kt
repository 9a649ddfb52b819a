/*
 * An AdditionalInfoEvent naming the CounterpartiesModel to delete, so two events with equal models
 * compare equal.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class DeleteCounterparty(
    val model: CounterpartiesModel
) : AdditionalInfoEvent
