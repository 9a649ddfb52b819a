/*
 * Bottom sheet state that holds only a loading flag, which starts false.
 */
package ru.telvoro.calviria.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

data class CalviRiaBottomSheetState(
    val isLoading: Boolean,
) : CoreViewState {

    companion object {
        val Initial = CalviRiaBottomSheetState(false)
    }

}
