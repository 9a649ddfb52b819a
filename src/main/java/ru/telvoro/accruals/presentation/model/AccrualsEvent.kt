/*
 * Lists every user action the accruals screen reports as a CoreViewEvent; events about a clicked
 * item carry that item or a story id, and the rest are singleton objects.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccrualsEvent : CoreViewEvent {

    data object BackEvent : AccrualsEvent()

    data object SettingClickEvent : AccrualsEvent()

    data class AddressClickEvent(val addressItemModel: AddressItemModel) : AccrualsEvent()

    /**
     * Carries an AddAccrualsItem, the element type of AccrualsViewState.Empty.items.
     */
    data class AccrualsEmptyNewItemClickEvent(val item: AddAccrualsItem) : AccrualsEvent()

    data object AddSubscriptionClickEvent : AccrualsEvent()

    data class SubscriptionClickEvent(val subscription: SubscriptionUiModel) : AccrualsEvent()

    data class NoAccrualsInfoClickEvent(val storyId: String) : AccrualsEvent()

    data object RefreshEvent : AccrualsEvent()

}
