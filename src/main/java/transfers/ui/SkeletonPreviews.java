/*
 * Draws loading placeholders for the operations block. SkeletonRow emits one layout node holding a
 * badge and a rounded bar tinted by an animated skeleton color, and SkeletonList stacks five such
 * rows. Each function opens a restart group, runs or skips its content through shouldExecute, and
 * registers a lambda with the returned scope so the composer can call it again.
 */
package transfers.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import animation.AnimatedValue;

import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.squircle.compose.SquircleDimensionsKt;
import app.ui.compose.ChatComposeLambda;

import color.ColorValue;

import shape.PaddingFactory;
import shape.PaddingValues2;

import vienna.skeleton.SkeletonStyles;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SkeletonPreviews {

    public static final void SkeletonRow(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-583031772);
        // No bits are forced here: any non-zero changed counts as changed, and SkeletonList calls
        // this with 0, giving (false, 0).
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            AnimatedValue skeletonColor = SkeletonStyles.rememberSkeletonTransition(null, restartComposer, 1);
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier rowModifier = b3_2.d(b3_2.e(modifierCompanion, 72), 1.0F);
            MeasurePolicy rowMeasurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g(16), androidx.compose.ui.b.k, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // Node emission must stay balanced: startReusableNode pairs with endNode below, and a
            // new node is created only while the composer is inserting, otherwise the existing one
            // is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(composeNodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are each
            // handed to a k_2 helper together with its ModifierDefaults value, before any child is
            // emitted.
            androidx.compose.runtime.k_2.t(restartComposer, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(restartComposer, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(restartComposer, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(restartComposer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(restartComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            Modifier badgeModifier = j2_2.q(modifierCompanion, 24, 0.0f, 0.0f, 0.0f, 14);
            // The badge gets empty text and the status-badge dimensions; everything emitted before
            // endNode becomes the row's content.
            com.bumptech.glide.c_2.p("", SquircleDimensionsKt.createStatusBadgeDimensions(restartComposer), badgeModifier, null, true, false, null, null, null, restartComposer, 28038, 992);
            Modifier placeholderModifier = b3_2.e(b3_2.r(modifierCompanion, 144), 20);
            PaddingValues2 placeholderShape = PaddingFactory.of(4);
            // The bar's background color is read from the animated skeleton value each time this
            // runs, with PaddingFactory.of(4) as the shape.
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(placeholderModifier, ((ColorValue) skeletonColor.getValue()).value, placeholderShape), restartComposer, 0);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartGroupLambda(changed, 0));
        }
    }

    public static final void SkeletonList(int count, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1330675824);
        // OR-ing 6 forces bits 1 and 2 on: changed = 0 gives dirty = 6, so (6 & 3) != 2 is false
        // and bit 0 is 0; changed = 1 gives dirty = 7 and (true, 1).
        int dirty = changed | 6;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The loop bound is fixed at 5; the count parameter does not limit it.
            for (int index = 0; index < 5; index++) {
                SkeletonRow(restartComposer, 0);
            }
            // After drawing, count is set to 5, so the restart lambda captures 5 when the content
            // ran and the caller's count when it was skipped.
            count = 5;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChatComposeLambda(count, changed, 13));
        }
    }
}
