/*
 * Zero-argument callback that runs one of four fragment actions, chosen by kind. Kind 0 creates
 * fund-details content for the params' kind, kind 1 hides the screen template and the bottom
 * overlay, kind 2 performs a back press, and any other kind submits through the view model.
 */
package garrono;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.fund.tabs.SubmitEvent;
import app.forms.ui2.AppMessageMapper;

import ru.telvoro.torravan.presentation.ui.fund.details.tab.GarroNoFragment;

public final class GarroNoAction implements Function0 {
    public final int kind; public final GarroNoFragment fragment;

    public GarroNoAction(GarroNoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // One class serves several fragment callbacks, selected by kind.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        GarroNoFragment fragment = this.fragment;
        switch (kind) {
            // Only this branch returns a value other than Unit: whatever create produces for the
            // fragment params' kind.
            case 0:
                return fragment.fundDetailsActions.create(fragment.getParams().kind);
            case 1: {
                AppMessageMapper companion = GarroNoFragment.Companion;
                fragment.getScreenTemplate().hide();
                fragment.setBottomOverlayVisible(8, false);
                return Unit.INSTANCE;
            }
            case 2: {
                AppMessageMapper companion = GarroNoFragment.Companion;
                // Routing through the activity's back dispatcher lets registered back callbacks
                // run, just as a system back press would.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            // Kind 3 and every higher or negative kind dispatch the shared SubmitEvent instance.
            default: {
                AppMessageMapper companion = GarroNoFragment.Companion;
                fragment.getViewModel().dispatch(SubmitEvent.instance);
                return Unit.INSTANCE;
            }
        }
    }
}
