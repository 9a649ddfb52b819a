/*
 * Sealed marker for email screen events; subtypes stay in its module and package.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EmailViewEvent : CoreViewEvent
