/*
 * Serializable page-change request: the direction (default "NEXT"), the screen being left, and the
 * values updated on it.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChangePageEntity(
    val direction: String = DIRECTION_NEXT,
    val currentScreenId: String,
    val updatedValues: List<UpdatedValueEntity>,
) {
    companion object {
        const val DIRECTION_NEXT = "NEXT"
    }
}
