package ru.telvoro.zenlator.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * UI-модель валюты.
 */
@Immutable
data class CurrencyModel(
    val id: String,
    val symbol: String,
    val name: String,
    val code: String,
    @DrawableRes val iconRes: Int,
)
