/*
 * Draws a loading placeholder. SkeletonPlaceholder resolves its omitted parameters, emits a layout
 * node holding a leading clipped shape, and then adds one or two SkeletonBlock bars. Each shape
 * gets a graphics-layer lambda built from the transition returned by
 * SkeletonStyles.rememberSkeletonTransition, remembered so it is rebuilt only when that transition
 * changes. Both functions follow the Compose restart-group protocol: change bits in the int flags
 * decide whether the body runs, and endRestartGroup registers a lambda with the same arguments for
 * later recomposition.
 */
package skeleton;

import app.ui.compose.StatefulScopeLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.data.ModifierDefaults;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimationResult;

import app.ui.padding.PaddingFactory;

import graphics.modifiers.AlphaModifiers;

import app.info.Utils2;

import app.bundle.BundleFactory;

import kotlin.jvm.functions.Function1;

import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;

import vienna.skeleton.SkeletonStyles;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SkeletonKt {
    /**
     * i carries the caller's change bits in slots per parameter: mask 6 for f, 48 for f2 and 384
     * for the style.
     */
    public static final void SkeletonBlock(final float f, final float f2, final ViennaSkeletonStyle viennaSkeletonStyle, Composer composer, final int i) {
        Composer composerImpl = composer.startRestartGroup(1939147706);
        // An empty slot is filled by calling changed(): 4 means a new value, 2 means unchanged. A
        // slot already set by the caller, as with SkeletonPlaceholder's 54, is kept and changed()
        // is not called.
        int i2 = (i & 6) == 0 ? (composerImpl.changed(f) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(f2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(viennaSkeletonStyle) ? 256 : 128;
        }
        // 147 masks the low bit plus the unchanged bit of each slot, so the body can be skipped
        // only when all three read unchanged, e.g. 2|16|128 = 146.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            AnimationResult rememberSkeletonTransition = SkeletonStyles.rememberSkeletonTransition(viennaSkeletonStyle, composerImpl, 0);
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier sizedModifier = b3_2.e(b3_2.d(j2_2.q(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14), f2), f);
            Modifier clippedModifier = AlphaModifiers.clip(sizedModifier, PaddingFactory.shape(4));
            // Layer lambda is remembered per transition instance
            boolean changed = composerImpl.changed(rememberSkeletonTransition);
            Object remembered = composerImpl.rememberedValue();
            // The lambda is rebuilt when the transition changed or the slot holds Composer.Companion.getEmpty(). Otherwise
            // the stored one is reused, so graphicsLayer gets the same instance.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new StatefulScopeLambda(rememberSkeletonTransition, 8);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.graphicsLayer(clippedModifier, (Function1) remembered), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, it receives a SkeletonTextLambda with the original arguments
        // and flags, so this bar can be recomposed on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkeletonTextLambda(f, f2, viennaSkeletonStyle, i));
        }
    }

    /**
     * i holds change bits with masks 6 (modifier), 48 (padding), 384 (style), 3072 (f) and 24576
     * (z). In i2, bits 1, 2, 4, 8 and 16 mark those parameters as omitted.
     */
    public static final void SkeletonPlaceholder(Modifier modifier, PaddingValues paddingValues, ViennaSkeletonStyle viennaSkeletonStyle, float f, boolean z, Composer composer, int i, int i2) {
        Modifier modifier2 = modifier;
        PaddingValues paddingValues2 = paddingValues;
        ViennaSkeletonStyle viennaSkeletonStyle2 = viennaSkeletonStyle;
        float f2 = f;
        boolean z2 = z;
        Composer composerImpl = composer.startRestartGroup(527050377);
        // An omitted modifier has its slot set to 6 outright, so changed() is never called for a
        // value the caller did not pass. Padding, f and z follow the same pattern.
        int i4 = (i2 & 1) != 0 ? i | 6 : (i & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | i : i;
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composerImpl.changed(paddingValues) ? 32 : 16;
        }
        // The style slot gets 256 only when a style was passed and changed() reports a change. An
        // omitted or unchanged style gets 128.
        if ((i2 & 4) == 0 && composerImpl.changed(viennaSkeletonStyle)) {
            i4 |= 256;
        } else {
            i4 |= 128;
        }
        if ((i2 & 8) != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composerImpl.changed(f) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i4 |= 24576;
        } else if ((i & 24576) == 0) {
            i4 |= composerImpl.changed(z) ? 16384 : 8192;
        }
        // 9363 masks the low bit and the unchanged bit of all five slots. Since 2+16+128+1024+8192
        // = 9362, the body is skipped only when every parameter reads unchanged.
        if (composerImpl.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            composerImpl.startDefaults();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            // When defaults may be skipped and are still valid, the passed values are used as they
            // are and no default is recomputed.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                viennaSkeletonStyle2 = viennaSkeletonStyle;
                f2 = f;
                z2 = z;
                paddingValues2 = paddingValues;
                if ((i2 & 4) != 0) {
                    // -897 is ~896, which clears every style change bit. Forwarding i4 & 896 to
                    // SkeletonBlock then makes it call changed() on the style itself.
                    i4 &= -897;
                }
            } else {
                Modifier modifier3 = (i2 & 1) != 0 ? modifierCompanion : modifier;
                if ((i2 & 2) != 0) {
                    paddingValues2 = new PaddingValuesImpl(24, 12, 24, 12);
                } else {
                    paddingValues2 = paddingValues;
                }
                if ((i2 & 4) != 0) {
                    i4 &= -897;
                    // The default style is created during composition, which is why its change
                    // bits are cleared just above.
                    viennaSkeletonStyle2 = SkeletonStyles.createSkeletonStyle(0L, 0L, composerImpl, 3);
                } else {
                    viennaSkeletonStyle2 = viennaSkeletonStyle;
                }
                // An omitted f sets the leading shape's size to 48, and an omitted z gives a
                // single line.
                if ((i2 & 8) != 0) {
                    f = 48;
                }
                if ((i2 & 16) != 0) {
                    z = false;
                }
                modifier2 = modifier3;
                f2 = f;
                z2 = z;
            }
            composerImpl.endDefaults();
            final AnimationResult rememberSkeletonTransition = SkeletonStyles.rememberSkeletonTransition(viennaSkeletonStyle2, composerImpl, 0);
            Modifier paddedModifier = j2_2.l(b3_2.d(modifier2, 1.0f), paddingValues2);
            androidx.compose.ui.d_2 alignmentCompanion = androidx.compose.ui.b.k;
            // Row node holding the leading block and the text lines
            MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, alignmentCompanion, composerImpl, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // The node is created from ModifierDefaults.defaultLayoutScope only while inserting;
            // otherwise the existing node is reused. The setters that follow write the policy,
            // composition locals, key hash and materialized modifier in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            var nodeSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, rowPolicy, nodeSetter);
            var nodeSetter2 = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, localMap, nodeSetter2);
            Integer keyHashValue = Long.hashCode(keyHash);
            var nodeSetter3 = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, keyHashValue, nodeSetter3);
            var nodeUpdater = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, nodeUpdater);
            var nodeSetter4 = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, materialized, nodeSetter4);
            // The leading shape is sized from f2 and clipped with shape(12). Its layer lambda,
            // variant 7, is remembered per transition like the one in SkeletonBlock.
            Modifier clippedModifier = AlphaModifiers.clip(b3_2.m(modifierCompanion, f2), PaddingFactory.shape(12));
            boolean changed = composerImpl.changed(rememberSkeletonTransition);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new StatefulScopeLambda(rememberSkeletonTransition, 7);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.layout.s_2.a(AlphaModifiers.graphicsLayer(clippedModifier, (Function1) remembered), composerImpl, 0);
            // Two stacked lines when requested, otherwise a single line
            if (z2) {
                // Each branch uses its own replace-group key, so the stored state of the one-line
                // and two-line layouts stays apart when z changes between recompositions.
                composerImpl.startReplaceGroup(-1631382292);
                androidx.compose.foundation.layout.a0_2 columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
                long keyHash2 = composerImpl.getCompositeKeyHashCode();
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = BundleFactory.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, nodeSetter);
                androidx.compose.runtime.k_2.t(composerImpl, localMap2, nodeSetter2);
                Utils2.setComposeKeys(Long.hashCode(keyHash2), composerImpl, nodeSetter3, composerImpl, nodeUpdater);
                androidx.compose.runtime.k_2.t(composerImpl, materialized2, nodeSetter4);
                // i4 & 896 forwards only the style's change bits, and 54 fills both float slots,
                // so SkeletonBlock treats the literal sizes as unchanged without calling
                // changed().
                SkeletonBlock(20, 0.75f, viennaSkeletonStyle2, composerImpl, i4 & 896 | 54);
                j2_2.c(composerImpl, b3_2.e(modifierCompanion, 4));
                SkeletonBlock(16, 0.35f, viennaSkeletonStyle2, composerImpl, i4 & 896 | 54);
                // This closes the inner node; the outer node is closed after the branch.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1631111166);
                SkeletonBlock(20, 0.5f, viennaSkeletonStyle2, composerImpl, i4 & 896 | 54);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values together with the original i and i2
            // flags.
            scope.updateScope(new SkeletonMultiLambda(modifier2, paddingValues2, viennaSkeletonStyle2, f2, z2, i, i2));
        }
    }
}
