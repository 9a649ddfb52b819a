/*
 * Password screen state; errorResId is nullable, whereas invalidGrantMessageResId always holds a
 * value, and data-class equality makes identical states compare equal.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class PasswordViewState(
    val titleResId: Int,
    val errorResId: Int?,
    val invalidGrantMessageResId: Int,
    val isAlreadyClientFlow: Boolean,
    val shouldRequestFocus: Boolean,
    val passwordValue: String,
    val isLoading: Boolean,
    val isRestoreAccessAvailable: Boolean,
) : CoreViewState
