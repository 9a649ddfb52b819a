package norsavia.core;

import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public final class OverlayAttachTask implements Runnable {
    public final OverlayManager manager;
    public final RelativeLayout layout;
    public final WindowManager.LayoutParams params;

    public OverlayAttachTask(OverlayManager manager, RelativeLayout layout, WindowManager.LayoutParams params) {
        this.manager = manager;
        this.layout = layout;
        this.params = params;
    }

    @Override
    public final void run() {
        // Any overlay already shown is removed first, so at most one tracked layout stays
        // attached.
        this.manager.clearTask.run();
        ViewManager viewManager = this.manager.windowManager;
        if (viewManager != null) {
            try {
                viewManager.addView(this.layout, this.params);
                // A layout is tracked only after addView succeeds. Because of that, the clear task
                // only ever removes views that were actually added.
                this.manager.views.add(this.layout);
                // The overlay is removed again after three seconds
                this.manager.handler.postDelayed(this.manager.clearTask, 3000);
            } catch (Exception ignored) {
            }
        }
    }
}
