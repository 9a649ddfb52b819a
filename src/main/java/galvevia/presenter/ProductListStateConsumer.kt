/*
 * Callback object for the product list stream that reads its argument according to mode. Mode 0
 * treats the argument as a Disposable and shows the loading state. Mode 1 treats it as a
 * ViewModel: it first handles a pending deeplink card, then maps the model to a view state. Any
 * other mode treats it as a Throwable and shows the default state.
 */
package galvevia.presenter

import galvevia.state.EmptyState
import galvevia.state.LoadingState
import app.creditcards.ShowContent
import galvevia.state.ViewStateBase
import galvevia.state.ViewStateDefaults
import io.reactivex.disposables.Disposable
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.galvevia.presentation.model.CreditCardExpandableStubModel
import ru.telvoro.galvevia.presentation.model.CreditCardProductModel
import ru.telvoro.galvevia.presentation.model.ViewModel
import ru.telvoro.galvevia.presentation.ui.customview.CreditCardProductListViewImpl

// mode 0: subscription started, mode 1: view model received, otherwise: error
class ProductListStateConsumer(
    val view: CreditCardProductListViewImpl,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * The presenter argument is ignored, and this constructor always selects mode 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(view: CreditCardProductListViewImpl, presenter: CreditCardProductListPresenterImpl) : this(view, 1)

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A wrong argument type throws ClassCastException here.
                arg as Disposable
                view.setState(LoadingState)
            }
            1 -> {
                val model = arg as ViewModel?
                val cardProducts = (model as? ViewModel.CreditCardProductList)?.galveVia ?: emptyList()
                // A card requested via deeplink is emitted as a click once the list arrives
                if (view.creditCardGpc != null && view.creditCardLpc != null) {
                    // Only the first product whose gpc and lpc both match is used. The copy adds
                    // "DEEPLINK_CC" to its sources and passes view.ccEntryPoint as the second
                    // positional argument.
                    cardProducts
                        .find { it.gpc == view.creditCardGpc && it.lpc == view.creditCardLpc }
                        ?.let { product ->
                            product.copy(
                                processingVariables = product.processingVariables.copy(
                                    product.processingVariables.sources + "DEEPLINK_CC",
                                    view.ccEntryPoint
                                )
                            )
                        }
                        ?.let(view.cardClickSubject::onNext)

                    // These fields are cleared whether or not a match was found, so one deeplink
                    // request is handled at most once.
                    view.creditCardGpc = null
                    view.creditCardLpc = null
                    view.ccEntryPoint = null
                }

                // A null model passes the safe cast above but throws NullPointerException here.
                val state: ViewStateBase = when (val current = model!!) {
                    is ViewModel.CreditCardProductList -> {
                        val products = current.galveVia
                        // In the experiment layout the stub goes after the first product. For
                        // example, products [A, B, C] become [A, stub, B, C], and [A] becomes [A,
                        // stub]. An empty list makes first() throw NoSuchElementException.
                        ShowContent(
                            if (current.isExperiment) products.first()
                                .let(::CreditCardProductModel)
                                .let {
                                    mutableListOf<DelegateAdapter.ItemType>(it).apply { add(CreditCardExpandableStubModel()) }
                                }
                                .apply {
                                    val size = products.size
                                    if (size > 1) addAll(
                                        products.subList(1, size).map(::CreditCardProductModel)
                                    )
                                }
                            else products.map(::CreditCardProductModel)
                        )
                    }
                    is ViewModel.ERROR -> ViewStateDefaults
                    is ViewModel.EMPTY -> EmptyState
                }

                view.setState(state)
            }
            else -> {
                arg as Throwable
                // The same default state as ViewModel.ERROR.
                view.setState(ViewStateDefaults)
            }
        }
    }
}
