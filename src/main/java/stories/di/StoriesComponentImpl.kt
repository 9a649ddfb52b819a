/*
 * Exposes the stories API, the router and new pager view models, reading every binding from one
 * StoriesModuleImpl. The class implements StoriesModule itself but keeps none of the bindings; it
 * delegates to the module it holds.
 */
package stories.di

import app.stories.state.StoriesViewModel
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.stories.StoriesApi
import ru.telvoro.stories.StoriesDependencies
import ru.telvoro.stories.di.StoriesComponent
import ru.telvoro.stories.di.StoriesModule
import ru.telvoro.stories.domain.interactor.StoriesInteractor
import ru.telvoro.stories.presentation.mapper.PageModelMapper
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.navigation.Router

class StoriesComponentImpl(
    dependencies: StoriesDependencies,
    component: CoreComponent
) : StoriesComponent, StoriesModule {
    /**
     * Created once per component, so the getters and createPager all read the same module's
     * bindings.
     */
    val module = StoriesModuleImpl(dependencies, component)

    override fun getStoriesApi(): StoriesApi = module.api.value as StoriesApi

    override fun getRouter(): Router = module.router.value as Router

    /**
     * Builds a new view model on each call, and only initialData varies between calls.
     * resourceManager comes from coreComponent, and notificationInteractor from
     * NotificationInteractor.defaults, not from the module bindings of the same names.
     */
    override fun createPager(initialData: PagerInitialData): StoriesViewModel {
        val module = this.module
        return StoriesViewModel(
            router = module.router.value as Router,
            resourceManager = module.coreComponent.resourceManager,
            notificationInteractor = NotificationInteractor.defaults,
            storiesInteractor = module.interactor.value as StoriesInteractor,
            initialData = initialData,
            pageModelMapper = module.pageModelMapper.value as PageModelMapper,
        )
    }
}
