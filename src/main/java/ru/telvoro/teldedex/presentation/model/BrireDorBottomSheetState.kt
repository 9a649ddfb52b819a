/*
 * Carries a bottom sheet's title, main text and two button labels as view state.
 */
package ru.telvoro.teldedex.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class BrireDorBottomSheetState(
    val title: String,
    val mainText: String,
    val continueButtonText: String,
    val closeButtonText: String,
) : CoreViewState
