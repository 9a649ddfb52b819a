/*
 * Immutable UI state for one account: only id is required, and the other fields default to null or
 * empty strings.
 */
package ru.telvoro.bralelor.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class AccountModel(
    val id: Long,
    @DrawableRes val currencyDrawableRes: Int? = null,
    val name: String = "",
    val balance: String = "",
    val cba: String = "",
)
