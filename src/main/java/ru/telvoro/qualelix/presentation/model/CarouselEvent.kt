/*
 * Lists the user actions coming from the gift carousel: a main item click, a header click, or a
 * click on one gift.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.qualelix.domain.entity.CarouselGiftItemEntity

sealed interface CarouselEvent : CoreViewEvent {
    data object CarouselMainItemClick : CarouselEvent
    data object CarouselHeaderClick : CarouselEvent
    data class CarouselItemClick(
        val gift: CarouselGiftItemEntity
    ) : CarouselEvent
}
