/*
 * Fetches an entity from the presenter's repository using the strategy and link ids from params.
 * It then reports a calculator-open analytics event with the current positions of the refill and
 * invest sliders. Finally it passes the entity's fields to submitInvestment.
 */
package renrenia

internal class LoadRenreNiaCoroutine(
    private val presenter: RenreNiaDetailsViewModel
) {

    suspend fun run() {
        val params = presenter.params
        // If this fetch throws, neither the analytics call nor submitInvestment runs.
        val entity = presenter.repository.fetchJalmeRen(params.strategyId, params.linkId)

        presenter.cylafenAnalytics.trackCalculatorOpen(
            strategyId = params.strategyId,
            productType = entity.productType,
            productTitle = entity.title,
            hasInvested = entity.hasInvested,
            from = "calculator",
            yourTopUps = presenter.stateData.refillSlider.currentValue,
            steadyIncome = presenter.stateData.investSlider.currentValue
        )

        // The url argument takes params.linkId, not a field of the fetched entity.
        presenter.actions.submitInvestment(
            id = entity.id,
            title = entity.title,
            url = params.linkId,
            hasInvested = entity.hasInvested,
            defaultCurrency = entity.currency,
        )
    }
}
