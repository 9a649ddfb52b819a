/*
 * Draws the SelfEmployedOccupationViewModel state as an OccupationBottomSheet in two nested steps
 * chosen by index. An index-0 instance draws a Vienna surface whose content is a new instance with
 * index 1 for the same fragment. Any other index reads the view model state from the fragment's
 * contentLazy and, once it is non-null, passes it with a remembered perform callback to
 * OccupationBottomSheet. Every path returns Unit, and each step calls skipToGroupEnd instead of
 * drawing when shouldExecute declines.
 */
package occupation;

import androidx.compose.runtime.Composer;

import app.common.util.CommonFactories;

import app.events9.EventReferenceInvoker;

import app.mortgage.occupation.SelfEmployedOccupationViewModel;

import app.sheets2.SelfEmployedOccupationKt;

import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState;
import ru.telvoro.sybeza.presentation.ui.fragment.occupation.SelfEmployedOccupationBottomFragment;

import app.cache.state.q_2;

public final class SelfEmployedOccupationBottomComposable implements Function2 {

    /**
     * 0 picks the surface step; any other value picks the sheet content step.
     */
    public final int index;
    public final SelfEmployedOccupationBottomFragment fragment;

    public SelfEmployedOccupationBottomComposable(SelfEmployedOccupationBottomFragment dependencies, int index) {
        this.index = index;
        this.fragment = dependencies;
    }

    @Override
    public Object invoke(Object object, Object changedObject) {
        // These locals are assigned only in the default branch; case 0 declares its own.
        Composer composer2;
        int changed2;
        Lazy lazy;
        int i = this.index;
        SelfEmployedOccupationBottomFragment workContactPhoneFragment = this.fragment;
        Unit unit;
        switch (i) {
            case 0:
                Composer composer = (Composer) object;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

                    // Passing index 1 makes the surface content run the default branch with the
                    // same fragment.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, q_2.d(130558282, new SelfEmployedOccupationBottomComposable(workContactPhoneFragment, 1), composer), composer, 3072, 7);

                } else {
                    composer.skipToGroupEnd();
                }

                unit = Unit.INSTANCE;
                return unit;

            default:
                lazy = workContactPhoneFragment.contentLazy;
                composer2 = (Composer) object;
                changed2 = (Integer) changedObject;

                // This is the inverted form of the check in case 0. When it fails, composer2.skipToGroupEnd()
                // is called and Unit is returned at once, so nothing below runs.
                if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    return unit;
                } else {
                    // State is read through CommonFactories.rememberLiveDataState from the view
                    // model's state(), and a null value draws nothing.
                    SelfEmployedOccupationBottomState selfEmployedOccupationBottomState = (SelfEmployedOccupationBottomState) CommonFactories.rememberLiveDataState(((SelfEmployedOccupationViewModel) lazy.getValue()).state(), composer2).getValue();
                    // The null case still opens and closes a group, using a key one below the
                    // non-null key, so switching between the two cases replaces the group rather
                    // than reusing its slots.
                    if (selfEmployedOccupationBottomState == null) {
                        composer2.startReplaceGroup(-1778525424);
                        composer2.endReplaceGroup();
                        unit = Unit.INSTANCE;
                        return unit;

                    }

                    composer2.startReplaceGroup(-1778525423);
                    SelfEmployedOccupationViewModel viewModel = (SelfEmployedOccupationViewModel) lazy.getValue();
                    boolean viewModelChanged = composer2.changedInstance(viewModel);
                    Object second = composer2.rememberedValue();
                    // The perform reference is rebuilt only when J reports a different view model
                    // or H returns Composer.Companion.getEmpty(). Otherwise the stored one is reused, so
                    // OccupationBottomSheet keeps receiving the same callback.
                    if (viewModelChanged || second == Composer.Companion.getEmpty()) {
                        // The reference targets perform on viewModel, with a descriptor taking a
                        // SelfEmployedOccupationEvent and returning void, so events from the sheet
                        // reach the view model.
                        EventReferenceInvoker performReference = new EventReferenceInvoker(1, viewModel, SelfEmployedOccupationViewModel.class, "perform", "perform(Lru/telvoro/sybeza/presentation/model/occupation/SelfEmployedOccupationEvent;)V", 0, 26);
                        composer2.updateRememberedValue(performReference);
                        second = performReference;
                    }

                    Function1 selfEmployedOccupationFeedback = (Function1) (KFunction) second;
                    SelfEmployedOccupationKt.OccupationBottomSheet(selfEmployedOccupationBottomState, selfEmployedOccupationFeedback, composer2, 0);
                    // Closes the group opened with key -1778525423 after the sheet call, so the
                    // sheet is composed inside it; Unit is then returned.
                    composer2.endReplaceGroup();

                    unit = Unit.INSTANCE;
                    return unit;
                }
        }
    }
}
