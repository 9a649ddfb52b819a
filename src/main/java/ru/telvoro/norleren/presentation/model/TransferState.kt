/*
 * Screen states for a transfer: an editable form holding accounts and a destination category, a
 * result screen with an image, text and optional button, or loading.
 */
package ru.telvoro.norleren.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.norleren.domain.entity.Category

sealed interface TransferState : CoreViewState {

    data class Content(
        val accounts: List<Account>,
        val selectedAccountIndex: Int = 0,
        val destinationCategory: Category,
        val otpLoading: Boolean = false,
    ) : TransferState

    data class StatusState(
        @DrawableRes val statusSquircleImageSrc: Int,
        val statusDescriptionText: String,
        val primaryButtonText: String? = null,
        val isPrimaryButton: Boolean = true,
        val primaryButtonClickListener: (() -> Unit)? = null,
    ) : TransferState

    data object Loading : TransferState
}
