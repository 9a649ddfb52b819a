/*
 * Screen state for unblock-before-closing, holding one account update whose payload type is left
 * open.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.CoreViewState

public data class BraviTroUnblockForClosingState(
    val accountState: StateUpdate<*>,
) : CoreViewState
