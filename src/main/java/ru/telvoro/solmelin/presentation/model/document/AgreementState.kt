/*
 * Agreement screen states: error, loading, or data holding the agreement text to show.
 */
package ru.telvoro.solmelin.presentation.model.document

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface AgreementState : CoreViewState {

    object ErrorState : AgreementState

    object LoadingState : AgreementState

    data class DataState(val agreementText: String) : AgreementState

}
