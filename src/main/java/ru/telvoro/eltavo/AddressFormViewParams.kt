/*
 * Carries the inputs for building an address view through TorreTecActions: a lifecycle owner and
 * view-model store, plus optional settings that default to a no-op callback, nulls and false.
 */
package ru.telvoro.eltavo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

data class AddressFormViewParams(
    val lifeCycleOwner: LifecycleOwner,
    val viewModelStore: ViewModelStore,
    val onSuggestionsShow: (Boolean) -> Unit = {},
    val eventTypeToProcess: TorreTecActions.AddressLevel? = null,
    val queryHint: String? = null,
    val suggestPosStart: Int? = null,
    val numOfSuggestions: Int? = null,
    val isLastView: Boolean = false,
    val isRequired: Boolean = false,
)
