/*
 * Declares a KycConfirmationValidator implementation that adds no members of its own.
 */
package app.personinfo.validator;

import ru.telvoro.personinfo.presentation.validator.KycConfirmationValidator;

public final class KycConfirmationValidatorImpl implements KycConfirmationValidator {}
