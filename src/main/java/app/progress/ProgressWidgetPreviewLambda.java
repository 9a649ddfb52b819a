/*
 * Adapts a link model and a style into a two-argument Compose function. The mode passed in picks
 * the target: 0 calls ProgressWidgetKt2.ProgressWidgetLink and any other value calls OptionalLink.
 * Both calls receive k_2.w(1) rather than the changed integer given to invoke.
 */
package app.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.uiv2.compose.progress.progressWidget.ProgressWidgetStyle;

public final class ProgressWidgetPreviewLambda implements Function2 {
    public final int mode;
    public final Link2 model;
    public final ProgressWidgetStyle style;

    public ProgressWidgetPreviewLambda(Link2 model, ProgressWidgetStyle style, int changed, int mode) {
        this.mode = mode;
        this.model = model;
        this.style = style;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                ProgressWidgetKt2.ProgressWidgetLink(this.model, this.style, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                ProgressWidgetKt2.OptionalLink(this.model, this.style, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
