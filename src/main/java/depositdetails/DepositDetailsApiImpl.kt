/*
 * Implements DepositDetailsApi by resolving the repository and router lazily. Each call invokes
 * the ComponentPropertyReference and casts the result with as, which throws ClassCastException if
 * the reference yields another type.
 */
package depositdetails

import depositdetails2.ComponentPropertyReference
import ru.telvoro.depositdetails.DepositDetailsApi
import ru.telvoro.depositdetails.domain.repo.DepositDetailsRepository
import ru.telvoro.depositdetails.presentation.navigation.Router

class DepositDetailsApiImpl(
    private val router: ComponentPropertyReference,
    private val repository: ComponentPropertyReference
) : DepositDetailsApi {

    override suspend fun loadDepositDetails() =
        (repository.invoke() as DepositDetailsRepository).getDeposits()

    override fun updateDeposit(id: Long, entryPoint: String) {
        val router = router.invoke() as Router
        router.openDepositHistory(id, entryPoint)
    }
}
