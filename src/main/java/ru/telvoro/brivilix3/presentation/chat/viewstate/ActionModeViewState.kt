/*
 * Holds action-mode state as one immutable value: whether it is enabled, a counter, and whether
 * the reply button is available.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView

@Immutable
data class ActionModeViewState(
    val isEnabled: Boolean,
    val counter: Int,
    val replyButtonAvailable: Boolean,
) : MviView.ViewState
