/*
 * Holds the stories bindings as lazily created values and exposes only the api binding, cast to
 * SpecificStoriesApi.
 */
package stories.di

import app.screen.factory.ScreenSupplier
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.stories.SpecificStoriesApi
import ru.telvoro.stories.StoriesDependencies
import ru.telvoro.stories.di.SpecificStoriesComponent
import util.LazyFactory

class SpecificStoriesComponentImpl(
    val dependencies: StoriesDependencies,
    val coreComponent: CoreComponent
) : SpecificStoriesComponent {
    /**
     * api uses Kotlin's lazy, which builds it once and synchronizes the first build by default;
     * the others go through LazyFactory.create, and each index picks what StoriesFactoryFunctionA
     * builds.
     */
    val api = lazy(StoriesFactoryFunctionA(this, 0))
    val router = LazyFactory.create(StoriesFactoryFunctionA(this, 1))
    val interactor = LazyFactory.create(StoriesFactoryFunctionA(this, 2))
    val mapper = LazyFactory.create(StoriesFactoryFunctionA(this, 3))
    val resourceManager = LazyFactory.create(StoriesFactoryFunctionA(this, 4))
    val navigator = LazyFactory.create(StoriesFactoryFunctionA(this, 5))
    val screenMapper = LazyFactory.create(ScreenSupplier(12))
    val pageMapper = LazyFactory.create(ScreenSupplier(13))

    /**
     * Throws ClassCastException if the index 0 factory returns something that is not a
     * SpecificStoriesApi.
     */
    override fun getSpecificStoriesApi() : SpecificStoriesApi = api.value as SpecificStoriesApi
}
