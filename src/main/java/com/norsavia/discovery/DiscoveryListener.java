package com.norsavia.discovery;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * This interface is used for notify subscribers about discovery events.
 */
@PublicAPI
public interface DiscoveryListener {
    /**
     * Notifies about a discovery event.
     */
    void onDiscovery();
}
