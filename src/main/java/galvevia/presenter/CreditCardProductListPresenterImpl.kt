/*
 * Presenter that connects the credit card list view to loading and navigation. Product-request
 * events from the view trigger a refresh on the interactor, and card clicks open either a
 * storefront URL or a details screen. Mode 0 makes the base class create the subscriptions bag at
 * construction, so observe calls in attachView register into it.
 */
package galvevia.presenter

import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.domain.interactor.GetCreditCardProductInteractor
import ru.telvoro.galvevia.presentation.navigation.Router
import ru.telvoro.galvevia.presentation.presenter.CreditCardProductListPresenter
import ru.telvoro.galvevia.presentation.ui.customview.CreditCardProductListViewImpl
import to.a_2

class CreditCardProductListPresenterImpl(
    val interactor: GetCreditCardProductInteractor,
    val router: Router
) : CreditCardProductPresenterBase(0), CreditCardProductListPresenter {

    override fun attachView(view: CreditCardProductListViewImpl) = with(view) {
        requestProducts.observe { loadProducts() }
        onCardClickSubject.observe(::openEntityDetails)
    }

    override fun openEntityDetails(entity: CreditCardProductEntity) {
        // Offer entities are opened by URL with the fixed "storeFront" key, and all other entities
        // open the regular details screen.
        if (entity.shouldBeHandledAsOffer) {
            router.openProductWithUrl(entity, "storeFront")
        } else {
            router.openProductDetails(entity)
        }
    }

    override fun loadProducts() {
        interactor.refresh()
    }

    /**
     * Both hooks do nothing here, so start and recreateSubscriptions only replace the bag for this
     * presenter.
     */
    override fun attachSubscriptions(subscriptions: a_2) = Unit

    override fun startSubscriptions(subscriptions: a_2) = Unit
}
