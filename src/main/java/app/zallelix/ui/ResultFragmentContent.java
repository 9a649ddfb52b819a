/*
 * Composable content for ResultFragment with two roles chosen by kind. Kind 0 wraps the screen in
 * a Vienna surface whose content is a new kind-1 instance on the same fragment. Any other kind
 * observes the view model's state LiveData. Once that state is non-null, it renders the state
 * through SybeZaComponent2.showResult with a remembered callback forwarding events to perform.
 * Both roles skip their work when the flags allow it.
 */
package app.zallelix.ui;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.events.view.ResultViewState;
import app.ui.vienna.ViennaUiUtils;
import sybero.SybeRoViewModel;
import ru.telvoro.zallelix.presentation.ui.result.ResultFragment;
import transactionhistory.ViewEventForwarder;

public final class ResultFragmentContent implements Function2 {
    // 0: surface wrapper, otherwise: result screen content
    public final int kind;
    public final ResultFragment fragment;

    public ResultFragmentContent(ResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // A result of 2 from flags & 3 means the caller reported nothing changed and bit 0
                // is clear; only that case skips.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The surface's content is a fresh kind-1 instance. It goes through
                    // rememberUpdatedFunction with a fixed key, so the content branch below is
                    // what actually draws the screen.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-1488197866, new ResultFragmentContent(this.fragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The view model comes from the fragment's Lazy delegate; both getValue calls
                // below read that same delegate.
                Lazy lazy = this.fragment.viewModel$delegate;
                Composer contentComposer = (Composer) composerArg;
                int contentFlags = (Integer) flagsArg;
                if (contentComposer.shouldExecute((contentFlags & 3) != 2, contentFlags & 1)) {
                    // rememberLiveDataState turns the view model's LiveData into composable state,
                    // so a new emitted value triggers recomposition of this branch.
                    ResultViewState resultViewState = (ResultViewState) CommonFactories.rememberLiveDataState(((SybeRoViewModel) lazy.getValue()).state(), contentComposer).getValue();
                    // While no state has been emitted, an empty replace group is recorded. Its key
                    // differs from the non-null branch's key, which keeps the slots of the two
                    // branches apart when state arrives.
                    if (resultViewState == null) {
                        contentComposer.startReplaceGroup(2044895781);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(2044895782);
                        SybeRoViewModel sybeRoViewModel = (SybeRoViewModel) lazy.getValue();
                        boolean changed = contentComposer.changedInstance(sybeRoViewModel);
                        Object remembered = contentComposer.rememberedValue();
                        // A new forwarder to perform on the view model is built and stored only
                        // when J returns true or H returned Composer.Companion.getEmpty(); otherwise the stored one is
                        // passed on unchanged.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The forwarder is bound to the view model's perform method taking a
                            // ResultViewEvent. It is cast to KFunction and then to Function1, so
                            // showResult gets a one-argument callback.
                            remembered = new ViewEventForwarder(1, sybeRoViewModel, SybeRoViewModel.class, "perform", "perform(Lru/telvoro/zallelix/presentation/ui/result/model/ResultViewEvent;)V", 0, 16);
                            contentComposer.updateRememberedValue(remembered);
                        }
                        SybeZaComponent2.showResult(resultViewState, (Function1) ((KFunction) remembered), contentComposer, 384);
                        contentComposer.endReplaceGroup();
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
