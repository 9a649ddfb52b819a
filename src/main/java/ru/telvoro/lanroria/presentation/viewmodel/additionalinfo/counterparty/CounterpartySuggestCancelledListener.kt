/*
 * When the counterparty search is cancelled, navigates back through the view model's router only
 * if the form has no INN yet.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import app.counterparty.events.CounterpartyViewModel
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel

/**
 * Слушатель отмены поиска контрагентов
 */
class CounterpartySuggestCancelledListener(
    private val viewModel: CounterpartyViewModel
) : DataSearchInputModel.OnSuggestCancelledListener() {

    override fun onCancelled() {
        // With an INN already in the form, cancelling leaves the user on the current screen.
        if (viewModel.formModel.inn.isEmpty()) {
            viewModel.router.goBack()
        }
    }
}
