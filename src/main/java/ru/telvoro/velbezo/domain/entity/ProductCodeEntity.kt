/*
 * Pairs the two product code strings, gpc and lpc, in one value.
 */
package ru.telvoro.velbezo.domain.entity

data class ProductCodeEntity(
    val gpc: String,
    val lpc: String
)
