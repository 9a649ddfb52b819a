/*
 * Shows a text input and an item list from a RequisitesState inside one layout node built directly
 * through the composer. The node's modifier starts from a background in the theme's background
 * color and adds an inset derived from topPadding. Its children are emitted in a fixed order: an
 * element built from the 16-unit spacing, RequisitesScreens.InputField fed by the state's text
 * fields, then RequisitesScreens.ItemList fed by state.items. Both children report through the
 * same onEvent, each wrapped in its own remembered EventCallback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ralmeto.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composer
import app.compose6.BackgroundModifiers
import app.state4.RequisitesState
import app.callbacks.EventCallback
import app.bundle.BundleFactory
import app.data.ModifierDefaults
import app.shapes.Shapes
import theme.ColorTokens

/**
 * A four-argument function whose invoke takes an animation scope, the state to show, the composer
 * and change flags. topPadding and onEvent are fixed for each instance, so every call uses the
 * same inset and handler.
 */
class AnimatedAccountsContent(
    val topPadding: Float,
    val onEvent: Function1<*, *>,
) : Function4<AnimatedContentScope, RequisitesState, Composer, Int, Unit> {

    override fun invoke(
        animatedContent: AnimatedContentScope,
        state: RequisitesState,
        composer: Composer,
        changed: Int,
    ) {
        val fillMaxSize = b3_2.c
        val backgroundModifier = BackgroundModifiers.background(fillMaxSize, ColorTokens.backgroundColor(composer), Shapes.rectangle)
        val spacing = 16f
        // The fifth argument is topPadding plus spacing. For example, a topPadding of 8 gives 24.
        val paddedModifier = j2_2.q(backgroundModifier, 0.0f, 0.0f, 0.0f, topPadding + spacing, 7)
        val columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0)
        // Long.hashCode folds the composer's 64-bit key hash into the Int that is written to the
        // node below.
        val compositeKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composer, paddedModifier)
        val nodeFactory = ModifierDefaults.defaultLayoutScope
        // With no applier, composition stops here with a NullPointerException before any node is
        // started.
        if (composer.applier == null) {
            androidx.compose.runtime.k_2.j()
            throw NullPointerException()
        }
        // A new node is created only while the composer is inserting. On recomposition the
        // existing node is reused. The five calls that follow write the policy, locals, key hash
        // and modifier into it before any child is emitted, and endNode closes it after ItemList.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.k_2.t(composer, columnPolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(composer, compositeKeyHash, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
        j2_2.c(composer, b3_2.e(androidx.compose.ui.j_2.b, spacing))
        val text = state.text
        val label = state.label
        val maxLength = state.maxLength
        val hint = state.hint
        val errorText = state.errorText
        val keyboardOptions = state.keyboardOptions
        val visualTransformation = state.visualTransformation
        val eventHandler = onEvent
        // Remembered values are read by position. This changed/rememberedValue pair and the later
        // one for the item handler must therefore keep their order. Each callback is rebuilt only
        // when onEvent differs from the last composition or its slot is still empty.
        val textHandlerInvalid = composer.changed(eventHandler)
        var textHandler = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (textHandlerInvalid || textHandler == empty) {
            textHandler = EventCallback(6, eventHandler)
            composer.updateRememberedValue(textHandler)
        }
        @Suppress("UNCHECKED_CAST")
        RequisitesScreens.InputField(text, label, hint, maxLength, keyboardOptions, visualTransformation, textHandler as (Any?) -> Unit, errorText, composer, 0)
        val items = state.items
        val itemHandlerInvalid = composer.changed(eventHandler)
        var itemHandler = composer.rememberedValue()
        if (itemHandlerInvalid || itemHandler == empty) {
            // The same onEvent, wrapped with tag 7 instead of 6, is kept in its own slot so that
            // the two callbacks never share an instance.
            itemHandler = EventCallback(7, eventHandler)
            composer.updateRememberedValue(itemHandler)
        }
        @Suppress("UNCHECKED_CAST")
        RequisitesScreens.ItemList(items, itemHandler as (Any?) -> Unit, composer, 0)
        composer.endNode()
    }
}
