/*
 * Agreement screen states: loading, content carrying the text, and error. Only the content state
 * holds data.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class AgreementState : CoreViewState {

    data object LoadingState : AgreementState()

    data class ContentState(
        val text: String,
    ) : AgreementState()

    data object ErrorState : AgreementState()

}
