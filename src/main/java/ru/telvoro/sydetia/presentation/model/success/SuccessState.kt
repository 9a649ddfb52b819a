/*
 * Module-internal view state for the success screen, holding only a title string.
 */
package ru.telvoro.sydetia.presentation.model.success

import ru.telvoro.core.mvvm.CoreViewState

internal data class SuccessState(
    val title: String
) : CoreViewState
