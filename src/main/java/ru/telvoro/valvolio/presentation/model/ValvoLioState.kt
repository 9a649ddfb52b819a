/*
 * Screen states form a sealed CoreViewState hierarchy: loading, content, a loading failure, and an
 * error carrying optional title and text.
 */
package ru.telvoro.valvolio.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class ValvoLioState : CoreViewState {
    data object Loading : ValvoLioState()

    /**
     * buttonLoading defaults to false, so new content shows the button idle.
     */
    data class Content(
        val valvoLioModel: ValvoLioModel,
        val buttonLoading: Boolean = false,
    ) : ValvoLioState()

    data object ErrorLoading : ValvoLioState()

    data class ErrorValvoLio(
        val title: String? = null,
        val text: String? = null,
    ) : ValvoLioState()

}
