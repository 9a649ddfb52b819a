/*
 * IconRow and IconRowEnd each draw one box. Its modifier chain layers a dynamicColorLowerC
 * rectangle background, padding, sizing, a clip to corners rounded by iconSize and a surfaceColor
 * background. The two differ only in which padding slot holds 4 and which two corner arguments
 * take the radius. After drawing, each stores a ComposeLambda2 built from i on the scope that
 * g.a0() returns.
 */
package app.outline;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.Modifier;

import app.compose6.BackgroundModifiers;

import app.ui.theme2.ColorTokens;

import feedback.ui4.ComposeLambda2;

import graphics.modifiers.ClipModifiers;

import graphics.shapes.CornerShapes;
import graphics.shapes.ShapeSpec;
import graphics.shapes.ShapeSpecs;

public abstract class StorefrontPreviews {
    /**
     * iconSize is set to 20 in the static block, and both functions use it as the corner radius.
     */
    public static final float iconSize;

    public static final void IconRow(Composer c, int i) {
        s_2 g = c.x(1593657545);
        // When this check on i fails, nothing is drawn and g.m() runs instead. The scope step
        // below runs on both paths.
        if (app.compose.host.A(i & 1, i != 0)) {
            ColorTokens tokens = ColorTokens.INSTANCE;
            long color = ColorTokens.dynamicColorLowerC(g);
            Modifier base = androidx.compose.ui.j_2.b;
            ShapeSpec shape = ShapeSpecs.RECTANGLE;
            Modifier modifier = b3_2.e(b3_2.d(j2_2.q(BackgroundModifiers.background(base, color, shape), 0.0f, 0.0f, 0.0f, 4, 7), 1.0f), 16);
            float radius = iconSize;
            // The radius fills the third and fourth corner arguments, and the first two stay 0.
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(ClipModifiers.clip(modifier, CornerShapes.roundedCorners(0.0f, 0.0f, radius, radius, 3)),
                    ColorTokens.surfaceColor(g), shape), g, 0);
        } else {
            g.m();
        }
        a2_2 scope = g.a0();
        // The lambda is stored only when g.a0() returns a scope, and the same holds in IconRowEnd.
        if (scope != null) {
            scope.d = new ComposeLambda2(i, 23);
        }
    }

    public static final void IconRowEnd(Composer c, int i) {
        s_2 g = c.x(-452697349);
        if (app.compose.host.A(i & 1, i != 0)) {
            ColorTokens tokens = ColorTokens.INSTANCE;
            long color = ColorTokens.dynamicColorLowerC(g);
            Modifier base = androidx.compose.ui.j_2.b;
            ShapeSpec shape = ShapeSpecs.RECTANGLE;
            Modifier modifier = b3_2.e(b3_2.d(j2_2.q(BackgroundModifiers.background(base, color, shape), 0.0f, 4, 0.0f, 0.0f, 13), 1.0f), 16);
            float radius = iconSize;
            // Here the radius fills the first and second corner arguments, the reverse of IconRow.
            androidx.compose.foundation.layout.s_2.a(BackgroundModifiers.background(ClipModifiers.clip(modifier, CornerShapes.roundedCorners(radius, radius, 0.0f, 0.0f, 12)),
                    ColorTokens.surfaceColor(g), shape), g, 0);
        } else {
            g.m();
        }
        a2_2 scope = g.a0();
        if (scope != null) {
            scope.d = new ComposeLambda2(i, 24);
        }
    }

    static {
        iconSize = 20;
    }
}
