/*
 * Holds the card-delivery object graph as delegated properties of one object. Each service is
 * built through its delegate, and it pulls in its own dependencies by reading the other
 * properties. Interactors, repositories, the router and the API use LazyFactory.create, while most
 * mappers use Kotlin's lazy. The external pieces all come from CardDeliveryDependencies: the
 * module bridge, the outer router and the secondary dependencies.
 */
package app.carddelivery.di

import addressmapping.AddressMapper
import app.jalnofen.PointMarkerDeliveryMapper
import util.LazyFactory
import ru.telvoro.carddelivery.CardDeliveryApi
import ru.telvoro.carddelivery.common.CardDeliveryDependencies
import ru.telvoro.carddelivery.common.domain.interactor.MapInteractor
import ru.telvoro.carddelivery.common.domain.interactor.OrderCreditCardInteractor
import ru.telvoro.carddelivery.common.domain.repo.AddressRepository
import ru.telvoro.carddelivery.common.domain.repo.DeliveryStateCache
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.carddelivery.di.CardDeliveryModule
import ru.telvoro.core.di.CoreComponent
import app.mainproducts.CardDeliveryInteractorImpl
import ru.telvoro.mainv2.domain.interactor.CardDeliveryInteractor

class CardDeliveryHolder(
  val dependencies: CardDeliveryDependencies,
  val coreComponent: CoreComponent,
) : CardDeliveryModule {

  /**
   * Reading this pulls in the address repository, the delivery state cache, both interactors and
   * the router, so it reaches more of the graph than any other property.
   */
  val _cardDeliveryApi: CardDeliveryApi by LazyFactory.create {
    CardDeliveryApiImpl(
      addressRepository = _addressRepository,
      deliveryStateCache = _deliveryStateCache,
      cardDeliveryInteractor = _cardDeliveryInteractor,
      orderCreditCardInteractor = _orderCreditCardInteractor,
      router = _router,
    )
  }

  /**
   * Combines the outer router with the module bridge and the secondary dependencies taken from the
   * supplied dependencies.
   */
  val _router: Router by LazyFactory.create {
    RouterImpl(dependencies.secondaryDependencies, dependencies.router, dependencies.moduleBridge)
  }

  val _deliveryStateCache: DeliveryStateCache by LazyFactory.create {
    DeliveryStateCacheImpl()
  }

  val _mapInteractor: MapInteractor by LazyFactory.create {
    MapInteractorImpl(dependencies.moduleBridge)
  }

  /**
   * Uses the same _addressRepository and _deliveryStateCache properties that the API and the
   * component's view models read.
   */
  val _orderCreditCardInteractor: OrderCreditCardInteractor by LazyFactory.create {
    OrderCreditCardInteractorImpl(
      moduleBridge = dependencies.moduleBridge,
      addressRepository = _addressRepository,
      deliveryStateCache = _deliveryStateCache,
    )
  }

  val _cardDeliveryInteractor: CardDeliveryInteractor by LazyFactory.create {
    CardDeliveryInteractorImpl(
        deliveryStateCache = _deliveryStateCache,
        secondaryDependencies = dependencies.secondaryDependencies,
    )
  }

  /**
   * A standard Kotlin lazy: it is built on the first read under synchronization, and later reads
   * return that same instance.
   */
  val _pickAddressMapper: PickAddressMapper by lazy {
    PickAddressMapperImpl()
  }

  val _deliveryCardPointResponseMapper: DeliveryCardPointResponseMapper by lazy {
    DeliveryCardPointResponseMapper()
  }

  val _distanceBetweenTwoPointsCalculator: DistanceBetweenTwoPointsCalculator by LazyFactory.create {
    DistanceBetweenTwoPointsCalculatorImpl()
  }

  /**
   * Gets the same lazily built PointMarkerDeliveryMapper that the component passes to
   * PointSelectionViewModel as mapOptions.
   */
  val _deliveryPointsRepository: DeliveryPointsRepository by LazyFactory.create {
    DeliveryPointsRepositoryImpl(dependencies.moduleBridge, _mapOptions)
  }

  val _deliveryPointsInteractor: DeliveryPointsInteractor by LazyFactory.create {
    // Combines the points repository with the distance calculator.
    DeliveryPointsInteractorImpl(_deliveryPointsRepository, _distanceBetweenTwoPointsCalculator)
  }

  val _deliveryAddressMapper: DeliveryAddressMapper by lazy {
    DeliveryAddressMapper(_pickAddressMapper)
  }

  /**
   * Wraps the point-response mapper, which is itself created lazily on first use.
   */
  val _mapOptions: PointMarkerDeliveryMapper by lazy {
    PointMarkerDeliveryMapper(_deliveryCardPointResponseMapper)
  }

  /**
   * The component passes this to PickAddressViewModel as its addressMapper.
   */
  val _pickAddressState: AddressMapper by lazy {
    AddressMapperImpl()
  }

  val _deliveryDateMapper: DeliveryDateMapper by lazy {
    // Needs only the secondary dependencies.
    DeliveryDateMapper(dependencies.secondaryDependencies)
  }

  val _addressRepository: AddressRepository by LazyFactory.create {
    AddressRepositoryImpl()
  }
}
