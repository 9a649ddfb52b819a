/*
 * Screen state for transfer-before-closing, holding one account update whose payload type the star
 * projection leaves open.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import gartero.ui.util.StateUpdate
import ru.telvoro.core.mvvm.CoreViewState

public data class BraviTroTransferForClosingState(
    val accountState: StateUpdate<*>,
) : CoreViewState
