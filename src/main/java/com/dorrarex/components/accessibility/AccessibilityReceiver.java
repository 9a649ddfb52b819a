package com.dorrarex.components.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import norsavia.core.AccessibilityDispatcher;
import norsavia.core.LocalBroadcastDispatcher;

/**
 * Handles the local broadcasts registered in onServiceConnected by acting on the connected
 * service.
 */
public final class AccessibilityReceiver extends BroadcastReceiver {

    public final KasperskyAccessibility service;

    public AccessibilityReceiver(KasperskyAccessibility service) {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (KasperskyAccessibility.ACTION_SERVICE_INFO_CHANGED.equals(intent.getAction())) {
            KasperskyAccessibility.applyServiceInfoFor(service);
        } else if (KasperskyAccessibility.ACTION_DISABLE_SERVICE.equals(intent.getAction())) {
            service.disableSelf();
        } else if (KasperskyAccessibility.ACTION_PERFORM_GLOBAL_ACTION_BACK.equals(intent.getAction())) {
            // The _RES broadcast is sent whether or not performGlobalAction succeeded, so it only
            // signals that the request ran.
            service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
            LocalBroadcastDispatcher.getInstance(service.getApplicationContext()).sendBroadcast(new Intent(KasperskyAccessibility.ACTION_PERFORM_GLOBAL_ACTION_BACK_RES));
        } else if (KasperskyAccessibility.ACTION_PERFORM_GLOBAL_ACTION_HOME.equals(intent.getAction())) {
            service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
            LocalBroadcastDispatcher.getInstance(service.getApplicationContext()).sendBroadcast(new Intent(KasperskyAccessibility.ACTION_PERFORM_GLOBAL_ACTION_HOME_RES));
        } else if (KasperskyAccessibility.ACTION_GET_ACCESSIBILITY_SERVICE.equals(intent.getAction())) {
            // This is the same flush as onStartCommand, so either route delivers pending
            // callbacks.
            AccessibilityDispatcher.getInstance(service).flushPendingCallbacks(service);
        }
    }
}
