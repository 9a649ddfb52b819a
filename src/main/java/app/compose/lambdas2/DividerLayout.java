/*
 * Emits a Compose layout node whose children are a bar, a fixed gap and a second bar, all inside a
 * restart group so the runtime can skip or rerun it. Divider opens the group and builds the outer
 * node with a dynamicColorLowerC background on a rectangle shape. It then adds the two children
 * with dynamicColorLowerA backgrounds and closes the node. Finally it registers a restart callback
 * built from its int argument.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.compose6.BackgroundModifiers;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import padding.PaddingFactory;
import restart.ComposableRestarter;
import shapes.ShapeSpec;
import shapes.Shapes;
import theme.ColorTokens;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class DividerLayout {
    // Column with two full-width rounded bars separated by a spacer
    public static final void Divider(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1279286931);
        // When i is 0 and the composer permits skipping, the body is bypassed and skipToGroupEnd
        // keeps the group's slots aligned; a nonzero i asks for execution.
        if (startRestartGroup.shouldExecute(i != 0, i & 1)) {
            ColorTokens colorTokens = ColorTokens.instance;
            long backgroundColor = ColorTokens.dynamicColorLowerC(startRestartGroup);
            ShapeSpec shape = Shapes.rectangle;
            Modifier modifierCompanion = j_2.b;
            Modifier modifier = BackgroundModifiers.background(modifierCompanion, backgroundColor, shape);
            MeasurePolicy rememberColumnMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, startRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rememberLayoutModifier = BundleFactory.materialize(startRestartGroup, modifier);
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            // startReusableNode must be balanced by the endNode after the children. createNode
            // runs on first insertion, while useNode reuses the existing node during
            // recomposition.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are each
            // passed to k_2 together with a ModifierDefaults entry, before any child is emitted.
            k_2.t(startRestartGroup, rememberColumnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(startRestartGroup, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(startRestartGroup, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(startRestartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(startRestartGroup, rememberLayoutModifier, ModifierDefaults.defaultLookaheadScope);
            // One value of 20 sets the size argument of both bars and the two nonzero floats of
            // each PaddingFactory.create call. The first bar puts those floats in the last two
            // positions and the second bar puts them in the first two.
            float sizeClose = 20;
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(
                    b3_2.d(b3_2.e(modifierCompanion, sizeClose), 1.0f), ColorTokens.dynamicColorLowerA(startRestartGroup),
                    PaddingFactory.create(0.0f, 0.0f, sizeClose, sizeClose, 3)), startRestartGroup, 0);
            // The gap between the bars uses the same b3_2.e call, with 8 instead of 20.
            j2_2.c(startRestartGroup, b3_2.e(modifierCompanion, 8));
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(
                    b3_2.d(b3_2.e(modifierCompanion, sizeClose), 1.0f), ColorTokens.dynamicColorLowerA(startRestartGroup),
                    PaddingFactory.create(sizeClose, sizeClose, 0.0f, 0.0f, 12)), startRestartGroup, 0);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart callback is registered; otherwise
        // ComposableRestarter receives the original i and 3.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableRestarter(i, 3));
        }
    }
}
