/*
 * Maps REST responses about a strategy and its contract into domain entities and exposes them
 * through suspend calls and one paged flow. Reading operations always goes through
 * fetchContractOperations, which turns a page index into an offset and picks an endpoint from
 * ConfigActions flags. loadCylaLia reads a short first page and may blank explanations, while
 * observeOperations pages through the same fetch with the caller's filters. loadContractDetails
 * turns one details response into an EldaDexEntity, wrapping amounts in Money with the matching
 * currency. Feature flags are read on every call, so a changed flag takes effect on the next
 * request without recreating the repository.
 */
package cylafen.eldadex.repo

import app.bridge3.FlowCollectorAction
import app.capture.formatNumeric as formatDateIsoPattern
import app.common5.createPagingFlow
import app.strategy.operations.OperationPageItem
import money.util.MoneyFactory
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAdditionalInvestmentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractDetailsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractDissolveEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractWithdrawalEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.EldaDexEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeesEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyInvestmentLimitsEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyPropertyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyReopenInfoEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity
import ru.telvoro.norlafen.ConfigActions
import ru.telvoro.norlafen.data.network.api.RestApi
import ru.telvoro.norlafen.data.network.dto.HiddenExplanationDto
import ru.telvoro.norlafen.data.network.dto.OperationIdDto
import ru.telvoro.norlafen.data.network.dto.CylaLiaDto
import ru.telvoro.norlafen.domain.repo.EldaDexRepository
import java.time.LocalDate

/**
 * Keeps no mutable state of its own; everything it returns comes from the api, shaped by whatever
 * the config flags report at call time.
 */
internal class EldaDexRepositoryImpl(
    private val api: RestApi,
    private val configActions: ConfigActions
) : EldaDexRepository {

    /**
     * Passes the call straight to the api, so the return type is whatever
     * getContractPartialWithdrawInfo returns.
     */
    override suspend fun loadEldaDex(strategyId: String) =
        api.getContractPartialWithdrawInfo(strategyId)

    /**
     * Requests page 0 (offset 0, amount 3) with no date or type filters, then caps the result at
     * three items even if the server sends more. For example, if 5 operations come back, only the
     * first 3 are kept, in server order.
     */
    override suspend fun loadCylaLia(strategyId: String): List<StrategyOperationEntity> {
        return fetchContractOperations(
            strategyId = strategyId,
            dateBegin = null,
            dateEnd = null,
            types = emptyList(),
            page = 0,
            pageSize = 3
        )
            .operations
            .map(::OperationPageItem)
            .take(3)
            .map {
                // Each item is wrapped in OperationPageItem and its operation is read back. The
                // flags are checked again for every element, not once per call.
                it.operation.let { entity ->
                    // Explanations are kept only when one of these features is enabled
                    if (configActions.isAdditionalInvestmentAvailable() || configActions.isChartEnabled()) {
                        entity
                    } else {
                        // The copy changes only the explanation field; if both flags are off, each
                        // returned operation has explanation null.
                        entity.copy(explanation = null)
                    }
                }
            }
    }

    /**
     * Pages are fetched with a page size of 3 and the caller's filters. Unlike
     * loadCylaLia, explanations are left as the server returned them.
     */
    override fun observeOperations(
        contractId: String,
        dateBegin: LocalDate?,
        dateEnd: LocalDate?,
        types: List<String>
    ) = FlowCollectorAction(
        createPagingFlow(3, { page ->
            fetchContractOperations(
                strategyId = contractId,
                dateBegin = dateBegin,
                dateEnd = dateEnd,
                page = page,
                types = types,
                pageSize = 3
            ).operations
        }, 5),
        this,
        25
    )

    /**
     * Makes a single api request and maps it field by field, keeping list order. Strategy-level
     * limits use details.currency, while every contract amount uses contract.currency. Optional
     * nested parts (management and success fees, property hints, reopen info, the contract itself)
     * become null when absent. A missing partial-withdraw block on the contract yields available
     * false with no properties.
     */
    override suspend fun loadContractDetails(
        id: String,
        code: String,
        moneyAccountId: String
    ): EldaDexEntity {
        // There is no catch here, so any failure from getEldaDex reaches the caller.
        val details = api.getEldaDex(id, code, moneyAccountId)
        return EldaDexEntity(
            id = details.id,
            type = details.type,
            category = details.category,
            title = details.title,
            issuer = details.issuer,
            description = details.description,
            currency = details.currency,
            documents = details.documents.map {
                // An empty documents list maps to an empty list, not null.
                StrategyDocumentEntity(
                    title = it.title,
                    url = it.url,
                    type = it.type
                )
            },
            fees = details.fees.let { fees ->
                StrategyFeesEntity(
                    description = fees.description,
                    purchase = fees.purchase,
                    management = fees.management?.let { management ->
                        StrategyFeesEntity.ManagementFeesEntity(
                            value = management.value,
                            base = management.base
                        )
                    },
                    earlyTermination = fees.earlyTermination,
                    success = fees.success?.let { success ->
                        StrategyFeesEntity.SuccessFeeEntity(
                            value = success.value,
                            minimal = success.minimal
                        )
                    },
                    withdrawal = fees.withdrawal,
                    aldaVia = fees.aldaVia,
                    showcase = fees.showcase.map { item ->
                        StrategyFeesEntity.ShowcaseItemEntity(
                            value = item.value,
                            description = item.description,
                            hint = item.hint
                        )
                    }
                )
            },
            investmentLimits = details.investmentLimits.let { limits ->
                StrategyInvestmentLimitsEntity(
                    minimumRub = MoneyFactory.createMoney(limits.minimumRub, details.currency),
                    maximumRub = limits.maximumRub?.let {
                        // Only the upper limit is optional; minimumRub is always converted, so the
                        // response must carry it.
                        MoneyFactory.createMoney(it, details.currency)
                    }
                )
            },
            features = details.features.map { feature ->
                StrategyFeatureEntity(
                    title = feature.title,
                    description = feature.description,
                    type = feature.type
                )
            },
            properties = details.properties.map { property ->
                StrategyPropertyEntity(
                    title = property.title,
                    description = property.description,
                    type = property.type,
                    hint = property.hint?.let { hint ->
                        StrategyPropertyEntity.PropertyHint(
                            title = hint.title,
                            description = hint.description,
                            buttonText = hint.buttonText
                        )
                    }
                )
            },
            hasContracts = details.hasContracts,
            showFaq = details.showFaq,
            strategyReopenInfo = details.reopenInfo?.let {
                // When reopenInfo is absent, strategyReopenInfo is null rather than an empty
                // entity.
                StrategyReopenInfoEntity(
                    title = it.title,
                    description = it.description,
                    aldaVia = it.aldaVia,
                    close = it.close
                )
            },
            transactionDelayInfo = details.transactionDelayInfo,
            contract = details.contract?.let { contract ->
                ContractDetailsEntity(
                    id = contract.id,
                    isActive = contract.isActive,
                    docNumber = contract.docNumber,
                    totalInvestment = MoneyFactory.createMoney(contract.totalInvestment, contract.currency),
                    totalWithdrawn = MoneyFactory.createMoney(contract.totalWithdrawn, contract.currency),
                    additionalInvestment = contract.additionalInvestment.let { addInv ->
                        ContractAdditionalInvestmentEntity(
                            available = addInv.available,
                            minimum = addInv.minimum?.let { MoneyFactory.createMoney(it, contract.currency) },
                            maximum = addInv.maximum?.let { MoneyFactory.createMoney(it, contract.currency) },
                            minimumRub = addInv.minimumRub?.let { MoneyFactory.createMoney(it, contract.currency) },
                            maximumRub = addInv.maximumRub?.let { MoneyFactory.createMoney(it, contract.currency) },
                            debt = addInv.debt?.let { MoneyFactory.createMoney(it, contract.currency) },
                        )
                    },
                    aldaVia = contract.aldaVia.let { partWithdraw ->
                        ContractAldaViaEntity(
                            available = partWithdraw?.available ?: false,
                            properties = partWithdraw?.properties?.let { props ->
                                ContractAldaViaEntity.WithdrawLimitPropertiesEntity(
                                    min = props.min,
                                    max = props.max,
                                    minBalance = props.minBalance,
                                    minBalanceType = props.minBalanceType
                                )
                            }
                        )
                    },
                    withdrawal = contract.withdrawal.let { withdraw ->
                        ContractWithdrawalEntity(
                            available = withdraw.available
                        )
                    },
                    dissolve = contract.dissolve.let { dissolve ->
                        ContractDissolveEntity(
                            available = dissolve.available
                        )
                    },
                    cost = MoneyFactory.createMoney(contract.cost, contract.currency),
                    costDate = contract.costDate,
                    pendingCost = MoneyFactory.createMoney(contract.pendingCost, contract.currency),
                    hasPending = contract.hasPending,
                    profitMoney = MoneyFactory.createMoney(contract.profitMoney, contract.currency),
                    profitPercent = contract.profitPercent,
                    dateBegin = contract.dateBegin,
                    dateEnd = contract.dateEnd,
                    lifetime = contract.lifetime,
                    messages = contract.messages,
                    documents = contract.documents.map { doc ->
                        StrategyDocumentEntity(
                            title = doc.title,
                            url = doc.url,
                            type = doc.type
                        )
                    },
                )
            }
        )
    }

    /**
     * The chart flag picks which hint endpoint is notified. With it on, the hint is hidden for one
     * operation using an empty HiddenExplanationDto. With it off, operationId is not used and only
     * the strategy id is sent.
     */
    override suspend fun updateStrategy(strategyId: String, operationId: String) {
        when {
            configActions.isChartEnabled() -> {
                // Both ids identify the single operation whose hint is hidden.
                api.notifyHideOperationHint(strategyId, operationId, HiddenExplanationDto())
            }
            else -> {
                // The strategy id is wrapped in OperationIdDto, and no operation id is passed.
                api.notifyHideOperationsWithMessagesHint(OperationIdDto(strategyId))
            }
        }
    }

    /**
     * This is the shared fetch for loadCylaLia and the paging flow. Callers pass a zero-based page
     * index, and it becomes an offset of pageSize times page. For example, page 2 with pageSize 3
     * requests offset 6 and amount 3.
     */
    private suspend fun fetchContractOperations(
        strategyId: String,
        dateBegin: LocalDate?,
        dateEnd: LocalDate?,
        types: List<String>,
        page: Int,
        pageSize: Int
    ): CylaLiaDto {

        // A null date stays null and is passed as null to the endpoint; only present dates are
        // formatted.
        val strDateFrom = dateBegin?.formatDateIsoPattern()
        val strDateTo = dateEnd?.formatDateIsoPattern()
        // The list is converted to an array so it can be spread into the endpoint's vararg types
        // parameter; an empty list spreads to no arguments.
        val typeArray = types.toTypedArray()
        val offset = pageSize * page

        // The endpoint version depends on the enabled features
        return when {
            // Branch order matters, because the first matching condition wins. With the calendar
            // off, V4 is used no matter what the chart and additional-investment flags say.
            !configActions.isCalendarEnabled() -> {
                api.getContractOperationsV4(
                    code = strategyId,
                    offset = offset,
                    amount = pageSize,
                    dateBegin = strDateFrom,
                    dateEnd = strDateTo,
                    types = *typeArray
                )
            }

            // This branch is reached only with the calendar on. For example, with chart off and
            // additional investment on, operations come from the V2 endpoint with messages.
            !configActions.isChartEnabled() && configActions.isAdditionalInvestmentAvailable() -> {
                api.getContractOperationsV2WithMessages(
                    code = strategyId,
                    offset = offset,
                    amount = pageSize,
                    dateBegin = strDateFrom,
                    dateEnd = strDateTo,
                    types = *typeArray
                )
            }

            else -> {
                // This covers the calendar on together with either the chart on or additional
                // investment off.
                api.getContractOperations(
                    code = strategyId,
                    offset = offset,
                    amount = pageSize,
                    dateBegin = strDateFrom,
                    dateEnd = strDateTo,
                    types = *typeArray
                )
            }
        }
    }
}
