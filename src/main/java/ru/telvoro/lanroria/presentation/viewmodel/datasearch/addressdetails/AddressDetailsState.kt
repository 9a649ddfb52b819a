/*
 * Sealed marker type for address details screen states, extending CoreViewState.
 */
package ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails

import ru.telvoro.core.mvvm.CoreViewState

sealed interface AddressDetailsState : CoreViewState
