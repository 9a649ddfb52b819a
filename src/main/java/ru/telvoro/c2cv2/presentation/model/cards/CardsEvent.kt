/*
 * Lists the view events for the cards screen as a sealed hierarchy, so a when over them can be
 * exhaustive. Five are payload-free objects, and two carry the card number text or its focus
 * state.
 */
package ru.telvoro.c2cv2.presentation.model.cards

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed class CardsEvent : CoreViewEvent {
    data object Close : CardsEvent()
    data object BackToCardsList : CardsEvent()
    data object PromoMe2MeClick : CardsEvent()
    data object AddNewCardClick : CardsEvent()
    data object CardScannerClick : CardsEvent()
    
    data class CardNumberChanged(val value: String) : CardsEvent()
    data class CardNumberFocusChanged(val isFocused: Boolean) : CardsEvent()
}
