/*
 * Holds two scroll button flags as one immutable value: whether the button is visible and whether
 * a scroll is requested.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.framework.base.MviView

@Immutable
data class ScrollButtonViewState(
    val isScrollButtonVisible: Boolean,
    val isScrollRequested: Boolean,
) : MviView.ViewState
