/*
 * Immutable password-setting screen state: resource ids for labels, both entered values with their
 * visibility flags, the rule list, nullable per-field error messages and navigation and skip
 * flags.
 */
package auth.mapping

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sso.presentation.model.SetPasswordRuleModel

/**
 * As a data class, an updated state can be made with copy, and equality compares all sixteen
 * fields.
 */
data class SetPasswordViewState(
    val passwordPlaceholderResId: Int,
    val repeatPasswordPlaceholderResId: Int,
    val proceedButtonTitleResId: Int,
    val titleResId: Int,
    val subtitleResId: Int,
    val passwordValue: String,
    val repeatPasswordValue: String,
    val isLoading: Boolean,
    val passwordHidden: Boolean,
    val repeatPasswordHidden: Boolean,
    val passwordRules: List<SetPasswordRuleModel>,
    val passwordErrorMessage: String?,
    val repeatPasswordErrorMessage: String?,
    val canGoBack: Boolean,
    val canSkip: Boolean,
    val isSkipWarningAlreadyShown: Boolean
) : CoreViewState
