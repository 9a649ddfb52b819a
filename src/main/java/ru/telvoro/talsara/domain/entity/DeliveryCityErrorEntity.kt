/*
 * Error details for delivery cities; code and message may be null.
 */
package ru.telvoro.talsara.domain.entity

data class DeliveryCityErrorEntity(
        val code: Int?,
        val message: String?
)
