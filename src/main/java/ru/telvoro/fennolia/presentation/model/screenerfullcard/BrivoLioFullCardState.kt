/*
 * Screen state holds only the card params, so new content needs a new params value.
 */
package ru.telvoro.fennolia.presentation.model.screenerfullcard

import ru.telvoro.core.mvvm.CoreViewState

data class BrivoLioFullCardState(
    val params: BrivoLioFullCardParams
) : CoreViewState
