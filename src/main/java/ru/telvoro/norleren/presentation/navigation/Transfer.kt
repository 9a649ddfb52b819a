/*
 * Navigation route that carries a transfer category. SerialName fixes the serialized type name, so
 * moving or renaming the class keeps encoded routes decodable.
 */
package ru.telvoro.norleren.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.norleren.domain.entity.Category
import ru.telvoro.norleren.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.norleren.presentation.navigation.Route.Transfer")
data class Transfer(
    val category: Category,
) : Route
