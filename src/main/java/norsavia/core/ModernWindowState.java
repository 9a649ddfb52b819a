/*
 * Derives input method visibility from the windows that an accessibility service reports. State
 * becomes 2 when a window of the input method type is present and 1 otherwise. The index where
 * such a window was last found is checked first on the next refresh.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;

public final class ModernWindowState implements WindowStateSource {
    public int state = 0;
    public volatile int index;

    public ModernWindowState() {
    }

    public int getState() {
        return this.state;
    }

    /**
     * @param accessibilityService AccessibilityService
     */
    public void refresh(AccessibilityService accessibilityService) {
        List windows = AccessibilityUtils.getWindowsSafe(accessibilityService);

        // Type 2 is AccessibilityWindowInfo.TYPE_INPUT_METHOD
        if (index < windows.size() && ((AccessibilityWindowInfo)windows.get(index)).getType() == 2) {
            this.state = 2;
        } else {
            this.state = 1;

            for(int i = 0; i < windows.size(); ++i) {
                if (((AccessibilityWindowInfo)windows.get(i)).getType() == 2) {
                    this.index = i;
                    this.state = 2;
                    return;
                }
            }

        }
    }
}
