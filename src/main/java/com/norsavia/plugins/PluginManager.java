package com.norsavia.plugins;

import com.dorrarex.components.utils.annotations.PublicAPI;

/**
 * Interface for plugin manager.
 *
 */
@PublicAPI
public interface PluginManager {

}
