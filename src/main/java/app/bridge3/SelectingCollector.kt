/*
 * Filters each upstream value by a string key and forwards what matches to another collector.
 * `emit` branches on `kind`: kinds 0 to 3 and the default branch read the loaded data of a
 * `SimpleLce` and always emit, passing null when there is no data or no match. Kind 4 receives
 * `OtpPushEntity` values directly and emits only on a match. Kinds 2 and 3 compare masked numbers
 * through `startBack`.
 */
package app.bridge3

import app.accounts.displayName
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.otpv2.domain.entity.OtpPushEntity
import ru.telvoro.zenlator.domain.entity.BrokerAccountEntity
import ru.telvoro.mainproductscache.domain.entity.BrokerAccountEntity as CachedBrokerAccountEntity

// Passes on the item of each loaded value that matches [key]; [kind] selects what is looked up.
class SelectingCollector(
    val downstream: FlowCollector<Any?>,
    val key: String,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * The generic casts are unchecked, so only the outer type is verified at runtime.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val lce = value as SimpleLce<List<CachedBrokerAccountEntity>?>
                // The cached entity is rebuilt as the other module's `BrokerAccountEntity` from
                // `iic` and `type`.
                downstream.emit(lce.data()?.firstOrNull { it.iic == key }?.let { BrokerAccountEntity(it.iic, it.type) })
            }
            1 -> {
                val lce = value as SimpleLce<List<CalviRiaEntity>?>
                downstream.emit(lce.data()?.firstOrNull { it.cardId == key })
            }
            2 -> {
                val lce = value as SimpleLce<MainProductsEntity?>
                downstream.emit(lce.data()?.accounts?.firstOrNull { it.cba.startBack(key) })
            }
            3 -> {
                val lce = value as SimpleLce<List<Account>?>
                downstream.emit(lce.data()?.firstOrNull { it.cba.startBack(key) })
            }
            4 -> {
                val entity = value as OtpPushEntity
                // A non-matching session emits nothing, unlike the other kinds.
                if (entity.sessionId == key) downstream.emit(entity)
            }
            else -> {
                val lce = value as SimpleLce<List<Account>?>
                // Here `cba` must equal the key exactly, and the display name is emitted, not the
                // account.
                downstream.emit(lce.data()?.firstOrNull { it.cba == key }?.displayName())
            }
        }
    }

    // Matches a masked number such as "1234*5678" by the parts before and after the "*".
    private fun String.startBack(template: String): Boolean {
        val prefix = template.substringBefore("*")
        val suffix = template.substringAfter("*")
        // "12*" has an empty suffix and never matches. Without "*", both parts are the whole
        // template.
        return prefix.isNotEmpty() && startsWith(prefix) && suffix.isNotEmpty() && endsWith(suffix)
    }
}
