/*
 * Carries a state value with its title and description, all three required non-null strings.
 */
package ru.telvoro.sylefen.data.network.dto

data class SyleFenStateInfoDto(
    val state: String,
    val title: String,
    val description: String
)
