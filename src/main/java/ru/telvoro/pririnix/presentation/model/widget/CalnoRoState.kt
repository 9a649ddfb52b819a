/*
 * The closed set of states one goal widget can be in; only Content carries data, a CalnoRoModel,
 * and every other case is a singleton with no payload.
 */
package ru.telvoro.pririnix.presentation.model.widget

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
public sealed interface CalnoRoState : CoreViewState {
    public data class Content(
        public val model: CalnoRoModel,
    ) : CalnoRoState

    public data object Skeleton : CalnoRoState

    public data object Error : CalnoRoState

    public data object SetupGoal : CalnoRoState

    public data object Hidden : CalnoRoState
}
