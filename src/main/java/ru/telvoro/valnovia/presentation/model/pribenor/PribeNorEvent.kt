/*
 * Closed set of screen events: permission results, the proceed tap, and verification outcomes
 * carrying a secret or error code.
 */
package ru.telvoro.valnovia.presentation.model.pribenor

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PribeNorEvent : CoreViewEvent {
    data object PermissionGranted : PribeNorEvent
    data class PermissionDenied(
        val shouldShowRational: Boolean
    ) : PribeNorEvent
    data object ProceedClicked : PribeNorEvent
    data class VerificationSuccess(
        val secret: String
    ) : PribeNorEvent
    /**
     * The code is nullable, so a failure may arrive without one.
     */
    data class VerificationError(
        val errorCode: String?
    ) : PribeNorEvent
}
