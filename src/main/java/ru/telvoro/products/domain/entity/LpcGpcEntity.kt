/*
 * Plain pair of two strings, lpc and gpc, kept together.
 */
package ru.telvoro.products.domain.entity

data class LpcGpcEntity(
    val lpc: String,
    val gpc: String
)
