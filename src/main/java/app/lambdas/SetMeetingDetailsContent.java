/*
 * Renders the set-meeting-details screen of a SetMeetingDetailsFragment as a Compose content
 * lambda. Kind 0 passes a kind 1 instance to viennaSurface as its content. Kind 1 collects the
 * fragment view model's state and calls SetMeetingDetailsScreen with null, that state, and a
 * remembered callback bound to perform. A null state draws nothing but still emits an empty group.
 * Both branches skip to their group end when the composer allows it and the changed mask shows no
 * change.
 */
package app.lambdas;

import app.ui.compose.MeetingDetailsScreenKt;

import app.ui.vienna.ViennaUiUtils;
import app.common.util.CommonFactories;
import app.bottomsheet.EventDispatchReference;
import app.address.SetMeetingDetailsViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState;
import ru.telvoro.talsara.presentation.ui.fragment.SetMeetingDetailsFragment;
import app.cache.state.ComposerUtils;

// kind 0 wraps the screen in the themed surface; any other kind renders the screen itself.
public final class SetMeetingDetailsContent implements Function2 {
    /**
     * Only 0 selects the wrapping path. Every other value renders the screen through the default
     * branch.
     */
    public final int kind;
    /**
     * The fragment supplies the Lazy named viewModel, read once for the state flow and again as
     * the callback receiver.
     */
    public final SetMeetingDetailsFragment fragment;

    public SetMeetingDetailsContent(SetMeetingDetailsFragment setMeetingDetailsFragment, int i) {
        this.kind = i;
        this.fragment = setMeetingDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Lazy lazy;
        // Compose passes the changed bitmask here. A value of 2 in its low two bits lets
        // shouldExecute skip the body.
        int intValue = ((Integer) obj2).intValue();
        SetMeetingDetailsFragment setMeetingDetailsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The kind 1 instance is held through rememberComposableLambda, so
                    // viennaSurface sees one stable content object across recompositions.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberComposableLambda(190587722, new SetMeetingDetailsContent(setMeetingDetailsFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                lazy = setMeetingDetailsFragment.viewModel;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SetMeetingDetailsState setMeetingDetailsState = (SetMeetingDetailsState) CommonFactories.collectState(((SetMeetingDetailsViewModel) lazy.getValue()).state(), composer2).getValue();
                    // The screen is drawn only once the state is non-null. Before that, the else
                    // branch emits an empty group under its own key.
                    if (setMeetingDetailsState != null) {
                        composer2.startReplaceGroup(-147830708);
                        SetMeetingDetailsViewModel setMeetingDetailsViewModel = (SetMeetingDetailsViewModel) lazy.getValue();
                        // A new callback is built only for a different view model instance, or
                        // when the slot is empty on first composition, so recompositions otherwise
                        // reuse the same object.
                        boolean changed = composer2.changedInstance(setMeetingDetailsViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A bound reference to the one-argument perform taking a
                            // SetMeetingDetailsEvent. It becomes the screen's Function1 event
                            // handler.
                            rememberedValue = new EventDispatchReference(1, setMeetingDetailsViewModel, SetMeetingDetailsViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/SetMeetingDetailsEvent;)V", 0, 26);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The first screen parameter is null, followed by the collected state and
                        // the remembered callback.
                        MeetingDetailsScreenKt.SetMeetingDetailsScreen(null, setMeetingDetailsState, (Function1) ((KFunction) rememberedValue), composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        // The empty group keeps the group structure intact while the state is
                        // still missing.
                        composer2.startReplaceGroup(-147726920);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    // When the body is skipped, the composer still has to jump to the end of the
                    // group so later groups line up.
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Unit is returned on every path, because Function2 must produce an object.
        return Unit.INSTANCE;
    }
}
