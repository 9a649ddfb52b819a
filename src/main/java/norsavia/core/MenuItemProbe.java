package norsavia.core;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * A probe that clicks the parent of the menu item whose text matches a spec. If no text matches,
 * it clicks the parent of the last item.
 */
public final class MenuItemProbe implements ActionProbe {
    public final ClickState clickState;

    public MenuItemProbe(ClickState clickState) {
        this.clickState = clickState;
    }

    @Override
    public final boolean probe(KasperskyAccessibility service, String packageId) {
        return ClickState.clickMenuItem(this.clickState, service, packageId);
    }
}
