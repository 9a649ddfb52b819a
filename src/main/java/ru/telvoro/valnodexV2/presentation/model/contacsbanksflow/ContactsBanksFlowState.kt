/*
 * Closed set of view states for the contacts and banks flow: phone transfers not allowed, content,
 * a message, loading, or an error.
 */
package ru.telvoro.valnodexV2.presentation.model.contacsbanksflow

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.valnodexV2.domain.entity.ContactEntity

sealed interface ContactsBanksFlowState : CoreViewState {
    data object PhoneTransfersNotAllowed : ContactsBanksFlowState

    /**
     * Calling Content() with no arguments gives an empty query and a null contact.
     */
    data class Content(
        val query: String = "",
        val contactEntity: ContactEntity? = null
    ) : ContactsBanksFlowState

    data class FlowMessage(
        @param:StringRes val message: Int
    ) : ContactsBanksFlowState

    /**
     * The message is optional, so FlowLoading() means loading with no text resource.
     */
    data class FlowLoading(
        @param:StringRes val message: Int? = null
    ) : ContactsBanksFlowState

    /**
     * FlowError holds a ContactsBanksFlowEvent together with string resource IDs for its message
     * and button text.
     */
    data class FlowError(
        val event: ContactsBanksFlowEvent,
        @param:StringRes val message: Int,
        @param:StringRes val buttonText: Int
    ) : ContactsBanksFlowState
}
