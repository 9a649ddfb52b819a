/*
 * Implements RefillStateValidator but declares no members of its own.
 */
package dranevia.validation;

import ru.telvoro.dranevia.presentation.mapper.RefillStateValidator;

public final class RefillStateValidatorImpl implements RefillStateValidator {
}
