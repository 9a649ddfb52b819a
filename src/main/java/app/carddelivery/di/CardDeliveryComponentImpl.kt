/*
 * Exposes the card-delivery component by delegating its services to one CardDeliveryHolder and
 * building view models on demand. Each view model gets its own new ScreenRenderer, but all of them
 * are wired from the same holder properties: the router, the address repository and the delivery
 * state cache. Callers reach the services through the overridden getters and the two factory
 * methods.
 */
package app.carddelivery.di

import app.carddelivery.presentation.ChooseDeliveryViewModel
import app.carddelivery.presentation.PickAddressViewModel
import app.mapping3.PointSelectionViewModel
import phone.metadata.ScreenRenderer
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.CardDeliveryApi
import ru.telvoro.carddelivery.common.CardDeliveryDependencies
import ru.telvoro.carddelivery.common.domain.repo.DeliveryStateCache
import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.carddelivery.di.CardDeliveryComponent
import ru.telvoro.carddelivery.di.CardDeliveryModule
import ru.telvoro.core.di.CoreComponent

class CardDeliveryComponentImpl(
  dependencies: CardDeliveryDependencies,
  component: CoreComponent
) : CardDeliveryComponent, CardDeliveryModule {

  /**
   * Created once per component; every getter and factory below reads from it.
   */
  val holder = CardDeliveryHolder(dependencies, component)

  override val cardDeliveryApi: CardDeliveryApi get() = holder._cardDeliveryApi

  override val router: Router get() = holder._router

  /**
   * Because this is a getter, each read builds a new ScreenRenderer and a new
   * PointSelectionViewModel. That view model gets a nested renderer built from the delivery state
   * cache and the secondary dependencies.
   */
  override val dependencies: ScreenRenderer get() {
    return ScreenRenderer(
        holder.coreComponent.context,
        PointSelectionViewModel(
            addressRepository = holder._addressRepository,
            mapInteractor = holder._mapInteractor,
            router = holder._router,
            mapOptions = holder._mapOptions,
            moduleBridge = holder.dependencies.moduleBridge(),
            orderCreditCardInteractor = holder._orderCreditCardInteractor,
            deliveryStateCache = holder._deliveryStateCache,
            screenRenderer = ScreenRenderer(
                holder._deliveryStateCache,
                holder.dependencies.secondaryDependencies()
            ),
        )
    )
  }

  override val deliveryStateCache: DeliveryStateCache get() = holder._deliveryStateCache

  /**
   * Returns a new view model on every call. The holder's _pickAddressState is passed as
   * addressMapper, and typeOpening is forwarded unchanged.
   */
  override fun createPickAddressComponent(typeOpening: TypeOpeningPickAddressScreen): PickAddressViewModel {
    return PickAddressViewModel(
        router = holder._router,
        addressRepository = holder._addressRepository,
        dadataActions = holder.dependencies.dadataActions(),
        addressMapper = holder._pickAddressState,
        screenRenderer = ScreenRenderer(
            holder._deliveryStateCache,
            holder.dependencies.secondaryDependencies()
        ),
        typeOpening = typeOpening
    )
  }

  /**
   * Like the pick-address factory, this builds a fresh view model and renderer on each call, bound
   * to the given card.
   */
  override fun createCardComponent(card: Card): ChooseDeliveryViewModel {
    return ChooseDeliveryViewModel(
        router = holder._router,
        cardDeliveryActions = holder.dependencies.cardDeliveryActions(),
        screenRenderer = ScreenRenderer(
            holder._deliveryStateCache,
            holder.dependencies.secondaryDependencies()
        ),
        card = card
    )
  }
}
