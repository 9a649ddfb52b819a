/*
 * Serializable model of one ability: an icon string, a description and an integer sort key.
 */
package ru.telvoro.fenvero.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Ability(
    val icon: String,
    val description: String,
    val sort: Int
)
