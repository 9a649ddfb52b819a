package norsavia.core;

import android.database.ContentObserver;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;
import com.dorrarex.components.accessibility.AccessibilityState;

/**
 * Watches the settings for service enablement and moves the dispatcher state between Disabled,
 * Enabled and ServiceConnectionSucceeded.
 */
final public class AccessibilityStateObserver extends ContentObserver {
    public final AccessibilityDispatcher owner;

    public AccessibilityStateObserver(AccessibilityDispatcher accessibilityDispatcher) {
        super(accessibilityDispatcher.mainHandler);
        owner = accessibilityDispatcher;
    }

    @Override
    public void onChange(boolean selfChange) {
        AccessibilityState previousState = (AccessibilityState) owner.state.get();
        boolean wasEnabled = AccessibilityState.isEnabled(previousState);
        boolean isEnabled = AccessibilityUtils.isServiceEnabled(owner.context, owner.serviceId);

        // Only on the off-to-on transition: schedules a check for 2000 ms later and stores it as
        // the dispatcher's pending task.
        if (!wasEnabled && isEnabled) {
            DelayedStateCheck delayedCheck = new DelayedStateCheck(owner);
            owner.mainHandler.postDelayed(delayedCheck, 2000L);
            owner.setPendingTask(delayedCheck);
        }

        AccessibilityState newState = AccessibilityState.Disabled;
        if (isEnabled) {
            // An already connected service stays ServiceConnectionSucceeded instead of dropping
            // back to Enabled.
            newState = owner.state.get() == AccessibilityState.ServiceConnectionSucceeded
                    ? AccessibilityState.ServiceConnectionSucceeded : AccessibilityState.Enabled;
        }
        owner.setState(newState);

        // While enabled, the next live event confirms the connection.
        if (isEnabled) {
            owner.registerHandler(
                    AccessibilityHandlerType.Accessibility_Service_Live_Event,
                    new ServiceConnectedHandler(owner),
                    null
            );
        } else {
            owner.unregisterHandler(AccessibilityHandlerType.Accessibility_Service_Live_Event);
        }

        super.onChange(selfChange);
    }
}
