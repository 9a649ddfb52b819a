/*
 * Close-reason screen state, which only ever wraps one model.
 */
package ru.telvoro.sydetia.presentation.model.retention.closereasonscreen

import ru.telvoro.core.mvvm.CoreViewState

data class CloseReasonState(
    val model: CloseReasonModel,
) : CoreViewState
