/*
 * Adapts each value of an upstream flow for a downstream collector. The kind fixed at construction
 * picks one branch of emit, and that branch casts the value and then converts, filters or passes
 * it on. Because emit reads kind on every call, an instance applies the same rule to every value.
 * The rules cover wrapping or unwrapping SimpleLce states, building state updates, copying
 * entities into other types, and turning numbers into strings or BigDecimal. collect hands a whole
 * flow to FlowUtils.collect with the same downstream collector.
 */
package app.categories

import app.bridge3.EntityMapper
import app.bridge3.ProductsMapper2
import app.flow.FlowUtils
import app.result2.ChartLoadedState
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.accounttransfers.domain.entity.AccountPaymentTypeEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.daldevan.presentation.model.create.CreateOrderState
import ru.telvoro.daldevan.presentation.model.view.ViewOrderState
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity
import ru.telvoro.bralelor.domain.entity.BankEntity
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity

// Maps or filters each value according to kind and forwards it downstream.
class MappingFlowCollector<T>(
    val downstream: FlowCollector<T>,
    val kind: Int,
) : FlowCollector<Any?> {

    // The mapper is inlined into kind 23 and not stored.
    constructor(downstream: FlowCollector<T>, mapper: EntityMapper) : this(downstream, 23)

    /**
     * Each branch first casts value to the type it expects, so a value of a different type throws
     * ClassCastException. Filtering branches return without emitting, so downstream can receive
     * fewer values than arrive. The casts to T are erased and not checked here.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits the interaction's type rather than the interaction itself.
            0 -> downstream.emit((value as Notification.Interaction).type as T)
            1 -> if (value is ErrorTemplateAction.Retry) downstream.emit(value as T)
            // Emits the last element in the set's iteration order, or null when the set is empty.
            2 -> downstream.emit((value as Set<*>).lastOrNull() as T)
            // Only false passes; every true value is dropped.
            3 -> if (!(value as Boolean)) downstream.emit(value as T)
            4 -> if (value is ErrorTemplateAction.Retry) downstream.emit(value as T)
            // Here each value is itself a Flow, and its items are handed to FlowUtils.collect with
            // downstream instead of being emitted as one value.
            5 -> FlowUtils.collect(value as Flow<*>, downstream as FlowCollector<Any?>)
            // Null values are dropped; all others pass unchanged.
            6 -> if (value != null) downstream.emit(value as T)
            7 -> downstream.emit(
                ChartLoadedState(
                    value = value as SecurityInfoEntity
                ) as T
            )
            8 -> {
                // The new state is wrapped in a successful Result inside ResultHolder inside
                // StateUpdate before it goes downstream.
                val updatedState = value as CreateOrderState
                downstream.emit(
                    StateUpdate(
                        stateLce = ResultHolder(
                            Result.success(updatedState)
                        )
                    ) as T
                )
            }
            9 -> downstream.emit(
                SalaryAccountListEntity.AccountData(
                    accounts = value as SimpleLce<List<Account>>
                ) as T
            )
            10 -> {
                // toLong drops any fraction toward zero, so 3.9 becomes 3 and is emitted as the
                // string "3".
                val longValue = (value as Number).toLong()
                downstream.emit(longValue.toString() as T)
            }
            11 -> {
                val longValue = (value as Number).toLong()
                downstream.emit(longValue.toString() as T)
            }
            // Empty maps are dropped; non-empty maps pass as they are.
            12 -> if (!(value as Map<*, *>).isEmpty()) downstream.emit(value as T)
            // States for which isLoading is true are dropped; all others pass unchanged.
            13 -> if (!(value as SimpleLce<*>).isLoading()) downstream.emit(value as T)
            14 -> {
                val simpleLce = value as SimpleLce<*>
                // Only the payload of the state goes downstream, not the state wrapper.
                val data = simpleLce.data as T
                downstream.emit(data)
            }
            15 -> if (!(value as SimpleLce<*>).isLoading()) downstream.emit(value as T)
            16 -> if (!(value as SimpleLce<*>).isLoading()) downstream.emit(value as T)
            17 -> {
                val simpleLce = value as SimpleLce<*>
                val data = simpleLce.data as T
                downstream.emit(data)
            }
            18 -> {
                val simpleLce = value as SimpleLce<*>
                val data = simpleLce.data as T
                downstream.emit(data)
            }
            19 -> if (!(value as Map<*, *>).isEmpty()) downstream.emit(value as T)
            20 -> downstream.emit(
                StateUpdate(
                    stateLce = ResultHolder(
                        Result.success(value as ViewOrderState)
                    )
                ) as T
            )
            21 -> {
                val simpleLce = value as SimpleLce<*>
                // SimpleLce.map applies ProductsMapper2.accountsMapper, and the resulting state is
                // emitted.
                val mapped = simpleLce.map(ProductsMapper2.accountsMapper)
                downstream.emit(mapped as T)
            }
            22 -> {
                val simpleLce = value as SimpleLce<*>
                // When the state holds no data, the elvis fallback makes an empty list go
                // downstream.
                val mainProduct = simpleLce.data as MainProductsEntity?
                val accounts = mainProduct?.accounts ?: emptyList()
                downstream.emit(accounts as T)
            }
            23 -> {
                // Each item keeps only operationId and name, and the new list has the same size
                // and order as the input.
                val list = value as List<PaymentOnlineTypeEntity>
                val converted = list.map { item ->
                    AccountPaymentTypeEntity(
                        operationId = item.operationId,
                        name = item.name
                    )
                }
                downstream.emit(converted as T)
            }
            24 -> {
                // Copies bankId and isSearchUsed into the accounttransfers BankEntity, a different
                // class with the same simple name.
                val entity = value as BankEntity
                downstream.emit(
                    ru.telvoro.accounttransfers.domain.entity.BankEntity(
                        bankId = entity.bankId,
                        isSearchUsed = entity.isSearchUsed
                    ) as T
                )
            }
            // Forwards only states that hold data.
            25 -> if ((value as SimpleLce<*>).isData()) downstream.emit(value as T)
            26 -> {
                val simpleLce = value as SimpleLce<*>
                // Same as kind 21 but with ProductsMapper2.accountsListMapper.
                val mapped = simpleLce.map(ProductsMapper2.accountsListMapper)
                downstream.emit(mapped as T)
            }
            27 -> if ((value as SimpleLce<*>).isData()) downstream.emit(value as T)
            28 -> {
                val simpleLce = value as SimpleLce<*>
                // Same as kind 21 but with ProductsMapper2.cardsMapper.
                val mapped = simpleLce.map(ProductsMapper2.cardsMapper)
                downstream.emit(mapped as T)
            }
            else -> {
                // Every unlisted kind converts the number through its Double value. Kotlin's
                // Double.toBigDecimal goes through the string form, so 0.1 becomes BigDecimal 0.1.
                val number = value as Number
                val decimal = number.toDouble().toBigDecimal()
                downstream.emit(decimal as T)
            }
        }
    }

    suspend fun collect(flow: Flow<T>) {
        // Skips emit and its kind rule, so the flow's items reach downstream through
        // FlowUtils.collect without conversion.
        FlowUtils.collect(flow, downstream as FlowCollector<Any?>)
    }
}
