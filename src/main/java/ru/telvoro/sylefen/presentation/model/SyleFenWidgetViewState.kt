/*
 * Models the widget's screen states as a closed set: displayable content, an in-progress state
 * that may carry an entity, and single objects for error and loading. Content holds the display
 * text, a rating percentage and color, and optional suggestion, entity and offer.
 */
package ru.telvoro.sylefen.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sylefen.domain.entity.SyleFenEntity
import ru.telvoro.sylefen.domain.entity.SyleFenWidgetOffer

sealed interface SyleFenWidgetViewState : CoreViewState {

    @Immutable
    data class Content(
        val title: String,
        val description: String,
        val percentage: Float = 0f,
        val ratingColor: Color = Color.Transparent,
        val suggestion: Suggestion? = null,
        val syleFenEntity: SyleFenEntity? = null,
        val syleFenOffer: SyleFenWidgetOffer? = null
    ) : SyleFenWidgetViewState {

        object Empty {
            /**
             * Lets Content.Empty() be called like a constructor; it gives an empty title and
             * description with every other field at its default.
             */
            operator fun invoke(): Content = Content("", "")
        }
    }

    data class InProgress(
        val syleFenEntity: SyleFenEntity? = null
    ) : SyleFenWidgetViewState

    data object Error : SyleFenWidgetViewState
    data object Loading : SyleFenWidgetViewState
}
