/*
 * Three states the info screen can show: loading, content wrapping a model, or an error
 * description.
 */
package ru.telvoro.qualetra.presentation.model.info

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface QualeTraViewState: CoreViewState {
    data object Loading : QualeTraViewState
    data class Content(val model: QualeTraModel) : QualeTraViewState
    data class Error(val description: String) : QualeTraViewState
}
