/*
 * Adapts a flow collector so each value is converted, filtered or passed through before it reaches
 * the wrapped collector. The integer mode fixed at construction picks one branch of a single when
 * expression, and every call to emit runs only that branch. A branch either casts the value and
 * emits a mapped result, emits the value unchanged when a condition holds, or emits nothing. A
 * value of an unexpected type makes the cast throw out of emit, so the mode must match what the
 * upstream flow produces. Any mode outside 0 to 28 goes to the LCE error-mapping branch.
 */
package app.bridge3

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

import ru.telvoro.businessmodel.phone.formattedE164
import ru.telvoro.core.mapper.CoreMapper

/**
 * Transforms or filters each value according to [mode] and passes the result on to [downstream].
 */
class FlowCollectorEmitter(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    constructor(downstream: FlowCollector<Any?>, mapper: CoreMapper, mode: Int) : this(downstream, mode)

    /**
     * Every branch calls downstream.emit at most once, so one upstream value yields zero or one
     * downstream value, and emit suspends while the downstream collector suspends.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val internalValue = value as ru.telvoro.businessmodel.phone.PhoneNumber
                downstream.emit(internalValue.formattedE164())
            }

            5 -> {
                downstream.emit(BigDecimal((value as Number).toDouble().toString()))
            }

            6 -> {
                downstream.emit((value as ru.telvoro.businessmodel.galrodex.SubscriptionAvailable).isAvailable)
            }

            8 -> {
                val internalValue = value as ru.telvoro.businessmodel.galrodex.SubscriptionAvailable
                // Emits true both when the subscription is available and when the availability
                // check reported an error; modes 6 and 7 emit isAvailable alone.
                downstream.emit(internalValue.isAvailable || internalValue.isOnError)
            }

            9 -> {
                downstream.emit((value as ru.telvoro.businessmodel.galrodex.SubscriptionAvailable).activatedSubscriptionsExist)
            }

            19 -> {
                downstream.emit((value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).map(lcefilter.LceStateMapper))
            }

            23 -> {
                // The cast throws for any state other than Success, whereas mode 22 tests with is
                // and drops other states.
                val internalValue = value as ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState.Success
                val currentAccount = internalValue.currentAccountInfo

                val newValue = if (currentAccount != null) {
                    ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawFlowState(
                        currentAccount.number,
                        currentAccount.amount,
                        internalValue.minDenomination,
                        internalValue.maxWithdrawalAmount,
                        internalValue.monthLimit,
                        internalValue.sum
                    )
                } else null
                // A Success without current account info produces no emission at all, so
                // downstream receives nothing for that value.
                if (newValue != null) {
                    downstream.emit(newValue)
                }
            }

            25 -> {
                val internalValue = value as Number
                // abs(Int.MIN_VALUE) overflows back to Int.MIN_VALUE, and coerceAtLeast(0) turns
                // that single case into 0; otherwise -5 gives 5, and a Double 2.9 is truncated by
                // toInt to 2 first.
                downstream.emit(kotlin.math.abs(internalValue.toInt()).coerceAtLeast(0))
            }

            26 -> {
                val internalValue = value as Number
                // Integer division truncates toward zero: 7 gives 3, -7 gives -3, and a Double 5.9
                // becomes 5 and then 2.
                downstream.emit(internalValue.toInt() / 2)
            }

            27 -> {
                val internalValue = value
                // A type test rather than a cast, so values of any other type, including null, are
                // dropped without an exception.
                if (internalValue is zenlator.filters.LoadedBannerState) {
                    downstream.emit(internalValue)
                }
            }

            28 -> {
                val internalValue = value
                // Same filtering as mode 27: only Retry actions pass, all other values are
                // dropped.
                if (internalValue is ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction.Retry) {
                    downstream.emit(internalValue)
                }
            }

            1 -> {
                val internalValue = value as ru.telvoro.bralelor.domain.entity.BankEntity
                // Copies bankId and isSearchUsed into the rmobile BankEntity; modes 10, 13 and 15
                // do the same copy into other target types.
                downstream.emit(ru.telvoro.rmobile.pojo.obj.BankEntity(internalValue.bankId, internalValue.isSearchUsed))
            }
            2 -> {
                downstream.emit(SalaryAccountMapper.toSalaryAccountEntity(value as ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity))
            }
            3 -> {
                val internalValue = value as ru.telvoro.quarara.domain.entity.QuaraRaEntity
                downstream.emit(QuaraRaMapper.toQuaraRaEntity(internalValue))
            }
            4 -> {
                val internalValue = value as ru.telvoro.tordefen.TordeFenApi.TordeFenExitChoice
                // This when has no else branch, so adding a constant to TordeFenExitChoice stops
                // compilation until it is mapped here.
                val newValue = when (internalValue) {
                    ru.telvoro.tordefen.TordeFenApi.TordeFenExitChoice.Continue -> ru.telvoro.mainv2.domain.entity.SetupNotCompletedSheetResult.Continue
                    ru.telvoro.tordefen.TordeFenApi.TordeFenExitChoice.Close -> ru.telvoro.mainv2.domain.entity.SetupNotCompletedSheetResult.Close
                }
                downstream.emit(newValue)
            }
            7 -> {
                downstream.emit((value as ru.telvoro.businessmodel.galrodex.SubscriptionAvailable).isAvailable)
            }
            10 -> {
                val internalValue = value as ru.telvoro.bralelor.domain.entity.BankEntity
                downstream.emit(ru.telvoro.quickactions.domain.entity.Me2MeBankEntity(internalValue.bankId, internalValue.isSearchUsed))
            }
            11 -> {
                // The emitted value may be null when the LCE holds no data, which mode 12 also
                // allows for.
                downstream.emit((value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).dataOrNull())
            }
            12 -> {
                // The nullable cast means an LCE without data still yields an entity, with empty
                // cards and accounts; data of any other type makes the cast throw.
                val internalValue = (value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).dataOrNull() as ru.telvoro.mainproductscache.domain.entity.MainProductsEntity?
                downstream.emit(ru.telvoro.search.domain.entity.MainProductsEntity(
                    internalValue?.cards.orEmpty(),
                    internalValue?.accounts.orEmpty()
                ))
            }
            13 -> {
                val internalValue = value as ru.telvoro.bralelor.domain.entity.BankEntity
                downstream.emit(ru.telvoro.dorlevan.domain.entity.BankEntity(internalValue.bankId, internalValue.isSearchUsed))
            }
            14 -> {
                val internalValue = value as ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity
                // Each constant maps to the transfersv2 constant of the same name, and the when
                // lists every constant, as in mode 4.
                val newValue = when (internalValue) {
                    ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity.ABSENT -> ru.telvoro.transfersv2.domain.entity.LastTransferJalneFenEntity.ABSENT
                    ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity.MISSING_PHONE_PERMISSION -> ru.telvoro.transfersv2.domain.entity.LastTransferJalneFenEntity.MISSING_PHONE_PERMISSION
                    ru.telvoro.transferbyphonewidget.domain.entity.LastTransferJalneFenEntity.MISSING_SBP_SETTING -> ru.telvoro.transfersv2.domain.entity.LastTransferJalneFenEntity.MISSING_SBP_SETTING
                }
                downstream.emit(newValue)
            }
            15 -> {
                val internalValue = value as ru.telvoro.bralelor.domain.entity.BankEntity
                downstream.emit(ru.telvoro.transfersv2.domain.entity.Me2MeBankEntity(internalValue.bankId, internalValue.isSearchUsed))
            }
            16 -> {
                downstream.emit((value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).map(ProductsMapper2.cyteLixMapper))
            }
            17 -> {
                // Loading states are dropped; every other state is emitted unchanged.
                if (!(value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).isLoading()) {
                    downstream.emit(value)
                }
            }
            18 -> {
                // Only empty states are emitted; states holding data, loading or error are
                // dropped.
                if ((value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).isEmpty()) {
                    downstream.emit(value)
                }
            }
            20 -> {
                // The whole AllProductsEntity is emitted only when its mainProducts list is empty.
                if ((value as ru.telvoro.mainv2.domain.entity.AllProductsEntity).mainProducts.isEmpty()) {
                    downstream.emit(value)
                }
            }
            21 -> {
                val internalValue = value as torlevan.InvestorState
                // Copies investorType and iic into the broker InvestorState.
                downstream.emit(broker.InvestorState(internalValue.investorType, internalValue.iic))
            }
            22 -> {
                if (value is ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawState.Success) {
                    downstream.emit(value)
                }
            }
            24 -> {
                // Declared var so that the error case can replace it; non-error states are emitted
                // as received.
                var newValue = value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>
                // On error, fall back to an empty products entity
                if (newValue.isError()) newValue = gartero.ui.util.ResultHolder(Result.success(ru.telvoro.mainproductscache.domain.entity.MainProductsEntity()))
                downstream.emit(newValue)
            }

            else -> {
                // Reached for every mode not listed above, for example 29 or -1, and its cast
                // throws unless the value is a SimpleLce.
                downstream.emit((value as ru.telvoro.core.utils.lce.simple.SimpleLce<*>).map(app.flow.collect.LceErrorMapper.ACCOUNTS_OF_PRODUCTS))
            }
        }
    }
}
