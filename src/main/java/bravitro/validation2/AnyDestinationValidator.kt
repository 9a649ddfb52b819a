/*
 * Accepts every destination: validateDestination returns -1 for any input, the same value the
 * phone validator returns for a valid number.
 */
package bravitro.validation2

import ru.telvoro.jalvavan.presentation.validator.BraviTroDestinationValidator

public class AnyDestinationValidator :
    BraviTroDestinationValidator {

    override fun validateDestination(value: String): Int = -1
}
