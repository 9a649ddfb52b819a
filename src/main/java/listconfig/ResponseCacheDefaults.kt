/*
 * Supplies per-type defaults to the stores. call builds an empty value, while b either derives an
 * id from an item or returns the given value, falling back to an empty value when it is null. Each
 * instance is fixed to one integer type, so one class serves several stores. The types matched by
 * call and by b do not overlap, and every empty value has an empty key and the NONE state.
 */
package listconfig

import io.renberel.renberel.data.stores.DefaultStore
import java.util.Collections
import network.RequestStatus
import ru.telvoro.rmobile.pojo.CacheValue.State.NONE
import ru.telvoro.rmobile.pojo.obj.BaseResponse
import ru.telvoro.rmobile.pojo.obj.CheckLoanRepaySuccess
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayUnknown
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayUnknown
import ru.telvoro.rmobile.pojo.obj.Transactions
import ru.telvoro.rmobile.pojo.obj.TransactionsPage
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache

/** Empty values, null-safe fallbacks and item ids for the stores; [type] selects the variant. */
class ResponseCacheDefaults(private val type: Int) : DefaultStore.GetNullSafe,
    DefaultStore.GetEmptyValue, DefaultStore.GetIdForItem {

    /**
     * Types not listed, for example 1 or 2, get an empty key with an empty list; type 9 is the
     * only branch that returns a RequestStatus instead of a cache.
     */
    override fun call(): Any? = when (type) {
        0 -> {
            ResponseCache("", CheckLoanRepaySuccess, NONE)
        }

        3 -> {
            ResponseCache("", LoanEarlyPartRepayUnknown, NONE)
        }

        6 -> {
            ResponseCache("", LoanEarlyRepayUnknown, NONE)
        }

        9 -> {
            RequestStatus.EMPTY
        }

        11 -> {
            ResponseCache("", BaseResponse(), NONE)
        }

        16, 18 -> ResponseCache(
            "",
            "",
            NONE
        )

        20 -> {
            ResponseCache(
                "",
                TransactionsPage(Transactions(), 0),
                NONE
            )
        }

        else -> ResponseCache("", Collections.emptyList<Any?>(), NONE)
    }

    override fun b(value: Any?): Any? = when (type) {
        // Id branches: value must be a non-null ResponseCache or the cast throws, and the id is
        // its key.
        1, 4, 14 -> (value as ResponseCache<*>).key as String?

        2 -> value as ResponseCache<*>?
            ?: ResponseCache("", LoanEarlyPartRepayUnknown, NONE)

        5 -> value as ResponseCache<*>?
            ?: ResponseCache("", LoanEarlyRepayUnknown, NONE)

        // Two statuses with equal uri strings always get the same id.
        7 -> (value as RequestStatus).uri.hashCode()

        8 -> value as RequestStatus? ?: RequestStatus.EMPTY

        10 -> value as ResponseCache<*>?
            ?: ResponseCache("", BaseResponse(), NONE)

        15, 17 -> value as ResponseCache<*>?
            ?: ResponseCache("", "", NONE)

        19 -> value as ResponseCache<*>?
            ?: ResponseCache("", TransactionsPage(Transactions(), 0), NONE)

        else -> value as ResponseCache<*>?
            ?: ResponseCache("", Collections.emptyList<Any?>(), NONE)
    }
}
