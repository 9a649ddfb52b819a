/*
 * Binds the special-offers V2 repository contract to a class that holds a RestApi.
 */
package specialoffers.data

import ru.telvoro.quabetra.data.network.api.RestApi
import ru.telvoro.quabetra.domain.repo.SpecialOffersV2Repository

internal class SpecialOffersRepositoryImpl(val api: RestApi) : SpecialOffersV2Repository
