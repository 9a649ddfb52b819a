package validation

import ru.telvoro.lanroria.infrastructure.ValidatableField

/**
 * Wraps the value in a field with no error that is enabled.
 */
fun <T> T.validatable(): ValidatableField<T> = ValidatableField(this)
