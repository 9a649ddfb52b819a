/*
 * Holds the tax certificate request screen's state, which is only whether the primary button shows
 * loading.
 */
package ru.telvoro.fenlelio.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class RequestTaxCertificateState(
    val isPrimaryBtnLoading: Boolean = false
) : CoreViewState {
    companion object {
        /**
         * Shared starting state, with the primary button not loading.
         */
        val init = RequestTaxCertificateState()
    }
}
