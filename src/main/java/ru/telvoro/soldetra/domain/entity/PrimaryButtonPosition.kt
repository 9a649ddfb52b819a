/*
 * Lists three placements for a primary button, serialized by kotlinx.serialization under their
 * constant names.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
enum class PrimaryButtonPosition {
    CENTER,
    LEFT,
    RIGHT
}
