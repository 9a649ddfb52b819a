/*
 * Holds the immutable screen state for the more-info form; @Immutable lets Compose treat the class
 * as stable.
 */
package ru.telvoro.sybeza.presentation.model.mitebex

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

import collections.StableList

@Immutable
data class MiteBexMoreInfoState(
    val appNumber: String = "",
    val coBorrowerId: String = "",
    val isLoading: Boolean = true,
    val description: String? = null,
    // value-class wrapper around the list, kept stable for Compose
    val items: StableList<MiteBexItemModel> = StableList(emptyList())
) : CoreViewState
