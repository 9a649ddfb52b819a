package ru.telvoro.specialoffers.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity
import ru.telvoro.specialoffers.presentation.model.OfferType

interface SpecialOffersInteractor {

    /**
     * Загружает список специальных предложений.
     *
     * @param type Тип запрашиваемых предложений: [OfferType.ALL], [OfferType.PRODUCT] или [OfferType.OTHER].
     */
    suspend fun loadOffers(type: OfferType): EmptyResult<AppError>

    /**
     * Возвращает поток специальных предложений.
     */
    fun observeOffers(): Flow<List<SpecialOfferEntity>>

    /**
     * Отклоняет специальное предложение по указанному идентификатору.
     *
     * @param id Идентификатор специального предложения.
     */
    fun dismissOffer(id: Int)

    /**
     * Возвращает [SpecialOfferEntity] по id
     */
    suspend fun getOfferById(id: Int): Result<SpecialOfferEntity?, AppError>
}
