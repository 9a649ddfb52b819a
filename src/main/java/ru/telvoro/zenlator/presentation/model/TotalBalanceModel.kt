/*
 * Total-balance screen state as loading, error, or content with header and description text plus
 * three UI flags.
 */
package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed interface TotalBalanceModel {

    data object Loading : TotalBalanceModel

    data object Error : TotalBalanceModel

    /**
     * Defaults give empty texts, with only the filters tooltip flag on.
     */
    data class Content(
        val header: String = "",
        val description: String = "",
        val hasInfoButton: Boolean = false,
        val isShowFiltersTooltip: Boolean = true,
        val isCurrencyChangeAvailable: Boolean = false
    ) : TotalBalanceModel
}
