/*
 * Composable that lays out one node holding a circular progress indicator with default dimensions,
 * then registers itself for recomposition. Control runs through a restart group: when the composer
 * says the body must run, it builds the node, supplies the measure policy, composition locals, key
 * hash and materialized modifier, emits the progress content and closes the node; otherwise it
 * skips to the group end.
 */
package app.renteno;

import app.bundle.BundleFactory;
import androidx.compose.runtime.ScopeUpdateScope;
import app.data.ModifierDefaults;
import app.animation.coroutines.ViennaCircularProgressDefaults;
import app.ui.bank.ScreenLambda;
import helpers.AppHelpers;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ContentBoxKt {
    public static final void ContentBox(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-819299968);
        // changed carries the caller's change bits; the body is skipped only when the composer
        // allows skipping for them.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier layoutScope = b3_2.c;
            MeasurePolicy measurePolicy = z_2.a(i_2.e, androidx.compose.ui.b.n, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = BundleFactory.materialize(composerImpl, layoutScope);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            // A new node is created only while inserting into the composition; on recomposition
            // the existing node is reused, so the values set next update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope);
            AppHelpers.CircularProgress(null, null, null, ViennaCircularProgressDefaults.INSTANCE.getDimensions(), composerImpl, 0, 7);
            // endNode pairs with startReusableNode above, closing the node after its child
            // content.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the scope gets
        // a ScreenLambda built from the same changed value so this function can run again.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda(changed, 15));
        }
    }
}
