/*
 * Reacts to values from a Kotlin flow by picking one of seven behaviours from the id fixed at
 * construction, taking its collaborators from four untyped slots whose meaning depends on that id.
 * Ids 0, 1 and 4 compare an emitted float offset with the screen height less a threshold built
 * from 40% of an int state. Id 3 keeps a collapsed flag in step with list scroll and a height, and
 * id 2 tears down a loan request. Id 5 starts or stops text input, and every other id dispatches
 * on a visibility state. Each branch returns Unit.INSTANCE at once and never suspends.
 */
package app.compose.wrappers2;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import transactionhistory.banners.BannerItemDelegate;
import androidx.compose.foundation.lazy.LazyListState;
import collections.StableList;
import app.loanrequest.widget.MiroVanViewModel;
import app.coroutines12.CoroutineScopeUtils;
import app.ui.pin.SelectionRegistrar2;
import app.ui.pin.TextBoundaryUtils;
import textinput.InputOptions;
import textinput.TextInputHost;
import text.selection.SelectionScope;
import app.swipe.math.FloatUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.melderix.presentation.model.MeldeRixVisibilityState;
import ru.telvoro.mirovan.presentation.model.LoanRequestModel;
import ru.telvoro.mirovan.presentation.model.MiroVanStatusEvent;

public final class EventCollector implements FlowCollector {
    /**
     * Selects the branch in emit; any id outside 0 to 5, negative ones included, falls to the
     * visibility-state branch.
     */
    public final int id;
    /**
     * The four slots are cast in emit to the types each branch expects, so a collector built with
     * the wrong object for its id fails with ClassCastException on its first emission, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public EventCollector(int id, Object first, Object second, Object third, Object fourth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0: {
                boolean isVisible = false;
                float offset = ((Number) obj).floatValue();
                Configuration configuration = (Configuration) this.first;
                float screenHeight = configuration.screenHeightDp;
                Density density = (Density) this.second;
                // The threshold is 40% of the int state's value passed through the density, and in
                // this branch it must be positive for the flag to turn true.
                float threshold = density.l0(((MutableIntState) this.third).d() * 0.4F);
                float offsetDp = density.l0(offset);
                // Worked: with screenHeightDp 800 and a converted threshold of 200, the converted
                // offset must fall below 600 minus BOTTOM_PADDING for the flag to become true.
                float limit = screenHeight - threshold - RenameAccrualContent.BOTTOM_PADDING;
                MutableState mutableState = (MutableState) this.fourth;
                if (FloatUtils.compare(threshold, 0) > 0 && FloatUtils.compare(offsetDp, limit) < 0) {
                    isVisible = true;
                }
                // The flag is written on every emission, true or false, so it always follows the
                // latest offset.
                mutableState.setValue(Boolean.valueOf(isVisible));
                return Unit.INSTANCE;
            }
            case 1: {
                float offset = ((Number) obj).floatValue();
                Configuration configuration = (Configuration) this.first;
                float screenHeight = configuration.screenHeightDp;
                Density density = (Density) this.second;
                float threshold = density.l0(((MutableIntState) this.third).d() * 0.4F);
                // Unlike id 0 there is no bottom padding and no positive-threshold test, and
                // onShown runs on every emission that passes, not just the first.
                if (FloatUtils.compare(density.l0(offset), screenHeight - threshold) < 0) {
                    ((BannerItemDelegate) this.fourth).onShown.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The event's own content is not read: any emission removes the request, exits the
                // router, cancels the scope and clears loadingJob, in that order.
                MiroVanStatusEvent miroVanStatusEvent = (MiroVanStatusEvent) obj;
                MiroVanViewModel miroVanViewModel = (MiroVanViewModel) this.first;
                StableList requests = (StableList) this.second;
                LoanRequestModel loanRequestModel = (LoanRequestModel) this.third;
                int stability = MiroVanViewModel.stability;
                miroVanViewModel.removeRequest(requests, loanRequestModel);
                miroVanViewModel.router.exit();
                // The scope is cancelled with a null cause.
                CoroutineScopeUtils.cancelScope((CoroutineScope) this.fourth, null);
                miroVanViewModel.loadingJob = null;
                return Unit.INSTANCE;
            }
            case 3: {
                boolean isCollapsed = false;
                int height = ((Number) obj).intValue();
                MutableState mutableState = (MutableState) this.fourth;
                Density density = (Density) this.second;
                float threshold = density.l0(((MutableIntState) this.third).d() * 0.4F);
                float heightDp = density.k0(height);
                // Collapsed only while the list's first visible index is 0 and the converted
                // height is zero or below the threshold; e.g. with a threshold of 200, a height
                // converting to 150 collapses at index 0, and any scroll past item 0 expands.
                if (((LazyListState) this.first).firstVisibleIndex() == 0
                        && (FloatUtils.areEqual(heightDp, 0) || FloatUtils.compare(heightDp, threshold) < 0)) {
                    isCollapsed = true;
                }
                // Writes only when the value differs, so a stream of equal results leaves the
                // state untouched.
                if (((Boolean) mutableState.getValue()).booleanValue() != isCollapsed) {
                    mutableState.setValue(Boolean.valueOf(isCollapsed));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                float offset = ((Number) obj).floatValue();
                Configuration configuration = (Configuration) this.first;
                float screenHeight = configuration.screenHeightDp;
                Density density = (Density) this.second;
                float threshold = density.l0(((MutableIntState) this.third).d() * 0.4F);
                if (FloatUtils.compare(density.l0(offset), screenHeight - threshold) < 0) {
                    ((Function0) this.fourth).invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean isActive = ((Boolean) obj).booleanValue();
                SelectionScope selectionScope = (SelectionScope) this.third;
                SelectionRegistrar2 selectionRegistrar = (SelectionRegistrar2) this.first;
                // Input starts only when the emission is true and the registrar has focus; a false
                // emission or a lost focus both stop it.
                if (isActive && selectionRegistrar.hasFocus()) {
                    TextBoundaryUtils.startInput((TextInputHost) this.second, selectionRegistrar,
                            selectionScope.currentValue(), (InputOptions) this.fourth, selectionScope.handlers);
                } else {
                    TextBoundaryUtils.stopInput(selectionRegistrar);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).getClass();
                MutableState mutableState = (MutableState) this.fourth;
                MeldeRixVisibilityState meldeRixVisibilityState =
                        (MeldeRixVisibilityState) mutableState.getValue();
                // A null state makes this switch throw NullPointerException.
                switch (meldeRixVisibilityState) {
                    case VISIBLE:
                        // VISIBLE is reset to DEFAULT before the first callback runs, so that
                        // callback sees the reset state; DEFAULT and any other value do nothing.
                        mutableState.setValue(MeldeRixVisibilityState.DEFAULT);
                        ((Function0) this.first).invoke();
                        break;
                    case HIDDEN:
                        ((Function0) this.second).invoke();
                        break;
                    case CLOSED:
                        ((Function0) this.third).invoke();
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Serves ids 0, 1 and 4. The argument order differs from the slot order: the target goes to
     * fourth and the int state to third.
     */
    public EventCollector(Configuration configuration, Density density, Object target, MutableIntState mutableIntState, int id) {
        this.id = id;
        this.first = configuration;
        this.second = density;
        this.fourth = target;
        this.third = mutableIntState;
    }

    /**
     * Fixes id to 3. It stores the LazyListState in first, the density in second, the int state in
     * third and the collapsed flag in fourth.
     */
    public EventCollector(Density density, LazyListState calendarSelectionHandler, MutableIntState mutableIntState, MutableState mutableState) {
        this.id = 3;
        this.second = density;
        this.first = calendarSelectionHandler;
        this.third = mutableIntState;
        this.fourth = mutableState;
    }
}
