/*
 * Compose content lambda that draws AccrualsScreen.TopBar from a captured view state, delegate and
 * event callback, taking a Composer and an Integer of changed flags. classId fixes the variant at
 * construction. The three-argument constructor sets 1, which draws only when the composer says the
 * changed flags require it and otherwise skips the group. The four-argument constructor sets 0,
 * which always draws and passes flags from k_2.w(1).
 */
package accruals.ui;

import androidx.compose.runtime.Composer;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.accruals.presentation.model.AccrualsViewState;

public final class AccrualsContentLambda implements Function2 {
    public final int classId;
    public final AccrualsViewState accrualsViewState;
    public final TaggedDelegate taggedDelegate;
    public final Function1 onEvent;

    public AccrualsContentLambda(AccrualsViewState accrualsViewState, TaggedDelegate taggedDelegate, Function1 function1) {
        this.classId = 1;
        this.accrualsViewState = accrualsViewState;
        this.taggedDelegate = taggedDelegate;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        Integer changed = (Integer) changedValue;
        switch (this.classId) {
            case 0:
                // getClass() throws if the flags value is null; the value itself is not used in
                // this branch.
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.k_2.w(1);
                AccrualsScreen.TopBar(this.accrualsViewState, this.taggedDelegate, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int intValue = changed;
                // Example: changed = 2 gives (2 & 3) == 2, so the first argument is false and the
                // composer may skip; low bits 0, 1 or 3 make it true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AccrualsScreen.TopBar(this.accrualsViewState, this.taggedDelegate, this.onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public AccrualsContentLambda(AccrualsViewState accrualsViewState, TaggedDelegate taggedDelegate, Function1 function1, int i) {
        this.classId = 0;
        this.accrualsViewState = accrualsViewState;
        this.taggedDelegate = taggedDelegate;
        this.onEvent = function1;
    }
}
