package norsavia.core;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * Runs the page-info URL capture. clickFourButton posts it 250 ms after a successful click, and it
 * runs on ClickState's executor.
 */
public final class DeferredUrlCapture implements Runnable {
    public final ClickState clickState;
    public final KasperskyAccessibility accessibility;
    public final String packageName;

    public DeferredUrlCapture(ClickState clickState, KasperskyAccessibility accessibility, String packageName) {
        this.clickState = clickState;
        this.accessibility = accessibility;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        ClickState.captureUrlAndSubmit(this.clickState, this.accessibility, this.packageName);
    }
}
