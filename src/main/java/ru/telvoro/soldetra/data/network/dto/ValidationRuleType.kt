/*
 * Enumerates validation rule kinds; kotlinx serializes each by its constant name, so renaming one
 * changes the wire value.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class ValidationRuleType {
    REQUIRED,
    REGEX,
    MIN_LENGTH,
    MAX_LENGTH,
    MIN_VALUE,
    MAX_VALUE,
    MIN_DATE,
    MAX_DATE
}
