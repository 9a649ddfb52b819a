/*
 * Immutable promotion point identified by id, with a code and a display name.
 */
package ru.telvoro.eldalin.presentation.model

data class PromotionPointModel(
    val id: String,
    val code: String,
    val name: String,
)
