/*
 * Sealed events for the forgot-secret-word screen; ForgotSecretWordWelcomeClick is a stateless
 * object.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ForgotSecretWordViewEvent : CoreViewEvent

data object ForgotSecretWordWelcomeClick : ForgotSecretWordViewEvent
