/*
 * Holds one level entry; all five fields are required and non-null, and color is kept as a plain
 * string.
 */
package ru.telvoro.sylefen.data.network.dto

data class SyleFenLevelsDto(
    val num: Int,
    val title: String,
    val description: String,
    val color: String,
    val isCurrent: Boolean
)
