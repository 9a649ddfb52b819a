/*
 * Emits a restartable placeholder screen made of one layout node that contains a CircularProgress
 * drawn with ViennaCircularProgressDefaults.defaultStyle. Inside a restart group with a fixed key,
 * the node is created when the composer is inserting and reused otherwise. Its measure policy,
 * composition locals, composite key hash and materialized modifier are then written before the
 * progress child is added. After the group closes, any returned scope is given a
 * ComposeContentLambda built from i and 28, so a later restart re-enters with the same flags.
 */
package renvinor.ui2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.animation.coroutines.ViennaCircularProgressDefaults;
import app.bundle.BundleFactory;
import helpers.AppHelpers;
import app.compose7.ComposeContentLambda;
import app.data.ModifierDefaults;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class PlaceholderScreenKt {
    // Column holding a circular progress indicator.
    public static final void PlaceholderScreen(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-261079167);
        // The second argument is false only when i is 0, in which case nothing is built and
        // composerImpl.skipToGroupEnd() runs.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier layoutModifier = b3_2.c;
            MeasurePolicy measurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.e, androidx.compose.ui.b.n, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = BundleFactory.materializeModifier(composerImpl, layoutModifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // startReusableNode must be matched by the endNode below. createNode runs only while
            // inserting; on recomposition the existing node is picked up with useNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The node's setters run after the node is created or reused and before the child,
            // because they write into the node just opened.
            k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope);
            AppHelpers.CircularProgress(null, null, null, ViennaCircularProgressDefaults.defaultStyle, composerImpl, 0, 7);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Only a non-null scope receives the restart lambda. Passing i through keeps the restart's
        // flags identical to this call's.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(i, 28));
        }
    }
}
