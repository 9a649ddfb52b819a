/*
 * Builds the success-operation screen's view model and shared holder. The view model comes from
 * the core component and the module dependencies. A single EntityFactory is created lazily on
 * first use and reused by every view model this component creates. Each view model receives that
 * factory, the dependencies' resource provider and the given SuccessOperation.
 */
package successoperation.di

import productfactory.EntityFactory
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.successoperation.SuccessOperationDependencies
import ru.telvoro.successoperation.di.SuccessOperationComponent
import app.ui5.SharedHolder
import core.mvvm.events.SuccessOperationViewModel

internal class SuccessOperationComponentImpl(
    internal val coreComponent: CoreComponent,
    private val dependencies: SuccessOperationDependencies,
) : SuccessOperationComponent {

    private val entityFactory by lazy { EntityFactory() }

    override fun createViewModel(data: SuccessOperation) =
        SuccessOperationViewModel(entityFactory, dependencies.resourceProvider, data)

    // Router and event bus are passed as getter references so they are resolved on demand.
    override fun createSharedHolder() = SharedHolder(::router, ::successEventBus)
}
