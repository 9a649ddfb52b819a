/*
 * Emits one layout node for a modal sheet screen and places the backdrop and the sheet content
 * inside it, acting as a composable body that takes a Composer and change flags. The node's
 * modifier carries a semantics block that is remembered across recompositions. The node is created
 * on first composition and reused afterwards. The backdrop's visibility follows the target state
 * of valueHolder's anchored state, and the other constructor values pass through to
 * ModalSheetParts.sheetContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.common

import app.bundle.BundleFactory
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.cache.state.ComposableLambda
import keyhash.KeyHashUpdates
import kotlinx.coroutines.CoroutineScope
import lambdas.SemanticsLambda
import app.data.ModifierDefaults
import app.sort.SemanticsModifiers

/**
 * Lays out the backdrop and the sheet content inside one box node.
 */
class ScreenContent(
    val backdropColor: Long,
    val onDismiss: Function0<*>,
    val valueHolder: AnimatedValueHolder,
    val properties: ScreenProperties,
    val animatable: Animatable<Float, AnimationVector1D>,
    val scope: CoroutineScope,
    val onSettle: Function1<*, *>,
    val modifier: Modifier,
    val maxWidth: Float,
    val gesturesEnabled: Boolean,
    val shape: Shape,
    val containerColor: Long,
    val contentColor: Long,
    val tonalElevation: Float,
    val dragHandle: Function2<*, *, *>,
    val insetsProvider: Function2<*, *, *>,
    val typography: ComposableLambda,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs only when composer.shouldExecute accepts the change bits; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val boxModifier = j2_2.j(b3_2.c)
            var semanticsBlock = composer.rememberedValue()
            // Composer.Empty marks the first composition; the SemanticsLambda is stored then, and
            // the same instance is read back on every recomposition.
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = SemanticsLambda(7)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsModifiers.semantics(boxModifier, semanticsBlock as Function1<Any?, Unit>, false)
            val measurePolicy = s_2.d(androidx.compose.ui.b.a, false)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = BundleFactory.materializeModifier(composer, semanticsModifier)
            val factory = ModifierDefaults.defaultLayoutScope
            if (composer.applier == null) {
                k_2.j()
            }
            // startReusableNode must be matched by the endNode at the end of this branch; between
            // them, createNode runs only while inserting, and useNode keeps the existing node
            // otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
            val setKeyHash = ModifierDefaults.defaultDrawScope
            // The key hash is written only when the node is new or when the remembered value
            // differs from the current compositeKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                KeyHashUpdates.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope)
            // Uses the target state rather than the current one, so the backdrop counts as hidden
            // as soon as the target becomes Hidden.
            val visible = (valueHolder.anchoredState.targetState as j0_2<*>).value as DisplayValue != DisplayValue.Hidden
            val backdropEnabled = properties.backdropEnabled
            // The backdrop is emitted before the sheet content, so it is the first child of this
            // node.
            ModalSheetParts.backdrop(backdropColor, onDismiss, visible, backdropEnabled, composer, 0)
            ModalSheetParts.sheetContent(
                animatable, scope, onDismiss, onSettle, modifier, valueHolder, maxWidth, gesturesEnabled, shape,
                containerColor, contentColor, tonalElevation, dragHandle, insetsProvider, typography, composer, 70,
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
