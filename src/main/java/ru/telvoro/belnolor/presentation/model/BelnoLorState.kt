package ru.telvoro.belnolor.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * firstPayment defaults to null, so BelnoLorState() holds no first payment.
 */
@Immutable
internal data class BelnoLorState(
    val firstPayment: FirstPaymentModel? = null,
) : CoreViewState
