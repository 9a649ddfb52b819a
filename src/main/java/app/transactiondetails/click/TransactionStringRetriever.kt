/*
 * Resolves string resource ids for Transaction through the details fragment's getString, so calls
 * need the fragment attached to a context.
 */
package app.transactiondetails.click

import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.transactiondetails.presentation.ui.fragment.TransactionDetailsFragment

class TransactionStringRetriever(
    private val fragment: TransactionDetailsFragment
) : Transaction.StringRetriever {

    override fun getStringFromResource(resId: Int): String {
        // Android's Fragment.getString throws if the fragment is not attached.
        return fragment.getString(resId)
    }
}
