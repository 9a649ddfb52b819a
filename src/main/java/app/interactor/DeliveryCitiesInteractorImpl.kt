/*
 * Answers two questions from one TalsaRaRepositoryImpl: which delivery cities are stored and
 * whether an active application exists.
 */
package app.interactor

import app.order.repository.TalsaRaRepositoryImpl
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity
import ru.telvoro.talsara.domain.interactor.CheckUserExistenceInteractor
import ru.telvoro.talsara.domain.interactor.DeliveryCitiesInteractor

class DeliveryCitiesInteractorImpl(val repository: TalsaRaRepositoryImpl) : CheckUserExistenceInteractor,
    DeliveryCitiesInteractor {

    /**
     * Throws IllegalArgumentException if getCities returns null.
     */
    override fun getDeliveryCities(): List<DeliveryCityEntity> =
        requireNotNull(repository.citiesStorage.getCities())

    override suspend fun checkUserExists(): Boolean = repository.hasActiveApplication()
}
