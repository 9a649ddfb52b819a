/*
 * Supplies Compose content for a SupportFragment in two layers chosen by switchIndex. Index 0
 * wraps a new SupportScreenLambda with index 1 in a viennaSurface, keyed through
 * rememberUpdatedFunction, and every other index draws SupportContent.supportScreen with the
 * fragment's view model. Each path asks composer.shouldExecute whether to run, otherwise calls
 * skipToGroupEnd, and returns Unit either way.
 */
package support.ui;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import app.support.ui.SupportContent;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.support.presentation.ui.fragment.SupportFragment;

import support.SupportViewModel;

public final class SupportScreenLambda implements Function2 {

    public final int switchIndex;

    public final SupportFragment fragment;

    public SupportScreenLambda(SupportFragment supportFragment, int i) {
        this.switchIndex = i;
        this.fragment = supportFragment;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (switchIndex) {
            case 0: {
                Composer composer = (Composer)p1;
                int flags = (int)(((Integer)p2));
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-475028150, new SupportScreenLambda(this.fragment, 1), composer), composer, 3072, 7);
                    return Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)p1;
                int flags = (int)(((Integer)p2));
                if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The view model is taken from the fragment's viewModelLazy at the moment this
                    // content runs, not when the lambda is built, and is cast to SupportViewModel.
                    SupportContent.supportScreen(((SupportViewModel)this.fragment.viewModelLazy.getValue()), composer, 0);
                    return Unit.INSTANCE;
                }

                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
