/*
 * Holds a position to select and whether to animate the change, which defaults to off.
 */
package ru.telvoro.velsavel.presentation.model

data class SelectAccountEventModel(
    val position: Int,
    val withAnimation: Boolean = false,
)
