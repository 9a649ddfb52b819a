/*
 * Renders InputEmailFragment content in two stages chosen by branch. Branch 0 places a branch-1
 * instance inside ViennaUiUtils.Container. Branch 1 reads the view model's state LiveData as
 * composition state. When a state exists, it draws EmailInputScreen with a remembered callback to
 * InputEmailViewModel.perform. When the state is null, only an empty replace group is emitted.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

import app.address.InputEmailViewModel;
import app.bottomsheet.EventDispatchReference;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.compose.EmailInputScreenKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.state.InputEmailState;
import ru.telvoro.talsara.presentation.ui.fragment.InputEmailFragment;

public final class InputEmailContent implements Function2 {

  /**
   * Zero selects the container wrapper; every other value selects the screen body.
   */
  public final int branch;
  public final InputEmailFragment fragment;

  public InputEmailContent(InputEmailFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (branch) {
      case 0:
        Composer composer0 = (Composer) composer;
        // When the low two bits of changed are 2 and skipping is allowed, the whole branch is
        // skipped with skipToGroupEnd.
        if (composer0.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          ViennaUiUtils.Container(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(602959036, new InputEmailContent(fragment, 1), composer0), composer0, 3072, 7);
        } else {
          composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      default:
        Lazy state = fragment.viewModel;
        Composer composer1 = (Composer) composer;
        if (composer1.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          // Reading getValue here ties recomposition to the state, so each new state redraws the
          // screen.
          InputEmailState state2 = (InputEmailState) CommonFactories.rememberLiveDataState(((InputEmailViewModel) state.getValue()).state(), composer1).getValue();
          if (state2 != null) {
            // The non-null and null sides use different group keys, so each keeps its own slots.
            composer1.startReplaceGroup(1199520090);
            InputEmailViewModel variable = (InputEmailViewModel) state.getValue();
            boolean viewModelChanged = composer1.changedInstance(variable);
            Object performReference = composer1.rememberedValue();
            // The reference is rebuilt only when the view model instance differs or the slot is
            // still Empty. This way the screen keeps the same callback across recompositions.
            if (viewModelChanged || performReference == androidx.compose.runtime.Composer.Companion.getEmpty()) {
              EventDispatchReference reference = new EventDispatchReference(1, variable, InputEmailViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/InputEmailEvent;)V", 0, 22);
              composer1.updateRememberedValue(reference);
              performReference = reference;
            }
            Function1 function1 = (Function1) performReference;
            EmailInputScreenKt.EmailInputScreen(state2, function1, composer1, 0);
            composer1.endReplaceGroup();
          } else {
            composer1.startReplaceGroup(1199685382);
            composer1.endReplaceGroup();
          }
        } else {
          composer1.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
  }
}
