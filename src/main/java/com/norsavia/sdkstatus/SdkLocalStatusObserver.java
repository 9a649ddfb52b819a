package com.norsavia.sdkstatus;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Observer of SDK status.
 *
 */
@PublicAPI
public interface SdkLocalStatusObserver {
    /**
     * Callback on SDK status change.
     */
    void onStatusChanged();
}
