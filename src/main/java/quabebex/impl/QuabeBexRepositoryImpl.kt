package quabebex.impl

import ru.telvoro.quabebex.data.network.api.RestApi
import ru.telvoro.quabebex.domain.repo.QuabeBexRepository

/**
 * Реализация [QuabeBexRepository], предоставляющая данные об акции.
 */
internal class QuabeBexRepositoryImpl(
    private val api: RestApi
) : QuabeBexRepository {

    //Запрос данных по акции.
    override suspend fun fetchOffer(
        offerId: String
    ) = api.getCashbackOffer(offerId)

    override suspend fun fetchPromoRules() = api.getCategories()
}
