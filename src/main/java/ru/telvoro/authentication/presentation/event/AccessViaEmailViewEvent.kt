/*
 * Sealed marker for access-via-email screen events; implementers share its module and package.
 */
package ru.telvoro.authentication.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AccessViaEmailViewEvent : CoreViewEvent
