/*
 * Parcelable list of expenses, each an amount and a description both kept as strings, so the list
 * can travel in a Bundle.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalExpensesModel(
    val expenses: List<Expense>
) : Parcelable {

    @Parcelize
    data class Expense(
        val amount: String,
        val description: String,
    ) : Parcelable
}
