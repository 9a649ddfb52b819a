/*
 * Adapts DadataActions onto the DadataApi held by AccountNavigator, which is re-read on every
 * access. Most methods cast that API to DadataApiAdapter and delegate to its repoProvider(), so
 * each action becomes one repository lookup, option setter or cache clear. fetchRegion and
 * fetchHouses call the DadataApi interface directly, and clearSuggestions resets DadataHolder
 * instead of the repository.
 */
package app.bridge3

import app.dadata.DadataApiAdapter
import app.dadata.DadataHolder
import ru.telvoro.torretec.DadataActions
import ru.telvoro.core.utils.Option
import ru.telvoro.dadata.DadataApi

class DadataActionsImpl7 : DadataActions {

    /**
     * Because this is a getter, a replaced instance in AccountNavigator is seen by the next call.
     */
    private val dadataProvider: DadataApi
        get() = AccountNavigator.dadataApi

    override suspend fun fetchSuggestions(query: String, limit: Int?): DadataEntityResponse? {
        // The cast throws ClassCastException when the current provider is not a DadataApiAdapter,
        // and the same holds for every casting method here. The query goes to the bank suggestion
        // lookup.
        return (dadataProvider as DadataApiAdapter).repoProvider().findBankSuggestions(query = query, limit = limit)
    }

    override suspend fun fetchAddressDetails(query: String, limit: Int?): DadataEntityResponse? {
        return (dadataProvider as DadataApiAdapter).repoProvider().findPartySuggestions(query = query, limit = limit)
    }

    override suspend fun fetchCities(query: String, limit: Int?): DadataEntityResponse? {
        return (dadataProvider as DadataApiAdapter).repoProvider().findCurrencySuggestions(query = query, limit = limit)
    }

    override suspend fun searchAddress(query: String, limit: Int?): DadataAddressResponse? {
        return (dadataProvider as DadataApiAdapter).repoProvider().findNameSuggestions(query = query, limit = limit)
    }

    override fun onOptionSelected(id: Option) {
        (dadataProvider as DadataApiAdapter).repoProvider().setAddressOption(id)
    }

    override fun onFieldSelected(id: Option) {
        (dadataProvider as DadataApiAdapter).repoProvider().setBankOption(id)
    }

    override fun clear() {
        (dadataProvider as DadataApiAdapter).repoProvider().clearAddressCache()
    }

    /**
     * Only clears the repository's bank cache.
     */
    override fun showSuggestions() {
        (dadataProvider as DadataApiAdapter).repoProvider().clearBankCache()
    }

    override fun hideSuggestions() {
        (dadataProvider as DadataApiAdapter).repoProvider().clearPartyCache()
    }

    override fun clearSuggestions() {
        dadataProvider
        // Clears the holder's cached value, not any repository cache.
        DadataHolder.cachedValue = null
    }

    override suspend fun fetchRegion(query: String): ArrayList<DadataRegionOption>? {
        // Only suggestions with status ACTIVE are requested, and no limit is passed.
        return dadataProvider.suggestAddress(
            query = query,
            status = listOf("ACTIVE"),
        )
    }

    override suspend fun fetchHouses(query: String, limit: Int?): List<DadataSuggestion>? {
        return dadataProvider.suggestNames(query = query, limit = limit)
    }

    override fun onRangeChanged(cityId: Option, settlementId: Option) {
        (dadataProvider as DadataApiAdapter).repoProvider().setOptions(cityId, settlementId)
    }
}
