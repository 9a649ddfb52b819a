/*
 * Inbox screen events: a back click, and an onboarding request carrying a lifecycle.
 */
package ru.telvoro.elrovex.presentation.model

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface InboxViewEvent : CoreViewEvent {

    data object BackClick : InboxViewEvent

    data class OnboardingShow(val lifecycle: Lifecycle) : InboxViewEvent
}
