/*
 * Budget statistics keyed by string, each entry a per-filter total with optional categories,
 * carried as kotlinx-serialized data or as an Android Parcelable.
 */
package ru.telvoro.budget.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.history.CategoryEntity

@Parcelize
@Serializable
data class StatisticEntity(
    val filterTypeInfoMap: Map<String, FilterTypeInfoEntity>? = null
): Parcelable {

    /**
     * Nested entry: sum is required, while categoryMap defaults to null when omitted.
     */
    @Serializable
    @Parcelize
    data class FilterTypeInfoEntity(
        val sum: AmountEntity,
        val categoryMap: Map<String, CategoryEntity>? = null
    ): Parcelable
}
