/*
 * Restartable composable lambda with two kinds: delegate 0 restarts the animated switch thumb with
 * the stored colors, and any other value calls actionButtons on the stored PointSelectionFragment.
 * The shared fields carry two booleans, an untyped object and the changed flags, and each
 * constructor maps its arguments onto them.
 */
package app.switchui;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;

public final class SwitchLambda implements Function2 {
    public final boolean enabled;
    public final boolean checked;
    public final Object theme;
    /**
     * Changed flags; both kinds OR them with 1 before k_2.w.
     */
    public final int steps;

    public SwitchLambda(boolean enabled, boolean checked, SwitchColors colors, int additionalParam) {
        this.delegate = 0;
        this.enabled = enabled;
        this.checked = checked;
        theme = colors;
        steps = additionalParam;
    }

    // Selects which composable this lambda restarts.
    public final int delegate;

    /**
     * Kind 1: theme holds the fragment, and enabled and checked hold the show and enabled flags.
     */
    public SwitchLambda(PointSelectionFragment perform__, boolean show, boolean enabled__, int delegate__) {
        this.delegate = 1;
        this.theme = perform__;
        this.enabled = show;
        this.checked = enabled__;
        this.steps = delegate__;
    }

    @Override
    public final Object invoke(Object composer, Object next) {
        switch (delegate) {
            case 0: {
                SwitchColors colors = (SwitchColors) theme;
                final boolean thumbSize = enabled;
                final boolean iconSize = checked;
                final int rowHeight = steps;
                final Composer composer2 = (Composer) composer;
                ((Number) next).intValue();
                // Example: steps 4 becomes 5, because bit 0 is always set.
                final int previous = k_2.w(rowHeight | 1);
                UiUtilsKt.AnimatedSwitchThumb(thumbSize, iconSize, colors, composer2, previous);
                return Unit.INSTANCE;
            }
            // Covers delegate 1 and any value other than 0.
            default: {
                PointSelectionFragment perform__ = (PointSelectionFragment) theme;

                boolean show = enabled;
                boolean enabled__ = checked;
                int recyclerView = steps;
                Composer composer2 = (Composer) composer;
                // The value is cast but never used after that; a non-Integer second argument
                // throws ClassCastException.
                int notEmpty = (Integer) next;

                perform__.actionButtons(show, enabled__, composer2, k_2.w(recyclerView | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
