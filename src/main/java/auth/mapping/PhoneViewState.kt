/*
 * Phone entry state with a nullable validation error and the current action button type;
 * showNavigationButton defaults to true, so callers may leave that argument out.
 */
package auth.mapping

import ru.telvoro.authentication.presentation.model.PhoneActionButtonType
import ru.telvoro.authentication.presentation.model.PhoneErrorType
import ru.telvoro.core.mvvm.CoreViewState

data class PhoneViewState(
    val currentPhone: String,
    val validationError: PhoneErrorType?,
    val isLoading: Boolean,
    val actionButtonType: PhoneActionButtonType,
    val showNavigationButton: Boolean = true,
) : CoreViewState
