package norsavia.core;

import android.accessibilityservice.AccessibilityService;

/**
 * Interface for obtaining an activity status of the input method window on screen.
 */
public interface WindowStateSource {
    /**
     * Updates window states.
     */
    void refresh(AccessibilityService service);

    /**
     * @return 0 when the state is unknown, 1 when no input method window is shown,
     * 2 when one is shown
     */
    int getState();
}
