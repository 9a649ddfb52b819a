/*
 * Holds what the error screen shows: an optional header text and an optional payment status.
 * provideInitialState builds this state, and each field is null when it is left out.
 */
package ru.telvoro.bravanix.presentation.model

import androidx.compose.runtime.Stable
import app.model.payment.PaymentStatus2
import ru.telvoro.core.mvvm.CoreViewState

@Stable
internal data class ErrorScreenViewState(
    val header: String?,
    val type: PaymentStatus2?,
) : CoreViewState {

    companion object {

        fun provideInitialState(
            header: String? = null,
            type: PaymentStatus2? = null,
        ) = ErrorScreenViewState(
            header = header,
            type = type
        )
    }
}
