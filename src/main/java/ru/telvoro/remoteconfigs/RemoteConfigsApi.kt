/*
 * Declares a load step and an accessor that returns an untyped configs list.
 */
package ru.telvoro.remoteconfigs

public interface RemoteConfigsApi {

    public fun load(): Unit
    public fun getConfigs() : List<*>
}
