package com.norsavia.plugins;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Base interface for plugins.
 *
 */
@PublicAPI
public interface Plugin {

}
