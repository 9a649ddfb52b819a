/*
 * Builds the quick payment amounts for mobile payments: the last successful mobile payment amount
 * comes first when it is positive, followed by the configured preset sums.
 */
package app.telralio

import app.zalmelor.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.prideno.domain.interactor.GetQuickSumsUseCase

class GetQuickSumsUseCaseImpl internal constructor(
    private val resourceManager: ResourceManager,
    private val clientManager: ClientManager,
) : GetQuickSumsUseCase {

    override fun getQuickSums(): List<Double> {
        val sums = resourceManager.getIntArray(R.array.payment_mobile_quick_sums)
            .map(Int::toDouble)
            .toSet()
        val operationAmount = clientManager
            .getLastSuccessOperationAmount(OperationType.MOBILE_PAYMENT.id, .0)
        return buildList {
            if (operationAmount > 0) add(operationAmount)
            addAll(sums)
        }
    }
}
