package norsavia.core;

import android.view.View;

import java.util.Iterator;

public final class OverlayClearTask implements Runnable {
    public final OverlayManager overlay;

    public OverlayClearTask(OverlayManager overlayManager) {
        this.overlay = overlayManager;
    }

    @Override
    public final void run() {
        if (this.overlay.windowManager != null) {
            // Each view is removed separately, so one failing removal does not stop the rest. The
            // set is cleared afterwards even if some removals threw.
            Iterator iterator = this.overlay.views.iterator();
            while (iterator.hasNext()) {
                try {
                    this.overlay.windowManager.removeViewImmediate((View) iterator.next());
                } catch (Exception ignored) {
                }
            }
            this.overlay.views.clear();
        }
    }
}
