/*
 * Maps delivery method strings to enum constants and serializes them through a custom string
 * serializer.
 */
package ru.telvoro.tortezo.domain.entity

import kotlinx.serialization.Serializable

@Serializable(with = DeliveryMethodSerializer::class)
enum class DeliveryMethod(val value: String) {
    COURIER("courier"),
    POINT_OF_ISSUE("point of issue"),
    BRANCH("branch"),

    NONE("none");

    companion object {
        fun fromValue(value: String): DeliveryMethod {
            // Matching is exact, so unknown or differently cased input such as "Courier" falls
            // back to NONE instead of throwing.
            return entries.find { it.value == value } ?: NONE
        }
    }
}
