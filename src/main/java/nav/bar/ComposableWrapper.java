/*
 * Holds the arguments of one UiUtils.GoalSettingsNavBar call so Compose can repeat it: invoke
 * takes the Composer and re-calls the nav bar with the stored value, enabled, checked and onClick.
 */
package nav.bar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.binding7.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final float value;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableWrapper(float value, boolean enabled, boolean checked, Function0 onClick, int changedFlags) {
        this.value = value;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only type-checked; the stored changedFlags with bit 0 set (for
        // example, 4 | 1 = 5) goes through k_2.w and becomes the last argument.
        int changedFlags_updateChangedFlags = k_2.w(this.changedFlags | 1);
        UiUtils.GoalSettingsNavBar(this.value, this.enabled, checked, onClick, composer, changedFlags_updateChangedFlags);
        return Unit.INSTANCE;
    }
}//ComposableWrapper
