package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import ru.telvoro.lanroria.presentation.model.additionalinfo.counterparties.CounterpartiesFormModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyState

/**
 * Emitted at start when the form already has an INN, so no company search opens.
 */
data class DefaultState(
    val formModel: CounterpartiesFormModel
) : CounterpartyState {
    override fun toString(): String = "Default(formModel=$formModel)"
}
