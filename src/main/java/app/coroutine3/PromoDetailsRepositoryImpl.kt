/*
 * Loads promo details from the employee or general endpoint and returns only the section for the
 * flow: homeEquity for HOME_EQUITY, mortgage for every other flow value.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.repo.MortgagePromoDetailsRepository

class PromoDetailsRepositoryImpl(private val api: RestApi) : MortgagePromoDetailsRepository {

    /**
     * Running the block in run makes the final if expression's value the function's result.
     */
    override suspend fun loadPromoDetails(isEmployee: Boolean, flow: MortgageRequestEntity.FlowEntity) = run {
        val promoDetails = if (isEmployee) {
            api.getPromoDetailsEmployee()
        } else {
            api.getPromoDetails()
        }
        if (flow == MortgageRequestEntity.FlowEntity.HOME_EQUITY) {
            promoDetails.homeEquity
        } else {
            promoDetails.mortgage
        }
    }

}
