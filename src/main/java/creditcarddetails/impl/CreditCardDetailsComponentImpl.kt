/*
 * Assembles the credit card details feature from the core component and the feature dependencies.
 * Each internal dependency is held in a LazyFactory wrapper around a ComponentProvider whose id
 * selects what gets built. The public properties and factory methods read those wrappers' values.
 * The two factory methods build a new view model on every call, combining the wrapped values with
 * objects taken straight from deps and coreComponent.
 */
package creditcarddetails.impl

import android.content.ClipboardManager
import util.LazyFactory
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.creditcarddetails.CardDetailsCommonActions
import ru.telvoro.creditcarddetails.CreditCardDetailsApi
import ru.telvoro.creditcarddetails.CreditCardDetailsDependencies
import ru.telvoro.creditcarddetails.di.CreditCardDetailsComponent
import ru.telvoro.creditcarddetails.domain.interactor.CreditCardDetailsInteractor
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel
import ru.telvoro.creditcarddetails.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import domain.card.ResourceHolder
import creditcard.details.presentation.CreditCardDetailsViewModel

internal class CreditCardDetailsComponentImpl(
	val coreComponent: CoreComponent,
	val deps: CreditCardDetailsDependencies,
) : CreditCardDetailsComponent {

	/**
	 * Each id must match its type argument, since ComponentProvider decides by id alone; for
	 * example, id 2 must stay paired with Router.
	 */
	private val cardDetailsApiLazy = LazyFactory.create(ComponentProvider<CreditCardDetailsApi>(this, 0))
	private val commonActionsLazy = LazyFactory.create(ComponentProvider<CardDetailsCommonActions>(this, 1))
	private val routerLazy = LazyFactory.create(ComponentProvider<Router>(this, 2))
	private val clipboardManagerLazy = LazyFactory.create(ComponentProvider<ClipboardManager>(this, 3))
	private val interactorLazy = LazyFactory.create(ComponentProvider<CreditCardDetailsInteractor>(this, 4))
	private val requisitesResourceLazy = LazyFactory.create(ComponentProvider<ResourceHolder>(this, 5))

	override val commonActions: CardDetailsCommonActions get() = commonActionsLazy.value

	override val creditCardDetailsApi: CreditCardDetailsApi get() = cardDetailsApiLazy.value

	override val router: Router get() = routerLazy.value

	override fun createBelbeTiaViewModel(
		card: Card
	): BelbeTiaV3ViewModel {
		// commonActions is filled from deps.resourceProvider directly, the same source that
		// provider id 1 uses, while context receives the core resource manager.
		return BelbeTiaV3ViewModel(
			card = card,
			commonActions = deps.resourceProvider,
			notificationInteractor = NotificationInteractor.defaults,
			context = coreComponent.resourceManager,
			clipboardManager = clipboardManagerLazy.value,
			requisitesResource = requisitesResourceLazy.value,
			featureFlags = deps.featureFlags,
		)
	}

	/**
	 * The router argument goes through the router property, so the view model gets the value held
	 * by routerLazy.
	 */
	override fun createCardDetailsPresenter(cardId: Long): CreditCardDetailsViewModel {
		return CreditCardDetailsViewModel(
			cardId = cardId,
			creditCardDetailsInteractor = interactorLazy.value,
			router = router,
		)
	}
}
