/*
 * Feedback bottom-sheet state that carries only the premium flag.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class FeedbackBottomSheetState(
    val isPremium: Boolean
): CoreViewState
