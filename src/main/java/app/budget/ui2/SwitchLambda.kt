/*
 * SwitchLambda maps one argument to one result, with the operation fixed by kind at construction.
 * Each branch first casts the argument to the type it expects, so an argument of the wrong type
 * throws ClassCastException. The branches copy CreateCategoryState, TaxDeductionViewState or
 * AboutTransferModel with one field changed, read coordinates or list keys, register navigation
 * routes, build a view model, split styled ranges, or compute text-selection moves that return an
 * offset pair or null. Several kinds return only Unit. Any kind outside 0 to 28 falls to the
 * AboutTransferModel branch.
 */
package app.budget.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ixtario.content.ScreenComponents
import app.bravitro.registration.BraviTroComponentHolder
import app.belvetro.FeatureKeys
import app.belvetro.TestFeatureRoute
import app.belvetro.TestRoute
import app.alleto.DateSeparatorItem
import app.alleto.OperationCellItem
import text.selection.r1_2
import app.ui.compose11.r0_2
import androidx.compose.ui.text.TextLayoutResult
import ru.telvoro.addressv2.domain.entity.MapCluster
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.zalnozo.presentation.ui.history.OperationsItem
import ru.telvoro.taxdeduction.presentation.model.TaxDeductionViewState
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import app.ui.pin.c1_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.gestures.Orientation

class SwitchLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
    // TestRoute is registered with primaryStyle and TestFeatureRoute with secondaryStyle, both
    // with empty maps and lists.
    28 -> { val builder: NavGraphBuilder = p1 as NavGraphBuilder; ScreenComponents.registerPlugins(builder, TestRoute::class, emptyMap(), emptyList(), FeatureKeys.primaryStyle); ScreenComponents.registerPlugins(builder, TestFeatureRoute::class, emptyMap(), emptyList(), FeatureKeys.secondaryStyle); Unit }
    27 -> { p1 as CreationExtras; BraviTroComponentHolder.INSTANCE.zalviNixComponent.viewModel() }
    26 -> (p1 as MapCluster).latitude
    25 -> (p1 as MapCluster).longitude
    // A string that is not a number throws NumberFormatException.
    24 -> (p1 as String).toFloat()
    // Kinds 23 and 21 give the same copy, as do 22 and 20; kinds 19 and 18 clear those same flags.
    23 -> (p1 as CreateCategoryState).copy(isSaving = true)
    22 -> (p1 as CreateCategoryState).copy(isLoading = true)
    21 -> (p1 as CreateCategoryState).copy(isSaving = true)
    20 -> (p1 as CreateCategoryState).copy(isLoading = true)
    19 -> (p1 as CreateCategoryState).copy(isSaving = false)
    18 -> (p1 as CreateCategoryState).copy(isLoading = false)
    // A date separator is keyed by its date, and an operation cell by its operation id.
    17 -> when (val item_: OperationsItem = p1 as OperationsItem) {
    is DateSeparatorItem -> item_.date
    is OperationCellItem -> item_.operation.id
}
    16 -> { val receiver: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver; receiver.set(i4.v_2.A, Unit); Unit }
    // The extra range is added only when the item is an l4.w_2 whose b() has at least one of four
    // style fields set. Its style is field a of those styles, or a default r0_2 when a is null.
    // For example, styles with only b set give a second range carrying the default style, with the
    // same b and c as the original.
    15 -> {
        val range = p1 as l4.f_2
        val item = range.a
        // A link that has its own styles gets an extra span carrying its base style
        val linkStyles = if (item is l4.w_2) item.b() else null
        if (linkStyles != null && (linkStyles.a != null || linkStyles.b != null || linkStyles.c != null || linkStyles.d != null)) {
            val styles = (range.a as l4.w_2).b()
            val style = styles?.a ?: r0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
            arrayListOf(range, l4.f_2(style, range.b, range.c))
        } else {
            arrayListOf(range)
        }
    }
    // Element 1 chooses Vertical when true, and element 0 is the Float. A list shorter than two
    // throws IndexOutOfBoundsException.
    14 -> { val values: List<*> = p1 as List<*>; c1_2(if (values[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, values[0] as Float) }
    // Kinds 13 and 11 give (0, target − end), while 12 and 10 give (end − target, 0). For example,
    // with end 5 and target 9, kind 13 gives (0, 4); with target 2, kind 12 gives (3, 0). A null
    // target gives null.
    13 -> { val selection: r1_2 = p1 as r1_2; val offset: Int? = selection.b(); if (offset != null) q4.f_2(0, offset - (selection.f and 0xffffffffL).toInt()) else null }
    12 -> { val selection: r1_2 = p1 as r1_2; val offset: Int? = selection.c(); if (offset != null) q4.f_2((selection.f and 0xffffffffL).toInt() - offset, 0) else null }
    11 -> { val selection: r1_2 = p1 as r1_2; val offset: Int? = selection.d(); if (offset != null) q4.f_2(0, offset - (selection.f and 0xffffffffL).toInt()) else null }
    10 -> { val selection: r1_2 = p1 as r1_2; val offset: Int? = selection.e(); if (offset != null) q4.f_2((selection.f and 0xffffffffL).toInt() - offset, 0) else null }
    // A result of -1 means there is no next boundary, and the branch returns null.
    9 -> { val selection: r1_2 = p1 as r1_2; val iNext: Int = u1.o_2.o((selection.f and 0xffffffffL).toInt(), selection.g.p); if (iNext != -1) q4.f_2(0, iNext - (selection.f and 0xffffffffL).toInt()) else null }
    8 -> {
        val selection: r1_2 = p1 as r1_2
        val text = selection.g.p
        // The selection end is kept in the lower 32 bits
        val end = (selection.f and 0xffffffffL).toInt()
        val iPrev: Int
        // At end 0 there is nothing before the cursor, so the result is null. When u1.o_2.s() is
        // null, or its lookup returns a negative value, the cursor steps back one code point. For
        // example, in "a😀" with end 3, it skips the surrogate pair to 1 and gives (2, 0).
        if (end > 0) {
            val emojiCompat = u1.o_2.s()
            if (emojiCompat == null) {
                iPrev = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
            } else {
                val emojiStart = emojiCompat.b(end - 1, text)
                iPrev = if (emojiStart < 0) {
                    if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                } else {
                    emojiStart
                }
            }
        } else {
            iPrev = -1
        }
        if (iPrev != -1) q4.f_2((selection.f and 0xffffffffL).toInt() - iPrev, 0) else null
    }
    7 -> { p1 as TextFieldValue; Unit }
    6 -> { p1 as Placeable.PlacementScope; Unit }
    // The Long is returned unchanged.
    5 -> ( p1 as Long).toLong()
    4 -> { p1 as TextLayoutResult; Unit }
    3 -> (p1 as TaxDeductionViewState).copy(amountState = TaxDeductionViewState.AmountState.Hidden)
    2 -> (p1 as TaxDeductionViewState).copy(amountState = TaxDeductionViewState.AmountState.Error)
    1 -> (p1 as TaxDeductionViewState).copy(amountState = TaxDeductionViewState.AmountState.Loading)
    // The category's expenses are returned after negate.
    0 -> (p1 as BudgetCreateState.CategoryWithExpenses).expenses.negate()
    else -> (p1 as AboutTransferModel).copy(isCommissionVisible = true)
    }

}
