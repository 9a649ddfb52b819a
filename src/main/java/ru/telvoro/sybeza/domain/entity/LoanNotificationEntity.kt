package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable

/**
 * Loan notification entity
 *
 * @property title header of notification
 * @property text body of notification
 * @property image image of notification
 */
@Serializable
data class LoanNotificationEntity(
    val title: String,
    val text: String,
    val image: String
)
