package ru.telvoro.lantenex.presentation.model.purchase

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events is exhaustive; each event carries no data.
 */
sealed interface ElreBexPurchaseViewEvent : CoreViewEvent {

    /** Первичная инициализация */
    data object Init : ElreBexPurchaseViewEvent

    /** Клик на кнопку открытия чата */
    data object OpenChatButtonClick : ElreBexPurchaseViewEvent

    /** Клик на кнопку запроса звонка */
    data object RequestCallButtonClick : ElreBexPurchaseViewEvent
}
