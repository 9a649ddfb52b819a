/*
 * A CachedRequest whose own addition is the fixed URI PROPOSITION_FORM_OPEN_EVENT; the store and
 * the status consumer are passed on to the base class.
 */
package ru.telvoro.rmobile.network.fetchers

import android.net.Uri
import fetch.cache.CachedRequest
import listconfig.TenthSectionConfig
import ru.telvoro.rmobile.network.RMRestService
import ru.telvoro.rmobile.network.ServiceProvider
import app.di.factory2.ItemConsumer

class PropositionFormOpenFetcher(
    val mNetworkApi: ServiceProvider,
    updateNetworkRequestStatus: ItemConsumer,
    store: TenthSectionConfig,
) : CachedRequest(store, updateNetworkRequestStatus) {

    override fun getUri(): Uri = RMRestService.PROPOSITION_FORM_OPEN_EVENT

}
