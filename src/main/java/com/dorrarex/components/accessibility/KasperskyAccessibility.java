package com.dorrarex.components.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.view.accessibility.AccessibilityEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;

import norsavia.core.AccessibilityDispatcher;
import norsavia.core.DelayedStateCheck;
import norsavia.core.LocalBroadcastDispatcher;
import norsavia.core.ReceiverRecord;

/**
 * The root accessibility service. All accessibility events are passed on to
 * {@link AccessibilityDispatcher#getInstance(android.content.Context)}.
 */
public class KasperskyAccessibility extends AccessibilityService {

    public static final int defaultFlag = 0;

    static final String ACTION_SERVICE_INFO_CHANGED = "AccessibilityManager.ACTION_SERVICE_INFO_CHANGED";

    static final String ACTION_DISABLE_SERVICE = "AccessibilityManager.ACTION_DISABLE_SERVICE";

    static final String ACTION_PERFORM_GLOBAL_ACTION_BACK = "AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK";

    static final String ACTION_PERFORM_GLOBAL_ACTION_BACK_RES = "AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES";

    static final String ACTION_PERFORM_GLOBAL_ACTION_HOME = "AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME";

    static final String ACTION_PERFORM_GLOBAL_ACTION_HOME_RES = "AccessibilityManager.ACTION_PERFORM_GLOBAL_ACTION_HOME_RES";

    static final String ACTION_GET_ACCESSIBILITY_SERVICE = "AccessibilityManager.ACTION_GET_ACCESSIBILITY_SERVICE";

    private final AccessibilityReceiver receiver = new AccessibilityReceiver(this);

    @Override
    public final void onCreate() {
        AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(this);
        // check the service state two seconds after creation
        DelayedStateCheck stateCheck = new DelayedStateCheck(dispatcher);
        // If the system never connects the service, this check fires after 2000 ms. It is stored
        // on the dispatcher so that onServiceConnected can replace it with null.
        dispatcher.mainHandler.postDelayed(stateCheck, 2000L);
        dispatcher.setPendingTask(stateCheck);
        super.onCreate();
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // No filtering happens here; every event type the applied info requests reaches the
        // dispatcher's handler.
        AccessibilityDispatcher.getInstance(this).eventHandler.onAccessibilityEvent(this, event);
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(this);
        // The pending check is cleared before success is reported, so the connected state is set
        // with no check left registered.
        dispatcher.setPendingTask(null);
        dispatcher.setState(AccessibilityState.ServiceConnectionSucceeded);
        // Only the actions AccessibilityReceiver handles are registered. The _RES actions are sent
        // by the receiver and never received by it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SERVICE_INFO_CHANGED);
        intentFilter.addAction(ACTION_DISABLE_SERVICE);
        intentFilter.addAction(ACTION_PERFORM_GLOBAL_ACTION_BACK);
        intentFilter.addAction(ACTION_PERFORM_GLOBAL_ACTION_HOME);
        intentFilter.addAction(ACTION_GET_ACCESSIBILITY_SERVICE);
        LocalBroadcastDispatcher.getInstance(this).registerReceiver(receiver, intentFilter);
        super.onServiceConnected();
        // This runs after super.onServiceConnected so that the system's info can be read and
        // replaced.
        applyServiceInfo();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null. Only the get-service action flushes pending callbacks, mirroring
        // the broadcast path.
        if (intent != null && ACTION_GET_ACCESSIBILITY_SERVICE.equals(intent.getAction())) {
            AccessibilityDispatcher.getInstance(this).flushPendingCallbacks(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        LocalBroadcastDispatcher registry = LocalBroadcastDispatcher.getInstance(this);
        // unregister the receiver from every action it was registered for
        synchronized (registry.receiverFilters) {
            ArrayList filters = (ArrayList) registry.receiverFilters.remove(receiver);
            if (filters != null) {
                for (int i = 0; i < filters.size(); i++) {
                    IntentFilter filter = (IntentFilter) filters.get(i);
                    for (int j = 0; j < filter.countActions(); j++) {
                        String action = filter.getAction(j);
                        ArrayList records = (ArrayList) registry.receiversByAction.get(action);
                        if (records != null) {
                            for (int k = 0; k < records.size(); k++) {
                                if (((ReceiverRecord) records.get(k)).receiver == receiver) {
                                    // Step back after a removal so the record that shifted into
                                    // index k is not skipped.
                                    records.remove(k);
                                    k--;
                                }
                            }
                            // Drop the action entry once no receivers remain, so empty lists never
                            // stay in the map.
                            if (records.size() <= 0) {
                                registry.receiversByAction.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Copies packageNames and eventTypes from the dispatcher's info onto the live info; other
     * fields keep their system values. Returns without applying anything if either info is null or
     * getServiceInfo throws.
     */
    private void applyServiceInfo() {
        AccessibilityDispatcher dispatcher = AccessibilityDispatcher.getInstance(this);
        AccessibilityServiceInfo initialInfo;
        AccessibilityServiceInfo currentInfo;
        synchronized (dispatcher.serviceInfo) {
            initialInfo = dispatcher.serviceInfo;
            currentInfo = null;
        }
        try {
            currentInfo = getServiceInfo();
        } catch (Exception ignored) {
        }
        if (currentInfo == null || initialInfo == null) {
            return;
        }
        currentInfo.packageNames = initialInfo.packageNames;
        currentInfo.eventTypes = initialInfo.eventTypes;
        // From Android R the info is first measured as a parcel, since a binder transaction over
        // the size limit fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int maxParcelSize;
            int parcelSize;
            int packagesParcelSize;
            int packagesSize;

            Parcel parcel = Parcel.obtain();
            try {
                currentInfo.writeToParcel(parcel, 0);
                parcelSize = parcel.dataSize();
            } finally {
                parcel.recycle();
            }

            // This is a reflection lookup; any failure falls back to 64 * 1024 = 65536 bytes.
            try {
                Method getSuggestedMaxIpcSizeBytes = IBinder.class.getMethod("getSuggestedMaxIpcSizeBytes");
                maxParcelSize = (int) getSuggestedMaxIpcSizeBytes.invoke(null);
            } catch (Exception e) {
                maxParcelSize = 64 * 1024;
            }

            // If the info is too large, drop the package filter and measure again. A null
            // packageNames means events come from all packages.
            if (parcelSize > maxParcelSize) {
                currentInfo.packageNames = null;
                parcel = Parcel.obtain();
                try {
                    currentInfo.writeToParcel(parcel, 0);
                    parcelSize = parcel.dataSize();
                } finally {
                    parcel.recycle();
                }
            }

            // If it is still too large without packages, throw with the measured sizes instead of
            // calling setServiceInfo.
            if (parcelSize > maxParcelSize) {
                parcel = Parcel.obtain();
                try {
                    parcel.writeStringArray(currentInfo.packageNames);
                    packagesParcelSize = parcel.dataSize();
                } finally {
                    parcel.recycle();
                }
                packagesSize = currentInfo.packageNames != null ? currentInfo.packageNames.length : -1;
                throw new IllegalStateException("Cannot update service info: packages=" + packagesSize +
                        ", packagesParcel=" + packagesParcelSize +
                        ", parcel=" + parcelSize +
                        ", maxParcel=" + maxParcelSize + ".");
            }
        }
        setServiceInfo(currentInfo);
    }

    /**
     * Lets AccessibilityReceiver reach the private method.
     */
    public static void applyServiceInfoFor(KasperskyAccessibility service) {
        service.applyServiceInfo();
    }
}
