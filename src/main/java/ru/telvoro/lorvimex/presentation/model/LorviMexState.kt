/*
 * Screen state is either loading or data holding the tracker steps to display.
 */
package ru.telvoro.lorvimex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.lorvimex.domain.entity.LorviMexEntity

sealed class LorviMexState : CoreViewState {
    data object LoadingState: LorviMexState()
    data class DataState(
        val banks: List<LorviMexEntity.TrackerStepEntity>
    ) : LorviMexState()
}
