/*
 * Module-internal pairing of a login rule kind with its string resource title and a pass flag.
 */
package ru.telvoro.authsettings.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.authsettings.infrastructure.LoginRulesProvider

internal data class LoginRuleModel(
    val id: LoginRulesProvider.LoginRuleType,
    @StringRes val titleResId: Int,
    val passed: Boolean
)
