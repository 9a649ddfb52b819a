package ru.telvoro.daldevan.presentation.validator

import ru.telvoro.daldevan.presentation.model.ValidateInputResult

/**
 * Общий валидатор формы
 *
 */
internal interface FormValidator {

    /**
     * Валидация суммы
     *
     * @return результат валидации
     */
    fun validateAmount(value: String): ValidateInputResult

    /**
     * Валидация наименования
     *
     * @return результат валидации
     */
    fun validateName(value: String): ValidateInputResult

    /**
     * Валидация сообщения
     *
     * @return результат валидации
     */
    fun validateMessage(value: String): ValidateInputResult
}
