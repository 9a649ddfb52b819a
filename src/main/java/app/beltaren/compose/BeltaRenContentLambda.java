/*
 * Captures every argument of BeltaRenComposables.ReceiverForm so the form can be run later as a
 * two-argument Compose lambda. The constructor stores the column scope, model, enabled and loading
 * flags, four one-argument and three no-argument callbacks, the focus manager and the caller's
 * changed flags. invoke casts its first argument to Composer, reads the second as an Integer
 * without using its value, and replays the call with the saved arguments.
 */
package app.beltaren.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel;

public final class BeltaRenContentLambda implements Function2 {
    public final ColumnScope columnScope;
    public final Function0 onContinueClick;
    public final Function0 onBackClick;
    public final FocusManager focusManager;
    public final BeltaRenModel model;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function1 onFieldChange;
    public final Function1 onFieldFocus;
    public final Function1 onSuggestionClick;
    public final Function1 onCheckChange;
    public final Function0 onInfoClick;
    /**
     * Flags from the original call; invoke sets their lowest bit and runs them through
     * updateChangedFlags instead of using the Integer it receives.
     */
    public final int changed;

    public BeltaRenContentLambda(ColumnScope columnScope, BeltaRenModel model, boolean isEnabled, boolean isLoading, Function1 onFieldChange, Function1 onFieldFocus, Function0 onContinueClick, Function1 onSuggestionClick, Function1 onCheckChange, Function0 onInfoClick, Function0 onBackClick, FocusManager focusManager, int changed) {
        this.columnScope = columnScope;
        this.model = model;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onFieldChange = onFieldChange;
        this.onFieldFocus = onFieldFocus;
        this.onContinueClick = onContinueClick;
        this.onSuggestionClick = onSuggestionClick;
        this.onCheckChange = onCheckChange;
        this.onInfoClick = onInfoClick;
        this.onBackClick = onBackClick;
        this.focusManager = focusManager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 keeps the stored bits and only adds the low bit, for example changed 6 becomes 7
        // before updateChangedFlags.
        int w = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BeltaRenComposables.ReceiverForm(this.columnScope, this.model, this.isEnabled, this.isLoading, this.onFieldChange, this.onFieldFocus, this.onContinueClick, this.onSuggestionClick, this.onCheckChange, this.onInfoClick, this.onBackClick, this.focusManager, composer, w);
        return Unit.INSTANCE;
    }
}
