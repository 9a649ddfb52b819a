/*
 * Three screen states: Skeleton, Error, or Data holding a header and widgets; @Immutable lets
 * Compose treat Data as stable.
 */
package ru.telvoro.calriro.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.calriro.domain.entity.CalriRoWidget
import ru.telvoro.core.mvvm.CoreViewState

sealed interface CalriRoViewState : CoreViewState {
    object Skeleton : CalriRoViewState

    @Immutable
    data class Data(
        val header: String,
        val widgets: List<CalriRoWidget>
    ) : CalriRoViewState

    object Error : CalriRoViewState
}
