/*
 * Takes the database manager's place when the phone numbers library cannot be used. Every lookup
 * returns NotLoaded and each status query reports false, or -1 for the revision. enable, disable
 * and both remove methods do nothing.
 */
package com.dorrarex.whocalls.impl;

import androidx.annotation.NonNull;

import com.dorrarex.whocalls.externalapi.PhoneNumber;

import norsavia.core.CallerInfo2;
import norsavia.core.OfflineDbSource;
import norsavia.core.ToggleableComponent;

/**
 * Phone numbers database manager used when the phone numbers core library is not available.
 */
public enum UnavailablePhoneNumbersDatabaseManager implements ToggleableComponent, OfflineDbSource {

    Instance;

    @Override
    public @NonNull CallerInfo2 getOfflineDbInfo(@NonNull PhoneNumber phone) {
        return EmptyCloudInfo.NotLoaded;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public int getRevision() {
        return -1;
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    public void removeBases() {
    }

    public void removePndba() {
    }
}
