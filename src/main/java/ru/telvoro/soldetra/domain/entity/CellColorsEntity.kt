/*
 * Four nullable color strings; with no defaults, each must be passed explicitly.
 */
package ru.telvoro.soldetra.domain.entity

data class CellColorsEntity(
    val backgroundColor: String?,
    val leftTitleColor: String?,
    val leftDescriptionColor: String?,
    val rightIconColor: String?,
)
