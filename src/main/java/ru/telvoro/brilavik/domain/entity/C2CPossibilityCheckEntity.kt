/*
 * Wraps a single envelope string as the result of a possibility check.
 */
package ru.telvoro.brilavik.domain.entity

data class C2CPossibilityCheckEntity(
    val envelope: String,
)
