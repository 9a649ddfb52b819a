/*
 * Renders the body of a product category card by driving the Compose Composer directly. Variant 0
 * starts a reusable layout node, hands it a measure policy, composition locals, composite key hash
 * and modifier together with the matching UiNodeOperations setters, and emits its children inside
 * that node. Any other variant emits the same kinds of children directly in the card's column
 * scope. Both paths draw CategoryInfo, then either a remembered illustration painter built from
 * product.imageUrl or the CategoryIcon fallback, and remember an ImageSemanticsLambda for the
 * image. Each start call is matched by an end call, and a skipped pass calls skipToGroupEnd to
 * keep the previous output.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package renraria.ui

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.layout.y2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.brokerage.TestTagModifier
import app.compose6.BackgroundModifiers
import app.node.NodeFactory
import app.node.UiNodeOperations
import app.sort.SemanticsModifiers
import graphics.paint.BasePainter
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Card body for a product category: texts plus either the remote illustration or the fallback icon.
 * Variant 0 emits its own layout node; other variants place the content in the card's column scope.
 */
class CardContentLambda(
    @JvmField val product: ProductCategoryUiModel.Single,
    @JvmField val variant: Int,
) : (ViennaUcardColumnScope, Composer, Int) -> Unit {

    /**
     * variant is fixed at construction, so one instance always takes the same branch; changed
     * carries the caller's Compose change bits for this invocation.
     */
    override fun invoke(scope: ViennaUcardColumnScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The body may be skipped only when the bits under mask 0x11 equal exactly 16,
                // that is bit 0x10 set and bit 0 clear; for example changed = 17 gives 17 and 0x11
                // = 17, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier: Modifier = b3_2.c
                    val measurePolicy: MeasurePolicy = v2_2.a(i_2.a, androidx.compose.ui.b.j, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map: androidx.compose.runtime.CompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node is
                    // started, then handed to the node together with the other properties.
                    val modifier: Modifier = BundleFactory.materializeModifier(composer, fillModifier)
                    val factory: NodeFactory = UiNodeOperations.factory
                    val applier: Applier<*>? = composer.applier
                    var painter: BasePainter? = null
                    if (applier == null) {
                        k_2.j()
                    }
                    // startReusableNode must be followed by exactly one of createNode or useNode
                    // and later closed by endNode; on first composition (inserting) a new node
                    // comes from the factory, on recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // All four node properties are passed on every executing pass, before any
                    // child is emitted, so the children that follow land inside this node.
                    k_2.t(composer, measurePolicy, UiNodeOperations.setMeasurePolicy)
                    k_2.t(composer, map, UiNodeOperations.setCompositionLocalMap)
                    k_2.i(composer, hashCode, UiNodeOperations.setCompositeKeyHash)
                    k_2.q(composer, UiNodeOperations.nodeUpdate)
                    k_2.t(composer, modifier, UiNodeOperations.setModifier)
                    val f = 16f
                    val base: j_2 = j_2.b
                    val paddedModifier: Modifier = j2_2.q(base, f, f, 0.0f, f, 4)
                    val layoutScope: y2_2 = y2_2.a
                    val weightedModifier: Modifier = layoutScope.a(paddedModifier, 1.0f)
                    // CategoryInfo is the first child, receiving the modifier built from the base
                    // with a 1.0f weight argument.
                    StorefrontComposables.CategoryInfo(product, weightedModifier, composer, 0)
                    val imageUrl = product.imageUrl
                    // Both branches open a replace group with distinct keys so the slot table
                    // tells the url and no-url cases apart; the shared endReplaceGroup below
                    // closes whichever one was opened.
                    if (imageUrl == null) {
                        composer.startReplaceGroup(1818510306)
                    } else {
                        composer.startReplaceGroup(1818510307)
                        painter = StorefrontComposables.rememberIllustrationPainter(imageUrl, composer)
                    }
                    composer.endReplaceGroup()
                    val alignment: androidx.compose.ui.d_2 = androidx.compose.ui.b.l
                    // painter is still null whenever imageUrl is null, so every product without a
                    // URL takes the icon branch.
                    if (painter == null) {
                        composer.startReplaceGroup(1818578662)
                        j2_2.c(composer, b3_2.r(base, f))
                        val iconRes = product.iconRes
                        StorefrontComposables.CategoryIcon(layoutScope.b(base, alignment), iconRes, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1818808744)
                        j2_2.c(composer, b3_2.w(b3_2.r(base, 8f), 3))
                        val imageModifier: Modifier = layoutScope.a(layoutScope.b(base, alignment), 1.0f)
                        // The semantics block is rebuilt when composer.changed(product) is true or the
                        // stored value is androidx.compose.runtime.Composer.Empty. Otherwise the stored
                        // instance is reused.
                        val productChanged = composer.changed(product)
                        var semantics: Any? = composer.rememberedValue()
                        if (productChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                            // The node path uses semantics variant 1 while the column-scope path
                            // uses variant 0; both set the same image URL.
                            semantics = ImageSemanticsLambda(product, 1)
                            composer.updateRememberedValue(semantics)
                        }
                        // The cast relies on this slot holding only the block stored just above,
                        // on this pass or an earlier one.
                        @Suppress("UNCHECKED_CAST")
                        val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
                        BackgroundModifiers.image(
                            painter, null,
                            TestTagModifier.withTag(
                                SemanticsModifiers.semantics(imageModifier, semanticsBlock, false),
                                "products_storefront_card_illustration_tag"
                            ),
                            null, androidx.compose.ui.layout.m.d,
                            0.0f, null, composer, 24632, 104
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the node opened by startReusableNode; only the executing path reaches
                    // it, since the skip path never opened a node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // ViennaUcardColumnScope is used as a plain ColumnScope, and its change state
                // feeds the skip decision below.
                val columnScope: ColumnScope = scope
                var flags = changed
                // When bits 0x2 and 0x4 are both clear, they are filled from
                // composer.changed(columnScope): 4 if true, 2 if false. After this, one of them is
                // always set.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(columnScope)) 4 else 2)
                }
                // Skipping is allowed only for the masked value 18 (scope unchanged, bit 0x10 set,
                // bit 0 clear); for example changed = 16 with an unchanged scope gives 18 and may
                // skip, while a changed scope gives 20, and 20 and 0x13 = 16, so the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val f = 16f
                    val base: j_2 = j_2.b
                    val modifier: Modifier = j2_2.q(base, f, f, f, 0.0f, 8)
                    StorefrontComposables.CategoryInfo(product, modifier, composer, 48)
                    val imageUrl = product.imageUrl
                    val painter: BasePainter?
                    if (imageUrl == null) {
                        composer.startReplaceGroup(1120650794)
                        composer.endReplaceGroup()
                        painter = null
                    } else {
                        composer.startReplaceGroup(1120650795)
                        painter = StorefrontComposables.rememberIllustrationPainter(imageUrl, composer)
                        composer.endReplaceGroup()
                    }
                    // Both branches below first pass the same columnScope.c(1.0f, base, true)
                    // value to j2_2.c, so only the content after it differs between icon and
                    // illustration.
                    if (painter == null) {
                        composer.startReplaceGroup(1120716577)
                        j2_2.c(composer, columnScope.c(1.0f, base, true))
                        val iconRes = product.iconRes
                        val paddedModifier: Modifier = j2_2.q(base, 0.0f, f, 0.0f, 0.0f, 13)
                        StorefrontComposables.CategoryIcon(columnScope.b(androidx.compose.ui.b.o, paddedModifier), iconRes, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1120986835)
                        j2_2.c(composer, columnScope.c(1.0f, base, true))
                        val imageModifier: Modifier = b3_2.d(j2_2.q(base, 0.0f, f, 0.0f, 0.0f, 13), 1.0f)
                        val productChanged = composer.changed(product)
                        var semantics: Any? = composer.rememberedValue()
                        // Same rebuild rule as the node path: a new block is stored when the
                        // product changed or nothing has been remembered yet.
                        if (productChanged || semantics === androidx.compose.runtime.Composer.Empty) {
                            semantics = ImageSemanticsLambda(product, 0)
                            composer.updateRememberedValue(semantics)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val semanticsBlock = semantics as (SemanticsPropertyReceiver) -> Unit
                        BackgroundModifiers.image(
                            painter, null,
                            TestTagModifier.withTag(
                                SemanticsModifiers.semantics(imageModifier, semanticsBlock, false),
                                "products_storefront_card_illustration_tag"
                            ),
                            androidx.compose.ui.b.b,
                            androidx.compose.ui.layout.m.a, 0.0f, null, composer, 27704, 96
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // No groups or nodes were opened on this path, so skipping to the group end is
                    // the only call needed.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
