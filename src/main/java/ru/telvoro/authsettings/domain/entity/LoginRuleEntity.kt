/*
 * One login rule: its rule type, an optional display-name resource, a required error-message
 * resource and a Regex pattern.
 */
package ru.telvoro.authsettings.domain.entity

import androidx.annotation.StringRes

import ru.telvoro.authsettings.infrastructure.LoginRulesProvider

data class LoginRuleEntity(
    val id: LoginRulesProvider.LoginRuleType,
    @StringRes val nameResId: Int?,
    @StringRes val errorMessageResId: Int,
    val pattern: Regex,
)
