/*
 * Renders the transaction history filter bar, one piece per instance, chosen by index inside
 * invoke. Instances nest: index 5 builds instances 1 and 2 as the two slots of an
 * AnimatedVisibilityMaskedRow, and index 2 builds instances 3 and 4 the same way. Every instance
 * shares the same state and onFilterClick. Each clickable chip wraps onFilterClick in a
 * FilterClickAction with its own number: 10 for category, 11 for subcategory, 12 for expense and 7
 * for income. Within a branch, the remembered slots are read by position, so the order of
 * rememberedValue and changed calls must not change between compositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package screens

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import categories.CategoryColors
import chips.Chips
import screens.FilterRowContent
import layoutcallbacks.IntStateLayoutCallback
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.uiext.UiExt
import scrolleffects.ListScrollEffect
import vienna.ViennaDrawables
import theme.ViennaColors
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposerUtils
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Composable bodies of the transaction history filter; [index] selects which one this instance renders.
 */
@Suppress("UNCHECKED_CAST")
class TransactionHistoryFilterLambda(
    @JvmField val state: TransactionHistoryState,
    @JvmField val onFilterClick: Function1<Any?, Unit>,
    @JvmField val index: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * All three arguments arrive untyped. Only branches 1 and 3 read scope, as a Modifier, and
     * branch 0 ignores both scope and changedArg, so it never skips. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every modifier chain below starts from this value, including the node modifier and the
        // row and spacer sizes.
        val companion = androidx.compose.ui.j_2.b
        // rememberedValue returns this sentinel for a slot that has never been written, so each
        // comparison with it detects the first composition.
        val empty = androidx.compose.runtime.Composer.Empty
        // Indices 0 to 5 have their own branch; 6 and any other value, negative ones included,
        // fall into else.
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                // Box node with the chip and the row of applied filters
                val policy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
                // The hash is taken before the node starts and is written onto it below along with
                // the resolved locals and the modifier.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val modifier = BundleFactory.materializeModifier(composer, companion)
                val factory = ComposeUiNode.Constructor
                // Without an applier no node can be emitted, so the branch stops with an exception
                // instead of reaching startReusableNode.
                if (composer.applier == null) {
                    androidx.compose.runtime.k_2.j()
                    throw NullPointerException()
                }
                // On first insertion a new node is built from ComposeUiNode.Constructor, otherwise
                // the existing node is reused; either way the setters below are applied to it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Branches 0 and 4 run this same sequence with ComposeUiNode.SetMeasurePolicy, e, g, h and d in the same
                // order.
                androidx.compose.runtime.k_2.t(composer, policy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                // The first remembered slot is an int state seeded from UiExt.dpToPx(40); later
                // compositions get the same object back, so the cast to MutableIntState must keep
                // holding.
                var rememberedSize = composer.rememberedValue()
                if (rememberedSize === empty) {
                    rememberedSize = androidx.compose.runtime.k_2.l(UiExt.dpToPx(40))
                    composer.updateRememberedValue(rememberedSize)
                }
                val sizeState = rememberedSize as MutableIntState
                // The callback is created once with sizeState, and the same sizeState goes to
                // FilterRowContent, so the row content reads the value this callback sees.
                var layoutCallback = composer.rememberedValue()
                if (layoutCallback === empty) {
                    layoutCallback = IntStateLayoutCallback(18, sizeState)
                    composer.updateRememberedValue(layoutCallback)
                }
                // Invisible chip used only to measure its size
                Chips.Chip(
                    false,
                    "",
                    g3.e_2.a(androidx.compose.ui.layout.z_2.g(companion, layoutCallback as Function1<Any?, Unit>), 0f),
                    0L,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    438,
                    248
                )
                // One list state is shared by the row, by the change check below and by
                // ListScrollEffect, so all three refer to the same list.
                val listState = n1.b0_2.a(0, 0, composer, 3)
                val appliedFiltersOrder = state.appliedFiltersOrder
                val rowModifier = b3_2.d(companion, 1f)
                val contentPadding = j2_2.b(24f, 0f, 16f, 4f, 2)
                // Uses the non-short-circuit `or` so that all three changed calls run on every
                // pass; skipping one would shift the positional slots that follow.
                val contentChanged = composer.changed(onFilterClick) or composer.changed(appliedFiltersOrder) or composer.changed(state)
                var rowContent = composer.rememberedValue()
                // The row content is rebuilt only when onFilterClick, appliedFiltersOrder or state
                // differs from the last pass, or on first composition; otherwise the stored
                // instance is reused.
                if (contentChanged || rowContent === empty) {
                    rowContent = FilterRowContent(14, appliedFiltersOrder, onFilterClick, sizeState, state)
                    composer.updateRememberedValue(rowContent)
                }
                n1.b.b(
                    rowModifier,
                    listState,
                    contentPadding,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    rowContent as Function1<Any?, Unit>,
                    composer,
                    390,
                    504
                )
                // The scroll effect is recreated only when listState changes; it is passed along
                // with appliedFiltersOrder, the same list the row content was built from.
                val listStateChanged = composer.changed(listState)
                var scrollEffect = composer.rememberedValue()
                if (listStateChanged || scrollEffect === empty) {
                    scrollEffect = ListScrollEffect(2, null, listState)
                    composer.updateRememberedValue(scrollEffect)
                }
                androidx.compose.runtime.n0_2.d(composer, appliedFiltersOrder, scrollEffect as Function2<Any?, Any?, Any?>)
                // Closes the node opened by startReusableNode, so the measuring chip and the row
                // emitted in between become its children.
                composer.endNode()
                return Unit
            }
            1 -> {
                val modifier = scope as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When bits 1 and 2 are both clear, the modifier's change state is unknown, so it
                // is checked here: 4 means changed and 2 means same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                // The body runs unless the masked bits equal 18, i.e. the modifier is the same and
                // bit 16 is set. Example: changedArg 0 with an unchanged modifier gives 2, and 2
                // and 0x13 is 2, so it runs. changedArg 16 with an unchanged modifier gives 18, so
                // it may skip unless bit 1 forces it.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    var rememberedCategory = composer.rememberedValue()
                    if (rememberedCategory === empty) {
                        // The chip's own copy of the category starts as CategoryEntity.stub(), so
                        // until something writes categoryState the chip shows the stub's name and
                        // color.
                        rememberedCategory = androidx.compose.runtime.k_2.o(CategoryEntity.stub())
                        composer.updateRememberedValue(rememberedCategory)
                    }
                    val categoryState = rememberedCategory as MutableState<CategoryEntity>
                    val selectedCategory = state.selectedCategory
                    val stateChanged = composer.changed(state)
                    var categoryEffect = composer.rememberedValue()
                    if (stateChanged || categoryEffect === empty) {
                        // The trailing 0 is used with the selected category and 1 with the
                        // subcategory, in branch 3. The effect is rebuilt whenever state changes
                        // and is handed state and categoryState together.
                        categoryEffect = SelectedCategoryEffect(state, categoryState, null, 0)
                        composer.updateRememberedValue(categoryEffect)
                    }
                    androidx.compose.runtime.n0_2.d(composer, selectedCategory, categoryEffect as Function2<Any?, Any?, Any?>)
                    // Name and color come from categoryState rather than from
                    // state.selectedCategory, so the chip follows whatever that remembered state
                    // currently holds.
                    val name = categoryState.value.name
                    val color = CategoryColors.categoryColor(categoryState.value, composer)
                    val closeIcon = ViennaDrawables.vienna_icon_closecancelx
                    val paddedModifier = j2_2.q(modifier, 0f, 0f, 8f, 0f, 11)
                    // The padded modifier gets the theme chip background clipped to a 16.dp
                    // rounded shape.
                    val chipModifier = BackgroundModifiers.background(paddedModifier, ViennaColors.chipBackground(composer), RoundedCornerShape(16.dp))
                    val callbackChanged = composer.changed(onFilterClick)
                    var onClose = composer.rememberedValue()
                    if (callbackChanged || onClose === empty) {
                        // The close action is rebuilt only if onFilterClick changes, so the chip
                        // receives the same lambda instance across recompositions.
                        onClose = FilterClickAction(10, onFilterClick)
                        composer.updateRememberedValue(onClose)
                    }
                    Chips.Chip(false, name, chipModifier, color, closeIcon, null, onClose as Function0<Unit>, null, composer, 12582918, 32)
                } else {
                    // Skipping leaves the previously emitted chip and all remembered slots of this
                    // group untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Branches 2, 4, 5 and else compare bits 0x11 to 16. Example: changedArg 16 masks
                // to 16, so the body may be skipped unless bit 1 is set; changedArg 0 masks to 0
                // and always runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The row is visible only for a non-null subcategory with a non-empty name;
                    // the && stops before the !! when it is null. Its two slots are new instances
                    // with index 3 and 4 that share this state and callback.
                    FilterComponents.AnimatedVisibilityMaskedRow(
                        state.selectedSubCategory != null && state.selectedSubCategory!!.name.length > 0,
                        0f,
                        ComposerUtils.rememberComposableLambda(1508517424, TransactionHistoryFilterLambda(state, onFilterClick, 3), composer),
                        ComposerUtils.rememberComposableLambda(1557667041, TransactionHistoryFilterLambda(state, onFilterClick, 4), composer),
                        composer,
                        3456
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = scope as Modifier
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    var rememberedCategory = composer.rememberedValue()
                    if (rememberedCategory === empty) {
                        rememberedCategory = androidx.compose.runtime.k_2.o(CategoryEntity.stub())
                        composer.updateRememberedValue(rememberedCategory)
                    }
                    val categoryState = rememberedCategory as MutableState<CategoryEntity>
                    val selectedSubCategory = state.selectedSubCategory
                    val stateChanged = composer.changed(state)
                    var categoryEffect = composer.rememberedValue()
                    if (stateChanged || categoryEffect === empty) {
                        // Same as branch 1 but driven by selectedSubCategory, with effect variant
                        // 1 and close action 11.
                        categoryEffect = SelectedCategoryEffect(state, categoryState, null, 1)
                        composer.updateRememberedValue(categoryEffect)
                    }
                    androidx.compose.runtime.n0_2.d(composer, selectedSubCategory, categoryEffect as Function2<Any?, Any?, Any?>)
                    val name = categoryState.value.name
                    val color = CategoryColors.categoryColor(categoryState.value, composer)
                    val closeIcon = ViennaDrawables.vienna_icon_closecancelx
                    val paddedModifier = j2_2.q(modifier, 0f, 0f, 8f, 0f, 11)
                    val chipModifier = BackgroundModifiers.background(paddedModifier, ViennaColors.chipBackground(composer), RoundedCornerShape(16.dp))
                    val callbackChanged = composer.changed(onFilterClick)
                    var onClose = composer.rememberedValue()
                    if (callbackChanged || onClose === empty) {
                        onClose = FilterClickAction(11, onFilterClick)
                        composer.updateRememberedValue(onClose)
                    }
                    Chips.Chip(false, name, chipModifier, color, closeIcon, null, onClose as Function0<Unit>, null, composer, 12582918, 32)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Unlike the else branch, this one opens its own node, so the expense chip and the
                // element after it are grouped under one node.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Row node with the expense filter chip
                    val rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalMap
                    val modifier = BundleFactory.materializeModifier(composer, companion)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        androidx.compose.runtime.k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.k_2.t(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.k_2.t(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.k_2.i(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.k_2.q(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.k_2.t(composer, modifier, ComposeUiNode.SetModifier)
                    // OperationTypeFilterChip gets the current filter and the EXPENSE value it
                    // represents, so it can compare the two itself.
                    val operationTypeFilter = state.operationTypeFilter
                    val expense = OperationTypeFilterEntity.EXPENSE
                    val callbackChanged = composer.changed(onFilterClick)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        onClick = FilterClickAction(12, onFilterClick)
                        composer.updateRememberedValue(onClick)
                    }
                    FilterComponents.OperationTypeFilterChip(operationTypeFilter, expense, onClick as Function0<Unit>, composer, 48)
                    // Emits one more element, sized from 8f, after the chip; it comes before
                    // endNode, so it belongs to the row.
                    j2_2.c(composer, b3_2.r(companion, 8f))
                    // Pairs with startReusableNode in this branch; without it the node stack would
                    // stay open for everything composed after.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Mirrors branch 2 one level up: visible only for a selected category with a
                    // non-empty name. Its slots are instances 1 and 2, and instance 2 in turn
                    // holds the subcategory row.
                    FilterComponents.AnimatedVisibilityMaskedRow(
                        state.selectedCategory != null && state.selectedCategory!!.name.length > 0,
                        0f,
                        ComposerUtils.rememberComposableLambda(1449827451, TransactionHistoryFilterLambda(state, onFilterClick, 1), composer),
                        ComposerUtils.rememberComposableLambda(-2001488916, TransactionHistoryFilterLambda(state, onFilterClick, 2), composer),
                        composer,
                        3456
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Opens no node, so the income chip and the 8f element after it are emitted into
                // whatever node the caller has open.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val operationTypeFilter = state.operationTypeFilter
                    val income = OperationTypeFilterEntity.INCOME
                    val callbackChanged = composer.changed(onFilterClick)
                    var onClick = composer.rememberedValue()
                    if (callbackChanged || onClick === empty) {
                        // Action number 7 marks the income chip; the chip receives INCOME next to
                        // the current filter, just as branch 4 passes EXPENSE.
                        onClick = FilterClickAction(7, onFilterClick)
                        composer.updateRememberedValue(onClick)
                    }
                    FilterComponents.OperationTypeFilterChip(operationTypeFilter, income, onClick as Function0<Unit>, composer, 48)
                    j2_2.c(composer, b3_2.r(companion, 8f))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
