package com.norsavia.discovery;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Provides interface for Discovery status checking.
 */
@PublicAPI
public interface Discovery {

    /**
     * Returns discovery state.
     *
     * @return Returns <code>true</code> if Discovery feature is enabled.
     */
    boolean isEnabled();
}
