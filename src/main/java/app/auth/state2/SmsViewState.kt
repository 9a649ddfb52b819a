/*
 * Holds one immutable snapshot of a code-entry screen, with a flag that marks email confirmation.
 */
package app.auth.state2

import androidx.annotation.StringRes
import app.format2.StringResource
import ru.telvoro.core.mvvm.CoreViewState

/**
 * The error is an optional resource id, the description a StringResource, and the counter optional
 * plain text.
 */
data class SmsViewState(
    val codeLength: Int,
    val codeValue: String,
    val isLoading: Boolean,
    val descriptionText: StringResource,
    val counterTextState: String?,
    val isEmailConfirmation: Boolean,
    @StringRes val titleResId: Int,
    @StringRes val errorResId: Int?,
) : CoreViewState
