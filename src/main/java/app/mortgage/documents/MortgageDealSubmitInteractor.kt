/*
 * Calls updateDealParameter on the repository with the deal and task ids. On a successful response
 * it passes the body to mortgageDealId.updatedMortgageDeal on the IO dispatcher, and on a failed
 * response it throws an HttpException.
 */
package app.mortgage.documents

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.telvoro.sybeza.domain.interaction.MortgageDealInteractor
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.presentation.navigation.Router

internal class MortgageDealSubmitInteractor(
    private val repository: MortgageDealRepository,
    internal val router: Router,
    private val context: Context
): MortgageDealInteractor {
    override suspend fun createMortgageDeal(dealId: String, taskId: String, mortgageDealId: String) {
        val response = repository.updateDealParameter(dealId, taskId)

        if (response.isSuccessful) {
            // requireNotNull throws IllegalArgumentException when a successful response has no
            // body, so nothing runs on the IO dispatcher.
            val updatedMortgageDeal = requireNotNull(response.body())

            withContext(Dispatchers.IO) {
                mortgageDealId.updatedMortgageDeal(updatedMortgageDeal)
            }
        } else throw HttpException(response)
    }
}
