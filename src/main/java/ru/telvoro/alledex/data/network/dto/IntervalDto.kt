/*
 * kotlinx.serialization data holder pairing a string id with a string name.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IntervalDto(val id: String, val name: String)
