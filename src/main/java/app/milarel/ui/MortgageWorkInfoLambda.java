/*
 * Two callbacks for the work info fragment. Index 0 navigates back directly through the fragment's
 * navigator, and any other index asks the view model to open the how-to bottom sheet. Both return
 * Unit.
 */
package app.milarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.support2.NavigationHelper;

import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEvent;
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment;

public final class MortgageWorkInfoLambda implements Function0 {
    public final int index;
    public final MortgageWorkInfoFragment fragment;

    @Override
    public final Object invoke() {

        int index = this.index;
        MortgageWorkInfoFragment fragment = this.fragment;
        switch (index) {
            // Back goes straight to the navigator instead of being sent as a WorkInfoEvent, so the
            // view model does not see this action.
            case 0:
                NavigationHelper.getNavigator(fragment).goBack();
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onEvent(WorkInfoEvent.OpenHowToBottomSheet.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public MortgageWorkInfoLambda(MortgageWorkInfoFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
