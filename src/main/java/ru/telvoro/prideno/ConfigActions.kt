/*
 * Exposes one flag that tells callers whether the configuration is enabled.
 */
package ru.telvoro.prideno

public interface ConfigActions {

    public fun isConfigEnabled(): Boolean

}
