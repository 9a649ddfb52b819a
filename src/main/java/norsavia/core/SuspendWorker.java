package norsavia.core;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bundles the shared services every handler receives.
 */
public final class SuspendWorker {

    public final Context context;

    public final TargetAppRegistry registry;

    public final BrowserMenus prefs;

    public final UrlCandidateCollector urlState;

    public final AccessibilityUrlWatcher dispatcher;

    public final AccessibilityWindowTracker helper;

    public final EmptyMarker settings;

    public final EmptyHolder2 stateHolder;

    public final Handler mainHandler;

    public SuspendWorker(Context context, TargetAppRegistry registry, BlockPageHandler blockPageHandler, EmptyMarker settings) {
        // One single-thread executor per worker, given only to the URL collector, so its queued
        // work runs one task at a time.
        final ExecutorService executor = Executors.newSingleThreadExecutor();

        this.context = context;
        this.registry = registry;
        this.settings = settings;
        this.urlState = new UrlCandidateCollector(blockPageHandler, executor, settings);

        // The tracker is held process-wide through a weak reference. Locking on the class makes
        // check-and-create atomic, so workers share one tracker while it is reachable. After it is
        // collected, a new one is created.
        synchronized (AccessibilityWindowTracker.class) {
            Reference ref = AccessibilityWindowTracker.contextRef;
            AccessibilityWindowTracker helper = ref == null ? null : (AccessibilityWindowTracker) ref.get();
            if (helper == null) {
                helper = new AccessibilityWindowTracker(context);
                AccessibilityWindowTracker.contextRef = new WeakReference(helper);
            }

            this.helper = helper;
        }

        // Tasks posted to this handler run on the main thread.
        this.mainHandler = new Handler(context.getMainLooper());
        this.dispatcher = new AccessibilityUrlWatcher(helper, registry);

        this.prefs = BrowserMenuLoader.load(context);
        this.stateHolder = new EmptyHolder2();
    }
}
