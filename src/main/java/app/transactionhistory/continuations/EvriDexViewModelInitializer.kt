package app.transactionhistory.continuations

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import app.producthistory.TransactionHistoryHolder
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

class EvriDexViewModelInitializer(@JvmField val bundle: Bundle) :
    (CreationExtras) -> Any {

    override fun invoke(extras: CreationExtras): Any {
        // A missing key and a config other than EvriDex both end in the same
        // IllegalArgumentException, because as? turns a wrong type into null.
        return TransactionHistoryHolder.INSTANCE.getTransactionHistoryComponent2().createEvriDexComponent(
            bundle.get("ARG_TRANSACTION_LIST_CONFIG")?.let { it as? TransactionListConfig.EvriDex }
                ?: throw IllegalArgumentException("No value found by key: ARG_TRANSACTION_LIST_CONFIG. Check argument KEY and value type")
        )
    }
}
