/*
 * Adapts values from an upstream flow before passing them on. Each instance forwards to a wrapped
 * collector, and a fixed integer chosen at construction selects one of several conversions. A
 * conversion can map a SimpleLce, turn an entity into a UI tab or another entity type, pick a
 * single field, or compare an event to a constant. Each call to emit is handled on the caller's
 * coroutine and forwards one converted value, except when case 25 drops a loading state.
 */
package app.bridge3

import app.card.status.CalviRiaMapper
import app.connection.StringUtils
import app.popup.ChatTab
import app.popup.HistoryTab
import app.popup.MainTab
import app.popup.MoreTab
import app.popup.PaymentsTab
import app.salaryaccount.mapper.SalaryAccountListMapper
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.bottomnavbar.domain.entity.BottomNavBarTab
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.brimemex.domain.entity.AccountZenbeTraEntity
import ru.telvoro.core.utils.Option
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.pelmenia.presentation.model.PelmeNiaStatusEvent
import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity
import ru.telvoro.mainproductscache.domain.entity.DepositEntity
import ru.telvoro.salaryaccount.domain.entity.SalaryAccountListEntity
import ru.telvoro.quarara.domain.entity.QuaraRaEntity
import ru.telvoro.transferbyphonewidget.domain.entity.WidgetZenbeTraEntity
import ru.telvoro.bralelor.domain.entity.BankEntity

/**
 * caseIndex stays fixed for the collector's lifetime, so every value it receives must have the
 * type that its branch casts to. A value of any other type makes that cast throw
 * ClassCastException.
 */
class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * The middle argument is discarded, so this constructor behaves exactly like the primary one.
     */
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, caseIndex: Int) : this(downstream, caseIndex)

    /**
     * Dispatches on caseIndex and suspends until the downstream collector has accepted the
     * converted value. Any index outside 0 to 28, including negative ones, falls through to the
     * PhoneNumber branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> downstream.emit((value as SimpleLce<*>).map(ProductsMapper2.contentMapper))
            1 -> downstream.emit((value as SimpleLce<*>).map(ProductsMapper2.resultMapper))
            2 -> downstream.emit(SalaryAccountListMapper().toSimpleLce(value as SalaryAccountListEntity))
            // CardData maps its card through quaraRaMapper. The other two variants produce a
            // successful ResultHolder holding Option.None, so downstream always receives a
            // ResultHolder.
            3 -> downstream.emit(
                when (val it = value as QuaraRaEntity) {
                    is QuaraRaEntity.CardData ->
                        it.card.map(ProductsMapper2.quaraRaMapper)

                    QuaraRaEntity.Empty,
                    is QuaraRaEntity.NoReference -> ResultHolder(
                        Result.success(
                            Option.None
                        )
                    )
                }
            )
            // Cases 4 and 5 emit a Boolean that is true only for their one event constant, and
            // false for every other event.
            4 -> downstream.emit((value as PelmeNiaStatusEvent) == PelmeNiaStatusEvent.SHOW_FEEDBACK_REQUEST)
            5 -> downstream.emit((value as PelmeNiaStatusEvent) == PelmeNiaStatusEvent.HIDE_FEEDBACK_REQUEST)
            // Plain tabs map to singleton UI objects, while Chat carries its chatMessage into a
            // new ChatTab.
            6 -> downstream.emit(
                when (val it = value as BottomNavBarTab) {
                    BottomNavBarTab.History -> HistoryTab
                    BottomNavBarTab.Main -> MainTab
                    BottomNavBarTab.More -> MoreTab
                    BottomNavBarTab.Payments -> PaymentsTab
                    is BottomNavBarTab.Chat -> ChatTab(it.chatMessage)
                }
            )
            7 -> downstream.emit((value as BankEntity).bankId)
            16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                // The card may be null, and most branches below then emit null through the safe
                // calls.
                val card = value as CalviRiaEntity?
                when (caseIndex) {
                    16 -> downstream.emit(card?.currency)
                    17 -> downstream.emit(card?.let(CalviRiaMapper()::map))
                    18 -> downstream.emit(card?.isDigital)
                    19 -> downstream.emit(card?.marketName)
                    20 -> downstream.emit(card?.status?.name)
                    // A null card compares as null == "CORPORATE_DEBIT". That is false, so this
                    // case emits false rather than null.
                    21 -> downstream.emit(
                        card?.type == "CORPORATE_DEBIT"
                    )
                    22 -> downstream.emit(card?.isDigital)
                    // For example, marketName "Gold" and mask "1234567812345678" give "Gold
                    // *5678". A mask shorter than four characters is used whole.
                    23 -> downstream.emit(card?.let { "${it.marketName} *${it.mask.takeLast(4)}" })
                    24 -> downstream.emit(card?.marketName)
                }
            }
            8, 9, 10, 11, 12 -> {
                // The else branch is reached only by case 12 here.
                val mapper = when (caseIndex) {
                    8 -> ProductsMapper2.dataMapper
                    9 -> ProductsMapper2.valueMapper
                    10 -> ProductsMapper2.itemMapper
                    11 -> ProductsMapper2.entityMapper
                    else -> ProductsMapper2.modelMapper
                }
                downstream.emit((value as SimpleLce<*>).map(mapper))
            }
            13 -> {
                // Each widget transfer is converted in its original order, so the emitted list has
                // the same size and sequence as the input.
                val list = mutableListOf<AccountZenbeTraEntity.Transfer>().apply {
                    val widgetEntity = value as WidgetZenbeTraEntity
                    addAll(
                        widgetEntity.transfers.map {
                            when (it) {
                                is WidgetZenbeTraEntity.Transfer.LastTransfer -> {
                                    AccountZenbeTraEntity.Transfer.TransferLast(
                                        name = it.name,
                                        phoneNumber = it.phoneNumber,
                                        bankId = it.bankId,
                                        photoUri = it.photoUri,
                                        account = StringUtils.normalize(it.account?.cba)?.let { cba ->
                                            AccountZenbeTraEntity.Transfer.TransferLast.Account(cba)
                                        }
                                    )
                                }

                                WidgetZenbeTraEntity.Transfer.ToMySelf -> {
                                    AccountZenbeTraEntity.Transfer.TransferYourSelf
                                }

                                WidgetZenbeTraEntity.Transfer.ToOthers -> {
                                    AccountZenbeTraEntity.Transfer.TransferToOthers
                                }

                                WidgetZenbeTraEntity.Transfer.Loading -> {
                                    AccountZenbeTraEntity.Transfer.Loading
                                }
                            }
                        }
                    )
                }

                downstream.emit(AccountZenbeTraEntity(transfers = list))
            }
            // Cases 14 and 15 copy the same two fields into entity types from two different
            // packages, chosen by the index.
            14 -> downstream.emit(
                ru.telvoro.brimemex.domain.entity.BankEntity(
                    bankId = (value as BankEntity).bankId,
                    isSearchUsed = (value as BankEntity).isSearchUsed
                )
            )
            15 -> downstream.emit(
                ru.telvoro.ccdetails.domain.entity.BankEntity(
                    bankId = (value as BankEntity).bankId,
                    isSearchUsed = (value as BankEntity).isSearchUsed
                )
            )
            25, 26, 27 -> {
                // Cases 26 and 27 emit every state, including loading, after mapping it. Case 25
                // emits the original object unchanged.
                val it = value as SimpleLce<*>
                // case 25 passes values through but drops loading states
                if (caseIndex != 25 || !it.isLoading()) {
                    downstream.emit(
                        when (caseIndex) {
                            25 -> it
                            26 -> it.map(ProductsMapper2.stateMapper)
                            else -> it.map(ProductsMapper2.detailsMapper)
                        }
                    )
                }
            }
            // A null deposit is emitted as null, and a non-null one is converted by EntityMapper.
            28 -> downstream.emit((value as DepositEntity?)?.let(EntityMapper.Companion::toDepositEntity))
            else -> downstream.emit((value as PhoneNumber).value)
        }
    }
}
