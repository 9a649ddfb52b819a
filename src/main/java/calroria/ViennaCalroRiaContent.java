/*
 * Provides two Compose bodies for a ViennaCalroRiaStyle, selected by switching_field and run with
 * a Composer and change flags. Mode 0 builds a modifier from the long returned by getShadowColor
 * and paints through a remembered draw-behind block. That block is keyed on the style, layout
 * direction, density and skeleton transition. Any other value paints a background using the
 * skeleton transition's current color and the style's shape. Both branches skip work when
 * shouldExecute declines.
 */
package calroria;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.unit.Density;

import animation.AnimationResult;

import app.brokerage.CompositionLocals2;

import app.compose6.BackgroundModifiers;

import app.swipe.math.DpSizeFormatter;
import app.swipe.math.FloatUtils;
import app.swipe.math.LayoutDirection;

import app.ui.colors.ColorValue;

import app.ui.lambdas.ComposeLambda;

import app.ui.util.UiUtils;

import graphics.modifiers.AlphaModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle;

import vienna.skeleton.SkeletonStyles;

public final class ViennaCalroRiaContent implements Function2 {
    public final ViennaCalroRiaStyle style;
    public final int switching_field;

    /**
     * i selects the body in invoke: 0 for the draw-behind version, any other value for the plain
     * background version.
     */
    public ViennaCalroRiaContent(ViennaCalroRiaStyle viennasuggestcalloutstyle, int i) {
        this.switching_field = i;
        this.style = viennasuggestcalloutstyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        ViennaCalroRiaStyle viennasuggestcalloutstyle = this.style;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // As elsewhere, flags whose low two bits equal 2 (say 6) pass false and allow
                // skipping, while 0 or 1 pass true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long shadowColor = viennasuggestcalloutstyle.getShadowColor();
                    // Layout direction and density come from composition locals and serve as keys
                    // for the remembered draw block below.
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals2.LocalLayoutDirection);
                    Density density = (Density) composer.consume(CompositionLocals2.LocalDensity);
                    AnimationResult rememberSkeletonTransition = SkeletonStyles.rememberSkeletonTransition(null, composer, 1);
                    // fillWidth is true only when the width read from the style value is positive
                    // infinity; a finite width such as 120 gives false and is passed to modifierIf
                    // that way.
                    boolean fillWidth = FloatUtils.isEqual(DpSizeFormatter.getWidth(shadowColor), Float.POSITIVE_INFINITY);
                    Modifier companion = j_2.b;
                    Modifier modifier = b3_2.n(shadowColor, UiUtils.modifierIf(companion, fillWidth, b3_2.d(companion, 1.0f)));
                    // The non-short-circuit | makes all four changed calls run on every
                    // composition, so each key is compared and recorded even when an earlier one
                    // already reports a change.
                    boolean changed = composer.changed(viennasuggestcalloutstyle) | composer.changed(layoutDirection.ordinal()) | composer.changed(density) | composer.changed(rememberSkeletonTransition);
                    Object rememberedValue = composer.rememberedValue();
                    // A new ComposeLambda is built only when a key changed or nothing is
                    // remembered yet; otherwise the stored block is reused, so drawBehind receives
                    // the same function object.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ComposeLambda drawBlock = new ComposeLambda(8, viennasuggestcalloutstyle, layoutDirection, density, rememberSkeletonTransition);
                        composer.updateRememberedValue(drawBlock);
                        rememberedValue = drawBlock;
                    }
                    s_2.a(AlphaModifiers.drawBehind(modifier, (Function1) rememberedValue), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The skeleton transition is read again here; its current value supplies the
                    // background color each time this branch composes.
                    AnimationResult<ColorValue> rememberSkeletonTransition = SkeletonStyles.rememberSkeletonTransition(null, composer2, 1);
                    // Only the shape comes from the style in this branch; the size arguments 1.0f
                    // and 52 are fixed.
                    s_2.a(BackgroundModifiers.background(b3_2.e(b3_2.d(j_2.b, 1.0f), 52), rememberSkeletonTransition.getValue().value, viennasuggestcalloutstyle.getShape()), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
