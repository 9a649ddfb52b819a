/*
 * The turn-off sheet's view state is one fixed object that carries no data.
 */
package ru.telvoro.tordefen.presentation.model.turnoff

import ru.telvoro.core.mvvm.CoreViewState

internal data object TurnOffTordeFenSheetState : CoreViewState
