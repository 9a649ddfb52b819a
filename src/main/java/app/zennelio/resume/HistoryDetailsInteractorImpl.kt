/*
 * Builds the two item lists and the extra fields for an operation-history details screen, starting
 * from the operation carried in the params. loadDetails checks whether the operation type is a
 * broker one. Broker operations are fetched with fetchHistory, and a when over the fetched details
 * subtype either hands off to one injected mapper or builds the bottom rows inline. Every other
 * operation goes to buildCylaFenContent, which fetches by id and then chooses a strategy, profile,
 * fund or IIA layout. Both paths end in a pair of main items and bottom items, but only the broker
 * path sets deeplink and market.
 */
package app.zennelio.resume

import app.zennelio.details.InnerTransferItemsMapper
import app.zennelio.details.OperationItemsMapper
import app.zennelio.details.RepoConnectionMapper
import app.zennelio.details.RepoIncomeMapper
import app.zennelio.details.ItemsMapper
import app.zennelio.details.ResourceItemsMapper
import app.zennelio.details.EldaDexMapper
import app.zennelio.details.StrategyTmDetailsMapper
import app.zennelio.details.TaxYearDetailsMapper
import app.zennelio.details.TradeDetailsMapper
import app.zennelio.details.HistoryDetailsItemMapper
import app.zennelio.details.OperationHistoryMapper
import zennelio.bridge.StringResources
import zennelio.bridge.StyleResources
import app.capture.formatDateTimeDotted
import app.connection.StringUtils
import app.holder.FormatConfig
import adapter.sticky.CellDetailItem
import adapter.sticky.DividerItem
import adapter.sticky.NamedValue
import adapter.sticky.SubtitleItem
import ui.spacing.VerticalSpaceItem
import ru.telvoro.zennelio.data.network.dto.OperationHistoryStatusId
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import ru.telvoro.zennelio.domain.entity.ZenneLioDetails
import ru.telvoro.zennelio.domain.entity.DeeplinkOwner
import ru.telvoro.zennelio.domain.entity.CylaFenHistoryDetails
import ru.telvoro.zennelio.domain.interactor.HistoryDetailsInteractor
import ru.telvoro.zennelio.domain.repo.ZenneLioRepository
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsContent
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Chooses one mapper per details subtype and turns its result into a pair of main items and bottom
 * items. Broker and CylaFen operations are fetched through different repository calls.
 */
class HistoryDetailsInteractorImpl(
    private val historyRepository: ZenneLioRepository,
    internal val repositConnectionItemsMapper: RepoConnectionMapper,
    internal val repositIncomeItemsMapper: RepoIncomeMapper,
    internal val rewardItemsMapper: HistoryDetailsItemMapper,
    internal val brokerTransferMapper: OperationItemsMapper,
    internal val brokerTradeItemsMapper: TradeDetailsMapper,
    internal val brokerDividendItemsMapper: ItemsMapper,
    internal val brokerCouponItemsMapper: ResourceItemsMapper,
    internal val cylaFenItemsMapper: OperationHistoryMapper,
    internal val brokerYearTaxesItemsMapper: TaxYearDetailsMapper,
    internal val cylafenStrategiesTMItemsMapper: StrategyTmDetailsMapper,
    internal val strategyDefinitionProfileItemsMapper: EldaDexMapper,
    internal val innerTransferItemsMapper: InnerTransferItemsMapper,
) : HistoryDetailsInteractor {

    /**
     * Non-broker operation types never reach fetchHistory. They return early through the CylaFen
     * path.
     */
    override suspend fun loadDetails(params: HistoryDetailsParams): HistoryDetailsContent {
        // The params carry the operation from the history list. Its id, type, currency, amount and
        // status are read below, while the fetched details supply the fields specific to each
        // subtype.
        val operation = params.operationHistoryDto

        // Operations outside the brokerage account are CylaFen ones
        if (!operation.operationType.isBrokerOperationType) {
            return buildCylaFenContent(params)
        }

        // Broker details are fetched by both id and type. The CylaFen path fetches by id only.
        val details = historyRepository.fetchHistory(operation.id, operation.operationType)

        // This when is an expression with no else branch, so it must cover every
        // ZenneLioDetails subtype. A new subtype will not compile until it gets a branch
        // here.
        val (items, bottomNote) = when (details) {
            is ZenneLioDetails.BrokerTradeDetails -> {
                // The trade mapper returns the whole pair by itself, so this branch adds no bottom
                // rows of its own. The market for the final content is read from the same details
                // object at the end.
                brokerTradeItemsMapper.buildTradeSection(params, details)
            }

            is ZenneLioDetails.BrokerMoneyTransferDetails -> {
                // Main items come from params alone. The fetched details are used only for the
                // bottom rows.
                val items = brokerTransferMapper.buildItems(params)
                // Each entry in details.parameters becomes one CellDetailItem, in the same order,
                // so an empty parameters list gives no bottom rows.
                val note = details.parameters.map { CellDetailItem(header = it.header, value = it.value) }
                items to note
            }

            is ZenneLioDetails.BrokerCouponDetails -> {
                // The coupon mapper builds the main items from params alone. The coupon-specific
                // figures below come from the fetched details.
                val items = brokerCouponItemsMapper.buildItems(params)
                // The currency may be null, and then FormatConfig gets a null symbol. The tax row
                // uses details.taxCurrency instead, so the tax can be shown in a different
                // currency from the other amounts.
                val cur = operation.currency
                // The resource manager and price formatter are the coupon mapper's own, so no
                // separate instances are injected for these rows.
                val resourceManager = brokerCouponItemsMapper.resourceManager
                val priceFormatter = brokerCouponItemsMapper.priceFormatter
                // Coupon figures are not shown for cancelled operations
                val note = listOfNotNull(
                    CellDetailItem(
                        StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
                        details.securityCount.toString(),
                        resourceManager.getString(StringResources.zennelio_item_history_details_coupon_bonds_size),
                    ).takeIf { details.securityCount != null },
                    CellDetailItem(
                        resourceManager.getString(StringResources.zennelio_item_history_details_coupon_bond_amount),
                        priceFormatter.format(details.couponValue, FormatConfig(cur?.symbol)),
                    ).takeIf { details.couponValue != null },
                    CellDetailItem(
                        resourceManager.getString(StringResources.zennelio_item_history_details_coupon_total_amount),
                        priceFormatter.format(details.couponTotalAmount, FormatConfig(cur?.symbol)),
                    ).takeIf { details.couponTotalAmount != null },
                    CellDetailItem(
                        resourceManager.getString(StringResources.zennelio_item_history_details_coupon_tax),
                        priceFormatter.format(details.taxAmount, FormatConfig(details.taxCurrency?.symbol)),
                    ).takeIf { details.taxAmount != null },
                    CellDetailItem(
                        resourceManager.getString(StringResources.zennelio_item_history_details_coupon_amount_after_tax),
                        priceFormatter.format(operation.amount, FormatConfig(cur?.symbol)),
                    ),
                    CellDetailItem(
                        StyleResources.ZennelioViennaTextViewHistoryDetailsDefaultValue,
                        details.market.orEmpty(),
                        resourceManager.getString(StringResources.zennelio_item_history_details_brokerage_account),
                    ).takeIf { StringUtils.isNullOrEmpty(details.market) },
                ).takeUnless { operation.status?.id == OperationHistoryStatusId.Canceled }.orEmpty()

                // listOfNotNull drops each row whose takeIf failed. The after-tax row has no
                // takeIf, so it is kept whenever the operation is not cancelled. For example, with
                // only couponValue set and the status not Canceled, the coupon amount row and the
                // after-tax row are both kept. When the status is Canceled, takeUnless yields
                // null, orEmpty turns that into an empty list, and no row is shown at all.
                items to note
            }

            is ZenneLioDetails.BrokerDividendDetails -> {
                // Like the other inline branches, the dividend mapper builds the main items from
                // params only.
                val items = brokerDividendItemsMapper.buildItems(params)
                // VerticalSpaceItem is always appended, so the dividend bottom list is never
                // empty. The subtitle is its only conditional element.
                val note = listOfNotNull(
                    SubtitleItem(details.externalComment.orEmpty())
                        .takeIf { StringUtils.isNullOrEmpty(details.externalComment) },
                    VerticalSpaceItem(90)
                )
                items to note
            }

            is ZenneLioDetails.ZenroRixIncomeDetails -> repositIncomeItemsMapper.buildRepoIncomeItems(params, details)
            is ZenneLioDetails.ZenroRixConnectionDetails -> repositConnectionItemsMapper.buildRepoConnectionItems(params, details)
            is ZenneLioDetails.BrokerCashbackDetails -> rewardItemsMapper.buildCashbackItems(params, details)
            is ZenneLioDetails.BrokerTaxYearDetails -> brokerYearTaxesItemsMapper.buildTaxYearSection(params, details)
            is ZenneLioDetails.BrokerInnerTransferDetails -> innerTransferItemsMapper.buildInnerTransferItems(params, details)
            is ZenneLioDetails.UnknownDetails -> emptyList<DelegateAdapter.ItemType>() to emptyList<DelegateAdapter.ItemType>()
        }

        // deeplink is read from any details subtype that implements DeeplinkOwner and is null
        // otherwise. market is taken only from trade details, so the market field of coupon
        // details is shown as a bottom row but never set on the content.
        return HistoryDetailsContent(
            items = items,
            bottomDetailsItems = bottomNote,
            deeplink = (details as? DeeplinkOwner)?.deepLink,
            market = (details as? ZenneLioDetails.BrokerTradeDetails)?.market,
        )
    }

    /**
     * Fetches the details by operation id alone, then chooses one of three layouts, and the first
     * matching condition wins. The operation type in params is checked before the type of the
     * fetched details. As a result, a strategy TM operation goes to the TM mapper even when its
     * details are StrategyDefinitionProfileDetails.
     */
    suspend fun buildCylaFenContent(params: HistoryDetailsParams): HistoryDetailsContent {
        val operation = params.operationHistoryDto
        val details =
            historyRepository.fetchOperationDetails(operation.id)
        val result = when {
            operation.operationType.isStrategyTm -> {
                // No type check comes before this branch, so the TM mapper receives whatever
                // CylaFenHistoryDetails subtype the repository returned.
                cylafenStrategiesTMItemsMapper.buildDetails(params, details)
            }

            // The is check smart-casts details, which lets the profile mapper take the narrower
            // type.
            details is CylaFenHistoryDetails.StrategyDefinitionProfileDetails -> {
                strategyDefinitionProfileItemsMapper.buildStrategyProfileItems(
                    params = params,
                    details = details
                )
            }

            else -> {
                // The resource manager is taken from the CylaFen mapper, so bottom rows and main
                // items share one string source.
                val res = cylaFenItemsMapper.resourceManager
                // The bottom rows below switch on the operation type held by the fetched details,
                // not on the type of the operation in params.
                val items = cylaFenItemsMapper.buildItems(params)
                val bottomItems = when (details.operationType) {
                    OperationHistoryType.UifBuy, OperationHistoryType.UifRedemption -> {
                        // If the type names a fund operation but the details are some other
                        // subtype, the bottom list is empty and nothing fails.
                        val fund = details as? CylaFenHistoryDetails.FundHistoryDetails
                        if (fund == null) {
                            emptyList<DelegateAdapter.ItemType>()
                        } else {
                            // For buy and redemption only the movement side is shown: a count and
                            // cost line, the account number, the creation time and, when present,
                            // the execution time. That gives three or four rows.
                            val info = fund.movement
                            listOfNotNull(
                                NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_funds_info_title),
                                    value = res.getFormattedString(
                                        StringResources.zennelio_item_history_details_cylafen_funds_info_value_text,
                                        cylaFenItemsMapper.formatPcsAmount(info.countShare),
                                        OperationHistoryMapper.formatCost(info.costShare),
                                    ),
                                ),
                                NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_account_num_title),
                                    value = info.accountNum,
                                ),
                                NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_create_at_title),
                                    value = fund.createAt.formatDateTimeDotted(),
                                ),
                                fund.executedAt?.let {
                                    // When executedAt is null, let yields null and listOfNotNull
                                    // drops the row, so the list ends at the creation time.
                                    NamedValue(
                                        name = res.getString(StringResources.zennelio_item_history_details_cylafen_update_at_title),
                                        value = it.formatDateTimeDotted(),
                                    )
                                },
                            )
                        }
                    }

                    // An exchange shows the source fund first, then the target fund when one
                    // exists, then the timestamps, with dividers between the blocks.
                    OperationHistoryType.UifExchange -> {
                        val info = details as? CylaFenHistoryDetails.FundHistoryDetails
                        if (info == null) {
                            emptyList<DelegateAdapter.ItemType>()
                        } else {
                            val movement = info.movement
                            // target is nullable, and when it is null the whole target block,
                            // including its divider, is skipped. With a target and an execution
                            // time the list has eight items (2+1+2+1+2). With neither it has four
                            // (2+1+1).
                            val target = info.target
                            // A mutable list is used here because the number of items depends on
                            // both target and executedAt.
                            val items = mutableListOf<DelegateAdapter.ItemType>()
                            items += NamedValue(
                                name = res.getString(StringResources.zennelio_item_history_details_cylafen_movement_title),
                                value = res.getFormattedString(
                                    StringResources.zennelio_item_history_details_cylafen_movement_value_text,
                                    movement.fundName,
                                    movement.accountNum,
                                ),
                            )
                            items += NamedValue(
                                name = res.getString(StringResources.zennelio_item_history_details_cylafen_funds_info_title),
                                value = res.getFormattedString(
                                    StringResources.zennelio_item_history_details_cylafen_funds_info_value_text,
                                    cylaFenItemsMapper.formatPcsAmount(movement.countShare),
                                    OperationHistoryMapper.formatCost(movement.costShare),
                                ),
                            )
                            // This divider always follows the source block, so it separates the
                            // source from the target block or, when there is no target, from the
                            // timestamps.
                            items += DividerItem
                            if (target != null) {
                                items += NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_target_title),
                                    value = res.getFormattedString(
                                        StringResources.zennelio_item_history_details_cylafen_target_value_text,
                                        target.fundName,
                                        target.accountNum,
                                    ),
                                )
                                items += NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_funds_info_title),
                                    value = res.getFormattedString(
                                        StringResources.zennelio_item_history_details_cylafen_funds_info_value_text,
                                        cylaFenItemsMapper.formatPcsAmount(target.countShare),
                                        OperationHistoryMapper.formatCost(target.costShare),
                                    ),
                                )
                                items += DividerItem
                            }
                            items += NamedValue(
                                name = res.getString(StringResources.zennelio_item_history_details_cylafen_create_at_title),
                                value = info.createAt.formatDateTimeDotted(),
                            )
                            // The execution time row is appended last, and only when executedAt is
                            // set.
                            info.executedAt?.let {
                                items += NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_update_at_title),
                                    value = it.formatDateTimeDotted(),
                                )
                            }
                            items
                        }
                    }

                    else -> {
                        // Every other operation type expects IIAHistoryDetails and shows only the
                        // creation time and, if set, the execution time.
                        val info = details as? CylaFenHistoryDetails.IIAHistoryDetails
                        if (info == null) {
                            emptyList<DelegateAdapter.ItemType>()
                        } else {
                            listOfNotNull(
                                NamedValue(
                                    name = res.getString(StringResources.zennelio_item_history_details_cylafen_create_at_title),
                                    value = info.createAt.formatDateTimeDotted(),
                                ),
                                info.executedAt?.let {
                                    NamedValue(
                                        name = res.getString(StringResources.zennelio_item_history_details_cylafen_update_at_title),
                                        value = it.formatDateTimeDotted(),
                                    )
                                },
                            )
                        }
                    }
                }
                // Pairs the CylaFen mapper's main items with the bottom rows chosen above, the
                // same shape the other two branches return.
                items to bottomItems
            }
        }
        // The CylaFen content is built positionally with null as the third argument. No deeplink
        // or market is read from CylaFen details here.
        return HistoryDetailsContent(result.first, result.second, null)
    }

}
