package norsavia.core;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * A probe that clicks the browser's button_four view. When the click succeeds, it also schedules
 * the URL capture.
 */
public final class FourButtonProbe implements ActionProbe {
    public final ClickState clickState;

    public FourButtonProbe(ClickState clickState) {
        this.clickState = clickState;
    }

    @Override
    public final boolean probe(KasperskyAccessibility service, String packageId) {
        return ClickState.clickFourButton(this.clickState, service, packageId);
    }
}
