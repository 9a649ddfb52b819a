/*
 * Header button data: an icon name with its action, serializable both ways.
 */
package ru.telvoro.soldetra.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class HeaderButtonModel(
    val iconName: String,
    val action: ActionModel
): java.io.Serializable
