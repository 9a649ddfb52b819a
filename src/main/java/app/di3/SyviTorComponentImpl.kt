/*
 * Builds the DaldeVan feature's view models and services from a core component and external
 * dependencies. Each dependency sits in a LazyFactory wrapper around a numbered provider. The
 * public methods read a wrapper's value, cast it with as, and pass it into a view model
 * constructor. A provider that yields a different type therefore throws ClassCastException at that
 * call, not when the component is created. The router feeds every view model built here, and the
 * three larger ones also take the resource manager, SDK actions, point host and nav result
 * handler.
 */
package app.di3

import app.autotransfer.createorder.CreateOrderFormatter
import app.autotransfer.createorder.CreateOrderStateFactory
import app.autotransfer.interactor.OrderInteractorImpl
import app.autotransfer.navresult.NavResultHandler
import app.autotransfer.orderdetails.OrderDetailsFormatter
import app.autotransfer.orderdetails.OrderDetailsStateFactory
import app.bridge3.ServiceLocator2
import app.bridge3.SellingFeatureStub
import app.bravitro.createorder.CreateOrderViewModel
import app.bravitro.setorder.OrderViewModel
import autotransfer.schedule.SetOrderScheduleViewModel
import autotransfer.schedule.TransferDatePickerViewModel
import autotransfer.schedule.TransferTimePickerViewModel
import bravitro.syvitor.list.ListViewModel
import factory3.TypeProviderFactory
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.daldevan.DaldeVanApi
import ru.telvoro.daldevan.DaldeVanDependencies
import ru.telvoro.daldevan.di.DaldeVanComponent
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.domain.interactor.ListInteractor
import ru.telvoro.daldevan.domain.interactor.OrderBottomDialogInteractor
import ru.telvoro.daldevan.domain.interactor.SetOrderScheduleInteractor
import ru.telvoro.daldevan.domain.interactor.TransferDateInteractor
import ru.telvoro.daldevan.domain.interactor.TransferTimeInteractor
import ru.telvoro.daldevan.presentation.mapper.SetListEntityToModelMapper
import ru.telvoro.daldevan.presentation.mapper.SetOrderEntityToModelMapper
import ru.telvoro.daldevan.presentation.mapper.SetOrderModelToEntityMapper
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleModel
import ru.telvoro.daldevan.presentation.navigation.Router
import ru.telvoro.daldevan.presentation.validator.FormValidator
import selling.DigitalRubleSellingFeature

class SyviTorComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: DaldeVanDependencies,
) : DaldeVanComponent {

    /**
     * SyviTorProvider receives this component and an index, and the index picks what it
     * builds, so renumbering there must be mirrored in every field below.
     */
    val apiLazy = LazyFactory.create(SyviTorProvider(this, 0))

    /**
     * The router getter casts this value to Router, and every view model method reads router, so
     * whatever this index yields must be a Router.
     */
    val routerLazy = LazyFactory.create(SyviTorProvider(this, 1))

    val orderFeature = LazyFactory.create(TypeProviderFactory(this))

    val createOrderFeature = LazyFactory.create(SyviTorProvider(this, 7))

    val scheduleFeature = LazyFactory.create(SyviTorProvider(this, 8))

    val bottomWarningStub = LazyFactory.create(SyviTorProvider(this, 9))

    val transferSheetStub = LazyFactory.create(TypeProviderFactory(25))

    val splashScreen = LazyFactory.create(TypeProviderFactory(26))

    val interactor = LazyFactory.create(TypeProviderFactory(27))

    val listInteractorLazy = LazyFactory.create(SyviTorProvider(this, 11))

    val orderInteractorLazy = LazyFactory.create(SyviTorProvider(this, 5))

    val scheduleInteractorLazy = LazyFactory.create(SyviTorProvider(this, 10))

    val transferDateInteractorLazy = LazyFactory.create(SyviTorProvider(this, 12))

    val transferTimeInteractorLazy = LazyFactory.create(SyviTorProvider(this, 13))

    val bottomDialogInteractorLazy = LazyFactory.create(TypeProviderFactory(28))

    val formValidatorLazy = LazyFactory.create(SyviTorProvider(this, 14))

    val navResultHandlerLazy = LazyFactory.create(TypeProviderFactory(29))

    /**
     * ProviderFactory index 0 builds a FirstTransferDateCalculator with no arguments, so unlike
     * the SyviTorProvider entries it needs no reference to this component.
     */
    val firstTransferDateCalculatorLazy = LazyFactory.create(ProviderFactory(0))

    /**
     * ProviderFactory index 1 reads EmojiCompatHolder.get() inside invoke and passes it to a new
     * EmojiInputFilter, so the filter depends on that holder being ready whenever the provider
     * runs.
     */
    val emojiInputFilterLazy = LazyFactory.create(ProviderFactory(1))

    val periodMapperLazy = LazyFactory.create(TypeProviderFactory(16))

    val weekdayMapperLazy = LazyFactory.create(TypeProviderFactory(17))

    val createOrderFormatterLazy = LazyFactory.create(SyviTorProvider(this, 2))

    val orderDetailsFormatterLazy = LazyFactory.create(SyviTorProvider(this, 3))

    val orderDetailsStateFactoryLazy = LazyFactory.create(TypeProviderFactory(18))

    val createOrderStateFactoryLazy = LazyFactory.create(TypeProviderFactory(19))

    val createOrderModelMapperLazy = LazyFactory.create(TypeProviderFactory(20))

    val createOrderEntityMapperLazy = LazyFactory.create(TypeProviderFactory(21))

    val setOrderEntityToModelMapperLazy = LazyFactory.create(SyviTorProvider(this, 4))

    val setListEntityToModelMapperLazy = LazyFactory.create(SyviTorProvider(this, 6))

    val setOrderModelToEntityMapperLazy = LazyFactory.create(TypeProviderFactory(22))

    val listItemMapperLazy = LazyFactory.create(TypeProviderFactory(24))


    /**
     * Reads the wrapper and casts to DaldeVanApi on every access; the component keeps no other
     * reference to the api.
     */
    override val api: DaldeVanApi
        get() = apiLazy.value as DaldeVanApi

    override val router: Router
        get() = routerLazy.value as Router

    /**
     * Gathers twelve constructor arguments, with the order entity first, and passes them by
     * position. OrderViewModel takes formValidator after the state factory, while
     * CreateOrderViewModel takes it right after the schedule interactor. A reordering in either
     * constructor must be matched here, or the call fails to compile or swaps same-typed
     * arguments. Each call builds a new OrderViewModel around the shared interactors.
     */
    override fun createOrderDetails(order: SetOrderEntity): OrderViewModel {
        val orderRouter = router
        val resourceManager = coreComponent.braviTroResourceManager
        val orderInteractor = orderInteractorLazy.value as OrderInteractorImpl
        val scheduleInteractor = scheduleInteractorLazy.value as SetOrderScheduleInteractor
        val bottomDialogInteractor = bottomDialogInteractorLazy.value as OrderBottomDialogInteractor
        val formValidator = formValidatorLazy.value as FormValidator
        val deps = dependencies
        val sdkActions = deps.getSdkActions()
        val pointHost = deps.getPointHost()
        val orderDetailsFormatter = orderDetailsFormatterLazy.value as OrderDetailsFormatter
        val orderDetailsStateFactory = orderDetailsStateFactoryLazy.value as OrderDetailsStateFactory
        val navResultHandler = navResultHandlerLazy.value as NavResultHandler
        return OrderViewModel(
            order,
            orderRouter,
            resourceManager,
            orderInteractor,
            scheduleInteractor,
            bottomDialogInteractor,
            sdkActions,
            pointHost,
            orderDetailsFormatter,
            orderDetailsStateFactory,
            formValidator,
            navResultHandler
        )
    }

    /**
     * Returns a new CreateOrderViewModel on each call. It reads the same order and schedule
     * interactors and validator as createOrderDetails. Unlike that method it also passes storage
     * actions, and it uses the create-order formatter and state factory instead of the
     * order-details ones.
     */
    override fun getSharedDependencies(): CreateOrderViewModel {
        return CreateOrderViewModel(
            router,
            coreComponent.braviTroResourceManager,
            orderInteractorLazy.value as OrderInteractorImpl,
            scheduleInteractorLazy.value as SetOrderScheduleInteractor,
            formValidatorLazy.value as FormValidator,
            dependencies.getStorageActions(),
            dependencies.getSdkActions(),
            dependencies.getPointHost(),
            createOrderFormatterLazy.value as CreateOrderFormatter,
            createOrderStateFactoryLazy.value as CreateOrderStateFactory,
            navResultHandlerLazy.value as NavResultHandler,
        )
    }

    /**
     * The model may be null and is handed on unchanged. The onScheduleChanged callback also goes
     * to the view model as is, so reporting changes back is the view model's job.
     */
    override fun createScheduleEditor(
        model: SetOrderScheduleModel?,
        onScheduleChanged: (SetOrderScheduleModel) -> Unit,
    ): SetOrderScheduleViewModel = SetOrderScheduleViewModel(
        model,
        onScheduleChanged,
        router,
        scheduleInteractorLazy.value as SetOrderScheduleInteractor,
        transferDateInteractorLazy.value as TransferDateInteractor,
        transferTimeInteractorLazy.value as TransferTimeInteractor
    )

    /**
     * Passes three mappers by position: list, order entity-to-model, then model-to-entity. The
     * first two come from SyviTorProvider indices 6 and 4, and the third from
     * TypeProviderFactory(22).
     */
    override fun getSetOrderFeature(): ListViewModel {
        return ListViewModel(
            router,
            coreComponent.braviTroResourceManager,
            listInteractorLazy.value as ListInteractor,
            dependencies.getSdkActions(),
            dependencies.getPointHost(),
            setListEntityToModelMapperLazy.value as SetListEntityToModelMapper,
            setOrderEntityToModelMapperLazy.value as SetOrderEntityToModelMapper,
            setOrderModelToEntityMapperLazy.value as SetOrderModelToEntityMapper,
            navResultHandlerLazy.value as NavResultHandler
        )
    }

    /**
     * No range check happens here; startHour goes to the picker view model unchanged.
     */
    override fun createOrderAt(startHour: Int): TransferTimePickerViewModel {
        return TransferTimePickerViewModel(
            startHour,
            router,
            transferTimeInteractorLazy.value as TransferTimeInteractor
        )
    }

    /**
     * Hands out the same wrapper's value that createOrderDetails passes to OrderViewModel, cast to
     * OrderBottomDialogInteractor.
     */
    override fun getOrderBottomDialogInteractor(): OrderBottomDialogInteractor =
        bottomDialogInteractorLazy.value as OrderBottomDialogInteractor

    /**
     * Builds a new date picker view model from the router and the transfer date interactor, the
     * same interactor that createScheduleEditor uses.
     */
    override fun getNavigationState(): TransferDatePickerViewModel {
        return TransferDatePickerViewModel(router, transferDateInteractorLazy.value as TransferDateInteractor)
    }

    override fun getFeatureProvider(): DigitalRubleSellingFeature {
        ServiceLocator2.sellingProvider.javaClass
        SellingFeatureStub.notAvailable()
    }


}
