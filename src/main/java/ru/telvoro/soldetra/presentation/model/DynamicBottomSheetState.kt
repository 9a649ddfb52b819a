/*
 * Bottom sheet state is either loading or content showing a screen model.
 */
package ru.telvoro.soldetra.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface DynamicBottomSheetState : CoreViewState {
    data object Loading : DynamicBottomSheetState
    data class Content(
        val model: ScreenModel,
        val loadingCellIds: Set<String> = emptySet(),
    ) : DynamicBottomSheetState
}
