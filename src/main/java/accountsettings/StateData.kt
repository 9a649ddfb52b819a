/*
 * Immutable screen state for the email-confirmation step, holding the code-word fields and the
 * next-button flags.
 */
package accountsettings

import ru.telvoro.core.mvvm.CoreViewState

data class StateData(
    val email: String,
    val hideCodeWord: Boolean,
    val useCodeWord: Boolean,
    val codeWord: String,
    val isNextButtonEnabled: Boolean,
    val isNextButtonLoading: Boolean,
) : CoreViewState
