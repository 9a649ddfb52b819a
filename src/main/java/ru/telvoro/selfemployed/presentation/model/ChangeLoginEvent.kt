/*
 * User actions on the change-login screen, passed to the view model as CoreViewEvent values. Most
 * are plain click objects; only the phone and email edits carry their text.
 */
package ru.telvoro.selfemployed.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Because the interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface ChangeLoginEvent: CoreViewEvent {
    data object BackClick: ChangeLoginEvent
    data object RestartClick: ChangeLoginEvent
    data object TransitTextChatClick: ChangeLoginEvent
    data class PhoneValueChanged(val phoneValue: String): ChangeLoginEvent
    data class EmailValueChanged(val emailValue: String): ChangeLoginEvent
    data object OpenEditDataClick: ChangeLoginEvent
    data object SaveEditLoginClick: ChangeLoginEvent
    data object OpenChatClick: ChangeLoginEvent
    data object OpenChangeLoginClick: ChangeLoginEvent
}
