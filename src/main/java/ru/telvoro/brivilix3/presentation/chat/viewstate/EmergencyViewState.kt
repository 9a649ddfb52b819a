/*
 * Holds an emergency notice's title and text as one immutable view state.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView

@Immutable
data class EmergencyViewState(
    val title: String,
    val text: String,
) : MviView.ViewState
