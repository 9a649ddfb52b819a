package com.dorrarex.whocalls.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.whocalls.Address;
import com.dorrarex.whocalls.CloudInfoStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import norsavia.core.CallerInfo;
import norsavia.core.CallerInfo2;
import norsavia.core.Releasable;
import norsavia.core.ResultMarker;

/**
 * Cloud info without any data, carrying only its status.
 */
public enum EmptyCloudInfo implements CallerInfo, CallerInfo2 {

    /**
     * Info has not been loaded.
     */
    NotLoaded(CloudInfoStatus.NotLoaded),

    /**
     * No data is available.
     */
    NoData(CloudInfoStatus.NoData),

    /**
     * Info could not be loaded because of an error.
     */
    Error(CloudInfoStatus.Error);

    /**
     * Set once per constant; every other getter reports no data, whatever the status.
     */
    private @NonNull
    CloudInfoStatus mStatus;

    EmptyCloudInfo(@NonNull CloudInfoStatus status) {

        mStatus = status;
    }

    public @Nullable Address getAddress() {
        return null;
    }

    public @Nullable String getE164PhoneNumber() {
        return null;
    }

    public @Nullable
    String getPhoneNumbers() {
        return null;
    }

    @Override
    public @Nullable
    String getLabel() {
        return null;
    }

    public @Nullable
    String getEmail() {
        return null;
    }

    public @Nullable
    String getWebsite() {
        return null;
    }

    /**
     * Notifies the callback, if any.
     * @param callback Callback to notify
     */
    public void getCategoriesAsync(@Nullable Releasable callback) {
        // A null callback is ignored; otherwise it is released at once, as there are no categories
        // to wait for.
        if (callback != null) {
            new ArrayList<>();
            callback.release();
        }
    }

    public @Nullable
    String getIconUrl() {
        return null;
    }

    public @Nullable
    String getImageUrl() {
        return null;
    }

    /**
     * @return Always an empty array
     */
    public @NonNull
    int[] getCategories() {
        // A new empty array on each call, so callers may keep or pass it on.
        return new int[0];
    }

    /**
     * Get status of the cloud info
     */
    public @NonNull CloudInfoStatus getStatus() {
        return mStatus;
    }

    @Override
    public @NonNull List<ResultMarker> getCategoriesList() {
        // Shared immutable list; getCategoriesSync instead returns a new mutable one.
        return Collections.EMPTY_LIST;
    }

    public int getTimestamp() {
        return 0;
    }

    public boolean isLoaded() {
        // False for NotLoaded, NoData and Error alike; use getStatus to tell them apart.
        return false;
    }

    @Override
    public boolean isGlobalSpammer() {
        return false;
    }

    @Override
    public @NonNull List<ResultMarker> getCategoriesSync() {
        return new ArrayList<>(0);
    }
}
