/*
 * Turns a chosen loan product and its attributes into a loan form request, and closes the form
 * flow on demand. Both calls go through the API returned by TeldeDexMediator, and the bridge holds
 * no state between them.
 */
package app.bridge3

import ru.telvoro.privinia.TeldeDexActions
import ru.telvoro.privinia.domain.entity.LoanAttributes
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.ui.view.openproduct.ProductModel

/**
 * Opens product application forms for a loan chosen in open loan details.
 */
class TeldeDexBridge : TeldeDexActions {
    override fun openTorreTec(
        product: ProductModel,
        loanAttributes: LoanAttributes,
        entryPoint: String,
    ) {
        // Builds a form that is not pre-approved, with offer, application and description left
        // null. The rate fields come from rate, minPercentValue and maxPercentValue, and the
        // selected option pack becomes the form items.
        TeldeDexMediator.getTeldeDexApi()
            .openLoanForm(
                LoanFormAttributes(
                    isPreApproved = false,
                    offerId = null,
                    applicationId = null,
                    term = loanAttributes.term,
                    amount = loanAttributes.amount,
                    monthlyPayment = loanAttributes.monthlyPayment,
                    interestRate = loanAttributes.rate,
                    minInterestRate = loanAttributes.minPercentValue,
                    maxInterestRate = loanAttributes.maxPercentValue,
                    lpc = product.lpc,
                    gpc = product.gpc,
                    productName = product.name,
                    productDescription = null,
                    entryPoint = entryPoint,
                    items = loanAttributes.selectedOptionPack,
                ),
            )
    }

    override fun onFormsClosed() {
        // Fetches the API again rather than keeping the one that openTorreTec used.
        TeldeDexMediator.getTeldeDexApi().closeFlow()
    }
}
