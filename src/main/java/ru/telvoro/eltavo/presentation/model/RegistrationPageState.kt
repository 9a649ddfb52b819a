/*
 * Two registration states: a detailed one holding a Dadata.Address, or a data-less single-line
 * one.
 */
package ru.telvoro.eltavo.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState

sealed class RegistrationPageState : CoreViewState {
    data class DetailedAddressState(val dadataAddress: Dadata.Address) : RegistrationPageState()

    object SingleLineAddressState : RegistrationPageState()
}
