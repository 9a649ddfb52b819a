/*
 * Holds a three-way resident state together with a flag for whether it is confirmed.
 */
package ru.telvoro.renvinor.presentation.model

data class ResidentFieldModel(val state: State, val confirmed: Boolean) {
    enum class State {
        RESIDENT,
        NOT_RESIDENT,
        UNDEFINED,
    }
}
