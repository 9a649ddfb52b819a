/*
 * Runs a three-argument composable body chosen by [id] on each call. Id 0 lays out an expanded FAQ
 * item's sub-items as a tagged column of simple cells. Id 1 shows a status item with a message and
 * an error button, id 2 forwards to a captured ComposableBlock, and id 3 draws a bond coupon item.
 * Any other id draws a clipped, padded title text. [captured] is cast to the type the chosen
 * branch needs, so a mismatched value throws ClassCastException, and [key] serves as a remember
 * key, a string resource id or a forwarded argument. In every branch p1 is the receiver scope, p2
 * the Composer and p3 the Int changed flags, and the result is Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package restructuring.ui

import app.bundle.BundleFactory
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.graphics.Shape
import melrofen.MelroFenComposables
import app.vienna.TorleViaModel
import cell.SimpleCells
import app.ui.layout.TextValue as CellText
import cellmodel.SimpleCellModel
import draw.ClipModifiers
import indexsemantics.IndexSemanticsLambda
import itemsemantics.ItemSemanticsLambda
import insurance.ui.ComposableBlock
import app.compose6.BackgroundModifiers
import app.data.ModifierDefaults
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.elvaria.presentation.model.RestructuringFaqModel
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import savingsgoal.SavingsGoalStrings
import app.sort.SemanticsModifiers
import shapes.ShapeConstants
import statusdefaults.StatusItemDefaults
import brideren.StatusItemComposables
import app.brokerage.TestTagModifier
import app.utils.StringResources
import text.TextComposables
import theme.ColorTokens
import theme.LocalViennaTypography
import theme.ViennaTypography
import app.compose.wrappers.ClickCallbackLambda

// Shared composable body; [id] selects which of the bodies runs.
class FaqComposableLambda(@JvmField val key: Int, @JvmField val captured: Any?, @JvmField val id: Int) :
    Function3<Any?, Any?, Any?, Any> {

    /**
     * Secondary constructor that takes [captured] first and only reorders the arguments into the
     * primary constructor.
     */
    constructor(captured: Any?, key: Int, id: Int) : this(key, captured, id)

    /**
     * Each call runs exactly one branch of the when on [id]. Ids outside 0 to 3 all land in the
     * last branch, so an unknown id renders the title text instead of failing.
     */
    override fun `invoke`(p1: Any?, p2: Any?, p3: Any?): Any {
        // Composer.Empty is what rememberedValue returns for a slot that was never written. Each
        // remember step below therefore builds its lambda on first composition, or again when one
        // of its keys changed.
        val empty = androidx.compose.runtime.Composer.Empty
        val modifierCompanion = androidx.compose.ui.j_2.b

        when (id) {
            0 -> {
                // Branch 0 runs as AnimatedVisibility content, hence the AnimatedVisibilityScope
                // receiver. p3 is cast but never read, and this branch has no skip check, so its
                // body runs on every call.
                val model = captured as RestructuringFaqModel.ItemModel
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The two changed calls are joined with or rather than ||, so both are evaluated
                // and both record their slots every time. The semantics lambda is rebuilt when
                // either [key] or the model differs from the last composition.
                val changed = composer.changed(key) or composer.changed(model)
                var semanticsBlock = composer.rememberedValue()
                if (changed || semanticsBlock === empty) {
                    semanticsBlock = ItemSemanticsLambda(key, model, 5)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val modifier = TestTagModifier.testTag(
                    SemanticsModifiers.semantics(modifierCompanion, semanticsBlock as Function1<*, *>, false),
                    "restructuring_faq_scrollable_inner_column_tag"
                )
                val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                    androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m,
                    composer,
                    0
                )
                // The key hash, the current CompositionLocal map and the materialized modifier are
                // gathered before the node is started, so they are ready right after the node is
                // created or reused.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val factory = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    k_2.j()
                    throw NullPointerException()
                }
                // A new node is created while inserting and the existing one is reused on
                // recomposition. This start is paired with the endNode after the loop, so the
                // cells below become children of this column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                // The replace group wraps the loop, so a change in the number of sub-items
                // replaces this group's slots as a unit.
                composer.startReplaceGroup(1171244867)
                val subItems = model.subItems
                val size = subItems.size
                for (i in 0 until size) {
                    val subItem = subItems[i]
                    // Each sub-item becomes a SimpleCellModel built from its title and subtitle.
                    // An empty subItems list leaves the column with no children.
                    val cellModel = SimpleCellModel(CellText(subItem.title), CellText(subItem.subtitle))
                    // Cell semantics depend only on the loop index. For example, the cell at i = 2
                    // keeps its remembered lambda across recompositions even when its text
                    // changes.
                    val indexChanged = composer.changed(i)
                    var cellSemantics = composer.rememberedValue()
                    if (indexChanged || cellSemantics === empty) {
                        cellSemantics = IndexSemanticsLambda(i, 6)
                        composer.updateRememberedValue(cellSemantics)
                    }
                    SimpleCells.simpleCell(
                        cellModel,
                        null,
                        TestTagModifier.testTag(
                            SemanticsModifiers.semantics(modifierCompanion, cellSemantics as Function1<*, *>, false),
                            "restructuring_faq_simple_cell_tag"
                        ),
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        506
                    )
                }
                // Groups close in reverse order of opening: first the replace group, then the
                // column node.
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
            // Branch 1 shows a status item whose message is the string resource [key] and whose
            // button text is the savings-goal error button string.
            1 -> {
                val onButtonClick = captured as Function0<*>
                p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // With changed = 16, (changed and 0x11) equals 16 and bit 0 is clear, so the body
                // is skipped. With changed = 17 or changed = 0, the first test is true and the
                // body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val message = StringResources.stringResource(composer, key)
                    val buttonText =
                        StringResources.stringResource(composer, SavingsGoalStrings.pririnix_widget_error_button)
                    // The click callback is remembered with the captured function as its key, so a
                    // new onButtonClick instance produces a new ClickCallbackLambda.
                    val functionChanged = composer.changed(onButtonClick)
                    var onClick = composer.rememberedValue()
                    if (functionChanged || onClick === empty) {
                        onClick = ClickCallbackLambda(onButtonClick, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    val button = TorleViaModel(12, buttonText, onClick as Function0<*>, false)
                    val style = StatusItemDefaults.style(null, null, 0L, null, 0L, null, 12, 0.0f, 16, composer, 383)
                    StatusItemComposables.statusItem(
                        TestTagModifier.testTag(b3_2.d(modifierCompanion, 1.0f), "goal_widget_error_content_tag"),
                        null,
                        null,
                        message,
                        button,
                        null,
                        style,
                        composer,
                        6,
                        38
                    )
                } else {
                    // On the skip path, the previous slots of this group are kept as they are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 2 adapts a lazy list item to the captured ComposableBlock, passing the
            // nullable scope and [key] through.
            2 -> {
                val block = captured as ComposableBlock
                val scope = p1 as LazyItemScope?
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller left the scope's two low bits unset, they are filled from
                // composer.changed(scope): 4 when changed, 2 when unchanged. For example, changed
                // = 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The body is skipped only when (changed and 0x13) is exactly 18, meaning the
                // scope reads 2, bit 4 is set and bit 0 is clear. Only bits 1 to 3 (changed and
                // 0xe) are forwarded to the block.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    block.invoke(scope, key, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 3 passes the captured bond coupon content and [key] to couponItem. Its
            // LazyItemScope receiver is cast but not used.
            3 -> {
                val content = captured as QuoteDetailsBondCouponState.Content
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    MelroFenComposables.couponItem(content, key, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // In the default branch, the item is clipped to the captured Shape before the
                // background is added. Because of that order, the rectangular background is drawn
                // only inside that shape.
                val shape = captured as Shape
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = b3_2.d(ClipModifiers.clip(modifierCompanion, shape), 1.0f)
                    val withBackground = BackgroundModifiers.background(
                        modifier,
                        ColorTokens.backgroundColor(composer),
                        ShapeConstants.rectangle
                    )
                    val padding = 16f
                    val padded = j2_2.p(withBackground, padding, 24f, padding, 12f)
                    // Here [key] is a string resource id. The text uses the body style from the
                    // typography provided through LocalViennaTypography, together with the theme's
                    // text color.
                    val title = StringResources.stringResource(composer, key)
                    val style = (composer.consume(LocalViennaTypography) as ViennaTypography).bodyStyle
                    TextComposables.text(
                        title,
                        padded,
                        ColorTokens.textColor(composer),
                        0,
                        0,
                        0,
                        null,
                        null,
                        style,
                        composer,
                        0,
                        504
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
