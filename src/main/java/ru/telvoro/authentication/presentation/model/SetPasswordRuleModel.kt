/*
 * One password rule row: id, title string resource, and whether it passes.
 */
package ru.telvoro.authentication.presentation.model

import androidx.annotation.StringRes

data class SetPasswordRuleModel(
    val id: String,
    @StringRes val titleResId: Int,
    val passed: Boolean
)
