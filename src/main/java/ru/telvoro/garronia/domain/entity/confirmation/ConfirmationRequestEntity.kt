/*
 * Serializable request object that wraps a single nested attempt value.
 */
package ru.telvoro.garronia.domain.entity.confirmation

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationRequestEntity(
    val attempt: Attempt
) {
    /**
     * Annotated so that the outer class can serialize this property.
     */
    @Serializable
    data class Attempt(
        val value: String
    )
}
