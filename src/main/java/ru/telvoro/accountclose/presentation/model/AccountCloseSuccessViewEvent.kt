/*
 * Sealed set of user events on the success screen: a back press and a click on its button.
 */
package ru.telvoro.accountclose.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccountCloseSuccessViewEvent : CoreViewEvent {
    data object OnBackPressed : AccountCloseSuccessViewEvent()

    data object SuccessScreenBtnClick : AccountCloseSuccessViewEvent()
}
