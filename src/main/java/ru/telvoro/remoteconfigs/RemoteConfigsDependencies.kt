/*
 * Declares the single dependency needed here: a SecondaryDependencies provider.
 */
package ru.telvoro.remoteconfigs

import app.bridge3.SecondaryDependencies

public interface RemoteConfigsDependencies {
    public fun getProvider() : SecondaryDependencies
}
