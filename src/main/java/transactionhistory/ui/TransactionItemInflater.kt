/*
 * Inflates the compose common transaction row binding, passing the inflater, parent and attach
 * flag straight through. As a singleton function object, it can be shared as a delegate's binding
 * inflater.
 */
package transactionhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.dorlevan.databinding.TransactionhistoryV3ItemComposeCommonBinding

object TransactionItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> TransactionhistoryV3ItemComposeCommonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): TransactionhistoryV3ItemComposeCommonBinding = TransactionhistoryV3ItemComposeCommonBinding.inflate(
        inflater,
        parent,
        attachToParent,
    )
}
