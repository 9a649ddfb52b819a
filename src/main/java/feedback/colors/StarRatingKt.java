/*
 * Draws a horizontal row of five star icons inside a Compose restart group. It remembers one count
 * state seeded from the rating argument and one pressed flag per star. Each star's drawable comes
 * from comparing its index with that state, and its scale from an animation driven by its flag. A
 * StarPointerInputHandler shares both states and the two callbacks. When the group ends, a
 * FeedbackSectionLambda holding the arguments is registered so Compose can rerun the call.
 */
package feedback.colors;


import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import animation.FloatAnimationFactory;

import app.compose7.IconComposable;

import app.pointer.PagerLayout;

import app.bundle.BundleFactory;

import app.nav.NavigationLambda;

import graphics.paint.BasePainter;

import graphics.GraphicsLayerModifiers;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class StarRatingKt {
    /** Row of five stars; stars below the selected count use the first icon, the rest the second. */
    public static final void StarRatingRow(Modifier modifier, int i, Function1 function1, Function1 function12, int i2, int i3, Composer composer, int i4, int i5) {
        int i6;
        Modifier modifierG0;
        Function1 function1C;
        Function1 function14;
        // i4 packs a 3-bit change field per parameter (masks 6, 48, 384, 3072, 24576, 196608) and
        // i5 marks defaulted parameters (1 for modifier, 4 and 8 for the callbacks). A field the
        // caller left 0 is filled by comparison, for the modifier 4 if changed and 2 if not; a
        // defaulted parameter gets the full mask.
        Composer composerImplX = composer.startRestartGroup(1400217960);
        int i8 = i5 & 1;
        if (i8 != 0) {
            i6 = i4 | 6;
            modifierG0 = modifier;
        } else if ((i4 & 6) == 0) {
            modifierG0 = modifier;
            i6 = (composerImplX.changed(modifier) ? 4 : 2) | i4;
        } else {
            modifierG0 = modifier;
            i6 = i4;
        }
        // i, i2 and i3 have no default bit, so only their change fields are computed.
        if ((i4 & 48) == 0) {
            i6 |= composerImplX.changed(i) ? 32 : 16;
        }
        int i9 = i5 & 4;
        if (i9 != 0) {
            i6 |= 384;
            function1C = function1;
        } else if ((i4 & 384) == 0) {
            function1C = function1;
            i6 |= composerImplX.changedInstance(function1) ? 256 : 128;
        } else {
            function1C = function1;
        }
        int i10 = i5 & 8;
        if (i10 != 0) {
            i6 |= 3072;
            function14 = function12;
        } else if ((i4 & 3072) == 0) {
            function14 = function12;
            i6 |= composerImplX.changedInstance(function12) ? 2048 : 1024;
        } else {
            function14 = function12;
        }
        if ((i4 & 24576) == 0) {
            i6 |= composerImplX.changed(i2) ? 16384 : 8192;
        }
        if ((196608 & i4) == 0) {
            i6 |= composerImplX.changed(i3) ? 131072 : 65536;
        }
        // 74898 is the sum of the unchanged codes 2, 16, 128, 1024, 8192 and 65536. If every field
        // holds its unchanged or defaulted code, the masked value equals 74898 and the composer
        // may skip; if the rating changed, its field is 32 instead of 16, the masked value drops
        // to 74882 and the body runs.
        if (composerImplX.shouldExecute((74898 & i6) != 74898, i6 & 1)) {
            // When bit 1 of i5 is set, the Modifier from j_2.b replaces modifier; it is also the
            // base of each star's own modifier, so the passed modifier applies only to the row.
            Modifier companion = j_2.b;
            if (i8 != 0) {
                modifierG0 = companion;
            }
            // rememberedValue yields this sentinel for a slot never written. Slots are matched by
            // call order, so the remember blocks below must keep their order and count across
            // passes.
            Object a = Composer.Companion.getEmpty();
            // The defaulted callbacks are NavigationLambda(21) and NavigationLambda(22). They are
            // created only on the Composer.Companion.getEmpty() path, so later passes reuse the stored instances.
            if (i9 != 0) {
                Object objH = composerImplX.rememberedValue();
                if (objH == a) {
                    objH = new NavigationLambda(21);
                    composerImplX.updateRememberedValue(objH);
                }
                function1C = (Function1) objH;
            }
            if (i10 != 0) {
                Object objH2 = composerImplX.rememberedValue();
                if (objH2 == a) {
                    objH2 = new NavigationLambda(22);
                    composerImplX.updateRememberedValue(objH2);
                }
                function14 = (Function1) objH2;
            }
            // The count state is seeded from i only on the Composer.Companion.getEmpty() path. A later call with a different
            // i keeps the existing count.
            Object objH3 = composerImplX.rememberedValue();
            if (objH3 == a) {
                objH3 = k_2.l(i);
                composerImplX.updateRememberedValue(objH3);
            }
            MutableIntState mutableIntState = (MutableIntState) objH3;
            MeasurePolicy rowMeasurePolicyA = v2_2.a(i_2.g(12), androidx.compose.ui.b.j, composerImplX, 6);
            int hashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapT = composerImplX.getCurrentCompositionLocalMap();
            Modifier modifierD = BundleFactory.materializeModifier(composerImplX, modifierG0);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // The row node is created when inserting and reused otherwise; the k_2 calls then
            // write the measure policy, the CompositionLocalMap, the composite key hash and the
            // materialized modifier into it before the stars are emitted as its children up to
            // endNode.
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(composeNodeFactory);
            } else {
                composerImplX.useNode();
            }
            k_2.t(composerImplX, rowMeasurePolicyA, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImplX, persistentCompositionLocalMapT, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImplX, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImplX, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImplX, modifierD, ModifierDefaults.defaultLookaheadScope);
            composerImplX.startReplaceGroup(1739236823);
            for (int i11 = 0; i11 < 5; i11++) {
                // With mutableIntState.d() at 3, stars 0 to 2 take i2 and stars 3 and 4 take i3.
                BasePainter painterE = BundleFactory.painterResource(i11 < mutableIntState.d() ? i2 : i3, composerImplX, 0);
                Object objH4 = composerImplX.rememberedValue();
                if (objH4 == a) {
                    // Each of the five iterations owns a slot, so every star keeps its own pressed
                    // flag, starting false.
                    objH4 = k_2.o(Boolean.FALSE);
                    composerImplX.updateRememberedValue(objH4);
                }
                MutableState mutableState = (MutableState) objH4;
                // The star is scaled to 0.7 while its pressed state is set.
                State stateB = FloatAnimationFactory.animateFloat(((Boolean) mutableState.getValue()).booleanValue() ? 0.7f : 1.0f, null, "", composerImplX, 3072, 22);
                long jM = ColorValue.Unspecified;
                Modifier modifierOSmall = b3_2.m(companion, 32);
                Unit unit = Unit.INSTANCE;
                // The handler is rebuilt when the index changes or a callback's field holds its
                // changed code (256 for function1, 2048 for function12); otherwise the remembered
                // handler keeps the callbacks it captured.
                boolean z = composerImplX.changed(i11) | (i6 & 896) == 256 | (i6 & 7168) == 2048;
                Object objH5 = composerImplX.rememberedValue();
                if (z || objH5 == a) {
                    objH5 = new StarPointerInputHandler(i11, function1C, function14, mutableState, mutableIntState);
                    composerImplX.updateRememberedValue(objH5);
                }
                IconComposable.Icon(painterE, null, GraphicsLayerModifiers.graphicsLayer(PagerLayout.pointerInput(modifierOSmall, unit, (PointerInputEventHandler) objH5), ((Number) stateB.getValue()).floatValue(), ((Number) stateB.getValue()).floatValue(), 0.0f, 0.0f, 0.0f, 0.0f, null, false, 524284), jM, composerImplX, 3128, 0);
            }
            composerImplX.endReplaceGroup();
            composerImplX.endNode();
        } else {
            composerImplX.skipToGroupEnd();
        }
        // The restart block gets the original i4 and i5, so a rerun recomputes change fields and
        // defaults itself; the callbacks it carries are the remembered NavigationLambda instances
        // when they were defaulted.
        ScopeUpdateScope scopeUpdateA0 = composerImplX.endRestartGroup();
        if (scopeUpdateA0 != null) {
            scopeUpdateA0.updateScope(new FeedbackSectionLambda(modifierG0, i, function1C, function14, i2, i3, i4, i5));
        }
    }
}
