/*
 * Holds the title, message and deep link for a certificate notification.
 */
package ru.telvoro.brarivia.domain.entity

data class CertificateNotificationEventEntity(
    val title: String,
    val message: String,
    val deepLink: String
)
