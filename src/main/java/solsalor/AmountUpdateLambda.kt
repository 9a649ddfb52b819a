package solsalor

// Suspend function implementation shared across multiple usage sites
/* synthetic */ class AmountUpdateLambda(private val owner: AccrualPaymentViewModel) {
    /**
     * Each amount is forwarded unchanged to the owner's validateAmount.
     */
    suspend operator fun invoke(amount: Double) {
        owner.validateAmount(amount)
    }
}
