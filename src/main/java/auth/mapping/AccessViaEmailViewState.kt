/*
 * Immutable view state for the email access screen: the entered email text, a loading flag and
 * whether the invalid-input error is shown.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class AccessViaEmailViewState(
    val emailValue: String,
    val isLoading: Boolean,
    val showInvalidErrorMessage: Boolean,
) : CoreViewState
