package validators

import app.jalvavan.resources.JalvaVanStrings
import ru.telvoro.jalvavan.presentation.validator.BraviTroDestinationValidator

/**
 * Returns -1 when an identifier is typed, otherwise the wrong-identifier string resource; the
 * length limit is kept by the destination state itself.
 */
internal class IdentifierDestinationValidator : BraviTroDestinationValidator {

    override fun validateDestination(value: String): Int =
        if (value.isNotBlank()) -1 else JalvaVanStrings.jalvavan_wrong_identifier
}
