/*
 * Models info bottom-sheet view state; Data holds a title and text lines, both empty by default.
 */
package ru.telvoro.valdetor.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface InfoBottomSheetState : CoreViewState {
    data class Data(
        val title: String = "",
        val infos: List<String> = listOf()
    ) : InfoBottomSheetState

}
