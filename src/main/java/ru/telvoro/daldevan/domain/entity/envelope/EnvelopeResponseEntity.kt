/*
 * Holds a single non-null envelope string received as a response.
 */
package ru.telvoro.daldevan.domain.entity.envelope

data class EnvelopeResponseEntity(
    val envelope: String
)
