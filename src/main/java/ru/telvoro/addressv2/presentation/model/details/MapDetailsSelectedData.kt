/*
 * Groups a selected point's id, its bank id and a branch flag into one value-compared object.
 */
package ru.telvoro.addressv2.presentation.model.details

data class MapDetailsSelectedData(
    val pointId: String,
    val bankId: String,
    val isBranch: Boolean,
)
