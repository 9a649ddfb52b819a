package app.transactiondetails.click

import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.transactiondetails.presentation.ui.fragment.TransactionDetailsFragment

/**
 * Supplies Transaction with strings by resource id, reading them from the details fragment; it
 * works only while that fragment is attached.
 */
class TransactionStringRetrieverAdapter(
    private val fragment: TransactionDetailsFragment
) : Transaction.StringRetriever {

    override fun getStringFromResource(resId: Int): String {
        return fragment.getString(resId)
    }
}
