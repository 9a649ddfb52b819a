/*
 * Serializable event record with name, description and result; sid and resSecret may be null, and
 * source is "ROnline" unless another value is given.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventDto(
    val eventName: String,
    val description: String,
    val result: String,
    val sid: String?,
    val resSecret: String?,
    val source: String = "ROnline"
)
