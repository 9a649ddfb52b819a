/*
 * Pairs a String rule id with its string resource title and a pass flag.
 */
package ru.telvoro.authsettings.presentation.model

import androidx.annotation.StringRes

data class PasswordRuleModel(
    val id: String,
    @StringRes val titleResId: Int,
    val passed: Boolean
)
