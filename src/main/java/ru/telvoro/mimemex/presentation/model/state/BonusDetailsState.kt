/*
 * Immutable view state holding the bonus title and message text to show.
 */
package ru.telvoro.mimemex.presentation.model.state

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class BonusDetailsState(
    val bonusTitle: String,
    val bonusMessage: String
): CoreViewState
