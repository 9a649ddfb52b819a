/*
 * Builds two layout trees by hand at the node level. layoutWithContent nests a full-size node on
 * the backdrop color and a full-width section with rounded bottom corners holding topContent. When
 * bottomContent is given, it also adds a j2_2.c call and a full-size section with rounded top
 * corners holding that content. placeholderSkeleton emits one padded node containing three
 * repeated blocks of Shimmer placeholders. Every node follows the same order: start a reusable
 * node, create or reuse it, set the measure policy, composition locals, key hash, deactivated-node
 * check and modifier, emit the children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lounges.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import ui.compose.ComposeLambda
import theme.Palette
import widgets.Shimmer
import androidx.compose.ui.node.ComposeUiNode
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object LoungeLayouts {

    /* ------------------------------------------------------------------ */
    /* Backdrop column with the top section and optional bottom section  */
    /* ------------------------------------------------------------------ */
    @JvmStatic
    fun layoutWithContent(
        topContent: ComposableLambda,
        bottomContent: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int
    ) {
        // The same flags value is handed to both content lambdas.
        val contentFlags = 6
        val composerImpl = composer.startRestartGroup(-1119682967)
        // Only the caller's changed bits decide skipping, and neither lambda is compared here.
        // Mask 0x13 keeps bit 0 and the Same bits of both parameters, so 0x12 (both same, not
        // forced) skips and any other value runs.
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fullSize = b3_2.c
            val backdropModifier = BackgroundModifiers.background(fullSize, Palette.backdrop, RectangleShape)
            val arrangement = androidx.compose.foundation.layout.i_2.c
            val alignment = androidx.compose.ui.b.m
            val measurePolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, composerImpl, 0)
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composerImpl, backdropModifier)
            // One factory serves all three nodes.
            val nodeFactory = ComposeUiNode.Constructor
            // The outer node stays open until the endNode near the end of the branch, so both
            // sections become its children.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // Setter references are kept in locals so that every child node applies the same ones
            // in the same order.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.k_2.t(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, setCompositeKeyHash)
            val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.k_2.q(composerImpl, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.k_2.t(composerImpl, materialized, setModifier)
            val modifierBase = androidx.compose.ui.j_2.b
            val fullWidth = b3_2.d(modifierBase, 1.0f)
            val sectionColor = Palette.surface
            // The 20 dp radius rounds only the bottom corners of the top section and only the top
            // corners of the bottom section, so the rounded edges face each other.
            val cornerRadius = 20f
            val topModifier = BackgroundModifiers.background(fullWidth, sectionColor, RoundedCornerShape(0.dp, 0.dp, cornerRadius.dp, cornerRadius.dp))
            // Uses the same arrangement and alignment as the outer node, with a separate measure
            // policy call for this node.
            val topPolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, composerImpl, 0)
            val topHash = composerImpl.compositeKeyHashCode.hashCode()
            val topLocalMap = composerImpl.currentCompositionLocalMap
            // The hash, locals and modifier are read again just before starting this child, as is
            // done for the bottom section.
            val topMaterialized = BundleFactory.materializeModifier(composerImpl, topModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, topPolicy, setMeasurePolicy)
            androidx.compose.runtime.k_2.t(composerImpl, topLocalMap, setLocalMap)
            androidx.compose.runtime.k_2.i(composerImpl, topHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composerImpl, applyNode)
            androidx.compose.runtime.k_2.t(composerImpl, topMaterialized, setModifier)
            // Top content
            topContent.invoke(composerImpl, contentFlags)
            // Closes the top section before the bottom one starts, making the two sections
            // siblings under the outer node.
            composerImpl.endNode()
            // Bottom content (if present)
            if (bottomContent == null) {
                // An empty group with its own key keeps this branch's slots apart from the
                // non-null branch, whose key is one higher.
                composerImpl.startReplaceGroup(-1773882583)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1773882582)
                // The j2_2.c call with 8f is emitted only when bottom content exists.
                j2_2.c(composerImpl, b3_2.e(modifierBase, 8f))
                // Uses fullSize rather than the fullWidth used by the top section.
                val bottomModifier = BackgroundModifiers.background(fullSize, sectionColor, RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp))
                val bottomPolicy = androidx.compose.foundation.layout.z_2.a(arrangement, alignment, composerImpl, 0)
                val bottomHash = composerImpl.compositeKeyHashCode.hashCode()
                val bottomLocalMap = composerImpl.currentCompositionLocalMap
                val bottomMaterialized = BundleFactory.materializeModifier(composerImpl, bottomModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, bottomPolicy, setMeasurePolicy)
                androidx.compose.runtime.k_2.t(composerImpl, bottomLocalMap, setLocalMap)
                androidx.compose.runtime.k_2.i(composerImpl, bottomHash, setCompositeKeyHash); androidx.compose.runtime.k_2.q(composerImpl, applyNode)
                androidx.compose.runtime.k_2.t(composerImpl, bottomMaterialized, setModifier)
                bottomContent.invoke(composerImpl, contentFlags)
                composerImpl.endNode()
                // The replace group closes after the bottom node, so that node lies inside the
                // group.
                composerImpl.endReplaceGroup()
            }
            // Closes the outer backdrop node.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart callback is LoungeContentLambda kind 0, which calls this function again
            // with the same two lambdas. The changed value given to its constructor is dropped.
            scope.updateScope(LoungeContentLambda(topContent, bottomContent, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    /* ------------------------------------------------------------------ */
    /* Placeholder / skeleton                                             */
    /* ------------------------------------------------------------------ */
    @JvmStatic
    fun placeholderSkeleton(composer: Composer, changed: Int) {
        val composerImpl = composer.startRestartGroup(719464558)
        // Takes no parameters, so it runs whenever changed is nonzero and otherwise skips if the
        // composer allows.
        if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
            val modifierBase = androidx.compose.ui.j_2.b
            val paddedModifier = j2_2.o(modifierBase, 24f, 0.0f, 2)
            val measurePolicy = androidx.compose.foundation.layout.z_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b.m, composerImpl, 0
            )
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composerImpl, paddedModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.k_2.t(composerImpl, materialized, ComposeUiNode.SetModifier)
            // A single group around the loop keeps the three blocks in one slot range.
            composerImpl.startReplaceGroup(-278313690)
            // Each of the three passes emits four Shimmer placeholders and one row node, so the
            // skeleton holds twelve placeholders in all and three rows.
            repeat(3) {
                val lineHeight = 16f
                Shimmer.placeholder(
                    b3_2.e(a0.c_2.d(modifierBase, lineHeight, composerImpl, modifierBase, 0.48f), lineHeight),
                    0.0f, composerImpl, 6, 2
                )
                // An 8f gap follows the first line and another follows the row, and each pass ends
                // with a 16f gap before the next block.
                val gap = 8f
                j2_2.c(composerImpl, b3_2.e(modifierBase, gap))
                val rowArrangement = androidx.compose.foundation.layout.i_2.g
                val rowModifier = b3_2.d(modifierBase, 1.0f)
                // The row policy comes from v2_2 with i_2.g and b.j, instead of the z_2 policy
                // used by the outer node.
                val rowPolicy = v2_2.a(rowArrangement, androidx.compose.ui.b.j, composerImpl, 6)
                val rowHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = BundleFactory.materializeModifier(composerImpl, rowModifier)
                val rowNodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowNodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.k_2.t(composerImpl, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.k_2.i(composerImpl, rowHash, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.k_2.t(composerImpl, rowMaterialized, ComposeUiNode.SetModifier)
                // The first row placeholder passes 0.69f to the same b3_2.d used for full width
                // elsewhere, at height 20f. The second passes iconSize to both b3_2.r and b3_2.e.
                val wideModifier = b3_2.d(modifierBase, 0.69f)
                val iconSize = 20f
                Shimmer.placeholder(b3_2.e(wideModifier, iconSize), 0.0f, composerImpl, 6, 2)
                Shimmer.placeholder(b3_2.e(b3_2.r(modifierBase, iconSize), iconSize), 0.0f, composerImpl, 6, 2)
                // Ends the row before the trailing line, which belongs to the outer node again.
                composerImpl.endNode()
                j2_2.c(composerImpl, b3_2.e(modifierBase, gap))
                Shimmer.placeholder(b3_2.e(b3_2.d(modifierBase, 0.48f), lineHeight), 0.0f, composerImpl, 6, 2)
                j2_2.c(composerImpl, b3_2.e(modifierBase, lineHeight))
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart callback is a ComposeLambda built from changed and 21.
            scope.updateScope(ComposeLambda(changed, 21) as (Composer, Int) -> Unit)
        }
    }
}
