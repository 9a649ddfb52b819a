/*
 * Draws a clickable surface as a composable function that takes a Composer and an int of flags.
 * When the flags call for execution, it layers the caller's modifier with a shadow, an optional
 * border, the background colour, a clip to the shape and click handling. It then emits a single
 * layout node carrying that chain and runs the content inside it; otherwise it skips the group.
 * Node emission follows a fixed sequence: open a reusable node, create or reuse it, write its
 * properties, run the content, then end the node.
 */
package ui.clickable;

import app.data.ModifierDefaults;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose6.ClickableModifier;
import app.compose6.BackgroundModifiers;
import app.compose6.BorderModifiers;
import app.compose6.BorderStroke;

import graphics.modifiers.AlphaModifiers;

import app.sort.ClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposableLambda;


import app.bundle.BundleFactory;

public final class ClickableContentLambda implements Function2 {
    public final BorderStroke border;
    public final long color;
    public final ComposableLambda content;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final Indication indication;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ClickAction padding;
    public final Shape shape;

    public ClickableContentLambda(Modifier modifier, Shape shape, BorderStroke border, long color, MutableInteractionSource interactionSource, Indication indication, boolean enabled, ClickAction padding, Function0 onClick, ComposableLambda content) {
        this.modifier = modifier;
        this.shape = shape;
        this.border = border;
        this.color = color;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.padding = padding;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        Object result = Unit.INSTANCE;
        // Runs the body unless the low two bits equal 2. Flags 2 and 6 skip, while 0, 1 and 3 run;
        // the low bit is also handed to shouldExecute.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier2 = this.modifier;
            Shape shape2 = this.shape;
            // Shadow is the first layer added to the caller's modifier, and it uses the same shape
            // as the later layers.
            Modifier shadowed = AlphaModifiers.shadow(modifier2, 0, shape2, false, 0L, 0L, 24);
            BorderStroke borderStroke = this.border;
            // Builds the chain in this order: border when one is given, then background in the
            // stored colour, then a clip to the shape, then click handling around all of it. A
            // null border is allowed; a fixed element takes the border's place.
            Modifier clickableModifier = ClickableModifier.clickable(AlphaModifiers.clip(BackgroundModifiers.background(shadowed.then(borderStroke != null ? BorderModifiers.border(borderStroke, shape2) : androidx.compose.ui.j_2.b), this.color, shape2), shape2), this.interactionSource, this.indication, this.enabled, null, this.padding, this.onClick);
            // Lays the content out in a box node carrying the decorated modifier.
            MeasurePolicy policy = s_2.d(androidx.compose.ui.b.a, true);
            // Read before the node is opened, so the hash belongs to this call's position rather
            // than to the child node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            // The current composition locals and the materialized modifier are captured here and
            // written into the node below.
            Modifier materialized = BundleFactory.materialize(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            var nodeConstructor = ModifierDefaults.defaultLayoutScope;
            // A null applier never reaches node creation: k_2.j runs, and if it returns, throw
            // null ends the call with a NullPointerException.
            if (composer.getApplier() == null) {
                k_2.j();
                throw null;
            }
            // Opens the node that endNode closes after the content has run, so the two calls must
            // stay paired on every path between them.
            composer.startReusableNode();
            // On first composition getInserting is true and a new node is built from the default
            // layout constructor; on later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, the locals map, the key hash and the materialized
            // modifier into the node through k_2 helpers with ModifierDefaults scopes, in that
            // order.
            k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
            k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composer, ModifierDefaults.defaultPointerScope);
            k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
            // The content is invoked with 0 as its flags while the node is still open, so anything
            // it emits becomes a child of this node.
            Integer zero = 0;
            this.content.invoke(composer, zero);
            composer.endNode();
        } else {
            // When skipped, nothing is emitted and Unit is still returned.
            composer.skipToGroupEnd();
        }
        return result;
    }
}
