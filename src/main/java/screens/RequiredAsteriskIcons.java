/*
 * Emits a row layout node sized from j and fills it with three identical asterisk icons, inside a
 * restart group so the row can be recomposed on its own. A dirty mask records whether j and j2
 * changed and lets the body be skipped when nothing relevant changed. When the group ends, an
 * IconRowLambda holding the same four arguments is registered so a later recomposition calls this
 * method again.
 */
package screens;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import app.brokerage.CompositionLocals2;
import app.bundle.BundleFactory;
import app.compose7.IconComposable;
import graphics.paint.BasePainterAdapter;
import app.data.ModifierDefaults;
import app.resources8.ViennaIconIds;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class RequiredAsteriskIcons {

    // Row of three asterisk icons.
    public static final void RequiredAsterisk(float f, int i, long j, long j2, Composer composer) {
        MeasurePolicy measurePolicy;
        Composer restartComposer = composer.startRestartGroup(673628314);
        // The 4 or 2 bit records whether j changed and the 256 or 128 bit does the same for j2,
        // combined with the caller's flags in i.
        int dirty = (restartComposer.changed(j) ? 4 : 2) | i | (restartComposer.changed(j2) ? 256 : 128);
        // When the body is skipped, skipToGroupEnd keeps the output emitted earlier.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            float rowSize = ((Density) restartComposer.consume(CompositionLocals2.LocalDensity)).I(j);
            Modifier modifierCompanion = j_2.b;
            Modifier sizeModifier = b3_2.e(modifierCompanion, rowSize);
            measurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g(2), androidx.compose.ui.b.k, restartComposer, 54);
            int currentCompositeKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(restartComposer, sizeModifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            restartComposer.startReusableNode();
            // While inserting, a fresh node is created; otherwise the existing one is reused. The
            // k_2 calls that follow attach the measure policy, the locals, the key hash and the
            // modifier before any children are added.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            k_2.t(restartComposer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(restartComposer, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(restartComposer, currentCompositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(restartComposer, ModifierDefaults.defaultPointerScope);
            k_2.t(restartComposer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            restartComposer.startReplaceGroup(1903010268);
            for (int index = 0; index < 3; index++) {
                // Icon flags shift dirty left by three, keep only the bits inside 7168 and OR in
                // 56. For example, with j and j2 both changed and i = 49, dirty is 309, the shift
                // gives 2472, the mask leaves 2048, and the result is 2104.
                IconComposable.Icon(new BasePainterAdapter(BundleFactory.painterResource(ViennaIconIds.vienna_icon_asterisk_16, restartComposer, 0)), null, b3_2.m(modifierCompanion, f), j2, restartComposer, (dirty << 3 & 7168) | 56, 0);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRowLambda(j, i, j2, f));
        }
    }

}
