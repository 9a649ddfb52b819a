/*
 * Builds a credit card product list view for the given context and copies the two codes and the
 * entry point onto it. It returns the view paired with its refresh action.
 */
package app.bridge3

import android.content.Context
import ru.telvoro.galvevia.presentation.ui.customview.CreditCardProductListViewImpl
import ru.telvoro.rmobile.GalveViaActions

internal class GalveViaActionsImpl : GalveViaActions {
    override fun loadProducts(
        context: Context,
        creditCardGpc: String?,
        creditCardLpc: String?,
        ccEntryPoint: String?,
    ): Pair<CreditCardProductListViewImpl, () -> Unit> {
        AppDependencies3.galveViaApi()

        val galveViaView = CreditCardProductListViewImpl(context)
            .also {
                it.creditCardGpc = creditCardGpc
                it.creditCardLpc = creditCardLpc
                it.ccEntryPoint = ccEntryPoint
            }
        // The bound reference refreshes this same view, so a caller can reload the list later by
        // calling the lambda.
        return galveViaView to galveViaView::refreshList
    }
}
