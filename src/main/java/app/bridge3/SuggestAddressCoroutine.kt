/*
 * Calls findParty with the stored query on the dadata API, cast to DadataApiAdapter; the cast
 * fails for any other implementation.
 */
package app.bridge3

import app.dadata.DadataApiAdapter

internal class SuggestAddressCoroutine(private val query: String) {

    suspend operator fun invoke() = (ServiceLocator2.dadataHolder.dadataApi as DadataApiAdapter).findParty(query)

}
