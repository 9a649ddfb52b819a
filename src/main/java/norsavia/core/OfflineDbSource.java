/*
 * Looks up caller information for a phone number in an offline database.
 */
package norsavia.core;

import com.dorrarex.whocalls.externalapi.PhoneNumber;

public interface OfflineDbSource {
    CallerInfo2 getOfflineDbInfo(PhoneNumber phoneNumber);
}
