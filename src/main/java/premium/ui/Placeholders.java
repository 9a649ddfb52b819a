/*
 * Two composables, each emitting one layout node that holds a stack of PremiumBadge calls
 * separated by j2_2.c spacer calls; they differ only in badge count and numbers. placeholderItem
 * emits two badges with factors 0.55 and 0.73 and one gap value of 10. placeholderList emits three
 * badges with factors 1.0, 1.0 and 0.73 and gap values of 8. Each runs inside a restart group: it
 * works out whether to run, then either emits the node or skips to the group end. It then
 * registers a lambda that calls it again with the same arguments when its scope is recomposed.
 */
package premium.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.chat.compose.ComposeSlotLambda;
import app.compose.adapters.StorefrontContentLambda;

import app.data.ModifierDefaults;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class Placeholders {

    /**
     * When bit 0 of defaults is set, the caller omitted modifier and the companion modifier is
     * used in its place. changed carries the caller's per-parameter change bits.
     */
    public static final void placeholderItem(Modifier modifier, int changed, Composer composer, int defaults) {
        Composer restartComposer = composer.startRestartGroup(426412096);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier gets bits 6 set, so no comparison is made. Otherwise, when bits 1
        // and 2 of changed are clear, the composer compares modifier and records 4 if it changed
        // or 2 if it did not.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked cases: with changed 0 and a changed modifier, dirty is 4, and 4 & 3 = 0, so the
        // body runs. With a defaulted modifier, dirty is 6, and 6 & 3 = 2, so the composer may
        // skip.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier companion = androidx.compose.ui.j_2.b;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            Modifier padded = j2_2.o(modifier, 24, 0.0F, 2);
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, restartComposer, 0);
            // The key hash, local map and materialized modifier are gathered before the node is
            // emitted and are handed to it by the k_2 calls after it.
            int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap map = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(restartComposer, padded);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            // Emit the column node and apply its updaters
            restartComposer.startReusableNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused. The endNode at the close must balance startReusableNode.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // The five k_2 calls pass, in order, the measure policy, the local map, the key hash,
            // no value, and the materialized modifier, each with its own ModifierDefaults entry.
            // placeholderList repeats the same sequence.
            androidx.compose.runtime.k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(restartComposer, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(restartComposer, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(restartComposer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(restartComposer, materialized, ModifierDefaults.defaultLookaheadScope);
            float rowHeight = 18;
            Modifier firstRow = b3_2.d(b3_2.e(companion, rowHeight), 0.55F);
            float cornerRadius = 5;
            FreePremiumConditionsKt.PremiumBadge(firstRow, cornerRadius, restartComposer, 54, 0);
            // The spacer call between the two badges gets 10 here, against 8 in placeholderList.
            j2_2.c(restartComposer, b3_2.e(companion, 10));
            FreePremiumConditionsKt.PremiumBadge(b3_2.d(b3_2.e(companion, rowHeight), 0.73F), cornerRadius, restartComposer, 54, 0);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the same changed and defaults values, under kind 5.
            scope.updateScope(new ComposeSlotLambda(modifier, changed, defaults, 5));
        }
    }

    public static final void placeholderList(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1524667435);
        // With no parameters besides changed, the first argument is just changed != 0. A changed
        // of 0 lets the composer skip the whole column.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            Modifier companion = androidx.compose.ui.j_2.b;
            Modifier padded = j2_2.n(companion, 24, 16);
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, restartComposer, 0);
            int hashCode = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap map = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(restartComposer, padded);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            // Emit the column node and apply its updaters
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(restartComposer, map, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(restartComposer, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(restartComposer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(restartComposer, materialized, ModifierDefaults.defaultLookaheadScope);
            float rowHeight = 18;
            Modifier firstRow = b3_2.d(b3_2.e(companion, rowHeight), 1.0F);
            float cornerRadius = 5;
            FreePremiumConditionsKt.PremiumBadge(firstRow, cornerRadius, restartComposer, 54, 0);
            float spacing = 8;
            j2_2.c(restartComposer, b3_2.e(companion, spacing));
            FreePremiumConditionsKt.PremiumBadge(b3_2.d(b3_2.e(companion, rowHeight), 1.0F), cornerRadius, restartComposer, 54, 0);
            j2_2.c(restartComposer, b3_2.e(companion, spacing));
            FreePremiumConditionsKt.PremiumBadge(b3_2.d(b3_2.e(companion, rowHeight), 0.73F), cornerRadius, restartComposer, 54, 0);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries only changed, under kind 13.
            scope.updateScope(new StorefrontContentLambda(changed, 13));
        }
    }
}
