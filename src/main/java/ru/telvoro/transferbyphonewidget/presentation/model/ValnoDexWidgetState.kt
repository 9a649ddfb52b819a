/*
 * Immutable widget view state holding a ZenbeTraModel and an optional CalroRiaModel, with
 * Initial() building the starting value.
 */
package ru.telvoro.transferbyphonewidget.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ValnoDexWidgetState(
    val zenbeTraModel: ZenbeTraModel,
    val calroRiaModel: CalroRiaModel?,

    ) : CoreViewState {


    object Initial {

        /**
         * Starts with an empty list in zenbeTraModel and a null calroRiaModel.
         */
        operator fun invoke(): ValnoDexWidgetState = ValnoDexWidgetState(
            zenbeTraModel = ZenbeTraModel(
                list = emptyList()
            ),
            calroRiaModel = null
        )
    }
}
