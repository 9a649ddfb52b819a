/*
 * Renders the ApplicationStatusFragment screen in two stages chosen by branch. Branch 0 hands the
 * view lifecycle owner and a g1_2 wrapping an EventDispatchReference on the fragment to the view
 * model's state LiveData via g. It then places a branch-1 instance inside ViennaUiUtils.Container.
 * Branch 1 reads the same LiveData as composition state. When a state is present, it draws
 * ApplicationStatusScreensKt.ApplicationStatusContent with a remembered callback to the view
 * model's perform.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g1_2;

import app.address.ApplicationStatusViewModel;
import app.bottomsheet.EventDispatchReference;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.compose.ApplicationStatusScreensKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState;
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment;
import androidx.lifecycle.LiveData;

public final class ApplicationStatusContent implements Function2 {

  /**
   * The switch tests only 0; every other value runs the inner screen body.
   */
  public final int branch;
  public final ApplicationStatusFragment fragment;

  public ApplicationStatusContent(ApplicationStatusFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (branch) {
      case 0:
        Composer composer0 = (Composer) composer;
        if (composer0.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          ApplicationStatusFragment fragment = this.fragment;
          LiveData liveDataSource = ((ApplicationStatusViewModel) fragment.viewModelLazy.getValue()).state();
          LifecycleOwner owner = fragment.getViewLifecycleOwner();
          // The handler is remembered per fragment instance. It is rebuilt only when
          // changedInstance reports a different fragment or the slot is still Empty.
          boolean fragmentChanged = composer0.changedInstance(fragment);
          Object stateHandler = composer0.rememberedValue();
          if (fragmentChanged || stateHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            stateHandler = new EventDispatchReference(fragment, 5);
            composer0.updateRememberedValue(stateHandler);
          }

          Function1 onState = (Function1) stateHandler;
          // This call sits outside any remember block, so it runs on every execution of this
          // branch with a new g1_2 wrapper each time.
          liveDataSource.g(owner, new g1_2(1, onState));
          // The inner content is registered under a fixed key through rememberUpdatedFunction, and
          // it shares this fragment.
          ViennaUiUtils.Container(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-205886568, new ApplicationStatusContent(fragment, 1), composer0), composer0, 3072, 7);
        } else {
          composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      default:
        Lazy function1 = this.fragment.viewModelLazy;
        Composer composer1 = (Composer) composer;
        if (composer1.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          // Calling getValue on the remembered LiveData state ties recomposition of this branch to
          // new state values.
          ApplicationStatusState allState2 = (ApplicationStatusState) CommonFactories.rememberLiveDataState(((ApplicationStatusViewModel) function1.getValue()).state(), composer1).getValue();
          if (allState2 == null) {
            // The two sides open replace groups with different keys, so switching between null and
            // non-null state swaps groups instead of reusing the other side's slots. The empty
            // group keeps the start and end calls balanced.
            composer1.startReplaceGroup(-353338456);
            composer1.endReplaceGroup();
          } else {
            composer1.startReplaceGroup(-353338455);
            ApplicationStatusViewModel variable = (ApplicationStatusViewModel) function1.getValue();
            boolean viewModelChanged = composer1.changedInstance(variable);
            Object performReference = composer1.rememberedValue();
            if (viewModelChanged || performReference == androidx.compose.runtime.Composer.Companion.getEmpty()) {
              // Bound to perform on this view model instance, so screen events reach it. The
              // reference is recreated only when the view model instance changes or the slot is
              // Empty.
              EventDispatchReference reference = new EventDispatchReference(1, variable, ApplicationStatusViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/ApplicationStatusEvent;)V", 0, 6);
              composer1.updateRememberedValue(reference);
              performReference = reference;
            }
            Function1 performFunction = (Function1) performReference;
            ApplicationStatusScreensKt.ApplicationStatusContent(allState2, performFunction, composer1, 0);
            composer1.endReplaceGroup();
          }
        } else {
          composer1.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
  }
}
