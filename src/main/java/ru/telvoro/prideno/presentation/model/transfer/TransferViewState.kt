/*
 * Models the transfer screen's three states: loading, content built from accounts and the selected
 * contact, and a status screen with an image, optional texts and a status kind. Stable tells
 * Compose that it may treat these states as stable inputs.
 */
package ru.telvoro.prideno.presentation.model.transfer

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.prideno.domain.entity.ContactEntity

@Stable
interface TransferViewState : CoreViewState {

    data object Loading : TransferViewState

    /**
     * selectedAccountIndex defaults to 0, the first entry of accounts, and otpLoading starts
     * false. destinationBackgroundColor holds a packed ARGB color int, as ColorInt marks.
     */
    data class Content(
        val accounts: List<Account>,
        val selectedContact: ContactEntity,
        val providerIconUrl: String,
        val selectedAccountIndex: Int = 0,
        @ColorInt val destinationBackgroundColor: Int,
        val otpLoading: Boolean = false,
    ) : TransferViewState

    /**
     * The description and button text default to null, isPrimaryButton defaults to true, and
     * status has no default, so every status state names one.
     */
    data class StatusState(
        @DrawableRes val statusSquircleImageSrc: Int,
        val statusDescriptionText: String? = null,
        val buttonText: String? = null,
        val isPrimaryButton: Boolean = true,
        val status: Status,
    ) : TransferViewState {

        enum class Status {
            TRANSFER_NOT_AVAILABLE,
            INITIAL_ERROR,
            ACCOUNT_NOT_FOUND,
            MOBILE_PROVIDER_DISABLED,
            TEMPLATE_ERROR,
        }
    }
}
