/*
 * Orders values of many unrelated types with one Comparator, where the kind given at construction
 * selects the type cast and the key compared. Most kinds compare one property ascending through
 * compareValues, which puts a null key before any non-null one. A few kinds reverse the arguments
 * to sort descending, and a few subtract ints directly. Several kinds repeat the same rule, and
 * any kind without its own branch orders ChartEntity.ChartElement by dateInSeconds.
 */
package app.categories

import android.view.View
import app.state3.DefaultSource
import androidx.compose.runtime.tooling.l_2
import java.lang.reflect.Field
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.qualanor.domain.entity.PortfolioPositionEntity
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.tortezo.presentation.model.BlockReasonModel
import ru.telvoro.brarera.domain.entity.BribeTor
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.fenvero.data.network.dto.Ability
import ru.telvoro.qualelix.domain.entity.BalanceHistoryEntity
import ru.telvoro.qualelix.domain.entity.GiftToBuyButtonEntity
import ru.telvoro.dorlevan.presentation.model.changecategory.Category

class SortComparator(val kind: Int) : Comparator<Any?> {

    /**
     * Each branch casts both arguments to the type its kind expects, so passing another type
     * throws ClassCastException; results follow the Comparator sign convention.
     */
    override fun compare(const: Any?, that: Any?): Int {
        when (kind) {
            0 -> {
                val curr = (const as Category)
                val next = (that as Category)
                // Kinds 0 and 1 behave identically, both ordering Category by name.
                return compareValues(curr.name, next.name)
            }

            1 -> {
                val first = (const as Category)
                val second = (that as Category)
                return compareValues(first.name, second.name)
            }

            2 -> {
                // Only index 0 is used, so [3, 9] and [3, 1] compare equal, and an empty array
                // throws ArrayIndexOutOfBoundsException. Example: [3] against [7] returns -4.
                val curr = (const as IntArray)[0]
                val next = (that as IntArray)[0]
                return curr - next
            }

            3 -> {
                // The arguments are swapped here, so pairs sort by the date of the first operation
                // in their list, newest first; first() throws NoSuchElementException on an empty
                // list.
                val currPair = (that as Pair<*, *>)
                val currList = (currPair.second as List<*>)
                val currEntity = (currList.first() as BalanceHistoryEntity.HistoryOperationEntity)
                val nextPair = (const as Pair<*, *>)
                val nextList = (nextPair.second as List<*>)
                val nextEntity = (nextList.first() as BalanceHistoryEntity.HistoryOperationEntity)

                return compareValues(currEntity.date, nextEntity.date)
            }

            4 -> {
                val curr = (const as GiftToBuyButtonEntity)
                val next = (that as GiftToBuyButtonEntity)
                // Sorts ascending by the sort value.
                return compareValues(curr.sort, next.sort)
            }

            5 -> {
                val curr = (const as A3InvoicesViewState.ScreenState.Content.InvoiceModel)
                val next = (that as A3InvoicesViewState.ScreenState.Content.InvoiceModel)
                return compareValues(curr.position, next.position)
            }

            6 -> {
                // Compares booleans, where false precedes true, so MAIN cards come before all
                // others, and cards within the same group compare equal.
                val curr = (const as Card).mainId != CardMainType.MAIN
                val next = (that as Card).mainId != CardMainType.MAIN
                return compareValues(curr, next)
            }

            7 -> {
                // A name such as "f$12" yields 12, so "f$2" sorts before "f$12" numerically rather
                // than by text; names without a numeric suffix get Int.MAX_VALUE and go last.
                val curr = (const as Field).name.removePrefix("f$").toIntOrNull()
                    ?: Int.MAX_VALUE
                val next = (that as Field).name.removePrefix("f$").toIntOrNull()
                    ?: Int.MAX_VALUE
                return compareValues(curr, next)
            }

            8 -> {
                val curr = (const as l_2).b
                val next = (that as l_2).b
                return compareValues(curr, next)
            }

            9 -> {
                val curr = DefaultSource.fieldOrder(const as Field)
                val next = DefaultSource.fieldOrder(that as Field)
                return compareValues(curr, next)
            }

            10 -> {
                val curr = (const as CategoryEntity)
                val next = (that as CategoryEntity)
                // This is the same name ordering as kinds 0 and 1, applied to CategoryEntity
                // instead of Category.
                return compareValues(curr.name, next.name)
            }

            11 -> {
                val curr = (const as MortgageCoBorrowerEntity)
                val next = (that as MortgageCoBorrowerEntity)
                return compareValues(
                    curr.familyRelationshipType,
                    next.familyRelationshipType
                )
            }

            12 -> {
                val curr = (const as BlockReasonModel)
                val next = (that as BlockReasonModel)
                return compareValues(curr.type.order, next.type.order)
            }

            13 -> {
                val curr = (const as BribeTor)
                val next = (that as BribeTor)
                // next is passed first, so later operationDate values come first, giving a
                // newest-first list.
                return compareValues(next.operationDate, curr.operationDate)
            }

            14 -> {
                // Kinds 14 through 18 are identical, all ordering Ability ascending by sort.
                return compareValues(
                    (const as Ability).sort,
                    (that as Ability).sort
                )
            }

            15 -> {
                return compareValues(
                    (const as Ability).sort,
                    (that as Ability).sort
                )
            }

            16 -> {
                return compareValues(
                    (const as Ability).sort,
                    (that as Ability).sort
                )
            }

            17 -> {
                return compareValues(
                    (const as Ability).sort,
                    (that as Ability).sort
                )
            }

            18 -> {
                return compareValues(
                    (const as Ability).sort,
                    (that as Ability).sort
                )
            }

            19 -> {
                val curr = (const as PortfolioPositionEntity)
                val next = (that as PortfolioPositionEntity)
                return compareValues(
                    curr.shortName,
                    next.shortName
                )
            }

            20 -> {
                // Ranks CURRENCY 1, BONDS 2, SHARES 3, ETF 4, and any other value, including null,
                // 5. Example: SHARES against CURRENCY gives 3.compareTo(1) = 1, so currency sorts
                // first.
                val curr = when (const as SecurityType?) {
                    SecurityType.BONDS -> 2
                    SecurityType.SHARES -> 3
                    SecurityType.ETF -> 4
                    SecurityType.CURRENCY -> 1
                    else -> 5
                }

                val next = when (that as SecurityType?) {
                    SecurityType.BONDS -> 2
                    SecurityType.SHARES -> 3
                    SecurityType.ETF -> 4
                    SecurityType.CURRENCY -> 1
                    else -> 5
                }

                return curr.compareTo(next)
            }

            21 -> {
                val curr = (const as ChartEntity.ChartElement)
                val next = (that as ChartEntity.ChartElement)
                // Kinds 21, 22, 26 and 27 all order chart elements by dateInSeconds ascending.
                return compareValues(curr.dateInSeconds, next.dateInSeconds)
            }

            22 -> {
                val curr = const as ChartEntity.ChartElement
                val next = that as ChartEntity.ChartElement
                return compareValues(curr.dateInSeconds, next.dateInSeconds)
            }

            23 -> {
                val curr = const as Card
                val next = that as Card
                // Arguments are reversed to sort by balance descending, with a null balance
                // counted as 0.0; e.g. 100.0 precedes null, which ties with 0.0.
                return compareValues(next.balance ?: 0.0, curr.balance ?: 0.0)
            }

            24 -> {
                val curr = const as ByteArray
                val next = that as ByteArray
                // Shorter arrays come first; sizes 2 and 5 give -3.
                return curr.size - next.size
            }

            25 -> {
                val curr = const as View
                val next = that as View
                // Views with a smaller top, meaning nearer the top of their parent, come first.
                return curr.top - next.top
            }

            26 -> {
                val curr = const as ChartEntity.ChartElement
                val next = that as ChartEntity.ChartElement
                return compareValues(curr.dateInSeconds, next.dateInSeconds)
            }

            27 -> {
                val curr = const as ChartEntity.ChartElement
                val next = that as ChartEntity.ChartElement
                return compareValues(curr.dateInSeconds, next.dateInSeconds)
            }
        }

        // Kinds 28 and above, and negative kinds, reach this line; an argument of any other type
        // here throws ClassCastException.
        val curr = const as ChartEntity.ChartElement
        val next = that as ChartEntity.ChartElement
        return compareValues(curr.dateInSeconds, next.dateInSeconds)
    }

}
