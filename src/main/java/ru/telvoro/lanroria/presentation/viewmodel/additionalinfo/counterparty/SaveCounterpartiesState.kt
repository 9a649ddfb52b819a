/*
 * State holding the counterparty model built from the form when the user saves.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyState

data class SaveCounterpartiesState(
    val model: CounterpartiesModel
) : CounterpartyState
