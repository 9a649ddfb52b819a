/*
 * Enumerates the four visibility values a banner can take.
 */
package ru.telvoro.melderix.presentation.model

enum class MeldeRixVisibilityState {
    VISIBLE,
    HIDDEN,
    CLOSED,
    DEFAULT
}
