package transferdata

import app.bundle.BundleFactory

import java.util.NoSuchElementException

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.me2me.domain.entity.TransactionDataEntity

import state.store.ConcurrentStringMap

/**
 * Shared state of one transfer flow, kept in a string map like AccountSelection: the accounts to
 * choose from, the chosen account and the transaction being made.
 */
class TransferState : ConcurrentStringMap() {
    val accounts: List<Account>
        get() {
            val key = BundleFactory.keyOf(this, ::accounts)
            // Throws NoSuchElementException when the key was never stored. The cast to
            // List<Account> is unchecked.
            return (get(key) ?: throw NoSuchElementException("Key $key is missing in the map.")) as List<Account>
        }

    var transactionAccount: Account
        get() {
            val key = BundleFactory.keyOf(this, ::transactionAccount)
            return (get(key) ?: throw NoSuchElementException("Key $key is missing in the map.")) as Account
        }
        set(value) { putEntry(value, BundleFactory.keyOf(this, ::transactionAccount)) }

    val transactionData: TransactionDataEntity
        get() {
            val key = BundleFactory.keyOf(this, ::transactionData)
            return (get(key) ?: throw NoSuchElementException("Key $key is missing in the map.")) as TransactionDataEntity
        }
}
