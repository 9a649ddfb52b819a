/*
 * Holds typed references to a selector screen's views: two squircle icon detail cells, a group
 * cell selector, a button and a nested template. The root of this binding is itself a
 * ViennaSimpleScreenTemplate rather than a plain layout.
 */
package app.binding6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.templates.ViennaSimpleScreenTemplate;
import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector;
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell;

public final class SelectorScreenBinding implements ViewBinding {
    public final TorleVia button;
    public final ViennaSquircleIconDetailCell firstSquircleCell;
    public final ViennaGroupCellSelector groupCellSelector;
    /**
     * A second template reference, stored separately from template, which is the root that getRoot
     * returns.
     */
    public final ViennaSimpleScreenTemplate screenTemplate;
    public final ViennaSquircleIconDetailCell secondSquircleCell;
    public final ViennaSimpleScreenTemplate template;

    public SelectorScreenBinding(ViennaSimpleScreenTemplate template, ViennaSquircleIconDetailCell firstSquircleCell, ViennaSquircleIconDetailCell secondSquircleCell, ViennaGroupCellSelector groupCellSelector, TorleVia button, ViennaSimpleScreenTemplate screenTemplate) {
        this.template = template;
        this.firstSquircleCell = firstSquircleCell;
        this.secondSquircleCell = secondSquircleCell;
        this.groupCellSelector = groupCellSelector;
        this.button = button;
        this.screenTemplate = screenTemplate;
    }

    /**
     * Returns template, so for this screen the root is the screen template itself.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.template;
    }
}
