/*
 * Pairs a draft id with the screen model it belongs to.
 */
package ru.telvoro.soldetra.presentation.model

data class FlowModel(
    val draftId: String,
    val screen: ScreenModel
)
