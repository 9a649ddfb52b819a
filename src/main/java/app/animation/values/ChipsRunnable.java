/*
 * Runs one of two deferred steps for a chips widget and its LinearLayout. Kind 0 copies the chips'
 * width into the layout's minimum width, and any other kind passes both to
 * ViennaChips.animateContainerIn.
 */
package app.animation.values;

import android.widget.LinearLayout;

import ru.telvoro.alrazo.widget.ViennaChips;

public final class ChipsRunnable implements Runnable {
    public final int kind;
    public final LinearLayout layout;
    public final ViennaChips chips;

    @Override
    public final void run() {
        int kind = this.kind;
        ViennaChips viennaChips = this.chips;
        LinearLayout linearLayout = this.layout;
        switch (kind) {
            case 0:
                int defaultValue = ViennaChips.INITIAL_INDEX;
                // The width is read when run() executes, not at construction. A run after the
                // chips are laid out uses their measured width; before layout getWidth returns 0.
                linearLayout.setMinimumWidth(viennaChips.getWidth());
                return;
            default:
                ViennaChips.animateContainerIn(linearLayout, viennaChips);
                return;
        }
    }

    public ChipsRunnable(LinearLayout linearLayout, ViennaChips chips, int kind) {
        this.kind = kind;
        this.layout = linearLayout;
        this.chips = chips;
    }
}
