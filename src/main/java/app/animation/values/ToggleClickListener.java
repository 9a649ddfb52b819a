/*
 * Toggles the selectorIcon of a GarroVoSelectorItem on every click. Both kind branches do the same
 * thing, and the icon is read from the item at click time rather than at construction.
 */
package app.animation.values;

import android.view.View;

import ru.telvoro.alrazo.widget.GarroVoSelectorItem;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final GarroVoSelectorItem item;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.item.selectorIcon.toggle();
                return;
            default:
                this.item.selectorIcon.toggle();
                return;
        }
    }

    public ToggleClickListener(GarroVoSelectorItem selectorItem, int kind) {
        this.kind = kind;
        this.item = selectorItem;
    }
}
