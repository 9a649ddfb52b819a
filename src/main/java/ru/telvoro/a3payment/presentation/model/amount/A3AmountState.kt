/*
 * Amount screen states: loading, content built from A3AmountModel, or a status screen with an
 * image and optional texts and button.
 */
package ru.telvoro.a3payment.presentation.model.amount

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.telvoro.core.mvvm.CoreViewState

sealed interface A3AmountState : CoreViewState {

    data object Loading : A3AmountState

    data class Content(val stateModel: A3AmountModel) : A3AmountState

    /**
     * Only the image resource is required; every other field defaults to null.
     */
    data class StatusState(
        @DrawableRes val statusSquircleImageSrc: Int,
        val statusTitleText: String? = null,
        val statusDescriptionText: String? = null,
        val primaryButtonText: String? = null,
        @StyleRes val primaryButtonStyle: Int? = null,
        val primaryButtonClickListener: (() -> Unit)? = null,
    ) : A3AmountState

}
