/*
 * Stores and clears delivery parameters in session memory under a key supplied by the
 * BundleFactory delegate.
 */
package app.delivery.map

import app.bundle.BundleFactory
import app.session.SessionMemory
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel

internal class AlleDexCacheImpl(
    private val sessionMemory: SessionMemory,
) : DeliveryCacheStorage {

    private val alleDexModel:String by BundleFactory

    override fun getParams(): AlleDexParamsModel? =
        sessionMemory.get(alleDexModel)

    override fun setParams(model: AlleDexParamsModel?) {
        // A null model removes the stored entry instead of storing null, so a later getParams
        // reads a missing key.
        if (model == null) {
            sessionMemory.remove(alleDexModel)
        } else {
            sessionMemory.putEntry(model, alleDexModel)
        }
    }
}
