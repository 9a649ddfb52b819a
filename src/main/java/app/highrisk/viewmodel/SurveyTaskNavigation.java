/*
 * A navigator that reuses the CoreNavigator behaviour and supplies only the fragment class to
 * open, SurveyTaskFragment; the dispatcher provider and global navigator pass straight to the
 * superclass.
 */
package app.highrisk.viewmodel;

import app.core.navigation.CoreNavigator;
import app.dispatch9.CoroutinesDispatcherProvider;

import ru.telvoro.ixtario.presentation.navigation.task.survey.SurveyTaskFragment;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class SurveyTaskNavigation extends CoreNavigator {
   public SurveyTaskNavigation(CoroutinesDispatcherProvider coroutinesDispatcherProvider, GlobalNavigator globalNavigator) {
      super(coroutinesDispatcherProvider, globalNavigator);
   }

   @Override
   public final Class getFragmentClass() {
      return SurveyTaskFragment.class;
   }
}
