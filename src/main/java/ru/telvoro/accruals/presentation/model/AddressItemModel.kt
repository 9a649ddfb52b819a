/*
 * Immutable row model for one address, with its id, display text, searching flag and count.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class AddressItemModel(
    val id: String,
    val title: String,
    val detail: String?,
    val isSearching: Boolean,
    val count: Int
)
