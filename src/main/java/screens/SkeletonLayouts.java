/*
 * Builds a loading skeleton out of layout nodes emitted directly through the Composer.
 * LoadingScreen opens a restart group and emits a column node. Inside it, it calls
 * LoadingPlaceholder and LoadingPlaceholderWithList in a fixed order, then adds four more list
 * rows. Each helper emits its own node holding blocks sized with SizeModifierWithConstraints. All
 * three methods follow the same sequence: start a restart group, skip if allowed, otherwise create
 * or reuse a node and set its policy, locals, key hash and modifier, then end the group and
 * register a lambda that runs the method again.
 */
package screens;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;
import app.brokerage.AlignmentDefaults;
import app.brokerage.AlignmentKey;
import app.bundle.BundleFactory;

public abstract class SkeletonLayouts {
    /**
     * Draws one padded, full-width box holding a single block. When a scope is returned, it gets
     * ValviNexLevelsRoute(i, 2) as its restart lambda.
     */
    public static final void LoadingPlaceholder(Composer composer, int i) {
        // The int given to startRestartGroup is the group key; each method uses its own key so
        // their slots are kept apart.
        Composer startRestartGroup = composer.startRestartGroup(-1543593566);
        // The skip test here is i != 0, not a bit mask. With the 0 that LoadingScreen passes, the
        // arguments are false and 0, which leaves the decision to the composer. Any nonzero i
        // forces the body to run.
        if (!startRestartGroup.shouldExecute(i != 0, i & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier companion = j_2.b;
            Modifier padding = j2_2.m(b3_2.d(companion, 1.0F), 20);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(b.a, false);
            // The long composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The padded modifier goes through BundleFactory.materialize with the composer, and
            // the result is what gets set on the node below.
            Modifier materialize = BundleFactory.materialize(startRestartGroup, padding);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // startReusableNode must be matched by the endNode at the end of this branch. In
            // between, the node is created while inserting and reused on later passes.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // These five calls set the measure policy, local map, key hash and modifier on the
            // node just opened. They must come after createNode or useNode and before endNode.
            k_2.t(startRestartGroup, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(startRestartGroup, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(startRestartGroup, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(startRestartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(startRestartGroup, materialize, ModifierDefaults.defaultLookaheadScope);
            // The block's size is given only by the numbers 12, 61 and 4 passed to
            // SizeModifierWithConstraints.
            SizeModifierWithConstraints size = new SizeModifierWithConstraints(12, 61, 4);
            // The sized block is built with BundleFactory.applyLayout under AlignmentDefaults.key
            // and passed with the composer to j2_2.c, so it becomes a child of the open node.
            j2_2.c(startRestartGroup, BundleFactory.applyLayout(companion, AlignmentDefaults.key, size));
            startRestartGroup.endNode();
        }
        // endRestartGroup returns null when there is no scope to restart; in that case no lambda
        // is registered.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValviNexLevelsRoute(i, 2));
        }
    }

    /**
     * Draws a full-width padded row with two blocks under the same AlignmentKey; its scope gets
     * ValviNexLevelsRoute(i, 3).
     */
    public static final void LoadingPlaceholderWithList(Composer composer, int i) {
        // This method has a different group key from LoadingPlaceholder, so the two are never
        // confused in the slot table.
        Composer startRestartGroup = composer.startRestartGroup(-239902194);
        if (!startRestartGroup.shouldExecute(i != 0, i & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier companion = j_2.b;
            Modifier padding = j2_2.m(b3_2.d(companion, 1.0F), 20);
            MeasurePolicy rowMeasurePolicy = v2_2.a(i_2.a, b.k, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = BundleFactory.materialize(startRestartGroup, padding);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            k_2.t(startRestartGroup, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(startRestartGroup, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(startRestartGroup, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(startRestartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(startRestartGroup, materialize, ModifierDefaults.defaultLookaheadScope);
            // f and f1 are shared values: 40 is used twice for the first block, and 12 appears in
            // both blocks' sizes.
            float f = 40;
            float f1 = 12;
            SizeModifierWithConstraints size = new SizeModifierWithConstraints(f, f, f1);
            AlignmentKey key = AlignmentDefaults.key;
            j2_2.c(startRestartGroup, BundleFactory.applyLayout(companion, key, size));
            // Only the second block is wrapped with j2_2.o(companion, 16, 0.0F, 2) before
            // applyLayout; the first block uses companion directly.
            j2_2.c(startRestartGroup, BundleFactory.applyLayout(j2_2.o(companion, 16, 0.0F, 2), key, new SizeModifierWithConstraints(f1, 155, 4)));
            startRestartGroup.endNode();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValviNexLevelsRoute(i, 3));
        }
    }

    public static final void LoadingScreen(Modifier modifier, Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1062408161);
        // OR-ing 6 sets bits 1 and 2. With i = 0, changed is 6, so 6 & 3 = 2 gives false and bit 0
        // is 0, leaving the skip to the composer. With i = 1, changed is 7, so 7 & 3 = 3 gives
        // true and the body runs.
        int changed = i | 6;
        if (!startRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The skeleton always fills the width; the passed modifier is not applied.
            Modifier companion = j_2.b;
            Modifier fillMaxWidth = b3_2.d(companion, 1.0F);
            MeasurePolicy columnMeasurePolicy = z_2.a(i_2.c, b.m, startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = BundleFactory.materialize(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            k_2.t(startRestartGroup, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(startRestartGroup, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(startRestartGroup, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(startRestartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(startRestartGroup, materialize, ModifierDefaults.defaultLookaheadScope);
            // The order is fixed at single block, list row, single block; each call opens its own
            // restart group at the next slot position.
            LoadingPlaceholder(startRestartGroup, 0);
            LoadingPlaceholderWithList(startRestartGroup, 0);
            LoadingPlaceholder(startRestartGroup, 0);
            // The loop sits between composer.startReplaceGroup(-1757217806) and Y(false). Changing the count of 4
            // changes only how many rows are drawn.
            startRestartGroup.startReplaceGroup(-1757217806);
            for (int row = 0; row < 4; row++) {
                LoadingPlaceholderWithList(startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            // On the path that builds the column, modifier is replaced by j_2.b. On the skip path,
            // the caller's modifier is kept, and the restart lambda carries whichever value is
            // left.
            modifier = companion;
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // PreviewLambda with classId 0 calls LoadingScreen again with this modifier and the
            // original i, not with changed.
            scope.updateScope(new PreviewLambda(modifier, i, 0));
        }
    }
}
