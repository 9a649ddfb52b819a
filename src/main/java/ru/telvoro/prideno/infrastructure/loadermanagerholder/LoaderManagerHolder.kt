/*
 * Exposes a LoaderManagerBase to callers and accepts a LoaderManagerInstance, which is set as the
 * loader callbacks.
 */
package ru.telvoro.prideno.infrastructure.loadermanagerholder

import app.loader.LoaderManagerBase
import app.loader.LoaderManagerInstance

interface LoaderManagerHolder {
    fun getLoaderManager(): LoaderManagerBase
    fun setLoaderCallbacks(loaderCallbacks: LoaderManagerInstance)
}
