/*
 * Loads suggestions for the stored string from a Dadata repository, fetched afresh on every invoke
 * through the adapter's repository provider.
 */
package app.bridge3

import app.dadata.DadataApiAdapter
import ru.telvoro.dadata.domain.repo.DadataRepository

class DadataSuggestLambda(private val str: String) {

    suspend fun invoke(): Any? {
        val dadataRepository = (AppDependencies3.dadataApi as DadataApiAdapter).repositoryProvider
            .invoke() as DadataRepository

        return dadataRepository.loadSuggestions(str)
    }

}
