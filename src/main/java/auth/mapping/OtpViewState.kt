/*
 * Immutable state for the code-entry screen; the counter text and error text are nullable, while
 * the code length, channel and both text resource ids always hold values.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState

data class OtpViewState(
    val codeLength: Int,
    val codeValue: String,
    val isLoading: Boolean,
    val counterTextState: String?,
    val isEmailConfirmation: Boolean,
    val otpChannel: String,
    val descriptionResId: Int,
    val titleResId: Int,
    val errorText: String?,
) : CoreViewState
