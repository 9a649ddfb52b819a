/*
 * @Immutable lets Compose skip recomposition of this footer state when instances compare equal.
 */
package ru.telvoro.ccinstallmentv2.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class FooterModel(
    val buttonText: String,
    val loading: Boolean,
)
