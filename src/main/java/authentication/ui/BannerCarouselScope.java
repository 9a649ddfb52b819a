/*
 * Adapts a two-argument Compose callback onto one of two password-setting composables. It keeps
 * the state, flags, click callbacks and resource ids given at construction. When invoked with a
 * Composer, it forwards all of them in the same order to SetPasswordScreen or SetPasswordTopBar,
 * chosen by kind. The second callback argument is read as a Number, but its value is not passed
 * on; k_2.w(1) is passed in its place.
 */
package authentication.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import topbar.SetPasswordTopBarKt;

public final class BannerCarouselScope implements Function2 {
    /**
     * Set once in the constructor and read on every invoke: 0 renders the screen, and any other
     * value, negatives included, renders the top bar.
     */
    public final int kind;
    public final int iconRes;
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean selected;
    public final TaggedDelegate state;
    public final int titleRes;

    /**
     * The parameter order here differs from the field order, so callers must match this signature,
     * not the field list.
     */
    public BannerCarouselScope(
            TaggedDelegate state, boolean enabled, boolean selected,
            Function0 onPrimaryClick, Function0 onSecondaryClick,
            int titleRes, int iconRes, int n, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        // Both branches cast the first argument to Composer, so invoking with anything else throws
        // ClassCastException before any UI call is made.
        switch (kind) {
            case 0: {
                Composer c = (Composer) o0;
                ((Number) o1).intValue();
                SetPasswordScreenKt.SetPasswordScreen(state, enabled,
                        selected, onPrimaryClick, onSecondaryClick, titleRes,
                        iconRes, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) o0;
                ((Number) o1).intValue();
                SetPasswordTopBarKt.SetPasswordTopBar(state, enabled,
                        selected, onPrimaryClick, onSecondaryClick, titleRes,
                        iconRes, c, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
