/*
 * Supplies the loading screen for the templates fragment as a Compose function of a Composer and
 * change flags. Id 0 wraps a nested instance with id 1 in viennaSurface. Any other id renders
 * LoadingScreen with the fragment's view model. Each branch skips its group when the composer
 * reports no work is needed.
 */
package app.templates.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.templates.presenter.TemplateLoadingViewModel;
import app.templates.events.LoadingScreens;
import app.cache.state.ComposableLambdaKt;
import vienna.BackgroundKt;

import ru.telvoro.valvorio.presentation.ui.fragment.TemplatesLoadingFragment;

public final class TemplatesLoadingContent implements Function2 {
    public final int lambdaId;
    public final TemplatesLoadingFragment fragment;

    public TemplatesLoadingContent(TemplatesLoadingFragment templatesLoadingFragment, int i) {
        this.lambdaId = i;
        this.fragment = templatesLoadingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The same flag test applies: the low bit, and whether the low two bits differ
                // from 2, are passed to composer.shouldExecute.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Id 1 makes the nested instance take the default branch whenever that lambda
                    // is invoked.
                    BackgroundKt.viennaSurface(null, null, 0.0f, ComposableLambdaKt.composableLambda(164980214, new TemplatesLoadingContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // getValue on the fragment's lazy delegate creates the view model on first use
                    // and returns the same one afterwards.
                    LoadingScreens.LoadingScreen((TemplateLoadingViewModel) this.fragment.viewModel$delegate.getValue(), null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
