/*
 * Immutable view state; its defaults of no comment or date and zero files allow construction
 * without arguments.
 */
package ru.telvoro.sybeza.presentation.model.elaboration

import ru.telvoro.core.mvvm.CoreViewState

data class MortgageElaborationState(
    val comment: String? = null,
    val updatedAt: String? = null,
    val filesCount: Int = 0
) : CoreViewState
