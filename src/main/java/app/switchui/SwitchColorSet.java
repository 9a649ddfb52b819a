/*
 * Holds eight packed color values for a switch and a selectable box, and picks one of them for
 * each enabled and checked state. Methods a, c and selectedState return remembered long states for
 * the chosen color. borderColor and contentColor animate the chosen color while checked, using a
 * tween whose first argument is 50 when enabled and 100 when disabled, and otherwise hand the
 * color to k_2.s as a ColorValue. Each method opens a replace group with its own key before it
 * builds its state.
 */
package app.switchui;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;

import app.animation3.AnimatedColor;
import app.graphics.ColorValue;
import app.info.Utils2;
import animation.AnimationSpecs;

import ru.telvoro.alrazo.compose.widget.selectable.SelectableBoxColors;

public final class SwitchColorSet implements SwitchColors, SelectableBoxColors {
    public final long checkedThumb;
    public final long checkedTrack;
    public final long checkedDisabledThumb;
    public final long checkedDisabledTrack;
    public final long uncheckedThumb;
    public final long uncheckedTrack;
    public final long uncheckedDisabledThumb;
    public final long uncheckedDisabledTrack;

    public SwitchColorSet(long checkedThumb, long checkedTrack, long checkedDisabledThumb, long checkedDisabledTrack, long uncheckedThumb, long uncheckedTrack, long uncheckedDisabledThumb, long uncheckedDisabledTrack) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.checkedDisabledThumb = checkedDisabledThumb;
        this.checkedDisabledTrack = checkedDisabledTrack;
        this.uncheckedThumb = uncheckedThumb;
        this.uncheckedTrack = uncheckedTrack;
        this.uncheckedDisabledThumb = uncheckedDisabledThumb;
        this.uncheckedDisabledTrack = uncheckedDisabledTrack;
    }

    @Override
    public final MutableState a(boolean enabled, boolean checked, Composer composer) {
        composer.startReplaceGroup(-263269820);
        return Utils2.rememberLongState(enabled ? checked ? this.checkedTrack : this.checkedDisabledTrack : checked ? this.uncheckedTrack : this.uncheckedDisabledTrack, composer);
    }

    @Override
    public State borderColor(boolean isChecked, boolean isEnabled, Composer composer) {
        State state;
        composer.startReplaceGroup(-2086827654);
        // Checked and enabled gives checkedDisabledThumb, checked and disabled gives
        // checkedDisabledTrack, and unchecked gives uncheckedThumb whatever the enabled state.
        long color = isChecked ? isEnabled ? this.checkedDisabledThumb : this.checkedDisabledTrack : this.uncheckedThumb;
        // The two branches use different group keys, so toggling isChecked swaps whole groups
        // instead of mixing the animation's slots with the plain state.
        if (isChecked) {
            composer.startReplaceGroup(969284899);
            state = AnimatedColor.animate(color, AnimationSpecs.tween(isEnabled ? 50 : 100, 0, null, 6), null, null, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(969451028);
            // Unchecked colors are not animated; the value is boxed in a ColorValue and passed to
            // k_2.s.
            state = k_2.s(new ColorValue(color), composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return state;
    }

    @Override
    public final MutableState c(boolean enabled, boolean checked, Composer composer) {
        composer.startReplaceGroup(1472041871);
        // Thumb color follows the same pattern as a: enabled picks checkedThumb or
        // checkedDisabledThumb, and disabled picks uncheckedThumb or uncheckedDisabledThumb.
        return Utils2.rememberLongState(enabled ? checked ? this.checkedThumb : this.checkedDisabledThumb : checked ? this.uncheckedThumb : this.uncheckedDisabledThumb, composer);
    }

    @Override
    public final MutableState selectedState(boolean selected, Composer composer) {
        composer.startReplaceGroup(-1627723186);
        // Only checkedThumb and checkedTrack are used here, chosen by selected.
        return Utils2.rememberLongState(selected ? this.checkedThumb : this.checkedTrack, composer);
    }

    @Override
    public State contentColor(boolean isChecked, boolean isEnabled, Composer composer) {
        State state;
        composer.startReplaceGroup(1119368823);
        // Checked and enabled gives uncheckedTrack, checked and disabled gives
        // uncheckedDisabledThumb, and unchecked gives uncheckedDisabledTrack.
        long color = isChecked ? isEnabled ? this.uncheckedTrack : this.uncheckedDisabledThumb : this.uncheckedDisabledTrack;
        if (isChecked) {
            composer.startReplaceGroup(990847366);
            state = AnimatedColor.animate(color, AnimationSpecs.tween(isEnabled ? 50 : 100, 0, null, 6), null, null, composer, 0, 12);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(991013495);
            state = k_2.s(new ColorValue(color), composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return state;
    }
}
