/*
 * Serializable choice of primary or secondary button styling.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
}
