/*
 * Renders the cancel-meeting screen of a CancelMeetingFragment as a Compose content lambda. An
 * instance with kind 0 nests a second instance with kind 1 inside viennaSurface. The kind 1
 * instance collects the state of the fragment's view model and passes it to CancelMeetingScreen,
 * together with a remembered callback bound to the view model's perform. Both paths skip their
 * body when the composer reports that nothing changed and skipping is allowed.
 */
package app.lambdas;

import app.ui.compose.CancelMeetingKt;

import app.ui.vienna.ViennaUiUtils;
import app.common.util.CommonFactories;
import app.bottomsheet.EventDispatchReference;
import app.address.CancelMeetingViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.talsara.presentation.model.state.CancelMeetingState;
import ru.telvoro.talsara.presentation.ui.fragment.CancelMeetingFragment;
import app.cache.state.ComposerUtils;

// kind 0 wraps the screen in the themed surface; any other kind renders the screen itself.
public final class CancelMeetingContent implements Function2 {
    /**
     * Chooses the branch in invoke. Only 0 is special, so every other value behaves the same as 1.
     */
    public final int kind;
    /**
     * Holds the lazily created view model that the non-zero branch reads twice: once for the state
     * and once to build the callback.
     */
    public final CancelMeetingFragment fragment;

    public CancelMeetingContent(CancelMeetingFragment cancelMeetingFragment, int i) {
        this.kind = i;
        this.fragment = cancelMeetingFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Lazy lazy;
        // The second argument is the Compose changed bitmask. When its low two bits equal 2, the
        // composer may skip the body; bit 0 is passed on to shouldExecute as is.
        int intValue = ((Integer) obj2).intValue();
        CancelMeetingFragment cancelMeetingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested kind 1 instance is wrapped with rememberComposableLambda, so the
                    // same lambda object is handed to viennaSurface on every recomposition.
                    ViennaUiUtils.viennaSurface(null, null, 0.0f, ComposerUtils.rememberComposableLambda(1793627162, new CancelMeetingContent(cancelMeetingFragment, 1), composer), composer, 3072, 7);
                    break;
                } else {
                    // Skipping still has to advance the composer past this group, or the following
                    // groups would be read at the wrong position.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                lazy = cancelMeetingFragment.viewModelLazy;
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CancelMeetingState cancelMeetingState = (CancelMeetingState) CommonFactories.collectState(((CancelMeetingViewModel) lazy.getValue()).state(), composer2).getValue();
                    // Until the view model emits a non-null state, an empty replace group is
                    // emitted, so nothing is drawn while the group structure stays consistent. Its
                    // key differs from the other branch so the composer can tell the two apart.
                    if (cancelMeetingState == null) {
                        composer2.startReplaceGroup(258779746);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(258779747);
                        CancelMeetingViewModel cancelMeetingViewModel = (CancelMeetingViewModel) lazy.getValue();
                        // The callback is rebuilt only when the view model instance differs from
                        // the recorded one, or on first composition while the slot is still empty.
                        // Otherwise the same callback object is reused.
                        boolean changed = composer2.changedInstance(cancelMeetingViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // A bound reference to the one-argument perform that takes a
                            // CancelMeetingEvent. It is cast to Function1 below and serves as the
                            // screen's event handler.
                            rememberedValue = new EventDispatchReference(1, cancelMeetingViewModel, CancelMeetingViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/CancelMeetingEvent;)V", 0, 8);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        CancelMeetingKt.CancelMeetingScreen(cancelMeetingState, (Function1) ((KFunction) rememberedValue), composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Function2 has to return a value, so every path ends with Unit.
        return Unit.INSTANCE;
    }
}
