/*
 * Lists the user clicks and bonus animation outcomes a promotions screen reports as CoreViewEvent
 * values. Each is a data object, so no event carries a payload.
 */
package ru.telvoro.promotions.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PromotionsEvent : CoreViewEvent {
    data object ToMainScreenClick : PromotionsEvent
    data object TryAgainClick : PromotionsEvent
    data object GotItClick : PromotionsEvent
    data object BackClick : PromotionsEvent
    data object CloseClick : PromotionsEvent
    data object FaqClick : PromotionsEvent
    data object MoreClick : PromotionsEvent
    data object GetBonusClick : PromotionsEvent
    /**
     * These three events report how the bonus animation played out.
     */
    data object GetBonusAnimationSuccess : PromotionsEvent
    data object GetBonusAnimationError : PromotionsEvent
    data object GetBonusAnimationEnd : PromotionsEvent
}
