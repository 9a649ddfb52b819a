/*
 * Holds the funds list screen state; isError is computed from fundsList at construction, so the
 * default null list reads as an error even while isLoading is true.
 */
package ru.telvoro.norleren.presentation.model

import androidx.annotation.DrawableRes
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.norleren.domain.entity.FundEntity

data class FundsListState(
    val isLoading: Boolean = false,
    val title: String,
    @DrawableRes val illustrationRes: Int,
    val fundsList: List<FundEntity>? = null
) : CoreViewState {
    // A missing list means loading the funds failed
    val isError: Boolean = fundsList == null
}
