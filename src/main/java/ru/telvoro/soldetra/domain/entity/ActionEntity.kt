/*
 * One action: its type plus an optional screen, URL or screen id.
 */
package ru.telvoro.soldetra.domain.entity

data class ActionEntity(
    val type: ActionType,
    val screen: ScreenEntity? = null,
    val url: String? = null,
    val screenId: String? = null,
)
