package norsavia.core;

import com.dorrarex.components.accessibility.AccessibilityState;

final public class DelayedStateCheck implements Runnable {

    public final AccessibilityDispatcher owner;

    public DelayedStateCheck(AccessibilityDispatcher accessibilityDispatcher) {
        owner = accessibilityDispatcher;
    }

    /**
     * If the own service is still enabled after the delay, the connection is marked failed.
     */
    public void run() {
        if (AccessibilityUtils.isOwnServiceEnabled(owner.context)) {
            owner.setState(AccessibilityState.ServiceConnectionFailed);
        }
    }
}
