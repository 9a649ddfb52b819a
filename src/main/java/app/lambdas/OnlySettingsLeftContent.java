/*
 * Renders OnlySettingsLeftFragment content in two stages chosen by branch. Branch 0 places a
 * branch-1 instance inside ViennaUiUtils.Container. Branch 1 reads the view model's state LiveData
 * as composition state. When a state exists, it draws OnlySettingsLeftScreen with a remembered
 * callback to OnlySettingsLeftViewModel.perform. A null state yields only an empty replace group.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

import app.address.OnlySettingsLeftViewModel;
import app.bottomsheet.EventDispatchReference;
import app.cache.state.ComposerUtils;
import app.common.util.CommonFactories;
import app.ui.compose.OnlySettingsLeftScreenContent;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.model.state.OnlySettingsLeftState;
import ru.telvoro.talsara.presentation.ui.fragment.OnlySettingsLeftFragment;

public final class OnlySettingsLeftContent implements Function2 {

  /**
   * Zero gives the container wrapper; all other values give the screen body.
   */
  public final int branch;
  public final OnlySettingsLeftFragment fragment;

  public OnlySettingsLeftContent(OnlySettingsLeftFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (branch) {
      case 0:
        Composer composer0 = (Composer) composer;
        // Execution is skipped through skipToGroupEnd when the low two bits of changed are 2 and
        // the composer permits skipping.
        if (composer0.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          ViennaUiUtils.Container(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-499308482, new OnlySettingsLeftContent(fragment, 1), composer0), composer0, 3072, 7);
        } else {
          composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      default:
        Lazy lazy = fragment.viewModel;
        // settingsLeftState holds the composer passed to invoke, not a state value; every group,
        // remember and skip call below goes through it.
        Composer settingsLeftState = (Composer) composer;
        if (settingsLeftState.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          // getValue on the remembered LiveData state makes this branch recompose when the view
          // model publishes a new state.
          OnlySettingsLeftState allState3 = (OnlySettingsLeftState) CommonFactories.rememberLiveDataState(((OnlySettingsLeftViewModel) lazy.getValue()).state(), settingsLeftState).getValue();
          if (allState3 != null) {
            // The two sides use distinct group keys, so null and non-null states do not share
            // slots.
            settingsLeftState.startReplaceGroup(-1427139098);
            OnlySettingsLeftViewModel variable = (OnlySettingsLeftViewModel) lazy.getValue();
            boolean viewModelChanged = settingsLeftState.changedInstance(variable);
            Object performReference = settingsLeftState.rememberedValue();
            // Recreated only when the view model instance changes or the slot is still Empty, so
            // the screen sees a stable callback.
            if (viewModelChanged || performReference == androidx.compose.runtime.Composer.Companion.getEmpty()) {
              EventDispatchReference reference = new EventDispatchReference(1, variable, OnlySettingsLeftViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/event/OnlySettingsLeftEvent;)V", 0, 24);
              settingsLeftState.updateRememberedValue(reference);
              performReference = reference;
            }
            Function1 function1 = (Function1) performReference;
            OnlySettingsLeftScreenContent.OnlySettingsLeftScreen(allState3, function1, settingsLeftState, 0);
            settingsLeftState.endReplaceGroup();
          } else {
            settingsLeftState.startReplaceGroup(-1426987260);
            settingsLeftState.endReplaceGroup();
          }
        } else {
          settingsLeftState.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
  }
}
