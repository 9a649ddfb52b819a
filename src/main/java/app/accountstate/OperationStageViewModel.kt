/*
 * Drives the operation-stage screen: on creation it decides, from the operation type and a config
 * flag, whether to check price deviation before loading stages, and it exposes fixed stage, header
 * and footer models for the view. For Iia.Open and Tm.Open with the flag on, the repository's
 * price-deviation result picks the path; every other type, or the flag off, goes straight to
 * loadStages. Work runs in coroutines through launchCoroutine with error handlers, and state
 * changes go through updateState, here always to turn isLoading off. Selecting a stage navigates
 * and then dismisses the loader.
 */
package app.accountstate

import analytics6.OperationSource
import app.cylafen.screens.QuasaTra
import app.cylafen.screens.ZalreRa
import app.cylafen.screens.Qualification
import app.cylafen.screens.Stage
import app.cylafen.screens.Validation
import commands.DismissLoaderCommand
import errorhandling.CoroutineErrorHandler
import logging.ErrorLogger
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.evrilio.ConfigActions
import ru.telvoro.evrilio.domain.repo.account.AccountRepository
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.navigation.bradevo.BradeVo
import stagemapping.toPresentationModel

class OperationStageViewModel(
    private val operationId: String?,
    internal val operationType: OperationType,
    internal val nextStages: List<String>,
    source: OperationSource,
    private val navigator: BradeVo,
    private val router: Router,
    internal val repository: AccountRepository,
    private val resources: ResourceManager,
    private val configActions: ConfigActions,
) : BaseViewModel<ViewState, CoreViewEvent>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Order matters: the price-check Success branch navigates to first(), which is the
     * QuasaTra stage.
     */
    val stageActions = listOf(
        QuasaTra(source).toPresentationModel(),
        Validation(
            operationId,
            nextStages,
            source,
            operationType
        ).toPresentationModel(),
    )

    val headerItems = listOf(
        ZalreRa(operationId.orEmpty()).toPresentationModel()
    )

    val footerItems = listOf(
        Qualification(operationId.orEmpty()).toPresentationModel()
    )

    /**
     * Property initializers above run before this block in declaration order, so stageActions
     * already exists when the Success branch reads it.
     */
    init {
        when (operationType) {
            OperationType.Iia.Open,
            OperationType.Tm.Open,
            -> {
                // With the flag off the price check is skipped entirely and stages load directly.
                if (configActions.isEnabled()) {
                    launchCoroutine(
                        CoroutineErrorHandler(
                            { handleError(it) },
                            { handleStoredValue(it) },
                        )
                    ) {
                        val operationId = operationId.orEmpty()
                        val checkDeviation = repository.checkPriceDeviation(operationId)
                        // Success navigates to the first stage without loading stages;
                        // PriceDeviationEquals and Error both fall back to loadStages;
                        // PriceDeviationGreater only switches the loader off.
                        when (checkDeviation) {
                            is CheckPriceDeviationResult.Success -> navigator.navigateToStage(stageActions.first())

                            is CheckPriceDeviationResult.PriceDeviationEquals -> loadStages()
                            is CheckPriceDeviationResult.PriceDeviationGreater -> updateState {
                                copy(isLoading = false)
                            }

                            is CheckPriceDeviationResult.Error -> loadStages()
                        }
                    }
                } else {
                    loadStages()
                }
            }

            is OperationType.Fund.Refill,
            is OperationType.Fund.Exchange,
            is OperationType.Fund.Redeem,
            OperationType.Iia.Refill,
            OperationType.Iia.Close,
            OperationType.Tm.Refill,
            OperationType.Tm.Withdraw,
            OperationType.Tm.Dissolve,
            -> loadStages()
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
    }

    fun closeScreen() {
        commands.o(DismissLoaderCommand())
    }

    fun loadStages() {
        launchCoroutine(
            CoroutineErrorHandler(
                { handleError(it) },
                { handleStoredValue(it) },
            )
        ) {
            // Converts each stage key into an AccountTariffStage in the order of nextStages; keys
            // for which take returns null are dropped, so three keys with one yielding null give a
            // two-item list.
            val nextStagesForReceive = nextStages.run {
                fold<String, MutableList<AccountTariffStage>>(mutableListOf()) { acc, stageDto ->
                    acc.apply {
                        val stage = AccountTariffStage().take(stageKey = stageDto)
                        if (stage != null) {
                            add(stage)
                        }
                    }
                }
            }

            // With a null operationId no request is sent and the loader is simply switched off.
            operationId?.let {
                repository.receiveStages(
                    operationId = operationId,
                    stagesToReceive = nextStagesForReceive
                )
            } ?: updateState {
                copy(isLoading = false)
            }
        }
    }

    fun selectStage(stage: Stage) {
        // Navigation is issued first, and only then is the loader dismissed.
        navigator.navigateToStage(stage)
        closeScreen()
    }

    fun submitRequest(requestTitle: String, requestMail: String, planningPurchase: String) {
        // Failures here are only passed to ErrorLogger.log, not to handleError or
        // handleStoredValue; if sendErrorMessage throws, the isLoading update below is skipped.
        launchCoroutine(
            CoroutineErrorHandler(
                { ErrorLogger.log(it) },
                { },
            )
        ) {
            repository.sendErrorMessage(
                subject = requestTitle,
                email = requestMail,
                question = planningPurchase,
                operationId = operationId.orEmpty()
            )
            updateState {
                copy(isLoading = false)
            }
        }
    }
}
