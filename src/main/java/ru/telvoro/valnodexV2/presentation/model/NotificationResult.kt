/*
 * Result of deciding on a notification: either show a message or show nothing.
 */
package ru.telvoro.valnodexV2.presentation.model

sealed interface NotificationResult {

    data class ShowNotification(val message: String) : NotificationResult

    object NotRequired : NotificationResult
}
