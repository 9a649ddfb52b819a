/*
 * Serializable choice between vertical and horizontal button layout.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonOrientation {
    VERTICAL,
    HORIZONTAL,
}
