/*
 * Fieldless singleton view state; as a data object it prints its name.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal data object RefinanceLoadingState : CoreViewState
