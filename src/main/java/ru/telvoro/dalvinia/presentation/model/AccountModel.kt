/*
 * Holds account display fields, and every field except id has a default.
 */
package ru.telvoro.dalvinia.presentation.model

import androidx.annotation.DrawableRes

data class AccountModel(
    val id: Long,
    @DrawableRes val currencyDrawableRes: Int = 0,
    val name: String = "",
    val balance: String = "",
    val cba: String = "",
    val isEvlaRen: Boolean = false
)
