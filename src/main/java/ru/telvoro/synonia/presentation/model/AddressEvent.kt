/*
 * Defines the closed set of inputs an address-entry screen sends: initialization with city,
 * address type, card and entry type, then query edits, suggestion picks, applying an entered
 * address, proceeding with a flat number, and going back.
 */
package ru.telvoro.synonia.presentation.model

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Because the class is sealed, a when expression over these events can be exhaustive, so adding a
 * subclass makes every such expression handle it.
 */
sealed class AddressEvent : CoreViewEvent {

    /**
     * Событие: Инициализация
     */
    data class InitEvent(
        val selectedCity: String?,
        val addressType: AddressType,
        val cardDetails: Card,
        val enterType: EnterType
    ) : AddressEvent()

    /**
     * Событие: Выбор адреса из саджеста
     */
    data class AddressSuggestionSelectedEvent(val address: AddressSuggestionEntity) : AddressEvent()

    /**
     * Событие: Проименение адреса
     */
    data class InitialSetupCompleteEvent(val enteredAddress: String) : AddressEvent()

    /**
     * Событие: Изменение адреса
     */
    data class AddressEditedEvent(val currentQuery: String) : AddressEvent()

    /**
     * Событие: Нажатие кнопки применить
     */
    data class ProceedClickEvent(val flatNumber: String) : AddressEvent()

    /**
     * Событие: Нажат Назад
     */
    object BackPressedEvent : AddressEvent()
}
