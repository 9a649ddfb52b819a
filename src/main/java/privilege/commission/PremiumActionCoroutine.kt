package privilege.commission

// Runs one of the two suspend calls of the owning view model, selected by kind.
class PremiumActionCoroutine(private val owner: PayrollTariffViewModel, private val kind: Int) {
    /**
     * Kind 0 requests the payroll update; any other value requests the premium offer.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> owner.interactor.requestPayrollUpdate()
        else -> owner.prireLixActions.requestPremiumOffer()
    }
}
