/*
 * Implements CalviRiaRepository by forwarding each call straight to RestApi, with no caching or
 * mapping, so API exceptions reach the caller.
 */
package calviria.repo

import cards.FavouriteCalviRiaRequestEntity
import ru.telvoro.calviria.data.network.api.RestApi
import ru.telvoro.calviria.domain.repo.CalviRiaRepository

internal class CalviRiaRepositoryImpl(
    private val api: RestApi,
) : CalviRiaRepository {

    override suspend fun fetchCard(cardId: String) =
        api.getCalviRiaRequisites(cardId)

    override suspend fun blockCard(cardId: String) {
        api.blockCalviRia(cardId)
    }

    override suspend fun setCardBlocked(cardId: String, blocked: Boolean) {
        // The flag travels inside FavouriteCalviRiaRequestEntity through changeFavouriteCalviRia,
        // not through blockCalviRia.
        api.changeFavouriteCalviRia(cardId, FavouriteCalviRiaRequestEntity(blocked))
    }

    override suspend fun fetchRequisites() = api.getCorporateCards()
}
