/*
 * Provides the stories module's objects lazily: each instance carries an id, and invoke builds the
 * matching object from the module's core component, its dependencies and other values read through
 * getValue. Ids 0 to 6 have their own branches and every other id builds a MultiMapper. The
 * repository branch reads the REST API value and the interactor branches read the repository, so
 * requesting an interactor can cascade into building the repository and the API.
 */
package stories.di;

import app.address2.MultiMapper;
import app.coroutine.tasks.StoriesApiImpl2;
import app.stories.StoriesRepositoryImpl;
import app.stories.demo.DemoSwitchingStoriesRestApi;
import app.stories2.StoriesInteractorImpl;
import app.stories2.StoriesOnboardingInteractor;
import stories.impl.StoryRouter;
import stories.mapper.StoryListMapper;

import app.meltevan.ComponentPropertyReference;

import zenmetix.SwitchFunctionReference;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.notification.NotificationInteractor;
import ru.telvoro.stories.data.network.api.RestApi;
import ru.telvoro.stories.domain.interactor.GetPreviewStoriesWasLoadedUseCase;
import ru.telvoro.stories.domain.interactor.StoriesInteractor;
import ru.telvoro.stories.domain.repo.StoriesRepository;
import ru.telvoro.stories.presentation.mapper.PageModelMapper;

public final class StoriesFactoryFunctionB implements Function0 {
   public final int id;
   public final StoriesModuleImpl module;

   public StoriesFactoryFunctionB(final StoriesModuleImpl module, final int id) {
      this.id = id;
      this.module = module;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         case 0:
            // The API object receives providers instead of built values: property and function
            // references into the module, plus a new instance of this class with id 7, which falls
            // to the default branch and yields a MultiMapper when invoked.
            return new StoriesApiImpl2(new SwitchFunctionReference(module, 20), new ComponentPropertyReference(module, 12),
                  new ComponentPropertyReference(module, 13), new ComponentPropertyReference(module, 14),
                  new StoriesFactoryFunctionB(module, 7), module.coreComponent.getStoriesApiDependency(),
                  new ComponentPropertyReference(module, 15), NotificationInteractor.INSTANCE,
                  new ComponentPropertyReference(module, 16));
         case 1: {
            CoreComponent coreComponent = module.coreComponent;
            return new StoryRouter(coreComponent.getRouterDependency(),
                  module.dependencies.getStoriesRouterDependency(), coreComponent.getContext());
         }
         case 2:
            return new StoriesInteractorImpl((StoriesRepository) module.storiesRepository.getValue(),
                  (GetPreviewStoriesWasLoadedUseCase) module.getPreviewStoriesWasLoadedUseCase.getValue(),
                  module.dependencies.getStoriesInteractorDependency());
         case 3:
            // Both the interactor and the repository values are resolved as arguments before the
            // onboarding interactor is constructed.
            return new StoriesOnboardingInteractor((StoriesInteractor) module.storiesInteractor.getValue(),
                  (StoriesRepository) module.storiesRepository.getValue());
         case 4:
            return new StoriesRepositoryImpl((RestApi) module.restApi.getValue());
         case 5: {
            CoreComponent coreComponent = module.coreComponent;
            return new DemoSwitchingStoriesRestApi(coreComponent.getRestApiDependency(),
                  module.dependencies.getStoriesRestApiDependency(), coreComponent.getDemoModeDependency());
         }
         case 6:
            return new StoryListMapper((PageModelMapper) module.pageModelMapper.getValue());
         default:
            // Reached for id 7 and for any other unmatched id.
            return new MultiMapper((PageModelMapper) module.pageModelMapper.getValue());
      }
   }
}
