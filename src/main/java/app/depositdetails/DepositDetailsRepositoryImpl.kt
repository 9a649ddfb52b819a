/*
 * Forwards the deposit list and single-deposit requests straight to RestApi, with the return types
 * inferred from those calls.
 */
package app.depositdetails

import ru.telvoro.depositdetails.data.network.api.RestApi
import ru.telvoro.depositdetails.domain.repo.DepositDetailsRepository

internal class DepositDetailsRepositoryImpl(
    private val api: RestApi,
) : DepositDetailsRepository {

    override suspend fun getDeposits() = api.getDeposits()

    override suspend fun getDepositDetails(id: Long) = api.getDepositDetails(id)
}
