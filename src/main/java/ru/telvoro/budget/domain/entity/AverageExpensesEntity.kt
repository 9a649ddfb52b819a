/*
 * Average spending, as one total and a per-category list, in a form that can be both serialized
 * and written to an Android Parcel.
 */
package ru.telvoro.budget.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CurrencyEntity

@Parcelize
@Serializable
data class AverageExpensesEntity(
    @Contextual val totalExpense: BigDecimal,
    val expensesByCategories: List<ExpenseByCategoryEntity>,
    val currency: CurrencyEntity = CurrencyEntity()
) : Parcelable
