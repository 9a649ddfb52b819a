/*
 * Loads installment details for the owner's current setup. If the amount fits the selected
 * option's range, it sets the state to Loading, creates the installment through the repository and
 * stores the result as Content; otherwise it sets the state to Empty.
 */
package app.installment.setup

import java.math.BigDecimal
import ru.telvoro.ccinstallmentv2.domain.entity.ValvoRixEntity

class LoadInstallmentOptionsAction(
	private val owner: ValvoRixInteractorImpl,
    ) {
	suspend operator fun invoke() {
		
		// Joins destinationJob first, when one is set, so the setup is read only after that job
		// completes.
		owner.destinationJob?.join()
		val option = owner.getCurrentSetup2().option
		val contractSum = owner.getCurrentSetup2().amount
		
		// Bounds are inclusive: with min 1000 and max 5000, an amount of 5000 passes, while 5001,
		// a null amount or a non-content option gives Empty.
		val isAmountBetween = contractSum != null && option.isContent()
			&& contractSum >= option.getContent().minAmount
			&& contractSum <= option.getContent().maxAmount
		
		if (isAmountBetween.not()) {
			owner.updateOptionDetailsState(ValvoRixEntity.OptionDetailsBusinessState.Empty)
			return
		}
		owner.updateOptionDetailsState(ValvoRixEntity.OptionDetailsBusinessState.Loading)
		val agreementId: String = owner.getCurrentSetup2().sourceAccount.agreementId
		val period: Int = option.getContent().period
		// Cannot throw, because isAmountBetween already required contractSum to be non-null.
		val amount = requireNotNull(contractSum)
		val ownFunds: BigDecimal = owner.getCurrentSetup2().sourceAccount.ownfunds
		val entity = owner.repository.createInstallment(agreementId, period, amount, ownFunds)
		owner.updateOptionDetailsState(ValvoRixEntity.OptionDetailsBusinessState.Content(entity))
	}
}
