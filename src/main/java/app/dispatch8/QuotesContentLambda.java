/*
 * Supplies the composable bodies for the quotes screen as one Function2 whose caseId picks the
 * branch. Case 0 draws the sort header and passes it the view model's perform method as its event
 * callback. That callback is remembered, so it is rebuilt only when the view model instance
 * changes. Any other caseId places a surface around a new case-0 lambda, so the default branch
 * renders the header inside that surface. Both branches take a Composer and an Integer change
 * mask, and they skip their content when the composer says nothing needs to run.
 */
package app.dispatch8;

import androidx.compose.runtime.Composer;

import app.dalrarel.items.SecuritiesFiltersAndSortsItem;
import app.cache.state.ComposerUtils;
import app.chart.state.QuotesViewModel;
import app.ui.vienna.ViennaUiUtils;

import dalrarel.compose.QuotesHeader;

import brasavo.mock.RestApiFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment;

public final class QuotesContentLambda implements Function2 {
    public final int caseId;
    public final SecuritiesFiltersAndSortsItem state;
    public final QuotesFragment fragment;

    public QuotesContentLambda(SecuritiesFiltersAndSortsItem state, QuotesFragment fragment, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseId = this.caseId;
        QuotesFragment fragment = this.fragment;
        SecuritiesFiltersAndSortsItem state = this.state;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int int1 = ((Integer) arg2).intValue();
                    ComposerKey composerKey = QuotesFragment.COMPOSER_KEY;
                    // (int1 & 3) != 2 tells the composer whether the parameters changed; when it
                    // declines to run, skipToGroupEnd keeps the composition in step without
                    // drawing anything.
                    if (composer.shouldExecute((int1 & 3) != 2, int1 & 1)) {
                        QuotesViewModel viewModel = fragment.getViewModel();
                        boolean changed = composer.changedInstance(viewModel);
                        Object value = composer.rememberedValue();
                        // The function reference is rebuilt only on first composition, when the
                        // Empty sentinel is returned, or when a different view model instance
                        // arrives; otherwise the header keeps receiving the same remembered
                        // object.
                        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            RestApiFunctionReference function = new RestApiFunctionReference(1, viewModel, QuotesViewModel.class, "perform", "perform(Lru/telvoro/dalrarel/presentation/model/list/QuotesEvent;)V", 0, 21);
                            composer.updateRememberedValue(function);
                            value = function;
                        }
                        QuotesHeader.SortHeader(state, (Function1) (KFunction) value, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int int0 = ((Integer) arg2).intValue();
                    ComposerKey composerKey = QuotesFragment.COMPOSER_KEY;
                    if (composer.shouldExecute((int0 & 3) != 2, int0 & 1)) {
                        // The inner lambda captures the same state and fragment and reaches the
                        // surface as its content through ComposerUtils.rememberUpdatedFunction.
                        ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(1983017289, new QuotesContentLambda(state, fragment, 0), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
