/*
 * Draws a single-input screen for SelfEmployedInnViewModel in two nested steps chosen by index. An
 * index-0 instance draws a Vienna surface whose content is a new instance for the same fragment
 * with index 1. Any other index reads the view model's state and, once that state is non-null,
 * shows SingleInputScreen wired to the view model's perform. Both steps return Unit and call
 * skipToGroupEnd instead when shouldExecute declines.
 */
package occupation;

import androidx.compose.runtime.Composer;

import app.common.util.CommonFactories;

import app.events9.EventReferenceInvoker;

import app.mortgage.occupation.SelfEmployedInnViewModel;

import app.ui.compose3.SingleInputScreenComposables;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState;
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedInnFragment;

import app.cache.state.q_2;

public final class SelfEmployedInnComposable implements Function2 {

    /**
     * 0 selects the outer surface step; every other value selects the content step.
     */
    public final int index;
    /**
     * Supplies contentLazy, the source of the view model, to the content step; case 0 passes the
     * fragment on to the nested instance.
     */
    public final SelfEmployedInnFragment fragment;

    public SelfEmployedInnComposable(SelfEmployedInnFragment dependencies, int index) {
        this.index = index;
        this.fragment = dependencies;
    }

    @Override
    public Object invoke(Object object, Object changedObject) {

        switch (this.index) {
            case 0:

                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                // The body runs unless the low two bits of changed equal 2; in that case only
                // composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested instance gets index 1, so when the surface composes its content,
                    // the default branch below runs with the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(55236942, new SelfEmployedInnComposable(this.fragment, 1), composer), composer, 3072, 7);

                } else composer.skipToGroupEnd();

                Unit unit = Unit.INSTANCE;
                return unit;

            default:

                Lazy viewModel = this.fragment.contentLazy;
                Composer contentComposer = (Composer) object;
                int changedOperator = (Integer) changedObject;

                if (contentComposer.shouldExecute((changedOperator & 3) != 2, changedOperator & 1)) {
                    SingleInputScreenState state = (SingleInputScreenState) CommonFactories.rememberLiveDataState(((SelfEmployedInnViewModel) viewModel.getValue()).state(), contentComposer).getValue();
                    // The two branches use different replace-group keys, so a switch between null
                    // and non-null state replaces the group instead of reusing slots from the
                    // other branch. While the state is null, nothing is drawn.
                    if (state == null) {
                        contentComposer.startReplaceGroup(591330041);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(591330042);
                        SelfEmployedInnViewModel innViewModel = (SelfEmployedInnViewModel) viewModel.getValue();
                        boolean viewModelChanged = contentComposer.changedInstance(innViewModel);
                        Object performFunction = contentComposer.rememberedValue();

                        // The perform reference is rebuilt only when J reports a different view
                        // model or H returns Composer.Companion.getEmpty(). Otherwise the one stored through B is reused, so
                        // SingleInputScreen keeps receiving the same callback.
                        if (viewModelChanged || performFunction == Composer.Companion.getEmpty()) {
                            // The reference points at perform on innViewModel, whose descriptor
                            // takes a SingleInputScreenEvent and returns void, so each event from
                            // the screen is handed to the view model.
                            EventReferenceInvoker performReference = new EventReferenceInvoker(1, innViewModel, SelfEmployedInnViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/singleinputscreen/SingleInputScreenEvent;)V", 0, 25);
                            contentComposer.updateRememberedValue(performReference);
                            performFunction = performReference;
                        }

                        Function1 onEvent = (Function1) (KFunction) performFunction;
                        SingleInputScreenComposables.SingleInputScreen((SingleInputScreenState) state, (Function1) onEvent, (Composer) contentComposer, 0);
                        // Closes the group opened with key 591330042, and must come after
                        // SingleInputScreen so that the screen is composed inside that group.
                        contentComposer.endReplaceGroup();

                    }
                } else contentComposer.skipToGroupEnd();
                Unit contentUnit = Unit.INSTANCE;
                return contentUnit;
        }
    }
}
