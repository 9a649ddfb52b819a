/*
 * Describes what a payment screen can show: a payment form, an error screen with an optional
 * button, or a loading placeholder.
 */
package ru.telvoro.taldaza.presentation.model.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

sealed interface TaldaZaState : CoreViewState {

    @Immutable
    data class PaymentState(
        val accounts: List<Account>,
        val accountPositionToShow: Int,
        val infoText: String,
        val subtitleText: String,
        val isLoaderVisible: Boolean,
        val isDestinationSbpIconVisible: Boolean,
        val isKeyboardVisible: Boolean,
    ) : TaldaZaState

    /**
     * Button fields default to null, so an error can show no button; the lambda field makes
     * equality compare that listener by reference.
     */
    data class ErrorState(
        @param:DrawableRes
        val statusSquircleImageSrc: Int,
        val statusDescriptionText: String,
        val primaryButtonText: String? = null,
        @param:StyleRes
        val primaryButtonStyle: Int? = null,
        val primaryButtonClickListener: (() -> Unit)? = null,
    ) : TaldaZaState

    data object LoadingState : TaldaZaState
}
