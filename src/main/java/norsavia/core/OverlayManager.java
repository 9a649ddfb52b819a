package norsavia.core;

import android.os.Handler;
import android.view.WindowManager;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the window manager, the main-thread handler and the shared clear task used to attach and
 * remove overlay views.
 */
public final class OverlayManager {
    /**
     * The reference is weak, so an unused manager can be collected; getInstance then builds a
     * fresh one.
     */
    public static WeakReference instance;
    public final WindowManager.LayoutParams layoutParams;
    public final OverlayClearTask clearTask;
    public final Handler handler;
    public final WindowManager windowManager;
    public final Set views;

    public OverlayManager(KasperskyAccessibility service) {
        this.views = Collections.synchronizedSet(new HashSet());
        this.clearTask = new OverlayClearTask(this);
        // The handler is bound to the service's main looper, so tasks posted to it run on the main
        // thread.
        this.handler = new Handler(service.getMainLooper());
        this.windowManager = (WindowManager) service.getSystemService("window");
        this.layoutParams = new WindowManager.LayoutParams(-1, -1, 2032, 262184, -2);
        this.layoutParams.windowAnimations = android.R.style.Animation_Translucent;
        new WindowManager.LayoutParams(-1, -1, 2032, 1824, -2).windowAnimations = android.R.style.Animation_Translucent;
    }

    /**
     * Synchronized so that concurrent callers get the same live instance. The service argument is
     * used only when a new instance is built.
     */
    public static synchronized OverlayManager getInstance(KasperskyAccessibility service) {
        OverlayManager manager = null;
        if (instance != null) {
            manager = (OverlayManager) instance.get();
        }

        if (manager == null) {
            manager = new OverlayManager(service);
            instance = new WeakReference(manager);
        }

        return manager;
    }

}
