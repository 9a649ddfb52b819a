package com.norsavia.updater;

import com.dorrarex.components.utils.annotations.PublicAPI;

import norsavia.core.Transport;

/**
 * Provides the transport used by the update procedure.
 */
@PublicAPI
public interface UpdateTransport {
    /**
     * Implementations supply the Transport that the update procedure uses.
     */
    public abstract Transport getTransport();

}
