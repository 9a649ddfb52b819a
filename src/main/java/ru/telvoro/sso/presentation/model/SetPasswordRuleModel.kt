/*
 * Pairs a password rule's identifier and string-resource title with whether it passed.
 */
package ru.telvoro.sso.presentation.model

import androidx.annotation.StringRes

data class SetPasswordRuleModel(
    val id: String,
    @param:StringRes val titleResId: Int,
    val passed: Boolean
)
