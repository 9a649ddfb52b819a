/*
 * Screen state holding a client model, a validity flag, a proposition flag and an optional
 * proposition end date string.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class SyleFenRequestViewState(
    val clientModel: ClientModel,
    val isValid: Boolean,
    val hasPropositions: Boolean,
    val propositionsMaxEndDate: String? = null
) : CoreViewState
