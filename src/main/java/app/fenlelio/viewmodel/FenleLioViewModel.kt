/*
 * Loads the user's taxes, drops those whose agent is UNKNOWN, and maps each remaining tax to an
 * item with its agent, coloured status, amount and a clickable flag. Loading runs when the view
 * model is built and again on ReloadClick, and any failure shows Error. After the Content state is
 * set, analytics receives the entry point and the full tax list. TaxClick only acts for the
 * R_CAPITAL agent.
 */
package app.fenlelio.viewmodel

import app.fenlelio.mapping.EmptyHolder
import collections.StableList
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenlelio.domain.entity.FenleLioAgentCode
import ru.telvoro.fenlelio.domain.entity.FenleLioStatusCode
import ru.telvoro.fenlelio.domain.repo.FenleLioRepository
import ru.telvoro.fenlelio.infrastructure.analytics.FenleLioAnalytics
import ru.telvoro.fenlelio.presentation.model.InvestTaxesEvent
import ru.telvoro.fenlelio.presentation.model.InvestTaxesState
import ru.telvoro.fenlelio.presentation.model.StatusModel
import ru.telvoro.fenlelio.presentation.navigation.Router

class FenleLioViewModel(
    private val entryPoint: String,
    private val router: Router,
    private val repository: FenleLioRepository,
    private val stateMapper: EmptyHolder,
    private val analytics: FenleLioAnalytics
) : BaseViewModel<InvestTaxesState, CoreViewEvent>() {

    // A failed load shows the Error state, from which ReloadClick starts again.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> updateState(InvestTaxesState.Error) }

    init {
        launchCoroutine(exceptionHandler) {
            loadTaxes()
        }
    }

    private suspend fun loadTaxes() {
        val taxes = repository.getTaxCertificate()
        // Taxes of unknown agents are not shown
        val taxModels = taxes.taxes
            .filter { it.agent.code != FenleLioAgentCode.UNKNOWN }
            .map { tax ->
                val statusColor = when (tax.status.code) {
                    FenleLioStatusCode.INSUFFICIENT_BALANCE -> StatusModel.StatusColorType.Error
                    else -> StatusModel.StatusColorType.Default
                }
                // A tax is clickable unless its status is NO_TAX or UNKNOWN. So
                // INSUFFICIENT_BALANCE and TAX_PAID items are clickable.
                val isClickable = tax.status.code !in setOf(FenleLioStatusCode.NO_TAX, FenleLioStatusCode.UNKNOWN)
                InvestTaxesState.Content.TaxModel(
                    InvestTaxesState.Content.TaxModel.AgentModel(tax.agent.code, tax.agent.text),
                    StatusModel(tax.status.text, statusColor),
                    tax.totalAmount,
                    isClickable
                )
            }
        // If every tax was filtered out, the screen still shows Content, with an empty list.
        updateState(InvestTaxesState.Content(taxes.title, StableList(taxModels)))
        // Analytics gets the unfiltered list, which includes unknown-agent taxes hidden from the
        // screen. If this call throws, the handler replaces the Content already shown with Error.
        analytics.trackEvent(entryPoint, taxes.taxes)
    }

    fun handleEvent(viewEvent: InvestTaxesEvent) {
        when (viewEvent) {
            InvestTaxesEvent.ReloadClick -> {
                updateState(InvestTaxesState.Loading)
                launchCoroutine(exceptionHandler) {
                    loadTaxes()
                }
            }
            InvestTaxesEvent.BackClick -> router.openSplash()
            is InvestTaxesEvent.TaxClick -> when (viewEvent.agent) {
                // Clicks on taxes from any other agent do nothing.
                FenleLioAgentCode.R_CAPITAL -> router.goBack()
                else -> Unit
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as InvestTaxesEvent)
    }

}
