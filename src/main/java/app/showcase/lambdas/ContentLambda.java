/*
 * Packs a view model and two boolean flags into a two-argument Kotlin function; invoke casts its
 * first argument to a Composer, calls ShowcaseWidgetsKt.ViewModelScreen with the captured values,
 * then returns Unit.
 */
package app.showcase.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.callbacks3.SavingShowcaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final SavingShowcaseViewModel content;
    public final boolean showTitle;
    public final boolean showIcon;

    public ContentLambda(SavingShowcaseViewModel content, boolean showTitle, boolean showIcon, int padding) {
        this.content = content;
        this.showTitle = showTitle;
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composableParam = (Composer) $composer;
        ((Number) $changed).intValue();
        // ViewModelScreen is given the result of k_2.w(1) as its last argument, a constant that
        // does not depend on $changed.
        int i = k_2.w(1);
        ShowcaseWidgetsKt.ViewModelScreen(content, showTitle, showIcon, composableParam, i);
        return Unit.INSTANCE;
    }
}
