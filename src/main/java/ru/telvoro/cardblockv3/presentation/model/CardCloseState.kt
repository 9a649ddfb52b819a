/*
 * State for the closing screen; both flags default to false.
 */
package ru.telvoro.cardblockv3.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class CardCloseState(
    val loading: Boolean = false,
    val isCreditCard: Boolean = false,
) : CoreViewState
