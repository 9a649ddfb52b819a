/*
 * Fetches initial data over REST and turns the response into one of three outcomes. runCheck only
 * performs the request, and map must later receive that same CardsCheckEntity. map returns
 * StableHolderSecond on a failure status or empty body and Defaults when there are no external
 * cards. Otherwise it returns StableHolderFirst after filling CardsCache and InitialDataCache.
 */
package app.base.defaults

import app.currency4.InitialDataCardMapper
import compose.stable.StableBase
import compose.stable.StableHolderFirst
import compose.stable.StableHolderSecond
import java.net.HttpURLConnection
import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.data.network.dto.InitialDataDto
import ru.telvoro.c2cv2.data.storage.CardsCache
import ru.telvoro.c2cv2.data.storage.InitialDataCache
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryCheck
import kotlinx.serialization.json.Json

class CardsNecessaryCheck(
    private val restApi: EcomRestApi,
    private val cardDtoToEntityMapper: InitialDataCardMapper,
    private val serializator: Json,
    private val cardsCache: CardsCache,
    private val initialDataCache: InitialDataCache,
) : NecessaryCheck {

    override suspend fun runCheck(): NecessaryCheck.CheckEntity {
        val response = restApi.getInitialData()
        return CardsCheckEntity(response)
    }

    override fun map(checkEntity: NecessaryCheck.CheckEntity): StableBase {
        // Any other CheckEntity type makes this cast throw.
        val response = (checkEntity as CardsCheckEntity).response

        // Lazy so the body is decoded only after the failure checks pass, and only once for every
        // later use.
        val initialData by lazy {
            response.body()?.let { responseString ->
                serializator.decodeFromString<InitialDataDto>(responseString.string())
            }
        }

        when {
            response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                return StableHolderSecond
            }
            response.code() == 417 -> {
                return StableHolderSecond
            }
            response.body() == null -> {
                return StableHolderSecond
            }
            // Reaching here means the body is non-null, so the decode runs now.
            initialData!!.cardsExt.isEmpty() -> {
                return Defaults
            }
            else -> Unit
        }

        val cards = cardDtoToEntityMapper.map(initialData!!)
        // associateBy keeps the last card for a repeated cardId, and both caches get the same
        // keys.
        cardsCache.setCards(cards.associateBy { it.cardId })
        cardsCache.setPendingCards(cards.associateBy { it.cardId })

        initialDataCache.setInitialData(initialData!!)

        return StableHolderFirst
    }
}
