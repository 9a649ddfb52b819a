package mellalio.repo

import app.address2.MultiMapper
import ru.telvoro.mellalio.data.network.api.RestApi
import ru.telvoro.mellalio.domain.entity.MellaLioEntity
import ru.telvoro.mellalio.domain.repo.OfferRepository
import ru.telvoro.mellalio.infrastructure.OfferStorage

/**
 * Реализация репозитория предложений.
 * Загружает оффер через API и хранит признак его показа в локальном хранилище.
 */
class OfferRepositoryImpl(
    private val offerStorage: OfferStorage,
    private val restApi: RestApi,
    private val mapper: MultiMapper
) : OfferRepository {

    /**
     * Загружает оффер с удалённого API.
     * @return Ответ API, преобразованный через [MultiMapper.map]
     */
    override suspend fun fetchOffers() =
        mapper.map(restApi.getMellaLio()) as MellaLioEntity?

    /**
     * Сообщает API о показе оффера и сохраняет признак показа в хранилище.
     * @param productTypeUid Идентификатор, передаваемый в API
     */
    override suspend fun fetchOffer(productTypeUid: Long) {
        // The API is called first. If bottomSheetShown throws, the flag is never stored, and the
        // offer still reads as not shown.
        restApi.bottomSheetShown(productTypeUid)
        offerStorage.setOfferDismissed(true)
    }

    /**
     * Сбрасывает признак показа оффера в хранилище.
     */
    override fun clearOffers() {
        // After this, isOfferAvailable returns false until fetchOffer stores true again.
        offerStorage.setOfferDismissed(false)
    }

    /**
     * Возвращает сохранённый признак показа оффера.
     * @return true, если оффер уже зафиксирован как отображённый
     */
    override fun isOfferAvailable(): Boolean {
        // Returns the stored flag unchanged. True means fetchOffer has already recorded the offer
        // as shown.
        return offerStorage.isOfferDismissed()
    }
}
