/*
 * An AdditionalInfoEvent holding both the previous and the edited CounterpartiesModel, with
 * oldModel first and newModel second in the constructor.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class EditCounterpartySuccess(
    val oldModel: CounterpartiesModel,
    val newModel: CounterpartiesModel
) : AdditionalInfoEvent
