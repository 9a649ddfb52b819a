/*
 * Pairs a spending category with its limit and spent sums, for kotlinx serialization and Android
 * Parcelable passing.
 */
package ru.telvoro.budget.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryEntity

@Serializable
@Parcelize
data class ExpenseByCategoryEntity(
    val category: CategoryEntity,
    @Contextual val categoryLimitSum: BigDecimal = BigDecimal.ZERO,
    @Contextual val expenseSum: BigDecimal = BigDecimal.ZERO
) : Parcelable
