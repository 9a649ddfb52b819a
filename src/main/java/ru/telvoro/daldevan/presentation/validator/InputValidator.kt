package ru.telvoro.daldevan.presentation.validator

import ru.telvoro.daldevan.presentation.model.ValidateInputResult

/**
 * Валидатор input сущности
 *
 */
internal interface InputValidator {

    /**
     * Валидация строки
     *
     * @return результат валидации
     */
    fun validate(value: String): ValidateInputResult
}
