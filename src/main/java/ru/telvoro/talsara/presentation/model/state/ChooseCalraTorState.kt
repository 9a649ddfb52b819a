/*
 * Immutable screen values: an optional chosen option ID and a loader flag.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState

data class ChooseCalraTorState(
    val chosenOptionId: String?,
    val isLoaderVisible: Boolean
) : CoreViewState
