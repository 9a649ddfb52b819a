/*
 * Builds the Compose content of a ForkFragment in two levels, selected by $id. Id 0 puts a
 * ViennaSurface on screen whose content is another ForkContent with id 1 for the same fragment.
 * Any other id observes the presenter's ForkViewModel state and draws WelcomeContent once a state
 * exists. Both levels read the changed flags and skip when Compose allows it.
 */
package app.welcome.compose;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposerUtils;
import search.mock.FunctionReferenceAdapter;
import app.common.util.CommonFactories;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.welcome.presentation.ui.fork.ForkFragment;

public final class ForkContent implements Function2 {
    public final int $id;
    public final ForkFragment fragment;

    public ForkContent(ForkFragment forkFragment, int i) {
        this.$id = i;
        this.fragment = forkFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner ForkContent is wrapped through rememberUpdatedFunction with its
                    // own key and passed to ViennaSurface as its content argument.
                    ViennaUiUtils.ViennaSurface(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(-831982447, new ForkContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Lazy lazy = this.fragment.presenter;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reads the view model's state through rememberLiveDataState and takes its
                    // current value, which may be null.
                    ForkViewState forkViewState = (ForkViewState) CommonFactories.rememberLiveDataState(((ForkViewModel) lazy.getValue()).state(), composer2).getValue();
                    if (forkViewState == null) {
                        // While no state exists yet, an empty group with its own key is emitted
                        // and nothing is drawn.
                        composer2.startReplaceGroup(667308408);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(667308409);
                        ForkViewModel viewModel = (ForkViewModel) lazy.getValue();
                        // The perform reference is rebuilt only when the view model instance
                        // changes or nothing is remembered yet. Events from WelcomeContent reach
                        // ForkViewModel.perform through this reference.
                        boolean changed = composer2.changedInstance(viewModel);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new FunctionReferenceAdapter(1, viewModel, ForkViewModel.class, "perform", "perform(Lru/telvoro/welcome/presentation/ui/fork/ForkViewEvent;)V", 0, 1);
                            composer2.updateRememberedValue(remembered);
                        }
                        WelcomeForkKt.WelcomeContent(forkViewState, (Function1) (KFunction) remembered, composer2, 384);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
