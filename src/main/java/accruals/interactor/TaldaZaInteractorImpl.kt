/*
 * Forwards each payment entity kind to its matching repository save call. It also derives two
 * values from repository data: the amount due, and the position of a payment in the accrual list.
 */
package accruals.interactor

import ru.telvoro.taldaza.domain.entity.AccrualPaymentEnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentFnsEntity
import ru.telvoro.taldaza.domain.entity.AccrualPaymentZhkuEntity
import ru.telvoro.taldaza.domain.interactor.TaldaZaInteractor
import ru.telvoro.taldaza.domain.repo.TaldaZaRepository
import ru.telvoro.businessmodel.accruals.isDiscountValid

class TaldaZaInteractorImpl(
    private val repository: TaldaZaRepository
) : TaldaZaInteractor {

    override suspend fun payAccrual(entity: AccrualPaymentEntity) = repository.savePayment(entity)

    override suspend fun payZhku(entity: AccrualPaymentZhkuEntity) = repository.saveZhkuPayment(entity)

    override suspend fun payEns(entity: AccrualPaymentEnsEntity) = repository.saveEnsPayment(entity)

    override suspend fun payFns(entity: AccrualPaymentFnsEntity) = repository.saveFnsPayment(entity)

    override fun getTotalAmount(): Double {
        val accrual = repository.getAccrual()
        // A valid discount replaces the full amount, for example 800 instead of 1000;
        // requireNotNull throws if the check passes while discountAmount is null.
        return if (accrual.isDiscountValid()) {
            requireNotNull(accrual.discountAmount).toDouble()
        } else {
            accrual.fullAmount
        }
    }

    override suspend fun getPaymentById(paymentId: Long): Int {
        // fetchAccruals runs twice, once to find the match and once for indexOf. first throws
        // NoSuchElementException when no id matches, and indexOf gives -1 if the second list lacks
        // an equal element.
        return repository.fetchAccruals().indexOf(
            repository.fetchAccruals().first { it.id == paymentId }
        )
    }
}
