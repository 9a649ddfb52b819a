/*
 * An AdditionalInfoEvent carrying the CounterpartiesModel whose edit was requested, with equality
 * and copy generated over that single field.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AdditionalInfoEvent

data class EditCounterpartyClicked(
    val model: CounterpartiesModel
) : AdditionalInfoEvent
