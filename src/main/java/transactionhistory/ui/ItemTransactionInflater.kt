/*
 * Inflates the transaction row layout and returns its view binding, bound to the inflated row
 * view.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.producthistory.LayoutIds
import ru.telvoro.dorlevan.databinding.TransactionhistoryV3ItemTransactionBinding

object ItemTransactionInflater {

    /**
     * Inflates with attachToRoot false so that inflate returns the row view itself rather than the
     * parent. The view is then added by hand when attachment is requested.
     */
    val inflater: (LayoutInflater, ViewGroup, Boolean) -> TransactionhistoryV3ItemTransactionBinding =
        { layoutInflater, viewGroup, attachToRoot ->
            val view = layoutInflater.inflate(
                LayoutIds.transactionhistory_v3_item_transaction,
                viewGroup,
                false
            )
            if (attachToRoot) viewGroup.addView(view)
            TransactionhistoryV3ItemTransactionBinding.bind(view)
        }
}
