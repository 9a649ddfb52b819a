/*
 * Tracks an input's check result, with NOT_VALIDATED kept separate from INVALID.
 */
package ru.telvoro.talbenia.presentation.model

enum class ValidationState {
    NOT_VALIDATED, INVALID, VALID
}
