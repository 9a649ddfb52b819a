/*
 * View state for the address screen, wrapping one AddressDataModel.
 */
package ru.telvoro.sybeza.presentation.model.personaldata.address

import ru.telvoro.core.mvvm.CoreViewState

data class AddressDataState(
    val model: AddressDataModel
) : CoreViewState
