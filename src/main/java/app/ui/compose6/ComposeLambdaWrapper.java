/*
 * Adapts one of two composable calls to a Function2 taking a Composer and an Integer. When
 * caseIndex is 0 it calls DirectionalLayout.content with style cast to Modifier; otherwise it
 * calls ProgressWidgetKt.LinearProgress with style cast to ProgressWidgetStyle. Both pass size and
 * flag through and return Unit.
 */
package app.ui.compose6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle;

import app.progress.ProgressWidgetKt;

public final class ComposeLambdaWrapper implements Function2 {
    public final int caseIndex;
    public final float size;
    public final Object style;
    public final boolean flag;

    public ComposeLambdaWrapper(float f, Object obj, boolean z, int i, int i2) {
        this.caseIndex = i2;
        this.size = f;
        this.style = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only a caseIndex of 0 selects the DirectionalLayout call; every other value, negative
        // ones included, falls to default.
        switch (this.caseIndex) {
            case 0:
                Modifier modifier = (Modifier) this.style;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int w = k_2.w(3511);
                DirectionalLayout.content(this.size, modifier, this.flag, composer, w);
                return Unit.INSTANCE;
            default:
                // style must hold a ProgressWidgetStyle here, or the cast throws
                // ClassCastException.
                ProgressWidgetStyle progressWidgetStyle = (ProgressWidgetStyle) this.style;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w2 = k_2.w(1);
                ProgressWidgetKt.LinearProgress(this.size, progressWidgetStyle, this.flag, composer2, w2);
                return Unit.INSTANCE;
        }
    }
}
