/*
 * Backs a help screen for a transaction. On creation it builds the screen state from a scenario
 * entity, and afterwards it turns user clicks into navigation calls. Events arrive through
 * perform, are cast and dispatched by onViewEvent, and each handled branch calls logAction with a
 * short label before routing. welvaDorModel supplies the receipt flags, plus the transaction used
 * for routing and analytics.
 */
package transactionhistory.presentation.help

import app.pellaza.PellaZaViewModelConfig
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.mapper.welvador.WelvaDorFeedbackWidgetTypeMapper
import ru.telvoro.dorlevan.presentation.mapper.welvador.WelvaDorScenarioMapper
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.model.welvador.toDetailsActionsModel
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioEvent
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioState
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router

internal class WelvaDorViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    private val scenarioEntity: VeltaNoEntity,
    veltaNoMapper: WelvaDorScenarioMapper,
    private val welvaDorModel: WelvaDorModel,
    private val router: Router,
    private val detailsActionRouter: DetailsActionRouter,
    private val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
    feedbackWidgetTypeMapper: WelvaDorFeedbackWidgetTypeMapper
) : BaseViewModel<WelvaDorScenarioState, CoreViewEvent>(
    null,
    viewModelConfig.mutableLiveData,
    viewModelConfig.dispatcherProvider
) {

    /**
     * The state is set once, here, before any event is handled. The scenario mapping depends on
     * the model's receipt and goods-services flags, and the feedback widget type comes from the
     * same entity.
     */
    init {
        updateState(
            WelvaDorScenarioState(
                scenario = veltaNoMapper.mapToVeltaNo(
                    veltaNo = scenarioEntity,
                    isReceipt = welvaDorModel.isReceipt(),
                    isGoodsServicesStatement = welvaDorModel.isGoodsServicesStatement()
                ),
                feedbackWidgetType = feedbackWidgetTypeMapper.mapToFeedbackWidgetType(
                    veltaNo = scenarioEntity
                )
            )
        )
    }

    /**
     * Each handled branch logs before it navigates, so the analytics entry is written even if the
     * router call then fails.
     */
    fun onViewEvent(viewEvent: WelvaDorScenarioEvent) {
        when (viewEvent) {
            WelvaDorScenarioEvent.CloseClick -> {
                logAction("CLOSE")
                router.closeScreen()
            }
            is WelvaDorScenarioEvent.ActionClick -> {
                val action = viewEvent.action
                when (action.type) {
                    // RECEIPT opens the transaction category when the model is a goods-services
                    // statement. Otherwise it opens the transaction menu with common-history
                    // defaults.
                    VeltaNoEntity.Content.Action.Type.RECEIPT -> {
                        logAction("RECEIPT")
                        if (welvaDorModel.isGoodsServicesStatement()) {
                            detailsActionRouter.openTransactionCategory(welvaDorModel.transactionEntity)
                        } else {
                            detailsActionRouter.openTransactionMenuWithDefaults(
                                welvaDorModel.transactionEntity,
                                TransactionListConfig.CommonHistory()
                            )
                        }
                    }
                    VeltaNoEntity.Content.Action.Type.DEEPLINK -> {
                        // A null link skips both the log and the navigation, so a link action
                        // without a target does nothing.
                        action.link?.let {
                            logAction("LINK")
                            router.openDocument(it)
                        }
                    }
                    VeltaNoEntity.Content.Action.Type.URL -> {
                        action.link?.let {
                            logAction("LINK")
                            router.openMerchant(it)
                        }
                    }
                    // URL and PDF follow the same null-link rule, each with its own router method.
                    // DEEPLINK and URL share the LINK label.
                    VeltaNoEntity.Content.Action.Type.PDF -> {
                        action.link?.let {
                            logAction("PDF")
                            router.openSearchResult(it)
                        }
                    }
                    VeltaNoEntity.Content.Action.Type.UNKNOWN -> {
                        // пустое действие
                    }
                }
            }
            // Back goes to the home screen instead of closing this one as CloseClick does.
            WelvaDorScenarioEvent.BackClick -> {
                logAction("BACK")
                router.openHome()
            }
        }
    }

    /**
     * Each entry carries the model's details actions and the scenario title and type, so only the
     * action label differs between calls.
     */
    fun logAction(
        amplitudeAction: String
    ) {
        amplitudeAnalytics.logRepeatPayment(
            detailsActions = welvaDorModel.toDetailsActionsModel(),
            helpSryScenarioTitle = scenarioEntity.title,
            helpSryScenarioType = scenarioEntity.type,
            action = amplitudeAction
        )
    }

    /**
     * The cast is unchecked, so any event that is not a WelvaDorScenarioEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as WelvaDorScenarioEvent)
    }
}
