/*
 * Builds the screen view models of a transfer flow from a core component and flow dependencies.
 * Each collaborator sits in a Kotlin lazy whose factory runs on first read, and the result is then
 * reused. So every view model made by one instance of this component shares the same router,
 * repository, state holder, validators and mappers. The three create methods read these lazies and
 * cast them to the expected types. The resource manager comes from the core component and the
 * dispatchers from the dependencies.
 */
package app.solmelin

import app.providers.SharedInstanceFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.solmelin.SolmeLinApi
import ru.telvoro.solmelin.SolmeLinDependencies
import ru.telvoro.solmelin.di.SolmeLinComponent
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.mapper.AboutAmountRepeatInfoMapper
import ru.telvoro.solmelin.presentation.mapper.BeltaRenRepeatInfoMapper
import ru.telvoro.solmelin.presentation.mapper.AboutTransferRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.amount.AmountValidator
import ru.telvoro.solmelin.presentation.model.transfer.IbanValidator
import ru.telvoro.solmelin.presentation.navigation.Router
import lantalia.AboutAmountViewModel
import ui.solmelin.receiver.BeltaRenViewModel
import transfer.about.AboutTransferViewModel

class SolmeLinComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: SolmeLinDependencies
) : SolmeLinComponent {

    /**
     * The integer arguments select what each factory builds. SharedInstanceFactory takes only the
     * number, while ComponentDependencyFactory also receives this component.
     */
    private val stateHolderLazy = lazy(SharedInstanceFactory(18))

    private val repositoryLazy = lazy(ComponentDependencyFactory(this, 4))

    private val amountValidatorLazy = lazy(ComponentDependencyFactory(this, 5))

    private val ibanValidatorLazy = lazy(ComponentDependencyFactory(this, 6))

    private val aboutTransferRepeatInfoMapperLazy = lazy(SharedInstanceFactory(15))

    private val beltaRenRepeatInfoMapperLazy = lazy(SharedInstanceFactory(16))

    private val aboutAmountRepeatInfoMapperLazy = lazy(SharedInstanceFactory(17))

    private val routerLazy = lazy(ComponentDependencyFactory(this, 1))

    private val apiLazy = lazy(ComponentDependencyFactory(this, 2))

    /**
     * The cast throws ClassCastException if the factory produced another type, and nothing is
     * built until the first read.
     */
    val api: SolmeLinApi
        get() = apiLazy.value as SolmeLinApi

    val repository: SolmeLinRepository
        get() = repositoryLazy.value as SolmeLinRepository

    val router: Router
        get() = routerLazy.value as Router

    val stateHolder: SolmeLinStateHolder
        get() = stateHolderLazy.value as SolmeLinStateHolder

    /**
     * Each call builds a new view model, but its dependencies come from the cached lazies, so two
     * transfer view models share one state holder and one repository.
     */
    override fun createTransferViewModel(): AboutTransferViewModel {
        return AboutTransferViewModel(
            router = router,
            resourceManager = coreComponent.resourceManager,
            repository = repository,
            stateHolder = stateHolder,
            ibanValidator = ibanValidatorLazy.value as IbanValidator,
            aboutTransferRepeatInfoMapper = aboutTransferRepeatInfoMapperLazy.value as AboutTransferRepeatInfoMapper
        )
    }

    override fun createReceiverViewModel(): BeltaRenViewModel {
        return BeltaRenViewModel(
            router = router,
            repository = repository,
            stateHolder = stateHolder,
            beltaRenRepeatInfoMapper = beltaRenRepeatInfoMapperLazy.value as BeltaRenRepeatInfoMapper,
            resourceManager = coreComponent.resourceManager
        )
    }

    /**
     * All three ids are nullable and are passed through unchecked; templateId reaches the view
     * model as templateOperationId. Unlike the cached lazies, the dispatchers are fetched from
     * deps again on every call.
     */
    override fun createAmountViewModel(
        operationId: Long?,
        repeatInfoId: String?,
        templateId: String?,
    ): AboutAmountViewModel {
        return AboutAmountViewModel(
            operationId = operationId,
            repeatInfoId = repeatInfoId,
            templateOperationId = templateId,
            router = router,
            resourceManager = coreComponent.resourceManager,
            coroutineDispatchers = deps.getApiDependency(),
            repository = repository,
            stateHolder = stateHolder,
            amountValidator = amountValidatorLazy.value as AmountValidator,
            aboutAmountRepeatInfoMapper = aboutAmountRepeatInfoMapperLazy.value as AboutAmountRepeatInfoMapper
        )
    }
}
