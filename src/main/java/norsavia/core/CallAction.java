/*
 * Contract for work done with the loaded PhoneCallManager.
 */
package norsavia.core;

import com.dorrarex.whocalls.services.PhoneCallManager;

public interface CallAction {
    void handle(PhoneCallManager phoneCallManager);
}
