package ru.telvoro.a3payment.presentation.model.amount

import ru.telvoro.a3payment.AmountInputActions

/**
 * @property text Отображаемый текст
 * @property type Вид сообщения
 * @property isLoading Флаг необходимости отображения индикатора загрузки
 * @property isError Флаг необходимости обработки текста как ошибка
 */
public data class AmountHelperTextModel(
    val text: String = "",
    val type: AmountInputActions.MessageType = AmountInputActions.MessageType.DEFAULT,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
