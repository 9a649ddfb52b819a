/*
 * Two click events, for accepting or rejecting address removal, that carry no data and are
 * internal to this module.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AddressRemoveViewEvent : CoreViewEvent {

    internal data object AcceptRemoveClickEvent : AddressRemoveViewEvent()

    internal data object RejectRemoveClickEvent : AddressRemoveViewEvent()
}
