/*
 * Implements RenreRaApi by invoking one of two providers on every call and casting the result to a
 * Router or a RenreRaRepository. Navigation calls go through the router and data calls through the
 * repository, so nothing is cached between calls.
 */
package app.renrera.resources

import depositdetails2.ComponentPropertyReference
import ru.telvoro.renrera.RenreRaApi
import ru.telvoro.renrera.domain.repo.RenreRaRepository
import ru.telvoro.renrera.presentation.navigation.Router

class RenreRaApiImpl(
    private val routerProvider: ComponentPropertyReference,
    private val repositoryProvider: ComponentPropertyReference,
) : RenreRaApi {

    /**
     * The provider must return a RenreRaRepository, otherwise the cast throws.
     */
    override suspend fun getRenreRa() =
        (repositoryProvider() as RenreRaRepository).getRenreRa()

    /**
     * Both strings are passed unchanged to the router's showMessage, and a non-Router provider
     * result throws ClassCastException.
     */
    override fun openPdf(prolongationText: String, chatMessage: String) {
        (routerProvider() as Router).showMessage(
            prolongationText = prolongationText,
            chatMessage = chatMessage,
        )
    }

    override fun selectSafeBox(primaryKey: Int) {
        (routerProvider() as Router).openSafeBoxSettings(primaryKey)
    }

    /**
     * The favorite flag is sent through loadSafeBoxDetails with the same key and new value, and
     * nothing is returned.
     */
    override suspend fun setFavorite(primaryKey: Int, newValue: Boolean) {
        (repositoryProvider() as RenreRaRepository).loadSafeBoxDetails(
            primaryKey = primaryKey,
            favoriteNewValue = newValue,
        )
    }
}
