package ru.telvoro.talsara.domain.interactor

import ru.telvoro.talsara.domain.entity.DeliveryCityEntity

/** The cities the card can be delivered to, as loaded into the cities storage. */
interface DeliveryCitiesInteractor {
    fun getDeliveryCities(): List<DeliveryCityEntity>
}
