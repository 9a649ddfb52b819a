/*
 * Special-offers view model that exposes its loan and credit-card actions and four event flows.
 * Its init starts four CollectFlowLambda coroutines, and offer events become FlowEmitLambda
 * launches. A product list is reduced to an emit code according to which product types it
 * contains; only an empty list sets a state directly.
 */
package app.sylefen

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sylefen.OpenCreditCardActions
import ru.telvoro.sylefen.OpenLoanActions
import ru.telvoro.sylefen.domain.entity.ProductType
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersEvent
import ru.telvoro.sylefen.presentation.model.SyleFenSpecialOffersViewState
import app.flow.FlowUtils
import app.flow.MutableEventFlow

class SyleFenSpecialOffersViewModel(
    openLoanActions: OpenLoanActions,
    openCreditCardActions: OpenCreditCardActions
) : BaseViewModel() {
    /**
     * Public because SpecialOffersLoader reads both actions through function references.
     */
    val loanActions: OpenLoanActions = openLoanActions
    val creditCardActions: OpenCreditCardActions = openCreditCardActions
    val offersChannel: MutableEventFlow<Any> = FlowUtils.createEventFlow(0)
    val resultsChannel: MutableEventFlow<Any> = FlowUtils.createEventFlow(0)
    val eventsChannel: MutableEventFlow<Any> = FlowUtils.createEventFlow(0)
    val updatesChannel: MutableEventFlow<Any> = FlowUtils.createEventFlow(0)

    init {
        launchCoroutine(block = CollectFlowLambda(this, 2))
        launchCoroutine(block = CollectFlowLambda(this, 0))
        launchCoroutine(block = CollectFlowLambda(this, 1))
        launchCoroutine(block = CollectFlowLambda(this, 3))
    }

    fun handleEvent(viewEvent: SyleFenSpecialOffersEvent) {
        when (viewEvent) {
            is SyleFenSpecialOffersEvent.OneClickSpecialOffers -> {
                // Emits with code 5, whatever the event holds.
                launchCoroutine(block = FlowEmitLambda(5, this))
            }
            is SyleFenSpecialOffersEvent.DefaultSpecialOffers -> {
                val list = viewEvent.listSyleFenProducts
                // An empty list publishes EmptyOffers directly and emits nothing.
                if (list.size == 0) {
                    updateState(SyleFenSpecialOffersViewState.EmptyOffers)
                } else if (list.size == 1) {
                    // With one product, CREDIT_CARD emits code 0, PERSONAL_LOAN emits code 1, and
                    // any other type throws.
                    when (list[0].productType) {
                        ProductType.CREDIT_CARD -> launchCoroutine(block = FlowEmitLambda(0, this))
                        ProductType.PERSONAL_LOAN -> launchCoroutine(block = FlowEmitLambda(1, this))
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // With two or more products, a flag is set for each type seen. For example,
                    // [CREDIT_CARD, CREDIT_CARD] emits code 3, and [PERSONAL_LOAN, CREDIT_CARD]
                    // emits code 2.
                    var hasCreditCard = false
                    var hasPersonalLoan = false
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        when (iterator.next().productType) {
                            ProductType.CREDIT_CARD -> hasCreditCard = true
                            ProductType.PERSONAL_LOAN -> hasPersonalLoan = true
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Every element either sets a flag or throws, so one of these three branches
                    // always runs.
                    if (hasCreditCard && hasPersonalLoan) {
                        launchCoroutine(block = FlowEmitLambda(2, this))
                    } else if (hasCreditCard) {
                        launchCoroutine(block = FlowEmitLambda(3, this))
                    } else if (hasPersonalLoan) {
                        launchCoroutine(block = FlowEmitLambda(4, this))
                    }
                }
            }
        }
    }
    override fun perform(event: CoreViewEvent) {
        // Any other event type throws ClassCastException.
        handleEvent(event as SyleFenSpecialOffersEvent)
    }
}
