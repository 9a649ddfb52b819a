/*
 * Builds one dependency of AlraLixComponentImpl, chosen by an integer id, and is used as the
 * initializer passed to unsafeLazy. Several branches read other properties of the component, so
 * building one dependency can set off the building of others through their own lazy delegates. It
 * keeps no cache; each call to invoke constructs again, and reuse comes only from the component's
 * delegated properties.
 */
package alralix.di

import android.content.ClipboardManager
import android.content.Context
import fennerix.AccountEventProperties
import alralix.analytics.AlraLixAnalytics
import alralix.data.repo.AlraLixRepositoryImpl
import alralix.mapper.AlraLixTextMapper
import alralix.mapper.AlraLixV1Mapper
import obvezo.AlraLixApiImpl
import app.alralix.AlraLixInteractorImpl
import app.alralix.demo.DemoRestApi
import app.core.factory.ComponentPropertyReference
import app.requisites.AlraLixRouter
import ru.telvoro.accountrequisitesv2.data.network.api.RestApi
import ru.telvoro.accountrequisitesv2.domain.repo.AlraLixRepository

/**
 * The component is held so that branches can reach coreComponent, deps and sibling properties.
 */
internal class DependencyFactory(
    private val component: AlraLixComponentImpl,
    private val id: Int
) : () -> Any {

    override fun invoke(): Any {
        // Ids 0 to 9 have their own branches. Any other id, including the 10 used for
        // analyticsTracker, builds AlraLixAnalytics.
        return when (id) {
            // A new DependencyFactory with id 1 is passed in without being invoked, so
            // AlraLixApiImpl decides when to call it and receives analyticsProvider when it does.
            0 -> AlraLixApiImpl(
                ComponentPropertyReference(component, 20),
                DependencyFactory(component, 1),
                ComponentPropertyReference(component, 21),
            )
            // Returns the provider object from deps as it is, without wrapping it.
            1 -> component.deps.analyticsProvider
            2 -> AlraLixRouter(
                component.coreComponent.globalNavigator,
                component.coreComponent.resourceManager,
                component.deps.routerProvider,
            )
            // Reading component.restApi builds the id 5 DemoRestApi on first access; the cast to
            // RestApi depends on that.
            3 -> AlraLixRepositoryImpl(
                component.restApi as RestApi
            )
            // Reading repository can in turn trigger restApi, so this id builds the whole id 4 to
            // 3 to 5 chain on first use.
            4 -> AlraLixInteractorImpl(
                component.repository as AlraLixRepository
            )
            5 -> DemoRestApi(
                component.coreComponent.demoMode,
                component.deps.resourceProvider,
                component.coreComponent.deepLinkNavigator
            )
            6 -> AlraLixV1Mapper(
                component.coreComponent.resourceManager,
            )
            7 -> AccountEventProperties(
                component.deps.apiProvider
            )
            // If getSystemService returns null, this non-null cast throws instead of producing a
            // value.
            8 -> component.coreComponent.context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            9 -> AlraLixTextMapper(
                component.coreComponent.resourceManager
            )
            else -> AlraLixAnalytics(
                component.deps.apiProvider,
                component.deps.dispatcherProvider
            )
        }
    }
}
