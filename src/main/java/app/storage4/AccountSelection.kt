/*
 * Exposes typed properties over a concurrent string-keyed map, each key derived by
 * BundleFactory.keyOf from the property reference.
 */
package app.storage4

import app.bundle.BundleFactory

import java.util.NoSuchElementException

import ru.telvoro.businessmodel.account.Account

import state.store.ConcurrentStringMap

class AccountSelection : ConcurrentStringMap() {
    val accounts: List<Account>
        get() {
            val key = BundleFactory.keyOf(this, ::accounts)
            // Reading before a value is stored throws NoSuchElementException; the generic cast
            // does not check the element type at runtime.
            return (get(key) ?: throw NoSuchElementException("Key $key is missing in the map.")) as List<Account>
        }

    var transactionAccount: Account
        get() {
            val key = BundleFactory.keyOf(this, ::transactionAccount)
            return (get(key) ?: throw NoSuchElementException("Key $key is missing in the map.")) as Account
        }
        set(value) { putEntry(value, BundleFactory.keyOf(this, ::transactionAccount)) }
}
