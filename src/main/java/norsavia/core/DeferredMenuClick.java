package norsavia.core;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

public final class DeferredMenuClick implements Runnable {
    public final ClickState clickState;
    public final ActionProbe probe;
    public final KasperskyAccessibility accessibility;
    public final String packageName;
    public final boolean retry;

    public DeferredMenuClick(ClickState clickState, ActionProbe probe, KasperskyAccessibility accessibility, String packageName, boolean retry) {
        this.clickState = clickState;
        this.probe = probe;
        this.accessibility = accessibility;
        this.packageName = packageName;
        this.retry = retry;
    }

    @Override
    public final void run() {
        // If the probe fails and retry is set, the menu is reopened. The retry passes false as its
        // flag, so each chain retries at most once.
        if (!this.probe.probe(this.accessibility, this.packageName) && this.retry) {
            this.clickState.clickMenuButton(this.accessibility, this.packageName, false, this.probe);
        }
    }
}
