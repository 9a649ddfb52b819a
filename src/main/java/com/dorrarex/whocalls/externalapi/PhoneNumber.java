package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

/**
 * The manager applies its 20-symbol limit to the E164 form and reports that form.
 */
@WhoCallsPublicAPI
public interface PhoneNumber {

    /**
     * @return the phone number in E164 format
     */
    @NonNull
    String getE164PhoneNumber();

    /**
     * @return the raw phone number
     */
    @NonNull
    String getRawPhoneNumber();

    /**
     * @return true the phone number is private
     */
    boolean isPrivate();
}
