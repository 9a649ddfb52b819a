/*
 * Draws a pressable cell that shows a caption, and a text button built on that cell. textButton
 * fixes the size and variant, then calls buttonCell. buttonCell wraps a push-button modifier and
 * ClickableContainer around a content lambda that calls caption. caption stacks the text in two
 * nested layout nodes, with an animated visibility slot for the title. Each function records
 * change bits for its parameters, skips its body when nothing differs, and gives the runtime a
 * lambda holding its arguments so that one call can be rerun by itself.
 */
package app.ixtario.content;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import actions2.ScreenLambda;
import app.animation3.AnimatedVisibilityHost;
import app.bundle.BundleFactory;
import app.common4.RuntimeUtils;
import content.ContentSlotLambda;
import androidx.compose.ui.graphics.Color;
import graphics.ContainerShapes;
import interaction.DefaultInteractionSource;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.data.ModifierDefaults;
import pdfviewer.ui.ComposeLambdaWrapper;
import app.eldalin.compose.PromotionScreenLambda;
import app.sort.ClickAction;
import app.ui.vienna.ViennaUiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class ButtonComponents {
    /**
     * variant must not be null. The change check maps null to ordinal -1, but the body calls
     * variant's getters directly.
     */
    public static final void buttonCell(Modifier modifier, String text, ButtonVariant variant, Function0 onClick, Composer composer, int changed) {
        int dirty;
        Composer composerImpl = composer.startRestartGroup(-1792653087);
        // Each parameter has three bits in the flags, starting at bit 1 for the first parameter,
        // and bit 0 forces the body to run. When the caller left a slot at zero, the value is
        // compared here and marked 4 if it changed or 2 if it did not. So modifier uses bits 1 to
        // 3, text uses bits 4 to 6, and so on.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // Slots 2 to 5 hold the literal "" and three false values. Being constant, they compare as
        // unchanged after the first pass, so only modifier, text, variant and onClick can make the
        // body run again.
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed("") ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(false) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(false) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // variant is compared by its ordinal value, not by identity.
            dirty |= composerImpl.changed(variant == null ? -1 : variant.ordinal()) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // changedInstance compares the lambda by identity, so passing a fresh lambda on each
            // call makes the body run.
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 4793490 is the unchanged bit of all eight slots, and the mask also keeps bit 0. The body
        // runs unless every slot has its unchanged bit and bit 0 is clear. Example: a new text
        // sets 32 instead of 16 in slot 1, the masked value then differs, and the cell recomposes.
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            Object rememberedValue = composerImpl.rememberedValue();
            // The remembered slot is empty only on the first composition, so one interaction
            // source is created per cell and kept across recompositions.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = androidx.compose.runtime.k_2.o(new DefaultInteractionSource());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State state = (MutableState) rememberedValue;
            // The same source goes to the push-button modifier and to ClickableContainer, so both
            // see the same interaction events.
            MutableInteractionSource value = (MutableInteractionSource) state.getValue();
            // variant's bits sit at 19 to 21. Shifting right by 18 and masking with 14 moves them
            // into the first slot, where variant stands as the receiver of its own getters.
            int variantFlags = (dirty >> 18) & 14;
            // dirty & 14 passes modifier's slot on to viennaPushButton. (dirty >> 21) & 14 moves
            // onClick's bits from 22–24 into the first slot, matching onClick as
            // ClickableContainer's first argument. The content lambda is remembered under a fixed
            // key and renders the caption for text and variant.
            RuntimeUtils.ClickableContainer(onClick, Color.layer(j2_2.n(ViennaUiUtils.viennaPushButton(modifier, value, variant.getCellBackgroundColor(composerImpl, variantFlags), variant.getCellPressedBackgroundColor(composerImpl, variantFlags), null, null, 0.0f, null, 0, composerImpl, dirty & 14, 248), variant.getCellHorizontalPadding_D9Ej5fM$alrazo_compose_24_release(), variant.getCellVerticalPadding_D9Ej5fM$alrazo_compose_24_release()), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 520191), null, ContainerShapes.standard, 0L, null, (MutableInteractionSource) state.getValue(), null, false, new ClickAction(0), ComposerUtils.rememberUpdatedFunction(277874982, new TextFieldLambda(text, variant), composerImpl), composerImpl, ((dirty >> 21) & 14) | 12585984, 820);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the runtime returns a scope, it gets a lambda holding the same arguments so that
        // this cell can be recomposed alone. The stored flags are the caller's changed value, not
        // dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PromotionScreenLambda(modifier, text, variant, onClick, changed, 24));
        }
    }

    /**
     * subtitle and variant are not compared. When the body runs, PRIMARY_MEDIUM and an empty
     * subtitle go into the restart lambda; when the body is skipped, the caller's values are kept.
     */
    public static final void textButton(String text, String subtitle, ButtonVariant variant, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-715158914);
        // Only text (slot 0) and onClick (slot 6) are compared. The fixed bits fill slots 1 to 5,
        // so those slots never trigger the body.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 224688 | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        ButtonVariant resolvedVariant;
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            resolvedVariant = ButtonVariant.PRIMARY_MEDIUM;
            Modifier modifier = b3_2.d(b3_2.u(androidx.compose.ui.j_2.b, null, 3), 1.0f);
            // Shifting left by three moves each slot up one place. text's bits go from 1–3 to 4–6
            // (mask 112), which is text's slot in buttonCell. onClick's bits go from 19–21 to
            // 22–24 (mask 29360128), which is buttonCell's slot 7. The other slots get fixed bits.
            int shiftedFlags = dirty << 3;
            buttonCell(modifier, text, resolvedVariant, onClick, composerImpl, (shiftedFlags & 112) | 1797510 | (shiftedFlags & 29360128));
            subtitle = "";
        } else {
            composerImpl.skipToGroupEnd();
            resolvedVariant = variant;
        }
        String resolvedSubtitle = subtitle;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper(text, resolvedSubtitle, resolvedVariant, onClick, changed, 12));
        }
    }

    public static final void caption(String text, ButtonVariant variant, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1496232623);
        // Six slots are tracked: text, the literal "", three false values, and variant by ordinal.
        // 74898 is the sum of their unchanged bits.
        int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed("") ? 32 : 16) | (composerImpl.changed(false) ? 256 : 128) | (composerImpl.changed(false) ? 2048 : 1024)
                | (composerImpl.changed(false) ? 16384 : 8192) | (composerImpl.changed(variant == null ? -1 : variant.ordinal()) ? 131072 : 65536);
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifierWithBundle = BundleFactory.withBundle(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            // Two layout nodes are opened, the second inside the first. Each startReusableNode
            // creates its node on first insertion and reuses it afterwards, and the two endNode
            // calls at the end close them, inner first.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            var measureScopeSetter = ModifierDefaults.defaultMeasureScope;
            // The following calls pass the node its policy, the local map, the key hash and the
            // modifier, each paired with a setter from ModifierDefaults. The inner node repeats
            // the same sequence with its own policy.
            androidx.compose.runtime.k_2.t(composerImpl, boxPolicy, measureScopeSetter);
            var placementScopeSetter = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, map, placementScopeSetter);
            Integer integer = compositeKeyHash;
            var drawScopeSetter = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, integer, drawScopeSetter);
            var pointerScopeRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, pointerScopeRef);
            var lookaheadScopeSetter = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, modifierWithBundle, lookaheadScopeSetter);
            androidx.compose.foundation.layout.a0_2 columnPolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = BundleFactory.withBundle(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, measureScopeSetter);
            androidx.compose.runtime.k_2.t(composerImpl, columnMap, placementScopeSetter);
            ModifierDefaults.defaultDrawScope(columnKeyHash, composerImpl, drawScopeSetter, composerImpl, pointerScopeRef);
            androidx.compose.runtime.k_2.t(composerImpl, columnModifier, lookaheadScopeSetter);
            // The title slot is shown only while text has a non-whitespace character; an empty or
            // all-space text hides it.
            boolean hasText = !StringsKt.isBlank(text);
            ComposableLambda titleContent = ComposerUtils.rememberUpdatedFunction(2061074523, new ContentSlotLambda(5, text, variant), composerImpl);
            androidx.compose.foundation.layout.b0_2 columnScope = androidx.compose.foundation.layout.b0_2.a;
            AnimatedVisibilityHost.animatedVisibility(columnScope, hasText, null, null, null, null, titleContent, composerImpl, 1572870, 30);
            AnimatedVisibilityHost.animatedVisibility(columnScope, !StringsKt.isBlank(""), null, null, null, null, ComposerUtils.rememberUpdatedFunction(627382212, new ScreenLambda(text, variant), composerImpl), composerImpl, 1572870, 30);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart uses the kind-1 TextFieldLambda, which reruns caption with bit 0 forced.
            scope.updateScope(new TextFieldLambda(text, variant, changed));
        }
    }
}
