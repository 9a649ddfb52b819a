/*
 * A composable lambda that renders ChatSurface for the stored gate, with the variant fixed at
 * construction choosing one of five branches. Variants 0, 1, 2 and every other value except 3 open
 * a reusable layout node, fill it through five updater calls, and render ChatSurface inside it
 * with a branch-specific float and style object. Variant 3 emits no node of its own and calls
 * ChatSurface with a null second argument. Every branch skips its body through skipToGroupEnd when
 * the change bits allow it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.screens4

import app.bundle.BundleFactory
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.b
import androidx.compose.ui.j_2
import app.ralmeto.ui.OnboardingStyles
import app.compose7.ChatSurface
import app.compose7.RequestGate
import app.delivery.mapsheet.MapScaffoldKt
import app.data.ModifierDefaults
import mitebex.ui.MiteBexDefaults

/**
 * The same instance always takes the same branch, because _v is read on every invoke and never
 * reassigned.
 */
class StepContentLambda(
    content: RequestGate,
    variant: Int
) : Function3<RequestGate, Composer, Int, Unit> {
    val _c = content
    val _v = variant

    override fun invoke(it: RequestGate, composer: Composer, changed: Int) {
        if (_v == 0) {
            // The first argument is false only when changed and 0x11 equals 16, that is bit 4 set
            // and bit 0 clear. For example, changed 16 gives false and changed 0 gives true. All
            // five branches use this same test.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Of the arguments after b3_2.c, only the second float differs between branches:
                // 16 here, 32 in variants 1 and 2, and 24 in the default branch.
                val modifier = j2_2.q(b3_2.c, 0f, 16f, 0f, 0f, 13)
                val policy = s_2.d(b.a, false)
                // The hash, the local map and the materialized modifier are all read before the
                // node is started, and each is handed to one of the updater calls below.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val constructor = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    k_2.j()
                }
                // This must stay paired with endNode further down. Whatever ChatSurface emits in
                // between becomes a child of this node.
                composer.startReusableNode()
                // ModifierDefaults.defaultLayoutScope is used only when composer.inserting is true; the updater
                // calls below run either way.
                if (composer.inserting) {
                    // On insertion a new node is built with the layout-scope constructor.
                    // Otherwise useNode reuses the node already in the composition at this
                    // position.
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Each of the five updater calls pairs one value (policy, map, hashCode,
                // materialized) or, for k_2.q, no value, with its own ModifierDefaults entry.
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                // aligned is the value passed as ChatSurface's second argument. Only the
                // node-wrapping branches compute it; variant 3 passes null.
                val boxScope = w_2.a
                val alignment = b.b
                val aligned = boxScope.g(j_2.b, alignment)
                // Apart from the style object, the last two arguments are 390 and 0 here. The
                // default branch passes 384, and variant 3 passes 2 as the final argument.
                ChatSurface.render(_c, aligned, ShimmerSpec.spec, composer, 390, 0)
                // Closes the node opened by startReusableNode. Leaving it out would leave the node
                // open for whatever the composer emits next.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        } else if (_v == 1) {
            // Same as variant 0 except for the 32f value and PulseSpec.spec as the style.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = j2_2.q(b3_2.c, 0f, 32f, 0f, 0f, 13)
                val policy = s_2.d(b.a, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val constructor = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                val boxScope = w_2.a
                val alignment = b.b
                val aligned = boxScope.g(j_2.b, alignment)
                ChatSurface.render(_c, aligned, PulseSpec.spec, composer, 390, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        } else if (_v == 2) {
            // Same as variant 1 except that MiteBexDefaults.defaultStyle is the style.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = j2_2.q(b3_2.c, 0f, 32f, 0f, 0f, 13)
                val policy = s_2.d(b.a, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val constructor = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                val boxScope = w_2.a
                val alignment = b.b
                val aligned = boxScope.g(j_2.b, alignment)
                ChatSurface.render(_c, aligned, MiteBexDefaults.defaultStyle, composer, 390, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        } else if (_v == 3) {
            // Unlike the other branches, no node is started here. ChatSurface gets
            // MapScaffoldKt.buttonLambda as its third argument, along with the trailing 390 and 2.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val content = MapScaffoldKt.buttonLambda
                ChatSurface.render(_c, null, content, composer, 390, 2)
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // Reached for any _v other than 0 to 3, negative values included. It uses 24f,
            // OnboardingStyles.styles and the 384 flag.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = j2_2.q(b3_2.c, 0f, 24f, 0f, 0f, 13)
                val policy = s_2.d(b.a, false)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                val materialized = BundleFactory.materializeModifier(composer, modifier)
                val constructor = ModifierDefaults.defaultLayoutScope
                if (composer.applier == null) {
                    k_2.j()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope)
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope)
                k_2.q(composer, ModifierDefaults.defaultPointerScope)
                k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
                val boxScope = w_2.a
                val alignment = b.b
                val aligned = boxScope.g(j_2.b, alignment)
                ChatSurface.render(_c, aligned, OnboardingStyles.styles, composer, 384, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
