package norsavia.core;

import app.util.CommonUtils2;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;
import com.dorrarex.components.accessibility.AccessibilityState;
import com.dorrarex.components.accessibility.KasperskyAccessibility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;


/**
 * Singleton that manages the accessibility service configuration
 * and routes events to registered handlers.
 */
public final class AccessibilityDispatcher implements AccessibilityEventHandler {
    /**
     * Held weakly so the dispatcher can be collected once no caller keeps a strong reference;
     * getInstance then builds a fresh one.
     */
    public static WeakReference<AccessibilityDispatcher> sInstance;
    /**
     * Keys are single event-type bits, never combined masks. Copy-on-write lists let dispatch
     * iterate unlocked while handlers register or unregister.
     */
    public final SparseArray<CopyOnWriteArrayList<HandlerEntry>> handlersByEventType = new SparseArray<>();
    public final HashSet<AccessibilityServiceHook> pendingServiceCallbacks = new HashSet<>();
    public final LinkedList listeners = new LinkedList<>();
    public final AccessibilityServiceInfo serviceInfo = new AccessibilityServiceInfo();
    public final AccessibilityEventHandler eventHandler;
    public final Handler mainHandler;
    public final Context context;
    public final AccessibilityConfig settings;
    public final PackageReceiver packageReceiver;
    public final String serviceId;
    public final ExecutorService executor;
    public final PriorityThreadFactory threadFactory = new PriorityThreadFactory();
    public final AtomicReference<AccessibilityState> state = new AtomicReference<>();
    public final HashMap cache = new HashMap();
    public final ActionResultReceiver actionReceiver = new ActionResultReceiver(this);
    public DelayedStateCheck pendingTask;

    /**
     * The receiver must exist before the installed-package scan fills it. The executor and event
     * handler are chosen once from settings here and never change afterwards.
     */
    public AccessibilityDispatcher(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.packageReceiver = new PackageReceiver(this);
        this.context = context.getApplicationContext();
        this.settings = new AccessibilityConfig(context, new ConfigSource());
        // serviceId is the flattened component name "<package>/<class>", the form compared against
        // the enabled-services setting.
        this.serviceId =
                CommonUtils2.concat(
                        this.context.getPackageName(),
                        "/com.dorrarex.components.accessibility.KasperskyAccessibility");
        new AccessibilityStateObserver(this);
        new AccessibilityStateObserver(this);
        // The initial state reflects the system setting at construction time; later changes go
        // through setState.
        this.state.set(
                AccessibilityUtils.isServiceEnabled(this.context, this.serviceId)
                        ? AccessibilityState.Enabled
                        : AccessibilityState.Disabled);
        // Package tracking runs only when filtering is honoured and updates are requested.
        // Otherwise packageNames stays empty, and updateServiceInfo then leaves the service's
        // packageNames null.
        if (!this.settings.ignorePackageNameFiltering && this.settings.registerPackageUpdates) {
            for (ApplicationInfo app :
                    this.context.getPackageManager().getInstalledApplications(0)) {
                this.packageReceiver.packageNames.add(app.packageName);
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            filter.addAction("android.intent.action.PACKAGE_REMOVED");
            // PACKAGE_ADDED and PACKAGE_REMOVED carry "package:<name>" data URIs; without this
            // scheme the filter matches none of them.
            filter.addDataScheme("package");
            this.context.getApplicationContext().registerReceiver(packageReceiver, filter);
        }

        // Three modes: a pool of 1 to 8 threads, a single background thread, or no executor with
        // events handled by the caller.
        boolean runBackground = this.settings.runOnBackgroundThread;
        boolean multithreaded = this.settings.runOnBackgroundMultithreaded;
        synchronized (this) {
            if (runBackground) {
                if (multithreaded) {
                    // Because the queue is unbounded, tasks wait behind the one core thread rather
                    // than starting extra threads.
                    this.executor =
                            new ThreadPoolExecutor(
                                    1,
                                    8,
                                    60L,
                                    TimeUnit.SECONDS,
                                    new LinkedBlockingQueue<>(),
                                    this.threadFactory);
                    this.eventHandler = new MainEventHandler(this);
                } else {
                    this.executor = Executors.newSingleThreadExecutor(this.threadFactory);
                    this.eventHandler = new SecondaryEventHandler(this);
                }
            } else {
                this.executor = null;
                this.eventHandler = new TertiaryEventHandler(this);
            }
        }
        // Results of the global back and home actions come back as local broadcasts to
        // actionReceiver.
        IntentFilter resultFilter = new IntentFilter();
        resultFilter.addAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES");
        resultFilter.addAction("AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME_RES");
        LocalBroadcastDispatcher.getInstance(context)
                .registerReceiver(actionReceiver, resultFilter);
    }

    /**
     * The event is copied because the service may recycle the original once its callback returns;
     * the queued task owns the copy.
     */
    public static void postEvent(
            AccessibilityDispatcher dispatcher,
            KasperskyAccessibility service,
            AccessibilityEvent event) {
        AccessibilityEvent copy = AccessibilityEvent.obtain(event);
        dispatcher.executor.execute(new ServiceEventTask(dispatcher, service, copy));
    }

    public static synchronized AccessibilityDispatcher getInstance(Context context) {
        AccessibilityDispatcher existing = sInstance != null ? sInstance.get() : null;
        if (existing == null) {
            existing = new AccessibilityDispatcher(context);
            sInstance = new WeakReference<>(existing);
        }
        return existing;
    }

    /**
     * Handlers run on the calling thread in registration order. A handler with a filter list sees
     * only events whose package is in it, so events with no package reach only unfiltered
     * handlers.
     */
    public static void dispatchSync(
            AccessibilityDispatcher dispatcher,
            KasperskyAccessibility service,
            AccessibilityEvent event) {
        List<HandlerEntry> handlers;
        // The lock covers only the lookup. The copy-on-write list is then iterated unlocked, so
        // changes made during this pass do not affect it.
        synchronized (dispatcher.handlersByEventType) {
            handlers = dispatcher.handlersByEventType.get(event.getEventType());
        }
        if (handlers == null) {
            return;
        }
        for (HandlerEntry entry : handlers) {
            if (entry.filters != null
                    && (event.getPackageName() == null
                            || !entry.filters.contains(event.getPackageName().toString()))) {
                continue;
            }
            entry.handler.onAccessibilityEvent(service, event);
        }
    }

    /**
     * Filters like dispatchSync, but each matching handler gets its own event copy on the
     * executor, so no two handlers share an event instance.
     */
    public static void dispatchAsync(
            AccessibilityDispatcher dispatcher,
            KasperskyAccessibility service,
            AccessibilityEvent event) {
        List<HandlerEntry> handlers;
        synchronized (dispatcher.handlersByEventType) {
            handlers = dispatcher.handlersByEventType.get(event.getEventType());
        }
        if (handlers == null) {
            return;
        }
        for (HandlerEntry entry : handlers) {
            if (entry.filters != null
                    && (event.getPackageName() == null
                            || !entry.filters.contains(event.getPackageName().toString()))) {
                continue;
            }
            AccessibilityEvent copy = AccessibilityEvent.obtain(event);
            dispatcher.executor.execute(new EventDispatchTask(entry, service, copy));
        }
    }

    /**
     * Callers hold the handlersByEventType lock. Keys are single bits, so OR-ing them gives the
     * mask; for example, keys 1 and 32 give 33.
     */
    public void updateServiceInfo() {
        int eventMask = 0;
        for (int i = 0; i < handlersByEventType.size(); i++) {
            eventMask |= handlersByEventType.keyAt(i);
        }
        LinkedList<String> filterPackages = new LinkedList<>();
        boolean useDynamicPackages = false;
        // A single unfiltered handler needs every package, so the union of filter lists is dropped
        // and the tracked installed-package set is used instead.
        if (!settings.ignorePackageNameFiltering) {
            outer:
            for (int i = 0; i < handlersByEventType.size(); i++) {
                CopyOnWriteArrayList<HandlerEntry> entries = handlersByEventType.valueAt(i);
                for (HandlerEntry entry : entries) {
                    if (entry.filters != null) {
                        filterPackages.addAll(entry.filters);
                    } else {
                        useDynamicPackages = true;
                        break outer;
                    }
                }
            }
        } else {
            useDynamicPackages = true;
        }
        synchronized (serviceInfo) {
            serviceInfo.eventTypes = eventMask;
            if (useDynamicPackages) {
                String[] packages;
                // Null packageNames makes the service receive events from every package.
                if (packageReceiver.packageNames.isEmpty()) {
                    packages = null;
                } else {
                    Set<String> names = packageReceiver.packageNames;
                    packages = names.toArray(new String[names.size()]);
                }
                serviceInfo.packageNames = packages;
            } else {
                serviceInfo.packageNames =
                        filterPackages.toArray(new String[filterPackages.size()]);
            }
        }
        // Sent after the serviceInfo lock is released; receivers re-read serviceInfo on this
        // broadcast.
        LocalBroadcastDispatcher.getInstance(context)
                .sendBroadcast(new Intent("AccessibilityManager.ACTION_SERVICE_INFO_CHANGED"));
    }

    /**
     * The hook waits until flushPendingCallbacks gets the live service; the set ignores a second
     * add of an equal hook.
     */
    public void requestService(AccessibilityServiceHook callback) {
        synchronized (pendingServiceCallbacks) {
            pendingServiceCallbacks.add(callback);
        }
        LocalBroadcastDispatcher.getInstance(context)
                .sendBroadcast(new Intent("AccessibilityManager.ACTION_GET_ACCESSIBILITY_SERVICE"));
    }

    /**
     * The type's mask is split into bits; mask 0x21 stores the entry under keys 1 and 32. An equal
     * entry already in a list is not added again.
     */
    public void registerHandler(
            AccessibilityHandlerType type, AccessibilityEventHandler handler, ArrayList list) {
        synchronized (this.handlersByEventType) {
            int events = type.getEvents();
            int bit = 1;
            for (int i = 0; i < 32; i++, bit <<= 1) {
                if ((events & bit) == bit) {
                    CopyOnWriteArrayList<HandlerEntry> handlerList = this.handlersByEventType.get(bit);
                    if (handlerList == null) {
                        handlerList = new CopyOnWriteArrayList<>();
                        this.handlersByEventType.put(bit, handlerList);
                    }
                    HandlerEntry entry = new HandlerEntry(type, handler, list);
                    if (!handlerList.contains(entry)) {
                        handlerList.add(entry);
                    }
                }
            }
            updateServiceInfo();
        }
    }

    /**
     * Removes every entry of this type under all bits. Iterating backwards keeps unvisited indices
     * stable, and emptied keys are dropped so they leave the event mask.
     */
    public void unregisterHandler(AccessibilityHandlerType type) {
        synchronized (this.handlersByEventType) {
            for (int i = this.handlersByEventType.size() - 1; i >= 0; i--) {
                CopyOnWriteArrayList<HandlerEntry> entries = this.handlersByEventType.valueAt(i);
                for (int j = entries.size() - 1; j >= 0; j--) {
                    if (entries.get(j).handlerType == type) {
                        entries.remove(j);
                    }
                }
                if (entries.isEmpty()) {
                    this.handlersByEventType.removeAt(i);
                }
            }
            updateServiceInfo();
        }
    }

    /**
     * Each pending hook is attached once. The set is cleared under the same lock, so a hook added
     * meanwhile waits for the next flush.
     */
    public void flushPendingCallbacks(AccessibilityService service) {
        synchronized (pendingServiceCallbacks) {
            for (AccessibilityServiceHook hook : pendingServiceCallbacks) {
                hook.attachTo(service);
            }
            pendingServiceCallbacks.clear();
        }
    }

    /**
     * Cancels any still-posted previous task on the main handler, so at most one check stays
     * pending.
     */
    public void setPendingTask(DelayedStateCheck task) {
        synchronized (this) {
            if (pendingTask != null) {
                mainHandler.removeCallbacks(pendingTask);
            }
            pendingTask = task;
        }
    }

    /**
     * Nothing beyond storing happens when the new state equals the previous one; listeners are
     * read from a snapshot taken under their lock.
     */
    public void setState(AccessibilityState newState) {
        AccessibilityState prev = state.getAndSet(newState);
        if (newState != prev) {
            ArrayList copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners);
            }
            Iterator it = copy.iterator();
            if (it.hasNext()) {
                // No listener type is left to cast the element to, so a stored element fails the cast.
                it.next().getClass();
                throw new ClassCastException();
            }
        }
    }

    /**
     * Delegates to the mode-specific handler chosen in the constructor.
     */
    @Override
    public void onAccessibilityEvent(
            AccessibilityService service, AccessibilityEvent event) {
        eventHandler.onAccessibilityEvent(service, event);
    }
}
