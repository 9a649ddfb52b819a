package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

import java.util.Set;

/**
 * The result of database request.
 */
@WhoCallsPublicAPI
public interface DatabasePhoneInfo {

    /**
     * Get the phone number.
     *
     * @return the phone number.
     */
    @NonNull
    String getPhoneNumber();

    /**
     * @return the label
     */
    String getLabel();

    /**
     * @return the set of categories the phone number fit in.
     */
    @NonNull
    Set<PhoneNumberCategory> getCategories();

    /**
     * @return true if the phone number is known spammer, false otherwise.
     */
    boolean isSpammer();

    /**
     * @return true if the phone number is known fraud, false otherwise.
     */
    boolean isFraud();
}
