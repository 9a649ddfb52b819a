/*
 * Loads a tax report from the repository and turns it into Content state. That state holds a
 * header with the amount and a coloured status, the FAQ text blocks, an optional link block and an
 * optional payment button. A load starts when the view model is built and again on ReloadClick,
 * which shows Loading first. Any failure during a load ends in Error through the shared exception
 * handler. Each load also stores the strategy and payment contract ids that PaymentButtonClick
 * later hands to the router. The other events only navigate.
 */
package app.fenlelio.viewmodel

import app.fenlelio.mapping.CylaFenTaxStateMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenlelio.domain.entity.ButtonEntity
import ru.telvoro.fenlelio.domain.entity.FenleLioStatusCode
import ru.telvoro.fenlelio.domain.repo.FenleLioRepository
import ru.telvoro.fenlelio.presentation.model.ButtonModel
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxEvent
import ru.telvoro.fenlelio.presentation.model.CylaFenTaxState
import ru.telvoro.fenlelio.presentation.model.StatusModel
import ru.telvoro.fenlelio.presentation.model.TaxTopUpParams
import ru.telvoro.fenlelio.presentation.navigation.Router

class CylaFenTaxViewModel(
    private val router: Router,
    private val repository: FenleLioRepository,
    private val stateMapper: CylaFenTaxStateMapper
) : BaseViewModel<CylaFenTaxState, CoreViewEvent>() {

    // A failed load shows the Error state, from which ReloadClick starts again.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> updateState(CylaFenTaxState.Error) }

    /**
     * Stays null until a load gets past the repository call. A load that fails at that call leaves
     * any earlier values in place.
     */
    private var topUpParams: TaxTopUpParams? = null

    init {
        launchCoroutine(exceptionHandler) {
            loadCylaFenTax()
        }
    }

    private suspend fun loadCylaFenTax() {
        val cylaFenTax = repository.getTaxReport()
        topUpParams = TaxTopUpParams(cylaFenTax.strategyId, cylaFenTax.paymentContractId)
        // A paid tax shows no amount text
        val totalAmountText = if (cylaFenTax.status.code == FenleLioStatusCode.TAX_PAID) {
            null
        } else {
            cylaFenTax.totalAmountText
        }
        // Only INSUFFICIENT_BALANCE is coloured as an error. Every other code, TAX_PAID included,
        // uses Default.
        val statusColor = when (cylaFenTax.status.code) {
            FenleLioStatusCode.INSUFFICIENT_BALANCE -> StatusModel.StatusColorType.Error
            else -> StatusModel.StatusColorType.Default
        }
        val header = CylaFenTaxState.Content.HeaderModel(
            cylaFenTax.totalAmount,
            totalAmountText,
            StatusModel(cylaFenTax.status.text, statusColor)
        )
        val textBlocks = cylaFenTax.blocks.map { block ->
            val texts = block.texts.map { CylaFenTaxState.Content.FaqBlockModel.TextModel(it.text, it.type) }
            // Only the tax certificate action gets a button
            val button = block.button?.let { buttonEntity ->
                when (buttonEntity.type) {
                    ButtonEntity.ButtonActionType.TAX_CERTIFICATE ->
                        ButtonModel(buttonEntity.text, event = CylaFenTaxEvent.TaxCertificateClick)
                    else -> null
                }
            }
            CylaFenTaxState.Content.FaqBlockModel.TextBlock(block.title, texts, button)
        }
        // When the report has a link condition, its block is added after all the text blocks. For
        // example, two FAQ blocks give a list of three.
        val blocks = cylaFenTax.linkCondition?.let { linkCondition ->
            textBlocks + CylaFenTaxState.Content.FaqBlockModel.LinkBlock(
                linkCondition.title,
                linkCondition.subtitle,
                CylaFenTaxEvent.LinkClick(linkCondition.link)
            )
        } ?: textBlocks
        // Payment is offered only when the balance is insufficient
        val paymentButton = cylaFenTax.paymentButtonText
            ?.takeIf { cylaFenTax.status.code == FenleLioStatusCode.INSUFFICIENT_BALANCE }
            ?.let { ButtonModel(it, false, CylaFenTaxEvent.PaymentButtonClick) }
        // The payment button may be null here, for example when the status is TAX_PAID even if
        // payment button text came back.
        updateState(CylaFenTaxState.Content(cylaFenTax.agent.text, header, blocks, paymentButton))
    }

    fun handleEvent(viewEvent: CylaFenTaxEvent) {
        when (viewEvent) {
            is CylaFenTaxEvent.LinkClick -> router.openWebUrl(viewEvent.url)
            // Loading replaces the Error screen straight away, before the repository call returns.
            CylaFenTaxEvent.ReloadClick -> {
                updateState(CylaFenTaxState.Loading)
                launchCoroutine(exceptionHandler) {
                    loadCylaFenTax()
                }
            }
            // If no load has stored params yet, the click is ignored.
            CylaFenTaxEvent.PaymentButtonClick -> topUpParams?.let { router.openTaxTopUp(it) }
            CylaFenTaxEvent.BackClick -> router.openSplash()
            CylaFenTaxEvent.TaxCertificateClick -> router.openHome()
        }
    }

    /**
     * The cast means any event that is not a CylaFenTaxEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as CylaFenTaxEvent)
    }
}
