/*
 * Carries a possibility-check response as a single string envelope.
 */
package ru.telvoro.daldevan.domain.entity

data class PossibilityCheckResponseEntity(
    val envelope: String
)
