/*
 * One Function0 type serves as six lazy providers for the stories component. Each instance fixes
 * an id at construction, and invoke builds the object for that id from the component's core
 * component, its dependencies and values read through getValue. Several cases read other values,
 * so building one object can pull in others: the interactor reads the repository, and the
 * repository reads the REST API.
 */
package stories.di;

import app.coroutine.tasks.StoriesApiImpl;
import app.coroutine.tasks.StoriesComponentHolder;

import app.stories.StoriesRepositoryImpl;
import app.stories.demo.DemoSwitchingStoriesRestApi;
import app.stories2.SpecificStoriesInteractorImpl;
import stories.mapper.StoryListMapper;
import stories.impl.StoryRouter;

import zenmetix.SwitchFunctionReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.stories.data.network.api.RestApi;
import ru.telvoro.stories.domain.interactor.GetPreviewStoriesWasLoadedUseCase;
import ru.telvoro.stories.domain.repo.StoriesRepository;
import ru.telvoro.stories.presentation.mapper.PageModelMapper;

public final class StoriesFactoryFunctionA implements Function0 {
   public final int id;
   public final SpecificStoriesComponentImpl component;

   public StoriesFactoryFunctionA(final SpecificStoriesComponentImpl component, final int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      // Ids 0 to 4 are matched explicitly; any other id, including 5, falls to the mapper branch.
      switch (id) {
         case 0:
            // The API object gets a function reference into the component instead of a built
            // value, so that work is deferred until the reference is invoked.
            return new StoriesApiImpl(new SwitchFunctionReference(component, 19));
         case 1: {
            CoreComponent coreComponent = component.coreComponent;
            return new StoryRouter(coreComponent.getRouterDependency(),
                  component.dependencies.getStoriesRouterDependency(), coreComponent.getContext());
         }
         case 2:
            // The third argument comes from the global StoriesComponentHolder rather than from
            // this component's own dependencies.
            return new SpecificStoriesInteractorImpl((StoriesRepository) component.storiesRepository.getValue(),
                  (GetPreviewStoriesWasLoadedUseCase) component.getPreviewStoriesWasLoadedUseCase.getValue(),
                  StoriesComponentHolder.instance.getStoriesComponent().getDependencies().getInteractorDependency());
         case 3:
            // Reading restApi here can trigger the case 4 provider if the REST API has not been
            // built yet.
            return new StoriesRepositoryImpl((RestApi) component.restApi.getValue());
         case 4: {
            CoreComponent coreComponent = component.coreComponent;
            return new DemoSwitchingStoriesRestApi(coreComponent.getRestApiDependency(),
                  component.dependencies.getStoriesRestApiDependency(), coreComponent.getDemoModeDependency());
         }
         default:
            return new StoryListMapper((PageModelMapper) component.pageModelMapper.getValue());
      }
   }
}
