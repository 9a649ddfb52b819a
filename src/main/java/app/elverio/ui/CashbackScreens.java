/*
 * Holds two shared composable lambdas and showScreen, which draws a skeleton container for a
 * DefaultViennaUcardSize. showScreen reads the rounding, minimum height and padding from that
 * object. It passes firstLambda and a remembered PanelContentLambda as the container's slots.
 */
package app.elverio.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;
import app.quasatra.PreviewLambda;
import app.ucard2.DefaultViennaUcardSize;
import app.ui.theme2.ColorTokens;
import app.compose6.BackgroundModifiers;
import graphics.ShapeTokens;
import graphics.modifiers.AlphaModifiers;
import shapes.PaddingFactory;
import vienna.skeleton.SkeletonKt;

public abstract class CashbackScreens {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        PreviewLambda function2 = new PreviewLambda(23);
        firstLambda = new ComposableLambda(function2, false, -2053825452);
        ScreenDispatchLambda objectFunction2 = new ScreenDispatchLambda(15);
        secondLambda = new ComposableLambda(objectFunction2, false, 1750031671);
    }

    public static final void showScreen(final DefaultViennaUcardSize viennaScreen, Modifier modifier, Composer composer) {
        // Modifier order matters here. The rounding wrapper comes first, then the background, then
        // the b3_2 wrappers with 1.0F and the minimum height, and last j2_2 with the padding.
        // Moving a step changes what every later step wraps.
        Modifier localModifier2 = AlphaModifiers.withShape(modifier, PaddingFactory.rounded(viennaScreen.rounding));
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        // The content slot wraps PanelContentLambda(viennaScreen) with switchIndex 0, so it runs
        // the shouldExecute check before PanelContent. firstLambda is already set, because the
        // static initializer runs before any static method.
        SkeletonKt.SkeletonContainer(false, j2_2.l(b3_2.b(b3_2.d(BackgroundModifiers.background(localModifier2, ColorTokens.dynamicColorLowerA(composer), ShapeTokens.defaultShape), 1.0F), 0.0F, viennaScreen.minHeight, 1), viennaScreen.padding), ComposerUtils.rememberUpdatedFunction(-51514123, new PanelContentLambda(viennaScreen), composer), firstLambda, composer, 3462, 0);
    }
}
