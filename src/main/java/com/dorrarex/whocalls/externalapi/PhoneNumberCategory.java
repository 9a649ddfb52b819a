/*
 * A category a phone number falls into, identified only by its non-null name.
 */
package com.dorrarex.whocalls.externalapi;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.annotations.WhoCallsPublicAPI;

@WhoCallsPublicAPI
public interface PhoneNumberCategory {
    @NonNull
    String getName();
}
