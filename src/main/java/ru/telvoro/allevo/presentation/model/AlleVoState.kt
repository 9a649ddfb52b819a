/*
 * Models the view as one of three states: loading, error, or content holding a subtitle and a
 * ListFormatter of condition rows.
 */
package ru.telvoro.allevo.presentation.model

import app.util2.ListFormatter
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface AlleVoState : CoreViewState {
    data object Loading : AlleVoState
    data object Error : AlleVoState

    @Immutable
    data class Content(
        val subtitle: String,
        val conditions: ListFormatter<ConditionModel>
    ) : AlleVoState {

        /**
         * One condition row: only the title is required, while the description, drawable icon and
         * image, and attached event all default to null.
         */
        @Immutable
        data class ConditionModel(
            val title: String,
            val description: String? = null,
            @param:DrawableRes val iconRes: Int? = null,
            @param:DrawableRes val imageRes: Int? = null,
            val event: AlleVoEvent? = null
        )
    }
}
