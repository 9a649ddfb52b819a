/*
 * Sealed marker type for address details screen events, extending CoreViewEvent.
 */
package ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AddressDetailsEvent : CoreViewEvent
