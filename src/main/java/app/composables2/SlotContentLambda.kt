/*
 * Wraps a stored composable slot in one Function3 class, where the kind number decides how a call
 * with (first argument, Composer, changed flags) is handled. Some kinds forward straight to the
 * slot, and others first run a change check on the flags and skip when nothing changed. Kinds 1
 * and 5 also emit layout nodes around the slot: either a box filling the padded area, or a
 * rounded, scrolling sheet column that holds a second column. Node emission follows a fixed
 * sequence (applier check, startReusableNode, createNode or useNode, five k_2 setters, then
 * endNode), and the content runs inside that sequence. The argument types each kind casts to must
 * match what its caller passes, or the casts throw.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.composables2

import app.data.m

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2

import theme.ColorTokens



import sheetdimens.SheetDimens

import app.cache.state.l_2

import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.RectangleShape
import app.bundle.BundleFactory
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * kind is fixed at construction, and content is the only slot any branch invokes.
 */
class SlotContentLambda(
    val content: l_2,
    val kind: Int
) : Function3<Any, Any, Any, Unit> {

    /**
     * Kinds 0, 2, 6 and 7 ignore p1. Kinds 0 and 6 also ignore p3, so they never skip.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (kind) {

            0 -> {
                val composer = p2 as Composer
                content.invoke(composer, 0)
            }

            1 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int

                // When the caller left p1's slot (bits 1 and 2) at 0, the composer decides: 4 for
                // new padding, 2 for the same.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }

                // Runs unless bit 0 is clear and bits 1 and 4 are both set. Example: flags 0x10
                // with unchanged padding becomes 0x12 and skips; with new padding it becomes 0x14,
                // masks to 0x10, and the body runs.
                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)
                ) {
                    // Box filling the padded area
                    val modifier = j2_2.l(j_2.b, paddingValues).l(b3_2.c)
                    val measurePolicy = s_2.d(androidx.compose.ui.b.a, false)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = m.b
                    // Emitting a node needs an applier. Without one, k_2.j() is called and a
                    // NullPointerException is thrown, so no node is started.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // Each composer.startReusableNode() is paired with one composer.endNode() after content runs. The
                    // five k_2 setters run in between, in this order.
                    composer.startReusableNode()
                    // inserting is true on the first composition, so the factory creates a new
                    // node; later passes reuse the node already in the slot table.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, measurePolicy, m.f)
                    k_2.t(composer, localMap, m.e)
                    k_2.i(composer, compositeKeyHash, m.g)
                    k_2.q(composer, m.h)
                    k_2.t(composer, materializedModifier, m.d)
                    // The content runs inside the open node with w_2.a as its first argument and a
                    // constant 6 as its flags, not the flags received here.
                    content.invoke(w_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = p2 as Composer
                val flags = p3 as Int

                // Kind 2 runs unless bit 0 is clear and bit 4 is set: flags 0x10 skips, while 0 or
                // 0x11 runs.
                if (composer.shouldExecute((flags and 0x11) != 0x10, flags and 1)
                ) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kinds 3 and 4 behave the same way: they check the grid item scope for change and
            // pass it on to the content.
            3 -> {
                val gridScope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(gridScope)) 4 else 2
                }

                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)
                ) {
                    // flags and 0xE forwards only the scope's slot, bits 1 to 3, and drops the
                    // force bit and all other slots.
                    content.invoke(gridScope, composer, flags and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val gridScope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(gridScope)) 4 else 2
                }

                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)
                ) {
                    content.invoke(gridScope, composer, flags and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }

                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)
                ) {
                    // Scrollable column with rounded top corners wrapping an inner column
                    val paddedModifier = j2_2.l(b3_2.c, paddingValues)
                    val sheetBackground = ColorTokens.sheetBackgroundColor(composer)
                    val cornerRadius = SheetDimens.cornerRadius
                    // The rounded top-corner background and the scroll state are both wrapped
                    // around the padded modifier before it is materialized for the outer node.
                    val sheetModifier = BackgroundModifiers.verticalScroll(
                        BackgroundModifiers.background(paddedModifier, sheetBackground, RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp)),
                        BackgroundModifiers.rememberScrollState(0, composer, 1), false, 14
                    )
                    val verticalArrangement = i_2.c
                    val horizontalAlignment = androidx.compose.ui.b.m
                    val columnPolicy = z_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, sheetModifier)
                    val nodeFactory = m.b
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The five setters are kept in locals so the inner node below is set up with
                    // the same setters in the same order.
                    val setMeasurePolicy = m.f
                    k_2.t(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = m.e
                    k_2.t(composer, localMap, setLocalMap)
                    val setKeyHash = m.g
                    k_2.i(composer, compositeKeyHash, setKeyHash)
                    val updateKeyHash = m.h
                    k_2.q(composer, updateKeyHash)
                    val setModifier = m.d
                    k_2.t(composer, materializedModifier, setModifier)
                    // The inner column has its own background color with square corners and reuses
                    // the outer horizontal alignment.
                    val innerModifier = BackgroundModifiers.background(j_2.b, ColorTokens.contentBackgroundColor(composer), RectangleShape)
                    val innerPolicy = z_2.a(i_2.g(8f), horizontalAlignment, composer, 6)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterializedModifier = BundleFactory.materializeModifier(composer, innerModifier)
                    // The applier is checked again before the inner node, with the same failure
                    // path.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // A second node opens inside the first, so two composer.endNode() calls close them,
                    // inner first.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    k_2.t(composer, innerPolicy, setMeasurePolicy)
                    k_2.t(composer, innerLocalMap, setLocalMap)
                    androidx.compose.runtime.k_2.i(composer, innerKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, updateKeyHash)
                    k_2.t(composer, innerMaterializedModifier, setModifier)
                    // The content runs only inside the inner node and receives flags 0, whatever
                    // flags were received.
                    content.invoke(composer, 0)
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kind 6 behaves like kind 0: no change check, and the flags are ignored.
            6 -> {
                val composer = p2 as Composer
                content.invoke(composer, 0)
            }

            // Kind 7 repeats kind 2's check and skip.
            7 -> {
                val composer = p2 as Composer
                val flags = p3 as Int

                if (composer.shouldExecute((flags and 0x11) != 0x10, flags and 1)
                ) {
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kind 8 and the else branch are the same: they pass paddingValues on to the content
            // instead of applying them to a node as kinds 1 and 5 do.
            8 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }

                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)
                ) {
                    content.invoke(paddingValues, composer, flags and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every kind not matched above lands here, so any unlisted number is handled as a
                // padding-forwarding kind and casts p1 to PaddingValues.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }

                if (composer.shouldExecute((flags and 0x13) != 0x12, flags and 1)
                ) {
                    content.invoke(paddingValues, composer, flags and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
