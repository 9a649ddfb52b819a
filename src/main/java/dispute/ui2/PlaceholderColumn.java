/*
 * Emits one full-size layout node and composes skeleton placeholders inside it, following the
 * Compose runtime's restart-group protocol so the call can be skipped or run again. On the first
 * composition the node is created, and on later compositions the existing node is reused. After
 * the group ends, a RecomposeLambda built from the same flags is registered as the restart action.
 */
package dispute.ui2;

import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import app.data.ModifierDefaults;

import recompose.RecomposeLambda;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import skeleton.SkeletonKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PlaceholderColumn {
    // Column of three skeleton placeholders
    public static final void PlaceholderContent(Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(110206202);
        // When shouldExecute returns false, skipToGroupEnd keeps the earlier output. Both branches
        // must then reach endRestartGroup so that the group opened above is closed.
        if (composerImplStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            Modifier modifierFillMaxSize = j2_2.k(b3_2.c);
            MeasurePolicy columnMeasurePolicyMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImplStartRestartGroup, 0);
            int iHashCode = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = BundleFactory.materialize(composerImplStartRestartGroup, modifierFillMaxSize);
            var constructor = ModifierDefaults.defaultLayoutScope;
            // startReusableNode pairs with the endNode call after the children. getInserting
            // chooses createNode with the layout constructor on the first composition and useNode
            // on later ones.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // The measure policy, composition locals, composite key hash and materialized modifier
            // are each passed together with a ModifierDefaults entry before any child is emitted.
            k_2.t(composerImplStartRestartGroup, columnMeasurePolicyMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImplStartRestartGroup, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImplStartRestartGroup, iHashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImplStartRestartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImplStartRestartGroup, modifierMaterialize, ModifierDefaults.defaultLookaheadScope);
            // The loop's children sit in a replace group that endReplaceGroup closes before
            // endNode. Each placeholder gets null and default arguments, with 31 as its last int.
            composerImplStartRestartGroup.startReplaceGroup(457227343);
            for (int index = 0; index < 3; index++) {
                SkeletonKt.SkeletonPlaceholder(null, null, null, 0.0f, false, composerImplStartRestartGroup, 0, 31);
            }
            composerImplStartRestartGroup.endReplaceGroup();
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        // A null result leaves no restart action registered. Otherwise the scope receives a
        // RecomposeLambda that carries the original flags i.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new RecomposeLambda(i, 12));
        }
    }
}
