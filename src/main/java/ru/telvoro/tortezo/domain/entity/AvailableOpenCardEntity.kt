/*
 * Plain value holder for an openable card: two codes, gpc and lpc, plus a name.
 */
package ru.telvoro.tortezo.domain.entity

data class AvailableOpenCardEntity(
    val gpc: String,
    val lpc: String,
    val name: String
)
