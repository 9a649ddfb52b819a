/*
 * Defines the two user actions the propositions screen can send: a Retry with no data, or a click
 * carrying the chosen ProductPropositionModel.
 */
package ru.telvoro.velbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ui.view.openproduct.ProductPropositionModel

/**
 * ViewEvent для экрана PropositionsSDK (список страховых из СЭ)
 */
sealed interface VelbeZoPropositionsEvent : CoreViewEvent {
    data object Retry                                                     : VelbeZoPropositionsEvent
    data class  InsuranceClicked(val insurance: ProductPropositionModel) : VelbeZoPropositionsEvent
}
