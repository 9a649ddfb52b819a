/*
 * Result of a status check: either a call status paired with a count of seconds, or a single error
 * case.
 */
package ru.telvoro.pelmenia.presentation.model

sealed class ServiceStatus {
    data class Success(val callStatus: CallStatus, val seconds: Long) : ServiceStatus()
    data object Error : ServiceStatus()
}
