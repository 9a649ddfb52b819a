/*
 * Component contract that hands out the RemoteConfigsApi entry point.
 */
package ru.telvoro.remoteconfigs.di

import ru.telvoro.remoteconfigs.RemoteConfigsApi

public interface RemoteConfigsComponent {
    public fun getApi() : RemoteConfigsApi
}
