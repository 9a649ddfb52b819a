/*
 * Draws a loading skeleton as one Compose layout node with a themed background. The node holds
 * three padded skeleton columns, one SkeletonPlaceholder, a weighted element and a closing
 * SkeletonBox. Node setup is written out inline, so the call order is fixed: open the restart
 * group, emit and configure the node, emit the children, close the node, then close the group and
 * register a restart lambda.
 */
package app.purchase.ui;

import app.data.l_2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.data.m;

import app.ui.theme2.ColorTokens;

import app.view.helpers.UiHelpers;



import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import skeleton.SkeletonKt;
import skeleton.SkeletonLayouts;

import kotlin.ranges.RangesKt;

import talnenor.ui.ConstantFunction;
import app.bundle.BundleFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose6.BackgroundModifiers;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class SkeletonPlaceholderKt {
    public static final void skeletonPlaceholder(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1541771391);
        // i carries the caller's change flags, and when it is 0 the composer may skip the whole
        // body and keep its earlier output.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Modifier fillElement = b3_2.c;
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier modifier = j2_2.q(BackgroundModifiers.background(fillElement, ColorTokens.backgroundColor(composerImpl), RectangleShapeKt.getRectangleShape()), 0.0F, 10, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node starts, then handed to the node's updaters below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            l_2 constructor = m.b;
            // Inlined column layout: creates or reuses the node and applies its updaters
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            k_2.t(composerImpl, measurePolicy, m.f);
            k_2.t(composerImpl, map, m.e);
            k_2.i(composerImpl, hashCode, m.g);
            k_2.q(composerImpl, m.h);
            k_2.t(composerImpl, materializedModifier, m.d);
            // All three padded columns share 18 and differ only in their fifth argument: 0.52,
            // 0.41, then 0.52 again.
            float f = 18;
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, 0.0F, 0.52F, f, composerImpl, 1769472, 31);
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, 0.0F, 0.41F, f, composerImpl, 1769472, 31);
            SkeletonLayouts.SkeletonPaddedColumn(null, null, null, 0.0F, 0.52F, f, composerImpl, 1769472, 31);
            // Children emitted before endNode land inside this node in call order.
            SkeletonKt.SkeletonPlaceholder(null, null, null, 0.0F, false, composerImpl, 0, 31);
            // The weight is the constant 1.0, so this check passes, and coerceAtMost against
            // Float.MAX_VALUE also leaves it at 1.0.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            j2_2.c(composerImpl, new z1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            UiHelpers.SkeletonBox(j2_2.q(androidx.compose.ui.j_2.b, 0.0F, 0.0F, 0.0F, 24, 7), null, null, composerImpl, 6, 6);
            // Closes the node opened by startReusableNode; without it the composer's node nesting
            // would be unbalanced.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing can trigger a restart; otherwise the scope
        // stores a lambda built from i, so the runtime can re-run this function on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConstantFunction(i, 9));
        }
    }
}
