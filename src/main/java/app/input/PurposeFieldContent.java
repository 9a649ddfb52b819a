/*
 * Recompose callback for the additional-purpose section of the transfer screen. It holds every
 * argument of AboutTransferScreenKt.AdditionalPurposeSection, and when Compose invokes it with a
 * Composer it calls that function again with the same focus manager, purpose entity, flags, texts
 * and callbacks. The Int second argument is read and discarded.
 */
package app.input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.solmelin.domain.entity.PurposeEntity;

public final class PurposeFieldContent implements Function2 {
    public final int type;
    public final FocusManager focusManager;
    public final PurposeEntity purposeEntity;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean showError;
    public final String purposeText;
    public final String errorText;
    public final Function0 onToggle;
    public final Function1 onPurposeChange;
    public final Function1 onFocusChange;
    /**
     * Change bits the caller passed to the original call; invoke ORs in 1 before handing them to
     * updateChangedFlags, so a stored 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;

    public PurposeFieldContent(FocusManager focusManager, PurposeEntity purposeEntity, boolean expanded, boolean enabled, boolean showError, String purposeText, String errorText, Function0 onToggle, Function1 onPurposeChange, Function1 onFocusChange, int changed, int type) {
        this.type = type;
        this.focusManager = focusManager;
        this.purposeEntity = purposeEntity;
        this.expanded = expanded;
        this.enabled = enabled;
        this.showError = showError;
        this.purposeText = purposeText;
        this.errorText = errorText;
        this.onToggle = onToggle;
        this.onPurposeChange = onPurposeChange;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer must be the first argument; any other object type throws ClassCastException
        // here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the identical call, so type does not change what is drawn; any value,
        // including ones other than 0, reaches AdditionalPurposeSection.
        switch (this.type) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutTransferScreenKt.AdditionalPurposeSection(this.focusManager, this.purposeEntity, this.expanded, this.enabled, this.showError, this.purposeText, this.errorText, this.onToggle, this.onPurposeChange, this.onFocusChange, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutTransferScreenKt.AdditionalPurposeSection(this.focusManager, this.purposeEntity, this.expanded, this.enabled, this.showError, this.purposeText, this.errorText, this.onToggle, this.onPurposeChange, this.onFocusChange, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
