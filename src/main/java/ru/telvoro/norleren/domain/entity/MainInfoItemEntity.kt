/*
 * Serializable titled, typed item whose component elements are each encoded and decoded through
 * ComponentEntitySerializer.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class MainInfoItemEntity(
    val title: String,
    val type: String,
    val components: List<@Serializable(ComponentEntitySerializer::class) ComponentEntity>
)
