/*
 * Holds one immutable snapshot of the set-password screen: string resource ids for its texts, both
 * typed passwords and their visibility flags, the rule list, per-field error messages, and
 * loading, back and skip flags.
 */
package app.auth.state2

import androidx.annotation.StringRes
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sso.presentation.model.SetPasswordRuleModel

/**
 * As a data class it is changed by copying, and equality compares every field, including both
 * password strings.
 */
data class SetPasswordViewState(
    @StringRes val passwordPlaceholderResId: Int,
    @StringRes val repeatPasswordPlaceholderResId: Int,
    @StringRes val proceedButtonTitleResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    val passwordValue: String,
    val repeatPasswordValue: String,
    val isLoading: Boolean,
    val canGoBack: Boolean,
    val canSkip: Boolean,
    val passwordHidden: Boolean,
    val repeatPasswordHidden: Boolean,
    val passwordRules: List<SetPasswordRuleModel>,
    val passwordErrorMessage: String?,
    val repeatPasswordErrorMessage: String?,
    val isSkipWarningAlreadyShown: Boolean,
) : CoreViewState
