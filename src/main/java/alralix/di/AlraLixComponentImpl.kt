/*
 * Builds the view models of this feature from one set of dependencies that are shared across
 * calls. Each dependency property is delegated to unsafeLazy with a DependencyFactory whose
 * integer id picks what gets built, and the factory reads other properties of this same component.
 * Reading interactor therefore also pulls in repository and restApi. The properties are typed as
 * Any because the factory returns Any, so every use site casts them to the type it needs. Both
 * create methods hand the same interactor, router, clipboardManager and clipboardHelper instances
 * to each view model they build.
 */
package alralix.di

import android.content.ClipboardManager
import fennerix.AccountEventProperties
import fennerix.DetailsSource
import alralix.mapper.AlraLixTextMapper
import alralix.mapper.AlraLixV1Mapper
import alralix.mapper.AlraLixV2Mapper
import alralix.presentation.AlraLixViewModel
import util.LazyFactory.unsafeLazy
import app.requisites2.RequisitesViewModel
import beldeto.mapper.ResourceMapper
import ru.telvoro.accountrequisitesv2.AlraLixApi
import ru.telvoro.accountrequisitesv2.AlraLixDependencies
import ru.telvoro.accountrequisitesv2.di.AlraLixComponent
import ru.telvoro.accountrequisitesv2.domain.interactor.AlraLixInteractor
import ru.telvoro.accountrequisitesv2.presentation.navigation.Router
import ru.telvoro.accountrequisitesv2.presentation.ui.accountrequisitesv2.analytics.AnalyticsTracker
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.di.CoreComponent

internal class AlraLixComponentImpl(
    val coreComponent: CoreComponent,
    val deps: AlraLixDependencies
) : AlraLixComponent {

    /**
     * Id 0 builds the API object; id 1 is not used by any property here because it is passed
     * straight into that API object as a factory.
     */
    val alraLixApi by unsafeLazy(DependencyFactory(this, 0))

    val router by unsafeLazy(DependencyFactory(this, 2))

    /**
     * Building the repository reads restApi, so the first read of this property also builds
     * restApi if it is not built yet.
     */
    val repository by unsafeLazy(DependencyFactory(this, 3))

    /**
     * The interactor is built around repository, which gives the chain interactor, then
     * repository, then restApi.
     */
    val interactor by unsafeLazy(DependencyFactory(this, 4))

    val restApi by unsafeLazy(DependencyFactory(this, 5))

    val analyticsMapper by unsafeLazy(DependencyFactory(this, 6))

    val entryPointMapper by unsafeLazy(DependencyFactory(this, 7))

    /**
     * Comes from the core context's clipboard system service, not from a constructor.
     */
    val clipboardManager by unsafeLazy(DependencyFactory(this, 8))

    val clipboardHelper by unsafeLazy(DependencyFactory(this, 9))

    /**
     * Id 10 has no branch of its own in DependencyFactory, so it falls to the else branch and
     * builds AlraLixAnalytics.
     */
    val analyticsTracker by unsafeLazy(DependencyFactory(this, 10))

    /**
     * The cast is needed because alraLixApi is typed as Any.
     */
    override val api: AlraLixApi get() = alraLixApi as AlraLixApi

    override fun createRequisitesInteractor(
        account: Account,
        entryPoint: DetailsSource,
    ): RequisitesViewModel {
        // Returns a new RequisitesViewModel on every call, but all of its dependencies are the
        // component's shared instances.
        return RequisitesViewModel(
            account,
            entryPoint,
            interactor as AlraLixInteractor,
            router as Router,
            analyticsMapper as AlraLixV1Mapper,
            entryPointMapper as AccountEventProperties,
            clipboardManager as ClipboardManager,
            clipboardHelper as AlraLixTextMapper
        )
    }

    override fun createSharingManager(
        account: Account,
        entryPoint: DetailsSource,
    ): AlraLixViewModel {
        // Unlike the shared properties, AlraLixV2Mapper and ResourceMapper are created fresh on
        // each call. Note that clipboardHelper comes before clipboardManager here, which is the
        // reverse of the order in createRequisitesInteractor.
        return AlraLixViewModel(
            account,
            entryPoint,
            interactor as AlraLixInteractor,
            router as Router,
            AlraLixV2Mapper(coreComponent.resourceManager),
            analyticsTracker as AnalyticsTracker,
            clipboardHelper as AlraLixTextMapper,
            clipboardManager as ClipboardManager,
            ResourceMapper(5, coreComponent.resourceManager),
        )
    }
}
