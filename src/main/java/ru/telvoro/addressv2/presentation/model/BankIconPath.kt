/*
 * Holds three icon path strings; with @Immutable, Compose treats equal instances as stable.
 */
package ru.telvoro.addressv2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class BankIconPath(
    val default: String,
    val selected: String,
    val squircle: String
)
