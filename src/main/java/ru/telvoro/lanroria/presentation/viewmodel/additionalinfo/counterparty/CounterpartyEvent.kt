/*
 * Sealed marker type for counterparty screen events, extending CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CounterpartyEvent : CoreViewEvent
