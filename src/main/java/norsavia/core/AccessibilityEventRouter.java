package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

import java.util.Map;

/**
 * Event router that dispatches accessibility events to the appropriate browser handler.
 * Maintains the current active package name and routes events through BrowserSwitcher.
 */
public final class AccessibilityEventRouter implements AccessibilityEventHandler, UrlCheckCallback {

    public final BrowserComponents browserComponents;
    public final WindowEventTracker windowEventTracker;
    public final BrowserHandlerRegistry handlerRegistry;
    public final NoOpAccessibilityListener accessibilityListener;
    public String currentPackageName;

    public AccessibilityEventRouter(
            Context context,
            TargetAppRegistry registry,
            BlockPageHandler blockPageHandler,
            WindowEventTracker windowEventTracker,
            EmptyMarker alignmentMarker) {
        this.browserComponents = new BrowserComponents(
                context, registry, blockPageHandler, alignmentMarker);
        this.windowEventTracker = windowEventTracker;
        this.handlerRegistry = new BrowserSwitcher(this.browserComponents);
        this.browserComponents.settings.getClass();
        this.accessibilityListener = new NoOpAccessibilityListener();
        // Check results and errors from the block page come back here and are routed to the
        // handler for the request's package.
        blockPageHandler.resultListener = this;
        blockPageHandler.errorListener = this;
    }

    @Override
    public void onUrlChecked(UrlCheckRequest request) {
        LaunchTarget target = request.callback;
        if (target != null) {
            BaseAccessibilityHandler handler = handlerRegistry.getHandler(
                    target.packageName);
            handler.onUrlChecked(request);
        }
    }

    /**
     * Synchronized so currentPackageName and the handlers see one event at a time.
     */
    @Override
    public synchronized void onAccessibilityEvent(
            AccessibilityService service, AccessibilityEvent event) {
        int eventType = event.getEventType();
        // On window changes, pending service callbacks are attached first, before any handler sees
        // the event.
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            browserComponents.helper.flushPendingCallbacks(service);
        }
        accessibilityListener.getClass();
        // Events without a package are ignored. The tracker and registry see the event before the
        // package handler, so that handler works with the updated state.
        if (event.getPackageName() != null) {
            currentPackageName = event.getPackageName().toString();
            windowEventTracker.onAccessibilityEvent(service, event);
            handlerRegistry.onAccessibilityEvent(service, event);
            BaseAccessibilityHandler handler = handlerRegistry.getHandler(currentPackageName);
            handler.onAccessibilityEvent(service, event);
        }
    }

    /**
     * Package choice: the explicit target, then the last seen package, then a fixed default
     * browser package.
     */
    public void navigateTo(String url, LaunchTarget target) {
        String packageName;
        if (target != null && target.packageName != null) {
            packageName = target.packageName;
        } else if (currentPackageName != null) {
            packageName = currentPackageName;
        } else {
            packageName = "com.android.chrome";
        }
        BaseAccessibilityHandler handler = this.handlerRegistry.getHandler(packageName);
        // Without a target, the registered entry for the package supplies its cached result. An
        // unregistered package falls back to the first map entry, which depends on the map's
        // iteration order.
        if (target == null) {
            TargetApp app = (TargetApp) browserComponents.registry.targets.get(packageName);
            if (app == null) {
                Map targets = browserComponents.registry.targets;
                if (targets.size() > 0) {
                    // Fall back to the first registered target
                    app = (TargetApp) ((Map.Entry) targets.entrySet().iterator().next()).getValue();
                }
            }
            if (app != null) {
                target = app.cachedResult;
            }
        }
        handler.resolveState(url, target);
    }
}
