package ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails

import androidx.compose.runtime.State
import ru.telvoro.lanroria.presentation.model.addressdetails.AddressDetailsFormModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsState

/**
 * Holds the view model's live form state, so field edits reach the screen without emitting a new
 * state.
 */
internal data class DefaultState(
    val formState: State<AddressDetailsFormModel>
) : AddressDetailsState {

    override fun toString(): String = "Default(formState=$formState)"
}
