/*
 * Defines the row kinds a list grouped by INN can hold: a header, empty and error placeholders,
 * accrual rows and three fixed action or banner rows.
 */
package ru.telvoro.garlavex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.garlavex.domain.entity.AccrualEntity

@Immutable
sealed interface AccrualsByInnItem {
    data class Header(val inn: String? = null) : AccrualsByInnItem

    data object Empty : AccrualsByInnItem

    data object Error : AccrualsByInnItem

    data class Accrual(
        val accrualEntity: AccrualEntity
    ) : AccrualsByInnItem

    /**
     * Unlike Accrual, pairs the entity with a required, non-null inn.
     */
    data class SingleAccrual(
        val accrualEntity: AccrualEntity,
        val inn: String
    ) : AccrualsByInnItem

    data object OpenFnsAccruals : AccrualsByInnItem

    data object PayByPayReceipt : AccrualsByInnItem

    data object CheckTaxesBanner : AccrualsByInnItem
}
