/*
 * Drives a promo screen whose content comes from calculator settings when a config flag is on;
 * otherwise the screen starts as a non-loading LoadingViewState. Settings are turned into a list
 * of icon-and-title items plus a flow model, and pushed as PromoViewStateContent from a coroutine.
 * View events arrive through perform, are cast to PromoViewEvent, and are routed in
 * handleViewEvent to navigation, analytics, or the interactor that records first-time completion.
 * setLongEnabled only works once content with a PromoMultiState flow has been pushed.
 */
package app.cashback.promo

import app.auth3.SharedActionHolder
import app.cashback.ui2.CalculationEvent
import app.cashback.ui2.DetailLevel
import app.cashback.ui2.LoadingViewState
import app.cashback.ui2.PromoItemModel
import app.cashback.ui2.StatementFormatOption
import app.cashback.ui2.StatementOptionDone
import app.cashback.ui2.StatementOptionOther
import app.cashback.ui2.StatementOptionSaved
import app.resources8.ViennaIconIds
import app.screen.types.WelcomeFlowStep
import calculator2.CalculatorSettingInteractorImpl
import cashback.router.CashbackRouter
import ru.telvoro.zallelix.di.ConfigActions
import ru.telvoro.zallelix.domain.entity.CalculatorDataItem
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.ui.addpurchase.AddPurchaseFragmentV2
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoFlowNone
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoMultiState
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewEvent
import ru.telvoro.zallelix.presentation.ui.promo.model.PromoViewStateContent
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.view.BottomDialogParams

internal class PromoViewModel constructor(
    internal val router: CashbackRouter,
    internal val analyticsManager: AnalyticsManager,
    private val interactor: SharedActionHolder,
    private val configActions: ConfigActions,
    internal val settingInteractor: CalculatorSettingInteractorImpl,
) : BaseViewModel() {

    /**
     * The state chosen here is the first one the screen sees, so with the flag off no settings are
     * read at all.
     */
    init {
        if (configActions.isEnabled()) {
            fetchSettings()
        } else {
            updateState(LoadingViewState(false))
        }
    }

    private fun fetchSettings() {
        // On failure fall back to the simple promo screen
        launchCoroutine({ updateState(LoadingViewState(false)) }) {
            // Items are built before pushContent runs, and each step reads settings again through
            // requireNotNull, so a null settings value throws inside the coroutine.
            pushContent(this@PromoViewModel, buildDescriptionItems(this@PromoViewModel))
        }
    }

    fun handleViewEvent(viewEvent: PromoViewEvent) {
        when (viewEvent) {
            is StatementFormatOption -> router.openMain()
            is StatementOptionDone -> {
                // This cast throws unless the current state is a LoadingViewState, so this event
                // is only handled from the loading-style screen.
                stateData as LoadingViewState
                stateData = LoadingViewState(true)
                // Loading is shown until submit and navigation finish; the error block only clears
                // the loading flag and leaves the user on this screen.
                launchCoroutine({ stateData = LoadingViewState(false) }) {
                    interactor.submitFirstTimeFilled()
                    router.openMain()
                }
            }

            is StatementOptionSaved -> analyticsManager.trackPurchaseSaved(WelcomeFlowStep.PROMO)
            is StatementOptionOther -> {
                // The error block is empty, so a failed submit is dropped, and unlike Done this
                // path does not navigate.
                launchCoroutine({ }) {
                    interactor.submitFirstTimeFilled()
                }
            }

            is CalculationEvent -> {
                when (viewEvent.type) {
                    DetailLevel.SHORT,
                    DetailLevel.ORDINARY -> {
                        // SHORT and ORDINARY open the add-purchase sheet expanded and cancelable;
                        // every other level records completion and goes straight to the main
                        // screen.
                        router.navigator.showBottomDialog(
                            AddPurchaseFragmentV2(),
                            BottomDialogParams(
                                isExpanded = true,
                                isCancelable = true,
                            )
                        )
                    }

                    else -> launchCoroutine({ }) {
                        interactor.submitFirstTimeFilled()
                        router.openMain()
                    }
                }
            }
        }
    }

    companion object {

        private fun buildDescriptionItems(
            viewModel: PromoViewModel,
        ): ArrayList<PromoItemModel> {
            // Item order on screen is fixed by this list: basic, subscription, partner.
            return listOf(
                CalculatorDataItem.BASIC to ViennaIconIds.vienna_icon_card,
                CalculatorDataItem.SUBSCRIPTION to ViennaIconIds.vienna_icon_lightning,
                CalculatorDataItem.PARTNER to ViennaIconIds.vienna_icon_purchases
            ).mapNotNull { dataItem ->
                val settings = requireNotNull(viewModel.settingInteractor.settingsRepository.getSettings())
                val title = when (dataItem.first) {
                    CalculatorDataItem.BASIC -> settings.basic.descriptionMain
                    CalculatorDataItem.PARTNER -> settings.partner.descriptionMain
                    // Subscription gets a title only when it is enabled; a null here makes
                    // mapNotNull drop that item, so disabled subscription leaves two items.
                    CalculatorDataItem.SUBSCRIPTION -> {
                        if (settings.subscription.isEnabled) {
                            settings.subscription.descriptionMain
                        } else {
                            null
                        }

                    }
                }

                title?.let { PromoItemModel(dataItem.second, it) }
            }.toCollection(ArrayList())
        }

        private fun pushContent(viewModel: PromoViewModel, items: ArrayList<PromoItemModel>) {
            val settings = requireNotNull(viewModel.settingInteractor.settingsRepository.getSettings())
            // A priority is taken only when both long and short flows are enabled; if either is
            // off, multiState is null and the content uses PromoFlowNone.
            val multiState = settings.flow.takeIf { settings.flow.isLongEnabled && it.isShortEnabled }?.let { it.priority }
            val content = PromoViewStateContent(
                flow = multiState?.let {
                    // For example, priority LONG gives isDetailedCalcPrimary = true, and any other
                    // priority gives false; the switch always starts off.
                    val isLongDominant = it == CalculatorSettingEntity.Priority.LONG
                    PromoMultiState(
                        isSwitchFlowEnabled = false,
                        isDetailedCalcPrimary = isLongDominant,
                    )
                } ?: PromoFlowNone,
                items = items
            )

            viewModel.updateState(content)
        }

    }

    /**
     * Precondition: stateData must be PromoViewStateContent with a PromoMultiState flow, or the
     * casts throw. Only isSwitchFlowEnabled changes; the primary flag and items are carried over.
     */
    fun setLongEnabled(value: Boolean) {
        val currentContent = stateData as PromoViewStateContent
        val multiState = (stateData as PromoViewStateContent).flow as PromoMultiState

        val model = PromoMultiState(
            isSwitchFlowEnabled = value,
            isDetailedCalcPrimary = multiState.isDetailedCalcPrimary,
        )

        stateData = PromoViewStateContent(model, currentContent.items)
    }

    /**
     * Any event that is not a PromoViewEvent fails this cast.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as PromoViewEvent)
    }

}
