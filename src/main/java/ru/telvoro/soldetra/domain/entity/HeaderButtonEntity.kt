/*
 * Header button pairing an icon name with the action it triggers.
 */
package ru.telvoro.soldetra.domain.entity

data class HeaderButtonEntity(
    val iconName: String,
    val action: ActionEntity,
)
