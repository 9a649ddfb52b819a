/*
 * Closed set of user actions the address accruals screen sends as a CoreViewEvent; because the
 * class is sealed, a when over it can be exhaustive without an else branch.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AddressAccrualsViewEvent : CoreViewEvent {
    /**
     * The only event that carries data, the tapped subscription; the other events are singletons
     * because they need no payload.
     */
    data class SubscriptionClickEvent(val subscription: SubscriptionUiModel) : AddressAccrualsViewEvent()

    data object RefreshClickEvent : AddressAccrualsViewEvent()

    data object PaymentByQrClickEvent : AddressAccrualsViewEvent()

    data object BackClickEvent : AddressAccrualsViewEvent()

    data object RemoveAddressClickEvent : AddressAccrualsViewEvent()

    data object RenameAddressClickEvent : AddressAccrualsViewEvent()

    data object OnEditTooltipShowEvent : AddressAccrualsViewEvent()

    data object OnTooltipClickEvent : AddressAccrualsViewEvent()
}
