/*
 * Declares the stories bindings as lazily built values: indexes into StoriesFactoryFunctionB plus
 * two ScreenSupplier mappers, which StoriesComponentImpl reads and casts.
 */
package stories.di

import app.screen.factory.ScreenSupplier
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.stories.StoriesDependencies
import ru.telvoro.stories.di.StoriesModule
import util.LazyFactory

class StoriesModuleImpl(
    val dependencies: StoriesDependencies,
    val coreComponent: CoreComponent
) : StoriesModule {
    /**
     * Only api uses Kotlin's lazy. Indexes 0 to 6 must stay in step with what
     * StoriesFactoryFunctionB builds, since the casts done by readers are the only check on each
     * binding's type.
     */
    val api = lazy(StoriesFactoryFunctionB(this, 0))
    val router = LazyFactory.create(StoriesFactoryFunctionB(this, 1))
    val interactor = LazyFactory.create(StoriesFactoryFunctionB(this, 2))
    val resourceManager = LazyFactory.create(StoriesFactoryFunctionB(this, 3))
    val notificationInteractor = LazyFactory.create(StoriesFactoryFunctionB(this, 4))
    val navigator = LazyFactory.create(StoriesFactoryFunctionB(this, 5))
    val storiesProvider = LazyFactory.create(StoriesFactoryFunctionB(this, 6))
    val pageModelMapper = LazyFactory.create(ScreenSupplier(14))
    val pagerInitialData = LazyFactory.create(ScreenSupplier(15))
}
