/*
 * Sealed marker type for counterparty screen states, extending CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import ru.telvoro.core.mvvm.CoreViewState

sealed interface CounterpartyState : CoreViewState
