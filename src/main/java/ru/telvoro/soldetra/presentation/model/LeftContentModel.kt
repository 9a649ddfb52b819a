/*
 * Holds an optional title and description, serializable via both kotlinx.serialization and Java
 * serialization.
 */
package ru.telvoro.soldetra.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class LeftContentModel(
    val title: String?,
    val description: String?,
) : java.io.Serializable
