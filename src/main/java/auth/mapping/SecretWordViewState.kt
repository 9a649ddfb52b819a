/*
 * Secret-word input state carrying the entered text, a loading flag and a nullable error text.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class SecretWordViewState(
    val secretWordValue: String,
    val isLoading: Boolean,
    val errorText: String?,
) : CoreViewState
