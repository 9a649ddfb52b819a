/*
 * Screen state pairing the display model with a close-button loading flag.
 */
package ru.telvoro.sydetia.presentation.model.importantconsider

import ru.telvoro.core.mvvm.CoreViewState

data class ImportantConsiderState(
    val model: ImportantConsiderModel,
    val isCloseButtonLoading: Boolean
) : CoreViewState
