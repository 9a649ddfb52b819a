/*
 * View state of the what-to-block screen: Loading, or Content carrying the card name to display.
 */
package ru.telvoro.cardblockv3.presentation.model.whattoblock

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface WhatToBlockState : CoreViewState {
    data object Loading : WhatToBlockState
    @Immutable
    data class Content(val cardName: String) : WhatToBlockState
}
