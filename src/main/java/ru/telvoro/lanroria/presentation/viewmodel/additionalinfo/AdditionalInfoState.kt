/*
 * Sealed marker type for additional info screen states, extending CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.core.mvvm.CoreViewState

sealed interface AdditionalInfoState : CoreViewState
