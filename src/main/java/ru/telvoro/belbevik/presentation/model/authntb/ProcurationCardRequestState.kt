/*
 * Immutable view state holding the card name and the principal's full name as display strings.
 */
package ru.telvoro.belbevik.presentation.model.authntb

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ProcurationCardRequestState(
    val cardName: String,
    val principalFullName: String,
) : CoreViewState
