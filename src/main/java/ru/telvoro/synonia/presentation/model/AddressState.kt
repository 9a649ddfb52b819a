package ru.telvoro.synonia.presentation.model

import ru.telvoro.synonia.domain.entity.AddressSuggestionEntity
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Closed set of screen states, so rendering can match exhaustively. Proceed button visibility is
 * set either with the field values in FillInInputs or alone through ShowProceedButton.
 */
internal sealed class AddressState : CoreViewState {

    /**
     * Состояние: Начальное состояние
     */
    data class Initial(
        val title: String,
        val buttonTitle: String,
        val placeholderText: String,
    ) : AddressState()

    /**
     * Состояние: Успешное получение автокомплита адреса
     */
    data class ShowAddressSuggestions(val suggestions: List<AddressSuggestionEntity>) :
        AddressState()

    /**
     * Состояние: Заполнить поля данными адреса
     */
    data class FillInInputs(
        val selectedAddress: String,
        val flatNumber: String,
        val showProceedButton: Boolean,
    ) : AddressState()

    /**
     * Состояние: Ошибка выбора адреса
     */
    data class AddressError(val message: String) : AddressState()

    /**
     * Состояние: Проверка наличия кнопки примения
     */
    data class ShowProceedButton(val show: Boolean) : AddressState()
}
