/*
 * Contract for a client-kept list of phone info keyed by PhoneNumber that can be bulk added or
 * updated, cleared, read as a whole or looked up one number at a time.
 */
package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

import java.util.Map;

@WhoCallsPublicAPI
public interface CustomNumberListManager {

    void addOrUpdateCustomPhoneInfo(@NonNull Map<PhoneNumber, DatabasePhoneInfo> map);

    void clearAllCustomPhoneInfo();

    @NonNull
    Map<PhoneNumber, DatabasePhoneInfo> getAllCustomPhoneInfo();

    @Nullable
    DatabasePhoneInfo getCustomPhoneInfo(@NonNull PhoneNumber phoneNumber);
}
