package com.norsavia;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Interface for receiving callbacks on proxy authentication request.
 */
@PublicAPI
public interface ProxyAuthRequestListener {
}
