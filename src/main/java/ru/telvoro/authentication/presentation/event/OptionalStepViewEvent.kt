package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed interface; adding a subtype makes non-exhaustive when expressions fail to compile.
 */
sealed interface OptionalStepViewEvent : CoreViewEvent
