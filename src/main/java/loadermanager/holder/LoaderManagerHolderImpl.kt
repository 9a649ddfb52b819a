/*
 * Keeps the last loader manager that was handed in and returns it as its base type.
 */
package loadermanager.holder

import app.loader.LoaderManagerBase
import app.loader.LoaderManagerInstance

import ru.telvoro.prideno.infrastructure.loadermanagerholder.LoaderManagerHolder

internal class LoaderManagerHolderImpl : LoaderManagerHolder {

    private var loaderManager: LoaderManagerInstance? = null

    /**
     * requireNotNull throws IllegalArgumentException if setLoaderCallbacks has not been called
     * yet.
     */
    override fun getLoaderManager(): LoaderManagerBase = requireNotNull(loaderManager)

    override fun setLoaderCallbacks(loaderManager: LoaderManagerInstance) {
        this.loaderManager = loaderManager
    }
}
