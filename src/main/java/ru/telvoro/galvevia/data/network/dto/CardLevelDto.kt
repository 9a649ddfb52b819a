/*
 * Card level payload with a required string id and a required name.
 */
package ru.telvoro.galvevia.data.network.dto

data class CardLevelDto(
    val id: String,
    val name: String,
)
