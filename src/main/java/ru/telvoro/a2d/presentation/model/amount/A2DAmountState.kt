/*
 * Models the amount screen as one of three states: a loading flag, content wrapping
 * A2DAmountModel, or an error.
 */
package ru.telvoro.a2d.presentation.model.amount

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.telvoro.core.mvvm.CoreViewState

sealed interface A2DAmountState : CoreViewState {
    data class Loading(val isLoading: Boolean) : A2DAmountState
    data class Content(val stateModel: A2DAmountModel) : A2DAmountState
    /**
     * Requires a drawable resource and a description; the button text, style resource and click
     * action are optional and default to null.
     */
    data class ErrorState(
        @DrawableRes val statusSquircleImageSrc: Int,
        val statusDescriptionText: String,
        val primaryButtonText: String? = null,
        @StyleRes val primaryButtonStyle: Int? = null,
        val primaryButtonClickListener: (() -> Unit)? = null,
    ) : A2DAmountState
}
