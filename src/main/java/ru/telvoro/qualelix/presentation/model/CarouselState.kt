/*
 * Describes the gift carousel as either loading or showing content, where content holds the main
 * item texts, the gift list and an optional balance text.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity

@Stable
sealed interface CarouselState : CoreViewState {
    @Immutable
    data class ContentState(
        val giftsInfo: GiftsInfoState,
        val balanceText: String? = null
    ) : CarouselState {
        @Immutable
        data class GiftsInfoState(
            val mainItemTitle: String,
            val mainItemButtonText: String,
            val gifts: List<CarouselGiftItemEntity>
        )
    }

    data object LoadingState : CarouselState
}
