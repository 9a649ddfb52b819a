package ru.telvoro.valnodexV2.presentation.model.contacsbanksflow

import androidx.annotation.StringRes
import app.phoneinput.ContactInputChange
import app.resources7.StringIds
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.domain.entity.BankEntity
import ru.telvoro.valnodexV2.domain.entity.BankId
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.Pam

/**
 * Events of the contacts-and-banks flow: the flow's own navigation, loading, message and error
 * overlays, and [BanksEvent]s, which the flow forwards to the banks list.
 */
sealed interface ContactsBanksFlowEvent : CoreViewEvent {

    /** Events of the banks list inside the flow. */
    sealed interface BanksEvent : ContactsBanksFlowEvent {
        data object ShowBanks : BanksEvent

        data object AnotherBankSelected : BanksEvent

        data class BankSelected(val bankId: BankId) : BanksEvent

        data object AllowTransfer : BanksEvent

        data object C2cRedirectClick : BanksEvent

        /** Runs [retryAction] again, e.g. a failed recipient lookup. */
        data class Retry(val retryAction: RetryAction) : BanksEvent {
            fun interface RetryAction {
                fun run()
            }
        }
    }

    /** Opens the transfer details for the recipient found in [bankEntity]. */
    data class ShowTransferScreen(
        val accounts: List<Account>,
        val contactEntity: ContactEntity?,
        val bankEntity: BankEntity?,
        val pamEntities: Pam.PamEntities?
    ) : ContactsBanksFlowEvent

    data object ShowBankSearchScreen : ContactsBanksFlowEvent

    data object FlowErrorWithSnackBar : ContactsBanksFlowEvent

    /** An error whose only button leaves the flow; without a message id the transfer error shows. */
    data class FlowErrorWithExitAction(
        @param:StringRes val errorMessage: Int = StringIds.valnodex_v2_transfer_error
    ) : ContactsBanksFlowEvent

    /** An error whose button sends [retryEvent]. */
    data class FlowErrorWithRetryAction(
        val retryEvent: ContactsBanksFlowEvent,
        @param:StringRes val errorMessage: Int
    ) : ContactsBanksFlowEvent

    data class ShowFlowLoading(@param:StringRes val message: Int? = null) : ContactsBanksFlowEvent

    data class ShowFlowMessage(@param:StringRes val message: Int) : ContactsBanksFlowEvent

    data object BackPressed : ContactsBanksFlowEvent

    data object LansaDex : ContactsBanksFlowEvent

    data class OnQueryChanged(val query: String) : ContactsBanksFlowEvent

    data object ShowFlowContent : ContactsBanksFlowEvent

    data class OnException(val message: String?) : ContactsBanksFlowEvent

    data class NameAndPhoneNumberInputChanged(val event: ContactInputChange) : ContactsBanksFlowEvent

    data object ShowTransferNotAllowed : ContactsBanksFlowEvent

    data object AllowTransfer : ContactsBanksFlowEvent
}
