/*
 * A composable that draws a container with a background colour and shape, holding one nested
 * layout with a text input. It opens a restart group and uses the changed flags to decide whether
 * to run or skip. It then emits an outer node and an inner node in that order and closes them with
 * two endNode calls. When the composer returns a scope, it registers an update callback that
 * carries the same arguments.
 */
package app.compose.ui;

import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;
import app.data.NodeAction;

import app.nodes.NodeUpdates;

import app.shapes.ShapeTokens;

import app.compose6.BackgroundModifiers;

import app.carddelivery.map2.StateMapper;

import app.support2.SharedFactories;

import app.bundle.BundleFactory;

import app.ui.compose.XSellLambdaFactory;

import app.ui.theme2.ColorTokens;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;

import textinput.HelperMode;
import textinput.InputType2;

public abstract class TextPlaceholderBlock {
    public static final void TextPlaceholderBlock(Modifier modifier, int i, Composer composer, int i2) {
        Modifier modifier2;
        Composer startedComposer = composer.startRestartGroup(-1014916599);
        // Bit 0 of i2 set means the caller left modifier out, so j_2.b is used in its place.
        int i3 = i2 & 1;
        // The low bits record the modifier's change state: 6 when defaulted, 4 when the composer
        // reports it changed, and 2 when unchanged. For example, a passed, changed modifier with
        // i=0 gives 4, and 4 & 3 = 0, which is not 2, so the next line's first argument is true.
        int i4 = i | (i3 != 0 ? 6 : startedComposer.changed(modifier) ? 4 : 2);
        if (startedComposer.shouldExecute((i4 & 3) != 2, i4 & 1)) {
            Modifier modifier3 = i3 != 0 ? j_2.b : modifier;
            Modifier backgroundModifier = BackgroundModifiers.background(modifier3.l(b3_2.c), ColorTokens.backgroundColor(startedComposer), ShapeTokens.backgroundShape);
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            // The key hash, local map and resolved modifier are taken before the node starts and
            // are handed with their setters to the k_2 calls below.
            int hashCode = Long.hashCode(startedComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier resolveModifier = BundleFactory.resolveModifier(startedComposer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // A node is created only while the composer is inserting; otherwise the node already
            // at this position is reused, and this must come before the setters run.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(composeNodeFactory);
            } else {
                startedComposer.useNode();
            }
            var nodeSetter = ModifierDefaults.defaultMeasureScope;
            k_2.t(startedComposer, outerPolicy, nodeSetter);
            var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
            k_2.t(startedComposer, localMap, nodeSetter2);
            var nodeSetter3 = ModifierDefaults.defaultDrawScope;
            k_2.i(startedComposer, Integer.valueOf(hashCode), nodeSetter3);
            NodeAction nodeAction = ModifierDefaults.defaultPointerScope;
            k_2.q(startedComposer, nodeAction);
            var nodeSetter5 = ModifierDefaults.defaultLookaheadScope;
            k_2.t(startedComposer, resolveModifier, nodeSetter5);
            // The inner node repeats the same sequence with its own measure policy and a plain
            // j_2.b modifier, reusing the outer node's setters.
            MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, startedComposer, 0);
            int hashCode2 = Long.hashCode(startedComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = startedComposer.getCurrentCompositionLocalMap();
            Modifier resolveModifier2 = BundleFactory.resolveModifier(startedComposer, j_2.b);
            var composeNodeFactory2 = ModifierDefaults.defaultLayoutScope;
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(composeNodeFactory2);
            } else {
                startedComposer.useNode();
            }
            k_2.t(startedComposer, columnPolicy, nodeSetter);
            k_2.t(startedComposer, localMap2, nodeSetter2);
            NodeUpdates.applyKeyHash(hashCode2, startedComposer, nodeSetter3, startedComposer, nodeAction);
            k_2.t(startedComposer, resolveModifier2, nodeSetter5);
            HelperMode helperMode = HelperMode.WithHelper;
            InputType2 inputType2 = InputType2.TEXT;
            // The StateMapper callback is built only when the slot holds the Empty marker and is
            // then stored, so later recompositions pass the same instance.
            Object remembered = startedComposer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new StateMapper(23);
                startedComposer.updateRememberedValue(remembered);
            }
            modifier2 = modifier3;
            // The input gets TEXT type, an empty string and the WithHelper mode.
            SharedFactories.PasswordTextInput(inputType2, null, "", (Function1) remembered, false, null, null, false, 0, null, false, helperMode, null, null, null, startedComposer, 3462, 12582912, 1966066);
            // The first endNode closes the inner node and the second closes the outer node,
            // matching the two startReusableNode calls.
            startedComposer.endNode();
            startedComposer.endNode();
        } else {
            // When skipping, the caller's original modifier is kept for the callback.
            startedComposer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdate = startedComposer.endRestartGroup();
        // Only a non-null scope receives the callback, which holds modifier2, i, i2 and 22.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new XSellLambdaFactory(modifier2, i, i2, 22));
        }
    }
}
