/*
 * Sealed marker type for additional info screen events, extending CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.additionalinfo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AdditionalInfoEvent : CoreViewEvent
