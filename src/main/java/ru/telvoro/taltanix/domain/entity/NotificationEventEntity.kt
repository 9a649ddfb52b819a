/*
 * Holds one notification event as non-null title, message and deep link strings.
 */
package ru.telvoro.taltanix.domain.entity

data class NotificationEventEntity(
    val title: String,
    val message: String,
    val deepLink: String
)
