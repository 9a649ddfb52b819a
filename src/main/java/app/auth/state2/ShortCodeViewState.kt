/*
 * Holds one immutable snapshot of a short-code flow: its step, the current, new and confirming
 * code values, and an optional error.
 */
package app.auth.state2

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState

data class ShortCodeViewState(
    val step: PinChangeStep,
    val currentCodeValue: String,
    val codeValue: String,
    val confirmedCodeValue: String,
    val showBackButton: Boolean,
    val codeLength: Int,
    val codeConfirmWasShown: Boolean,
    val error: String?,
    @StringRes val subtitleResId: Int,
) : CoreViewState
