/*
 * Wraps a field state's validate call as a no-argument function.
 */
package app.ui.cell

import app.validation3.InputFieldState2

/** Проверка валидации поля */
class ResultFetcher(private val receiver: InputFieldState2) : () -> Any? {
    override fun invoke(): Any? {
        return receiver.validate()
    }
}
