/*
 * Holds a single non-null envelope string sent as a request.
 */
package ru.telvoro.daldevan.domain.entity.envelope

data class EnvelopeRequestEntity(
    val envelope: String
)
