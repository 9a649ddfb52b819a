/*
 * Holds the quick-actions dependency graph as lazy values, so each object is built on its first
 * read. Each lazy gets a QuickActionsFactory with this component and a case index, except the
 * local data source, which uses a DependencyFactory. A factory case can read other lazies here, so
 * a first read can build a chain of dependencies. The companion declares the data store, with
 * QuickAction and Boolean serializers, that the repository case uses.
 */
package app.quickactions

import android.content.Context
import app.support2.SharedFactories
import app.auth3.TaggedDelegate
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.quickactions.QuickActionsApi
import ru.telvoro.quickactions.QuickActionsDependencies
import ru.telvoro.quickactions.di.QuickActionsComponent
import ru.telvoro.quickactions.domain.entity.QuickActionButton
import app.valnovia.di.DependencyFactory

class QuickActionsComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: QuickActionsDependencies
) : QuickActionsComponent {
    val apiLazy = LazyFactory.createLazy(QuickActionsFactory(this, 0))
    /**
     * The lazy holds Any, so each read casts it to the API type.
     */
    public override val api: QuickActionsApi
        get() = apiLazy.value as QuickActionsApi

    val interactorsLazy = LazyFactory.createLazy(QuickActionsFactory(this, 1))
    val repositoryLazy = LazyFactory.createLazy(QuickActionsFactory(this, 2))
    val localDataSourceLazy = LazyFactory.createLazy(DependencyFactory(19))
    val analyticsHandlerLazy = LazyFactory.createLazy(QuickActionsFactory(this, 3))
    /**
     * Unlike the other fields, this uses Kotlin's lazy, whose default mode synchronizes the first
     * call to the factory.
     */
    val restApiLazy = lazy(QuickActionsFactory(this, 4))
    val preferencesLazy = LazyFactory.createLazy(QuickActionsFactory(this, 5))

    companion object {
        // Extension on Context, so callers bring the companion into scope to read it.
        val Context.quickActionsStore by SharedFactories.createDataStore(
            "quick_action.pb",
            TaggedDelegate(
                QuickActionButton.QuickAction.Companion.serializer(),
                SharedFactories.getSerializerOrThrow(kotlin.Boolean::class)
            )
        )
    }
}
