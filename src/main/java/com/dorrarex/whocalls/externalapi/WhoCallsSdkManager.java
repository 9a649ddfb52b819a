package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;
import com.dorrarex.whocalls.PhoneBookInfo;

/**
 * Public entry point of the SDK. Both the cloud and the offline lookups return a matching custom
 * number list entry when one exists, instead of querying a database.
 */
@WhoCallsPublicAPI
public interface WhoCallsSdkManager {

    /**
     * Adds phone call states listener.
     *
     * @param listener the CallListener instance to set
     * @return true if this list did not already contain the specified element
     */
    boolean addCallListener(@NonNull CallListener listener);

    /**
     * The implementation returns the same instance every time, so entries added through it affect
     * all later lookups.
     */
    @NonNull
    CustomNumberListManager getCustomNumberListManager();

    /**
     * Gets the time of the last successful update
     * Returns 0 if there were no successful updates
     *
     * @return the time of the last successful update
     */
    long getLastSuccessfulUpdateTime();

    /**
     * Inform that a number is spam\not spam.
     *
     * @param phoneNumber The number of interest
     * @param isSpam Whether the number is a spammer
     * @param comment User comment
     * @throws IllegalArgumentException if the phone number is longer than 20 symbols
     * @throws IllegalArgumentException if the user comment is longer than 1000 symbols
     */
    void reportNumber(@NonNull PhoneNumber phoneNumber, boolean isSpam, @NonNull String comment);

    /**
     * Request phone number info from phone book provider.
     *
     * @param phoneNumber The number of interest
     * @return Well-filled phone book info object
     */
    @NonNull
    PhoneBookInfo requestPhoneBookInfo(@NonNull PhoneNumber phoneNumber);

    /**
     * Request phone number info from database.
     *
     * @param phoneNumber The number of interest
     * @return Well-filled database info object
     * @throws DatabaseCategoriesReceiveFailedException if the categories cannot be provided by the database
     * @throws DatabaseRequestFailedException if the database request fails
     */
    @NonNull
    DatabasePhoneInfo requestPhoneNumberInfoFromCloud(@NonNull PhoneNumber phoneNumber)
            throws DatabaseCategoriesReceiveFailedException, DatabaseRequestFailedException;

    /**
     * Declares no checked exceptions, unlike the cloud variant. A matching custom entry is
     * returned without reading the offline database.
     */
    @NonNull
    DatabasePhoneInfo requestPhoneNumberInfoFromOfflineDatabase(@NonNull PhoneNumber phoneNumber);

    /**
     * Update databases.
     *
     * @param updateListener optional update listener
     */
    void updateOfflineBases(@Nullable UpdateListener updateListener);
}
