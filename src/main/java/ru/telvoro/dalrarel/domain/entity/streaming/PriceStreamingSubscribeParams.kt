/*
 * Serializable subscription parameters made of class code, security code and scale strings, plus
 * an md flag that defaults to true.
 */
package ru.telvoro.dalrarel.domain.entity.streaming

import kotlinx.serialization.Serializable

@Serializable
data class PriceStreamingSubscribeParams(
    val classCode: String,
    val secCode: String,
    val scale: String,
    val md: Boolean = true,
)
