/*
 * Exposes the date state's validate call as a validator with no arguments.
 */
package app.ui.cell

import app.validation3.InputDateState

class ValidatorRunner(
    private val receiver: InputDateState
) : Function0<Any?> {
    override fun invoke(): Any? = receiver.validate()
}
