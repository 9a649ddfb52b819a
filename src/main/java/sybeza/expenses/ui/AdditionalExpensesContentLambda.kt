/*
 * Supplies the composable content of a bottom sheet fragment. Invoking it reads the expenses model
 * from the fragment's arguments during composition and shows it in AdditionalExpensesSheet inside
 * a Surface. The arguments must therefore be set before the first composition.
 */
package sybeza.expenses.ui

import androidx.compose.runtime.Composable
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.additionalexpenses.AdditionalExpensesModel
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.invitationtodeal.AdditionalExpensesBottomSheetFragment
import app.ui.vienna.Surface
import app.mortgage.sheet.AdditionalExpensesSheet

/**
 * Content of [AdditionalExpensesBottomSheetFragment]: shows the expenses model
 * passed in the fragment's arguments on a surface.
 */
internal class AdditionalExpensesContentLambda(private val fragment: AdditionalExpensesBottomSheetFragment) {
    /**
     * Delegates to ui so an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke(): Unit = ui()

    @Composable
    fun ui() {
        Surface {
            // The as? cast turns both a missing key and a value of another type into null, and the
            // elvis then throws, so the sheet never renders without a model.
            val expensesModel = fragment.requireArguments().get("arg_expenses") as? AdditionalExpensesModel
                ?: throw IllegalArgumentException("No value found by key: arg_expenses. Check argument KEY and value type")
            AdditionalExpensesSheet(expensesModel)
        }
    }
}
