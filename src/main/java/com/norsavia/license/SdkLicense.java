package com.norsavia.license;

import com.dorrarex.components.utils.annotations.PublicAPI;
import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * The interface describes information about the license.
 *
 */
@PublicAPI
@WhoCallsPublicAPI
public interface SdkLicense {
    /**
     * Activate license key.
     *
     * @param licenseKey Serial number
     */
    void activate(String licenseKey);

    /**
     * Check license key validity.
     *
     * @return <b>True</b> if the license is valid. Otherwise <b>false</b>.
     */
    boolean isValid();

    /**
     * Returns the date when the license for a serial number expires.
     *
     * @return Time when license will be expired
     */
    long getLicenseKeyExpireDate();

    /**
     * Sends Client User ID to the server.
     *
     * @param userId any identification info
     */
    void sendClientUserID(String userId);

    /**
     * Is Client User ID is required
     *
     * @return <code>true</code> if Client User ID is required
     */
    boolean isClientUserIDRequired();
}
