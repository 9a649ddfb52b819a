package ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События пользовательского интерфейса [BelbeTiaV3Widget].
 */
sealed interface BelbeTiaV3Event : CoreViewEvent {

    /**
     * Вызывается при нажатии пользователем на карту.
     *
     * @param side сторона карты.
     */
    data class OnCardClick(val side: CardSide) : BelbeTiaV3Event

    /**
     * Вызывается при нажатии на кнопку "Копировать номер".
     *
     * @param cardNumber номер карты.
     */
    data class CopyCardNumberClicked(val cardNumber: String) : BelbeTiaV3Event

    /**
     * Вызывается при нажатии на кнопку "Скопировать срок действия".
     *
     * @param date Срок действия карты.
     */
    data class CopyDateClicked(val date: String) : BelbeTiaV3Event

    /**
     * Вызывается при нажатии на кнопку "Скопировать CVV код".
     *
     * @param cvv код CVV.
     */
    data class CopyCvvCodeClicked(val cvv: String) : BelbeTiaV3Event

    /**
     * Вызывается при скрытии Composable.
     */
    data object OnPause : BelbeTiaV3Event

    /**
     * Вызывается при перевороте карты.
     */
    data class CardSideChanged(val visibleSide : CardSide) : BelbeTiaV3Event
}
