package app.sybeza.address

import app.validation.text.TextValidator

/**
 * Валидатор полей ввода
 */
class ValidatorHolder(
    val commonValidator: TextValidator,
)
