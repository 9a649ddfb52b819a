/*
 * Immutable username screen state with the entered text, focus and flow flags, and an optional
 * error resource id.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class UsernameViewState(
    val username: String,
    val shouldRequestFocus: Boolean,
    val isAlreadyClientFlow: Boolean,
    val errorTextIdRes: Int?,
    val isRestoreAccessAvailable: Boolean
) : CoreViewState
