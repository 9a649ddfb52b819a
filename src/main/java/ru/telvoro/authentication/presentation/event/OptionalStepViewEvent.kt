/*
 * Sealed events for the optional-step screen, one stateless data object for each option, so a when
 * over OptionalStepViewEvent can list these cases and be checked for exhaustiveness without
 * needing an else branch.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface OptionalStepViewEvent : CoreViewEvent

// Clicks on the optional-step options; each one names the step it opens.
data object OptionalEmailClick : OptionalStepViewEvent
data object OptionalNfcClick : OptionalStepViewEvent
data object OptionalPanClick : OptionalStepViewEvent
data object OptionalPasswordClick : OptionalStepViewEvent
data object OptionalUsernamePasswordClick : OptionalStepViewEvent
/**
 * Carries no value, unlike AccessViaEmailCall in NoCameraAccessViewEvent.
 */
data object OptionalAccessViaEmailClick : OptionalStepViewEvent
data object OptionalSecretWordClick : OptionalStepViewEvent
data object OptionalPhoneClick : OptionalStepViewEvent
