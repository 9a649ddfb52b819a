/*
 * Draws the WorkInfoInputViewModel state as a SingleInputScreen for a
 * SelfEmployedOccupationFragment, in two nested steps chosen by index. An index-0 instance draws a
 * Vienna surface whose content is a new instance with index 1. Any other index reads the view
 * model state and, once it is non-null, renders it with a remembered perform callback. Both steps
 * return Unit and call skipToGroupEnd instead when shouldExecute declines.
 */
package occupation;

import androidx.compose.runtime.Composer;

import app.common.util.CommonFactories;

import app.events9.EventReferenceInvoker;

import app.mortgage.occupation.WorkInfoInputViewModel;

import app.ui.compose3.SingleInputScreenComposables;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState;
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedOccupationFragment;

import app.cache.state.q_2;

public final class SelfEmployedOccupationComposable implements Function2 {
    /**
     * 0 selects the surface step; any other value selects the content step, which reads
     * fragment.contentLazy.
     */
    public final int index;
    public final SelfEmployedOccupationFragment fragment;

    public SelfEmployedOccupationComposable(SelfEmployedOccupationFragment dependencies, int index) {
        this.index = index;
        this.fragment = dependencies;
    }

    @Override
    public Object invoke(Object object, Object changedObject) {
        // Declared as Object, so the value is cast back to SingleInputScreenState when it is
        // passed to SingleInputScreen.
        Object workInfoState;

        switch (this.index) {
            case 0:
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;

                // The surface is drawn unless the low two bits of changed equal 2; in that case
                // only composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested instance receives index 1, so the surface content runs the
                    // default branch with the same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(-1199334358, new SelfEmployedOccupationComposable(this.fragment, 1), composer), composer, 3072, 7);
                } else composer.skipToGroupEnd();

                Unit unit = Unit.INSTANCE;
                return unit;

            default:
                Lazy viewModel = this.fragment.contentLazy;
                Composer composer2 = (Composer) object;
                int changedOperator = (Integer) changedObject;
                if (composer2.shouldExecute((changedOperator & 3) != 2, changedOperator & 1)) {
                    workInfoState = (SingleInputScreenState) CommonFactories.rememberLiveDataState(((WorkInfoInputViewModel) viewModel.getValue()).state(), composer2).getValue();
                    // A null state draws nothing but still opens and closes a group whose key
                    // differs from the non-null one. Switching between the two cases therefore
                    // replaces the group instead of reusing its slots.
                    if (workInfoState == null) {
                        composer2.startReplaceGroup(463141533);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(463141534);
                        WorkInfoInputViewModel workInfoViewModel = (WorkInfoInputViewModel) viewModel.getValue();
                        boolean viewModelChanged = composer2.changedInstance(workInfoViewModel);
                        Object method = composer2.rememberedValue();
                        // The perform reference is rebuilt only when J reports a different view
                        // model or H returns Composer.Companion.getEmpty(). Otherwise the stored one is reused, so
                        // SingleInputScreen keeps receiving the same callback.
                        if (viewModelChanged || method == Composer.Companion.getEmpty()) {
                            // The reference targets perform on workInfoViewModel, with a
                            // descriptor taking a SingleInputScreenEvent and returning void.
                            EventReferenceInvoker selfRef = new EventReferenceInvoker(1, workInfoViewModel, WorkInfoInputViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/singleinputscreen/SingleInputScreenEvent;)V", 0, 27);
                            composer2.updateRememberedValue(selfRef);
                            method = selfRef;
                        }

                        Object ref = (Function1) (KFunction) method;
                        SingleInputScreenComposables.SingleInputScreen((SingleInputScreenState) workInfoState, (Function1) ref, (Composer) composer2, 0);
                        // Closes the group opened with key 463141534 only after SingleInputScreen,
                        // so the screen is composed inside it.
                        composer2.endReplaceGroup();
                    }
                } else composer2.skipToGroupEnd();

                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
