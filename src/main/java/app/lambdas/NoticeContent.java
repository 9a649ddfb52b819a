/*
 * Renders NoticeFragment content in two stages chosen by branch. Branch 0 wraps a branch-1
 * instance in ViennaUiUtils.Container. Branch 1 draws ActiveRequestNotice with a remembered
 * callback bound to NoticeViewModel.perform. No state is read, so the notice is drawn whenever
 * branch 1 executes.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;

import app.address.NoticeViewModel;
import app.bottomsheet.EventDispatchReference;
import app.cache.state.ComposerUtils;
import app.ui.compose.ActiveRequestNoticeKt;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.talsara.presentation.ui.fragment.NoticeFragment;

public final class NoticeContent implements Function2 {

  /**
   * Branch 0 is the container wrapper; any other value draws the notice itself.
   */
  public final int branch;
  public final NoticeFragment fragment;

  public NoticeContent(NoticeFragment fragment, int branch) {
    this.branch = branch;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (branch) {
      case 0:
        Composer composer0 = (Composer) composer;
        // A value of 2 in the low two bits of changed lets the composer skip this branch through
        // skipToGroupEnd.
        if (composer0.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          ViennaUiUtils.Container(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1448997756, new NoticeContent(fragment, 1), composer0), composer0, 3072, 7);
        } else {
          composer0.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      default:
        Composer composer1 = (Composer) composer;
        if (composer1.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
          // The view model comes from the fragment's lazy viewModel. changedInstance compares it
          // with the instance seen last time to decide whether the remembered reference must be
          // rebuilt.
          NoticeViewModel state = (NoticeViewModel) fragment.viewModel.getValue();
          boolean viewModelChanged = composer1.changedInstance(state);
          Object performReference = composer1.rememberedValue();
          if (viewModelChanged || performReference == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Binds perform on this view model instance; the same reference is reused while that
            // instance stays the same.
            EventDispatchReference reference = new EventDispatchReference(1, state, NoticeViewModel.class, "perform", "perform(Lru/telvoro/talsara/presentation/model/NoticeEvent;)V", 0, 23);
            composer1.updateRememberedValue(reference);
            performReference = reference;
          }

          ActiveRequestNoticeKt.ActiveRequestNotice(0, composer1, null, ((Function1) performReference));
        } else {
          composer1.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
  }
}
