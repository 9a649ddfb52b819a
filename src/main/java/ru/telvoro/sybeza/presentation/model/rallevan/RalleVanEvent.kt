/*
 * Events the RalleVan screen can send: four singleton actions, plus one chip change that carries
 * its data.
 */
package ru.telvoro.sybeza.presentation.model.rallevan

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseType

interface RalleVanEvent : CoreViewEvent {
    object Init : RalleVanEvent

    object OnBackPressed : RalleVanEvent

    object OnExitPressed : RalleVanEvent

    object ContinueClick : RalleVanEvent

    /**
     * Pairs the picked chip with its expense type, so the event identifies which row's chips
     * changed.
     */
    data class OnChipChanged(
        val type: AdditionalExpenseType,
        val selectedChip: AdditionalExpenseModel.ChipModel
    ) : RalleVanEvent
}
